/*
 * Full-screen black canvas that holds a level number and a points value; any key starts the stored
 * level through StartGame.playLevel, so the default of 1 opens Level1.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.StartGame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class LevelSplashScreen extends Canvas{

	public LevelSplashScreen() {
		this.setFullScreenMode(true);
	}
	int level = 1;
	int points = 100;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, this.getWidth(), this.getHeight());
	}

	protected void keyPressed(int keyCode) {
		StartGame.playLevel(this.getLevel());
	}
}
