/*
 * Nine-frame centered mouse walking right, colliding 5 pixels in from its right edge at mid-height
 * and at its center.
 */
package arg.cba.oribe.sprites;

public class MouseRight extends Sprite
{
    public MouseRight ()
    {
        super (9);
        for (int i=0; i < 9; i++)
            addFrame ( i,"/pic/rat/mousewalkright0" + i + ".png");
        
        setType(TYPE_CENTERED);
    }

	public void initPostLoad() {
		this.pointsOfCollision = new int [][] { {getW()-5, getH()/2}, {getW()/2, getH()/2} } ;
	}
}
