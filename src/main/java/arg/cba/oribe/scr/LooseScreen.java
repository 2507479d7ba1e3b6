/*
 * Canvas shown after a loss: draws the loss image centred, with the point total on a dark box over
 * it, while Exit and Next come from EndLevelScreen.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.util.ResourceLoader;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LooseScreen extends EndLevelScreen{

	public LooseScreen(){
		super();
	}
	private int points;

	protected void paint(Graphics g) {
        g.setColor(0xFF,0xFF,0xFF);
        g.fillRect( 0,0, g.getClipWidth(), g.getClipHeight() );
		Image img = ResourceLoader.getImage("/youloose.png");
		g.drawImage(img, this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
		String txt = "Points: "+ points;
		g.setColor( 20,20,20 );
		int widthText = g.getFont().charsWidth(txt.toCharArray(), 0, txt.length());
		// The box is the text width plus 5 pixels on each side, so 60-pixel text gives a 70-pixel
		// box that starts 35 pixels left of centre.
		g.fillRect( this.getWidth()/2 - widthText/2 - 5, this.getHeight()/2-2,widthText+10, g.getFont().getHeight()+2 );
		g.setColor( 220,220,220 );
		g.drawString(txt, this.getWidth()/2, this.getHeight()/2, Graphics.TOP | Graphics.HCENTER);
	}

	public void setPoints(int totalPoints) {
		this.points = totalPoints;
	}
}
