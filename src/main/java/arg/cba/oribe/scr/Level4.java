/*
 * Fourth level screen: mouse life 10, and nextLevel is set to 5.
 */
package arg.cba.oribe.scr;

public class Level4 extends Pantalla {

	public Level4(){
		super(4,2,4,0,500);
		this.mouse.setLife(10);
		this.nextLevel = 5;
	}
}
