/*
 * Nine-frame running lion animation, lionrunder00 to lionrunder08, with the same three collision
 * points as the walking lion.
 */
package arg.cba.oribe.sprites;

public class LionRunDer extends Sprite
{

    public LionRunDer ()
    {
        super (9);
        for (int i=0; i <= 8; i++)
            addFrame(i,"/pic/lion/lionrunder0"+i+".png");
        

    }
    
	public void initPostLoad() {
		this.pointsOfCollision = new int [][] { {22,37}, {44,37}, {67,37} } ;

	}

}
