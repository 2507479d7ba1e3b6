/*
 * Nine-frame centered mouse walking up, colliding 1 pixel below its top edge and at its center.
 */
package arg.cba.oribe.sprites;

public class MouseUp extends Sprite
{
    public MouseUp ()
    {
        super (9);
        for (int i=0; i < 9; i++)
            addFrame(i ,"/pic/rat/mousewalkup0" + i + ".png");
        
        setType(TYPE_CENTERED);
    }

	public void initPostLoad() {
		this.pointsOfCollision = new int [][] { {getW()/2, 1},  {getW()/2, getH()/2 } };
		
	}
}
