/*
 * Single-image projectile moved by its velocity, 20 pixels per step on an axis, colliding at its
 * top-left corner.
 */
package arg.cba.oribe.sprites;

public class Shot extends Sprite {

	public static final int VELOCITY = 20;
    public Shot()
    {
        super (1);
    	velocity = new int[2];
        addFrame(0, "/shot.gif");        
    }

	public void initPostLoad() {
		this.pointsOfCollision =  new int [][] { {0, 0} } ;
	}
}
