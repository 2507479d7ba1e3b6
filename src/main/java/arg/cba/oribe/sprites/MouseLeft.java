/*
 * Nine-frame centered mouse walking left, colliding 4 pixels in from its left edge at mid-height
 * and at its center.
 */
package arg.cba.oribe.sprites;

public class MouseLeft extends Sprite
{
    public MouseLeft ()
    {
        super (9);
        for (int i=0; i < 9; i++)
            addFrame(i, "/pic/rat/mousewalkleft0" + i + ".png");
        
        setType(TYPE_CENTERED);
    }

	public void initPostLoad() {
		this.pointsOfCollision = new int [][] { {4, getH()/2}, {getW()/2, getH()/2} } ;
	}
}
