package arg.cba.oribe.scr;

public class Level9 extends Pantalla {

	public Level9(){
		super(9,5,6,6,4000);
		this.mouse.setLife(50);
		// playLevel wraps 11 to 11 % 10 = 1, so this restarts at Level1.
		this.nextLevel = 11;
	}
}
