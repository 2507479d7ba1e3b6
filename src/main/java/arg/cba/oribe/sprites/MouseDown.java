/*
 * Nine-frame centered mouse walking down, colliding at a point 5 pixels above its bottom edge and
 * at its center.
 */
package arg.cba.oribe.sprites;

public class MouseDown extends Sprite
{
    public MouseDown ()
    {
        super (9);
        for (int i=0; i < 9; i++)
        	addFrame(i, "/pic/rat/mousewalkdown0" + i+ ".png");
        
        setType(TYPE_CENTERED);
    }

	public void initPostLoad() {
		this.pointsOfCollision = new int [][] { {getW()/2, getH()-5}, {getW()/2, getH()/2} };
	}
}
