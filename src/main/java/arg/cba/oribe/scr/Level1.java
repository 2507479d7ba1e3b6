/*
 * First level screen: mouse life 10, and nextLevel is set to 2.
 */
package arg.cba.oribe.scr;

public class Level1 extends Pantalla {

	public Level1(){
		super(1,1,1,0,100);
		this.mouse.setLife(10);
		this.nextLevel = 2;
		
	}
}
