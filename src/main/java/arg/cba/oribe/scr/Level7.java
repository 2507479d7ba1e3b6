/*
 * Seventh level screen: mouse life 50, and nextLevel is set to 8.
 */
package arg.cba.oribe.scr;

public class Level7 extends Pantalla {

	public Level7(){
		super(7,3,6,3,1000);
		this.mouse.setLife(50);
		this.nextLevel = 8;
	}
}
