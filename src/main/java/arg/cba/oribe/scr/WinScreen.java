package arg.cba.oribe.scr;

import arg.cba.oribe.util.ResourceLoader;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shown when the mouse's life reaches the level's points to win. Next plays nextLevel.
 */
public class WinScreen extends EndLevelScreen{

	public WinScreen(){
		super();
	}

	protected void paint(Graphics g) {
        g.setColor(0xFF,0xFF,0xFF);
        g.fillRect( 0,0, g.getClipWidth(), g.getClipHeight() );
		// Registered in GameLogoScreen, like LooseScreen's image.
		Image img = ResourceLoader.getImage("/youwon.png");
		g.drawImage(img, this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
	}
}
