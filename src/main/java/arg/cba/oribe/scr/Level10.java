/*
 * Final level screen: mouse life 50, and nextLevel is not set here.
 */
package arg.cba.oribe.scr;

public class Level10 extends Pantalla {

	public Level10(){
		super(10,2,6,5,2000);
		this.mouse.setLife(50);
	}
}
