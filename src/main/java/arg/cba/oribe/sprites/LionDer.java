/*
 * Seven-frame walking lion animation whose three collision points sit on a row 37 pixels below its
 * top-left corner.
 */
package arg.cba.oribe.sprites;

public class LionDer extends Sprite
{

    public LionDer ()
    {
        super (7);
        for (int i=1; i <= 7; i++)
            addFrame (i-1, "/pic/lion/lionder0"+i+".png");
        

    }
    
	public void initPostLoad() {
		this.pointsOfCollision = new int [][] { {22,37}, {44,37}, {67,37} } ;

	}

}
