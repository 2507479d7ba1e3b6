/*
 * Static About form with three text lines separated by 10-pixel spacers; any command on it returns
 * to a new MenuScreen.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.StartGame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.Spacer;
import javax.microedition.lcdui.StringItem;

public class AboutScreen extends Form implements CommandListener{

	public AboutScreen() {
		super("About Us");
        StringItem si = new StringItem(null, "Sample Games");
        // LAYOUT_NEWLINE_AFTER keeps each text on its own row.
        si.setLayout(Item.LAYOUT_NEWLINE_AFTER);
		this.append(si);
        this.append(new Spacer(this.getWidth(), 10));
        si = new StringItem(null, "Argentina");
        si.setLayout(Item.LAYOUT_NEWLINE_AFTER);
		this.append(si);
        this.append(new Spacer(this.getWidth(), 10));
        si = new StringItem(null, "info@mail.example");
        si.setLayout(Item.LAYOUT_NEWLINE_AFTER);
		this.append(si);
		
		this.addCommand(Commands.cmdBack);
		this.setCommandListener(this);
	}

	/**
	 * The command is not inspected, so whatever is triggered, a new MenuScreen replaces this form.
	 */
	public void commandAction(Command cmd, Displayable disp) {
		StartGame.display.setCurrent(new MenuScreen());
	}
	
	
}
