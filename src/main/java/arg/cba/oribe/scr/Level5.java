/*
 * Fifth level screen: mouse life 10, and nextLevel is set to 6.
 */
package arg.cba.oribe.scr;

public class Level5 extends Pantalla {

	public Level5(){
		super(5,2,5,1,700);
		this.mouse.setLife(10);
		this.nextLevel = 6;
	}
}
