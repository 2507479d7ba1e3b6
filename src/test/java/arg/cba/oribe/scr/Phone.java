package arg.cba.oribe.scr;

import arg.cba.oribe.Config;
import arg.cba.oribe.StartGame;
import arg.cba.oribe.util.ResourceLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet once per test JVM in MicroEmulator's headless runner, up to the first menu.
 */
class Phone {

	/** Class names of the screens shown from the start up to the menu. */
	static final List<String> seen = new ArrayList<String>();

	static synchronized void start() {
		Config.SLEEP_TIME = 0;
		if (StartGame.display != null) return;
		System.setProperty("java.awt.headless", "true");
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "arg.cba.oribe.StartGame"});
		waitFor(() -> {
			Displayable d = current();
			String name = d == null ? null : d.getClass().getSimpleName();
			if (name != null && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(name))) seen.add(name);
			return d instanceof GameLogoScreen && ResourceLoader.isLoaded();
		});
		key(Canvas.FIRE);
		waitFor(() -> current() instanceof MenuScreen);
		seen.add(current().getClass().getSimpleName());
	}

	/**
	 * A level laid out by init whose own loop has ended, past its splash: frame() steps it as
	 * its loop does.
	 */
	static Pantalla stepped(Pantalla p) throws Exception {
		p.end = true;
		p.init();
		p.thread.join();
		p.end = false;
		p.keyPressed(0);
		draw(p);
		return p;
	}

	/** Paints a frame; the sprites within a SpriteMultiple take its place only when drawn. */
	static void draw(Pantalla p) {
		p.paint(Image.createImage(p.getWidth(), p.getHeight()).getGraphics());
	}

	static void frame(Pantalla p) throws Exception {
		p.bg.doScroll();
		Method keys = Pantalla.class.getDeclaredMethod("procesarTeclas");
		keys.setAccessible(true);
		keys.invoke(p);
		p.computePositions();
		draw(p);
	}

	static Object field(Object o, String name) throws Exception {
		Field f = Pantalla.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Waits until the level's loop has moved its first lion. */
	static void runs(Pantalla p) {
		int x = p.lion[0].getX();
		waitFor(() -> p.lion[0].getX() != x);
	}

	/** Runs what changes the screen and waits for the emulator to show the next one. */
	static Displayable after(Runnable change) {
		Displayable before = current();
		change.run();
		waitFor(() -> current() != before);
		return current();
	}

	static MenuScreen menu() {
		return (MenuScreen) after(() -> StartGame.display.setCurrent(new MenuScreen()));
	}

	static Displayable current() {
		return StartGame.display == null ? null : StartGame.display.getCurrent();
	}

	/** A key press and release through the emulator, as the keypad sends it, even when the press changes the screen. */
	static void key(int gameAction) {
		int code = ((Canvas) current()).getKeyCode(gameAction);
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(code);
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(code);
	}

	static void keyDown(int gameAction) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyPressed(((Canvas) current()).getKeyCode(gameAction));
	}

	static void keyUp(int gameAction) {
		MIDletBridge.getMIDletAccess().getDisplayAccess().keyReleased(((Canvas) current()).getKeyCode(gameAction));
	}

	static void waitFor(BooleanSupplier cond) {
		long until = System.currentTimeMillis() + 10000;
		while (!cond.getAsBoolean()) {
			if (System.currentTimeMillis() > until) throw new AssertionError("timed out on " + current());
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Graphics that keeps the strings drawn on it and draws nothing else. */
	static class Recorder extends Graphics {
		final StringBuffer text = new StringBuffer();
		public void drawString(String s, int x, int y, int anchor) { text.append(s).append('\n'); }
		public void setColor(int r, int g, int b) {}
		public void fillRect(int x, int y, int w, int h) {}
		public void drawImage(Image img, int x, int y, int anchor) {}
		public int getClipWidth() { return 176; }
		public int getClipHeight() { return 208; }
		public Font getFont() { return Font.getDefaultFont(); }
	}
}
