/*
 * Sixth level screen: mouse life 50, and nextLevel is set to 7.
 */
package arg.cba.oribe.scr;

public class Level6 extends Pantalla {

	public Level6(){
		super(6,2,5,2,1000);
		this.mouse.setLife(50);
		this.nextLevel = 7;
	}
}
