/*
 * Third level screen: mouse life 10, and nextLevel is set to 4.
 */
package arg.cba.oribe.scr;

public class Level3 extends Pantalla {

	public Level3(){
		super(3,1,3,0,300);
		this.mouse.setLife(10);
		this.nextLevel = 4;
	}
}
