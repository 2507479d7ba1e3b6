/*
 * Timed eight-frame bonus that starts animating in initPostLoad and reports 10000 through the
 * timer hook. Any bite yields 100 and marks the bonus gone.
 */
package arg.cba.oribe.sprites;

public class HundredPrice extends SpriteTimer implements Eatable{
	
	
	public HundredPrice()
    {
        super(8);
        
        for (int i=0; i<=7; i++)
            addFrame(i, "/pic/prices/onehundret000"+i+".png");
        
    }
	  boolean exists=true;
	public int eated(int porc){
	    exists =false;
		return 100;
	}
	
	public boolean exists() {
		  
        return exists;
    }
	protected long getTime() {
		
		return 10000;
	}
	public void initPostLoad() {
		startAnimation();
	}

	

}
