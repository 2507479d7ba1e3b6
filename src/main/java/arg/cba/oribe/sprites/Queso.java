/*
 * Cheese with 20 life, shown on its first frame because animation is stopped, that yields bites
 * until its life reaches 0.
 */
package arg.cba.oribe.sprites;

public class Queso extends Sprite implements Eatable{
	private int life=20;
	
	public Queso(){
		super(2);
		addFrame(0, "/queso.png");
		addFrame(1, "/pic/20.png");
		stopAnimation();
	}

	public int eated(int mordisco) {
		// Example: a bite of 20 at life 20 gives cant 0, so the whole 20 is returned and life
		// becomes 0; a bite of 5 returns 5.
		int cant=life-mordisco;
		
		if(cant<=0)
			cant=life;
		else
			cant=mordisco;
		
	   life-=mordisco;
	   
	   
	   if(life<0) life=0;
		
		return cant;
	}
	public boolean exists() {
		if(life>0 )
			return true;
		else
			return false;
	}

	public void initPostLoad() {
	}
}
