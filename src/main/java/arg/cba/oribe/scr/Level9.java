package arg.cba.oribe.scr;

public class Level9 extends Pantalla {

	public Level9(){
		super(9,5,6,6,4000);
		this.mouse.setLife(50);
		// Leads on to the final Level10.
		this.nextLevel = 10;
	}
}
