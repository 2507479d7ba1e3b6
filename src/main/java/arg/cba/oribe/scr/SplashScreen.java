/*
 * Shows a centred image on black with an optional message below it, then moves to another screen
 * after a delay. Subclasses supply the image path, message, delay and next Displayable. The delay
 * starts at the first paint, not at construction.
 */
package arg.cba.oribe.scr;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import arg.cba.oribe.StartGame;

public abstract class SplashScreen extends Canvas {

	private Image img;

	private Timer timer;

	protected SplashScreen() {
		super();

		setFullScreenMode(true);

		try {
			// Loaded once in the constructor through the subclass hook; on an IOException the
			// trace is printed and img stays unset.
			img = Image.createImage(getImgPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	protected abstract String getImgPath();

	protected void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.fillRect(0, 0, getWidth(), getHeight());

		g.drawImage(img, getWidth() / 2, getHeight() / 2, Graphics.HCENTER
				| Graphics.VCENTER);

		// Scheduled on the first paint only; the timer ends with its one task.
		if (timer == null) {
			timer = new Timer();
			// The task cancels its own timer before switching the display, so it fires only once.
			timer.schedule(new TimerTask() {
				public void run() {
					timer.cancel();
					StartGame.display.setCurrent(getNextDisplayable());
				}
			}, this.getMilliseconds());
		}

		g.setColor(255, 255, 255);
		// The text sits 10 px below the image's bottom edge.
		if (getMessage() != null)
			g.drawString(getMessage(), getWidth() / 2, getHeight() / 2
					+ img.getHeight() / 2 + 10, Graphics.TOP | Graphics.HCENTER);
	}

	protected abstract String getMessage();

	protected abstract long getMilliseconds();

	protected abstract Displayable getNextDisplayable();
}
