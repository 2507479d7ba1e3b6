/*
 * Lion made of a walking sprite and a running sprite, indexed by RIGHT and RUN_RIGHT;
 * setMovementType switches between them and sets the speed. It bites with strength 100 and adds
 * whatever the food yields to its life. moveOver advances it horizontally together with the
 * background's last step.
 */
package arg.cba.oribe.sprites;

public class LionMultipleSprites extends SpriteMultiple implements Eat {
    
	private int life=100;
	private int mordisco=100;
    
    public static final int RIGHT = 0;
    public static final int RUN_RIGHT = 1;
    
    
    public LionMultipleSprites()
    {
    	super(2);
        velocity = new int[] { 5, 5 };
        
        movements=new boolean[2];
        setSprite(0, new LionDer());
        setSprite(1, new LionRunDer());
        startAnimation();
    }
public int eat(Eatable food){
	// Example: biting a mouse at life 150 yields 100, which raises the lion's life from 100 to
	// 200.
	int ret =food.eated(mordisco);
	
	 life+=ret;
	 
	return ret;
}
public int getLife() {
	return life;
}
    public void moveOver(BackgroundTiles bg) {
    	// Only the x speed is used; any vertical change comes solely from the background's
    	// movedBy.
    	super.moveOver (velocity[0], 0, bg);
    }
    
    /**
     * Starts at WALK, which matches neither constant above. Any value except RUN_RIGHT walks at
     * 5; running doubles that to 10.
     */
    private int movementType = WALK;
	public void setMovementType(int value) {
		movementType = value;
		switch(value){
		case RUN_RIGHT:
			setSpriteN (RUN_RIGHT);
			velocity = new int[] { 10, 10 };
			break;
		default:
			setSpriteN (RIGHT);
			velocity = new int[] { 5, 5 };
			break;
		}
	}
	public void initPostLoad() {
		getSprite(0).initPostLoad();
		getSprite(1).initPostLoad();
	}
	public int getMovementType() {
		return movementType;
	}
}
