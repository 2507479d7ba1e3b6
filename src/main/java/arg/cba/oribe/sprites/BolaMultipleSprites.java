/*
 * Composite ball sprite with one upward-facing animation, animated from construction, that bites
 * food through the Eat interface.
 */
package arg.cba.oribe.sprites;

public class BolaMultipleSprites extends SpriteMultiple implements Eat{
	private int mordisco=20;
    
	
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;
    
    public BolaMultipleSprites()
    {
    	super(1);
        velocity = new int[2];
        velocityMax = new int [] {4, 4};
        acceleration = 1;
        
        setSprite(0, new BolaUp());

        startAnimation();
    }
/**
 * Returns what the food yields to a 20-unit bite; the ball keeps no life total of its own.
 */
public int eat(Eatable food){
	return food.eated(mordisco);
}

    public void setMovementType(int value)
    {
        movements[value] = true;
    }

	public void initPostLoad() {
		for(int i=0; i<length;i++){
			getSprite(i).initPostLoad();
		}
	}
	

}
