/*
 * Shared Command objects added to several screens. Four of them have type OK, so a listener that
 * tests only the type cannot tell them apart.
 */
package arg.cba.oribe.scr;

import javax.microedition.lcdui.Command;

public class Commands {
	public final static Command cmdExit = new Command("Exit", Command.EXIT, 1);
	public final static Command cmdNext = new Command("Next", Command.OK, 1);
	public final static Command cmdOK = new Command("Ok", Command.OK, 1);
	public final static Command cmdSelect = new Command("Select", Command.OK, 1);
	public final static Command cmdBack = new Command("Back", Command.BACK, 1);
	public final static Command cmdContinue = new Command("Continue", Command.OK, 1);
}
