/*
 * Second level screen: mouse life 10, and nextLevel is set to 3.
 */
package arg.cba.oribe.scr;

public class Level2 extends Pantalla {

	public Level2(){
		super(2,1,2,0,200);
		this.mouse.setLife(10);
		this.nextLevel = 3;
	}
}
