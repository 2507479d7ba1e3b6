/*
 * Mouse built from four directional sprites, with 150 life, a 20-unit bite and a pool of ten
 * shots. It is an eater, gaining what its food yields, and also food, losing life to other
 * creatures' bites. Movement comes from one-shot direction flags that move(Graphics) consumes.
 * fire launches a free shot in the last movement direction, and draw renders the mouse before
 * advancing, drawing and retiring shots. activeShots counts switched-on shots and must stay in
 * step with every on and off call.
 */
package arg.cba.oribe.sprites;

import arg.cba.oribe.Config;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MouseMultipleSprites extends SpriteMultiple implements Eat, Eatable {
	/**
	 * Created only when sound is on and tones are off; otherwise it stays null and eat never
	 * touches it.
	 */
	Player ratSound = null;
    
	private int life=150;
	private int mordisco=20;
    
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int UP = 2;
    public static final int DOWN = 3;
    
    public MouseMultipleSprites() {
    	super(4);
        velocity = new int[] { 5, 5 };
        
        movements=new boolean[4];
        setSprite(LEFT, new MouseLeft());
        setSprite(RIGHT, new MouseRight());
        setSprite(UP, new MouseUp());
        setSprite(DOWN, new MouseDown());
        
        if(Config.SOUND && !Config.SOUND_TONES)
        {
        	try {
				ratSound = Manager.createPlayer(
						this.getClass().getResourceAsStream("/rateat.wav"),
						"audio/x-wav");
			} catch (IOException e) {
				e.printStackTrace();
			} catch (MediaException e) {
				e.printStackTrace();
			}
        }
        // shots is already allocated here because field initializers run after super(4) and before
        // the rest of the constructor body.
        for(int i=0;i<shots.length;i++){
        	shots[i]=new Shot();
        	shots[i].off();
        	shots[i].startAnimation();
        }
    }
    
    
    public int eat(Eatable food){
    	// With tones enabled a short tone plays through Manager.playTone, whose arguments are
    	// note, duration in milliseconds and volume. Otherwise the wav clip starts unless it is
    	// already playing.
    	if(Config.SOUND)
    	{
			if(Config.SOUND_TONES)
			{
				try {
					Manager.playTone(90, 30, 80);
				} catch (MediaException e) {
					e.printStackTrace();
				}
			}
			else
			{
			 	if(ratSound!=null && ratSound.getState()!=Player.STARTED)
				{
		    		try {
						ratSound.start();
					} catch (MediaException e) {
						e.printStackTrace();
					}
				}
			}
    	}
    	
    	// life grows by the amount the food actually yields, for example 20 from a full cheese.
    	int ret =food.eated(mordisco);
    	life+=ret;
    	return ret;
    }
   
    public int getLife() {
    	return life;
	}

    public boolean eated =false;
    /**
     * Same bite rule as Queso, with the bite porc that the eater asks for. Example: a lion's bite
     * of 100 at life 150 yields 100; at life 50 it yields 50 and clamps to 0. The eated
     * flag is set here and never cleared in this class.
     */
    public int eated(int porc) {
    	int cant=life-porc;
		
		if(cant<=0)
			cant=life;
		else
			cant=porc;
		
	   life-=porc;

	   if(life<0) life=0;
	   eated = true;
		return cant;
	}
    
    public boolean exists() {
		if(life>0 )
			return true;
		else
			return false;
	}
	
   
    
    public void move(Graphics g){
    	
    	// Each direction flag is cleared as it is read, so one flag moves the mouse for one call
    	// only. UP and DOWN set together cancel out.
    	int deltaX = 0;
    	int deltaY = 0;

    	
        if (movements[UP])
        {
        	deltaY -= velocity[1];
        	movements[UP] = false;
        }
    	
        if (movements[DOWN])
        {
        	deltaY += velocity[1];
        	movements[DOWN] = false;
        }
        if (movements[LEFT])
        {
        	deltaX -= velocity[0];
        	movements[LEFT] = false;
        }
    	
        if (movements[RIGHT])
        {
        	deltaX += velocity[0];
        	movements[RIGHT] = false;
        }
                
        // The target must lie strictly inside the clip, with clip width and height used as the far
        // edges. If any bound fails, the whole step is skipped rather than clamped, so a diagonal
        // step at an edge moves neither axis.
        if(	getX()+deltaX>g.getClipX() && 
        		getX()+deltaX<g.getClipWidth() && 
        		getY()+deltaY>g.getClipY() && 
        		getY()+deltaY<g.getClipHeight()){
        	
        	move(deltaX, deltaY);
        }
    	
    }

	public void setMovementType(int value) {
	}


	public void initPostLoad() {
		for(int i=0; i<length;i++){
			getSprite(i).initPostLoad();
		}
		for(int i=0;i<shots.length;i++){
			shots[i].initPostLoad();
		}
	}
	
    private int activeShots=0;
	public void setLife(int life) {
		this.life =life;
		
	}
    
	Shot[] shots=new Shot[10];
	
	public void fire(){
		
		// Takes the first free shot and places it half the mouse's size out on the side it last
		// moved toward. Example facing RIGHT at x 100 with width 40: the shot starts at x 120 and
		// moves +20 per step.
		if(activeShots==shots.length)return;
		for(int i=0;i<shots.length;i++){
			if(!shots[i].isActive()){
				if (lastMovement==LEFT){
					shots[i].setX(getX()-getW()/2);
					shots[i].setY(getY());
					shots[i].velocity[0]=-Shot.VELOCITY;
					shots[i].velocity[1]=0;
					
				}else if (lastMovement==RIGHT)
				{
					shots[i].setX(getX()+getW()/2);
					shots[i].setY(getY());
					shots[i].velocity[0]=+Shot.VELOCITY;
					shots[i].velocity[1]=0;
				}
				else if (lastMovement==UP)
				{
					shots[i].setX(getX());
					shots[i].setY(getY()-getH()/2);
					shots[i].velocity[0]=0;
					shots[i].velocity[1]=-Shot.VELOCITY;
					
				}
				else if (lastMovement==DOWN)
				{
					shots[i].setX(getX());
					shots[i].setY(getY()+getH()/2);
					shots[i].velocity[0]=0;
					shots[i].velocity[1]=+Shot.VELOCITY;
					
				}
				
				shots[i].on();
				activeShots++;				
				return;
			}
		}
	}
	public void draw(Graphics g){
		// Each active shot is drawn before it moves. Once it leaves the screen by more than its
		// own size, it is switched off and uncounted.
		super.draw(g);
		if(activeShots>0){
			for(int i=0;i<shots.length;i++){
				if(shots[i].isActive()){
					shots[i].draw(g);
					
					shots[i].move();
					
					if(shots[i].isOutOfScreen(g)){
						shots[i].off();
						activeShots--;
					}
				}
			}
		}
	}
	public boolean computeShoot(SpriteMultiple sp) {
		// At most one shot scores per call: the first active shot that hits the target's current
		// sprite is consumed, and the target is told through shooted.
		if(activeShots>0)
		for(int i=0;i<shots.length;i++){
			if(shots[i].isActive() && shots[i].collision(sp.getCurrentSprite())){
				sp.shooted();
				shots[i].off();
				activeShots--;
				return true;
			}
		}
		return false;
	}
	
}
