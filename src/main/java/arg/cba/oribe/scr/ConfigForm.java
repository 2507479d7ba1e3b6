package arg.cba.oribe.scr;

import arg.cba.oribe.Config;
import arg.cba.oribe.StartGame;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

public class ConfigForm extends Form implements CommandListener{
	
	/**
	 * Step allows three digits, Delay five, and both are numeric only.
	 */
	private TextField tfStep = new TextField("Step", "5", 3, TextField.NUMERIC);
	private TextField tfDelay = new TextField("Delay", "0", 5, TextField.NUMERIC);
	
	public ConfigForm(){
		super("Configuration");
		this.append(tfStep);
		this.append(tfDelay);
		this.addCommand(Commands.cmdOK);
		this.setCommandListener(this);
	}

	/**
	 * Any command applies the settings and starts Level1 directly. The Step value is passed as
	 * both arguments of setStep. An empty field leaves its setting as it was.
	 */
	public void commandAction(Command cmd, Displayable disp) {
		Pantalla scr = new Level1();
		if(tfStep.size()>0)
			scr.setStep(Integer.parseInt(tfStep.getString()),Integer.parseInt(tfStep.getString()));
		// Stored globally so every later level uses the same delay.
		if(tfDelay.size()>0)
			Config.SLEEP_TIME = Long.parseLong(this.tfDelay.getString());
		scr.init();
		StartGame.display.setCurrent(scr);
	}
	
}
