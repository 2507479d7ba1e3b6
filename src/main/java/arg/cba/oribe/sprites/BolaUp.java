/*
 * Five-frame centered ball animation that loads the even-numbered images up00 to up08; its single
 * collision point is the image center.
 */
package arg.cba.oribe.sprites;

public class BolaUp extends Sprite
{
    public BolaUp ()
    {
        super (5);
        int fr=0;
        for (int i=0; i < 9; i += 2)
        {
            addFrame(fr, "/pic/stone/up0" + i + ".png");
            fr++;
        }
        setType(TYPE_CENTERED);
    }

	public void initPostLoad() {
		this.pointsOfCollision = new int [][] { {getW()/2, getH()/2} };
	}
}
