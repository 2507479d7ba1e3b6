/*
 * Welcome splash: shows the logo with "PRESENTS" for Config.DELAY_WELCOME_SCREEN milliseconds,
 * then opens GameLogoScreen.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.Config;

import javax.microedition.lcdui.Displayable;

public class WelcomeScreen extends SplashScreen {
	protected String getImgPath() {
		return "/logo.png";
	};

	protected Displayable getNextDisplayable() {
		return new GameLogoScreen();
	};

	protected long getMilliseconds() {
		return Config.DELAY_WELCOME_SCREEN;
	}

	protected String getMessage() {
		return "PRESENTS";
	};

}
