/*
 * MIDlet entry point that stores the Display and itself in static fields so that any screen can
 * switch views or exit, then shows the welcome screen. playLevel maps a level number to a Pantalla
 * subclass, calls init on it and makes it current.
 */
package arg.cba.oribe;

import arg.cba.oribe.scr.Level1;
import arg.cba.oribe.scr.Level10;
import arg.cba.oribe.scr.Level2;
import arg.cba.oribe.scr.Level3;
import arg.cba.oribe.scr.Level4;
import arg.cba.oribe.scr.Level5;
import arg.cba.oribe.scr.Level6;
import arg.cba.oribe.scr.Level7;
import arg.cba.oribe.scr.Level8;
import arg.cba.oribe.scr.Level9;
import arg.cba.oribe.scr.Pantalla;
import arg.cba.oribe.scr.WelcomeScreen;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class StartGame extends MIDlet {
	/**
	 * Assigned in startApp and read by screens throughout the program, so no screen may use it
	 * before startApp has run.
	 */
	public static Display display;

	public static MIDlet me;

	protected void startApp() throws MIDletStateChangeException {
		try {
			display = Display.getDisplay(this);
			me = this;
	        display.setCurrent( new WelcomeScreen() );
		} catch (Exception e) {
			Form form = new Form("Error");
			form.append( e.toString() );
			if (e.getMessage() != null)
				form.append( e.getMessage() );
			display.setCurrent(form);
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional)
			throws MIDletStateChangeException {
	}

	

	public static void playLevel(int nextLevel) {
		// Levels above 10 wrap around: 11 becomes 1 and 15 becomes 5, but 20 gives 0, which then
		// falls to the default case.
		if(nextLevel>10)
			nextLevel %= 10;
		Pantalla p = null;
		switch (nextLevel) {
		case 1:
			p = new Level1();
			break;
		case 2:
			p = new Level2();
			break;
		case 3:
			p = new Level3();
			break;
		case 4:
			p = new Level4();
			break;
		case 5:
			p = new Level5();
			break;
		case 6:
			p = new Level6();
			break;
		case 7:
			p = new Level7();
			break;
		case 8:
			p = new Level8();
			break;
		case 9:
			p = new Level9();
			break;
		case 10:
			p = new Level10();
			break;
		// Zero, negative numbers and anything else unmatched start Level1.
		default:
			p = new Level1();
			break;
		}
		// init runs before the screen is made current, so the first paint sees an initialised
		// level.
		p.init();
		display.setCurrent(p);
	}
}
