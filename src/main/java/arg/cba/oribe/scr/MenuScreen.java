/*
 * Implicit list menu whose handler compares the selected index with four constants that follow the
 * order of the appends, so reordering the appends means changing the constants too.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.StartGame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

public class MenuScreen extends List implements CommandListener {

	private static int MENU_PLAY = 0;
	private static int MENU_ABOUT = 1;
	private static int MENU_EXIT = 2;
	private static int MENU_CONFIG = 3;

	public MenuScreen() {
		super("Menu", List.IMPLICIT);
		this.append("Play", null);
		this.append("About", null);
		this.append("Exit", null);
		this.append("Config", null);
		this.addCommand(Commands.cmdSelect);
		this.setCommandListener(this);
	}

	/**
	 * Every command, including the implicit select, acts on the currently selected index.
	 */
	public void commandAction(Command cmd, Displayable disp) {
		if (this.getSelectedIndex() == MENU_PLAY) {
			// Shows the Level1 screen that GameLogoScreen prepared and initialised.
			StartGame.display.setCurrent(GameLogoScreen.playScreen);
		}
		if (this.getSelectedIndex() == MENU_EXIT) {
			StartGame.me.notifyDestroyed();
		}
		if (this.getSelectedIndex() == MENU_ABOUT) {
			StartGame.display.setCurrent(new AboutScreen());
		}
		if (this.getSelectedIndex() == MENU_CONFIG) {
			StartGame.display.setCurrent(new ConfigForm());
		}

	}

}
