/*
 * Abstract canvas shown after a level with Exit and Next: Exit destroys the MIDlet, and any other
 * command loads nextLevel through StartGame.playLevel.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.StartGame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public abstract class EndLevelScreen extends Canvas implements CommandListener{
	
	/**
	 * Stays 0 if never set, and playLevel turns 0 into Level1.
	 */
	protected int nextLevel;

	public EndLevelScreen(){
		this.addCommand(Commands.cmdExit);
		this.addCommand(Commands.cmdNext);
		this.setCommandListener(this);
	}

	public void commandAction(Command cmd, Displayable disp) {
		if(cmd.getCommandType()==Command.EXIT){
			StartGame.me.notifyDestroyed();
		}else{
			StartGame.playLevel(nextLevel);
		}
	}
	
	public void setNextLevel(int nextLevel){
		this.nextLevel = nextLevel;
	}
}
