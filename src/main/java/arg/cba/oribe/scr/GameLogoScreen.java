/*
 * Full-screen loading canvas. The constructor registers three image paths with ResourceLoader, and
 * the first paint starts a background thread that loads them while it advances a progress bar.
 * Once loading is done, a key press initialises the shared Level1 screen held in playScreen and
 * opens the menu. A load exception switches paint to an error report with memory figures.
 */
package arg.cba.oribe.scr;

import arg.cba.oribe.StartGame;
import arg.cba.oribe.util.ProgressBar;
import arg.cba.oribe.util.ResourceLoader;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameLogoScreen extends Canvas implements Runnable{
	
	/**
	 * Static so that MenuScreen can show it when Play is chosen; it is created lazily in paint and
	 * initialised in keyPressed.
	 */
	public static Pantalla playScreen;
	
	Image img;
	
	public GameLogoScreen() {
		this.setFullScreenMode(true);
		ResourceLoader.addImgPath("/youwon.png");
		ResourceLoader.addImgPath("/youloose.png");
		ResourceLoader.addImgPath("/pic/20.png");
		
		try {
			img = Image.createImage("/gamelogo.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	
	protected void paint(Graphics g) {
		g.setColor(0xFF,0xFF,0xFF);
		g.fillRect(0, 0, g.getClipWidth(), g.getClipHeight());
		if(error){
			g.setColor(0,0,0);
			g.drawString("Error", this.getWidth()/2, 1, Graphics.TOP | Graphics.HCENTER);
			g.drawString(""+ResourceLoader.error, this.getWidth()/2, 30, Graphics.TOP | Graphics.HCENTER);
			g.drawString(ResourceLoader.errorPath, this.getWidth()/2, 60, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Free Mem: " + Runtime.getRuntime().freeMemory(), this.getWidth()/2, 90, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Mem: " + Runtime.getRuntime().totalMemory(), this.getWidth()/2, 120, Graphics.TOP | Graphics.HCENTER);
			return;
		}
		g.drawImage(img, this.getWidth()/2, this.getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
		g.setColor(0,0,0);
		g.drawString("Loading...", this.getWidth()/2, this.getHeight()/4*3, Graphics.TOP | Graphics.HCENTER);
		// Created during paint, before the loader thread starts, so it exists by the time isLoaded
		// lets keyPressed use it.
		if(playScreen==null){	
			playScreen = new Level1();
		}
		ResourceLoader.paintProgressBar(g);
		
		if(ResourceLoader.isLoaded()){
			g.setColor(255, 255, 255);
			// Blanks the band around the Loading text before the start prompt is drawn in the same
			// place.
			g.fillRect(0, this.getHeight()/4*3-20, this.getWidth(), 60);
			g.setColor(0,0,0);
			g.drawString("Press any key to start", this.getWidth()/2, this.getHeight()/4*3, Graphics.TOP | Graphics.HCENTER);
		}
		
		// resources are loaded in the background on the first paint
		if(t==null){
			t = new Thread(this);
			t.start();
		}

	}
	
	private boolean error = false;
	Thread t;
	public void run() {
		// The bar is centred 20 pixels below the Loading text; on a screen 240 pixels wide it
		// spans x 70 to 170.
		ProgressBar pbar = new ProgressBar((this.getWidth()-100)/2, this.getHeight()/4*3+20, 100, 5, this);
		pbar.setColor(0, 0, 0);
		
		try {
			ResourceLoader.loadResources(pbar);
		} catch (Exception e) {
			// error is set before the repaint so that the next paint takes the error branch.
			error = true;
			this.repaint();
			this.serviceRepaints();
			
		}
	}

	protected void keyPressed(int keyCode) {
		if (ResourceLoader.isLoaded()){
			// Drops the logo reference, since the logo is not painted after this point.
			img = null;
			playScreen.init();
			StartGame.display.setCurrent(new MenuScreen());	
		}
	}
}
