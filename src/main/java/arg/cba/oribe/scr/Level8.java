/*
 * Eighth level screen: mouse life 50, and nextLevel is set to 9.
 */
package arg.cba.oribe.scr;

public class Level8 extends Pantalla {

	public Level8(){
		super(8,4,6,4,1500);
		this.mouse.setLife(50);
		this.nextLevel = 9;
	}
}
