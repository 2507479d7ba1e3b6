package arg.cba.oribe.scr;

import javax.microedition.lcdui.Displayable;

/**
 * Shows the logo for two seconds, then moves on to GameLogoScreen.
 */
public class WelcomeScreen extends SplashScreen {
	protected String getImgPath() {
		return new String("/logo.png");
	};

	protected Displayable getNextDisplayable() {
		return new GameLogoScreen();
	};

	protected long getMilliseconds() {
		return 2000;
	}

	protected String getMessage() {
		return "PRESENTS";
	};

}
