/*
 * Checks the start-up path and the pieces used along it: the screen order Phone recorded up to the
 * menu, the loaded resources, SplashScreen, ProgressBar, About and GameLogoScreen's error view.
 * Painting on Phone.Recorder turns drawing into text that the tests compare.
 */
package arg.cba.oribe.scr;

import static org.junit.Assert.*;

import arg.cba.oribe.util.ProgressBar;
import arg.cba.oribe.util.ResourceLoader;

import java.util.Arrays;

import javax.microedition.lcdui.Displayable;

import org.junit.Before;
import org.junit.Test;

public class StartTest {

	@Before
	public void start() {
		Phone.start();
	}

	@Test
	public void logoThenLoadingThenMenu() {
		// seen drops repeats of the same screen in a row, so exactly these three names mean no
		// other screen came between them.
		assertEquals(Arrays.asList("WelcomeScreen", "GameLogoScreen", "MenuScreen"), Phone.seen);
		assertEquals(ResourceLoader.imgPaths.size(), ResourceLoader.imgs.size());
		assertEquals(ResourceLoader.midiPaths.size(), ResourceLoader.midis.size());
		assertNull(ResourceLoader.error);
	}

	@Test
	public void splashPaintsAgainAndMovesOnOnce() throws Exception {
		int[] moves = {0};
		// A 10 ms splash that counts how often it asks for the next screen. Painted twice, it
		// draws its message each time but moves on once.
		SplashScreen splash = new SplashScreen() {
			protected String getImgPath() { return "/logo.png"; }
			protected String getMessage() { return "PRESENTS"; }
			protected long getMilliseconds() { return 10; }
			protected Displayable getNextDisplayable() { moves[0]++; return Phone.current(); }
		};
		Phone.Recorder r = new Phone.Recorder();
		splash.paint(r);
		splash.paint(r);
		Thread.sleep(200);
		assertEquals("PRESENTS\nPRESENTS\n", r.text.toString());
		assertEquals(1, moves[0]);
	}

	@Test
	public void progressBarFillsItsOwnWidth() {
		int[] fill = {0};
		// A 50-wide bar with end 2, incremented once, is half full, so fillRect gets width 25.
		ProgressBar bar = new ProgressBar(0, 0, 50, 5, new LevelSplashScreen());
		bar.setEnd(2);
		bar.increment();
		bar.paint(new Phone.Recorder() {
			public void fillRect(int x, int y, int w, int h) { fill[0] = w; }
		});
		assertEquals(25, fill[0]);
	}

	@Test
	public void aboutAndBack() {
		MenuScreen menu = Phone.menu();
		// Index 1 is the entry that opens AboutScreen.
		menu.setSelectedIndex(1, true);
		AboutScreen about = (AboutScreen) Phone.after(() -> menu.commandAction(Commands.cmdSelect, menu));
		assertTrue(Phone.after(() -> about.commandAction(Commands.cmdBack, about)) instanceof MenuScreen);
	}

	@Test
	public void failingResourceShowsTheErrorViewWithItsPath() {
		GameLogoScreen logo = new GameLogoScreen();
		// The unloadable path is removed in finally and error is cleared after painting, because
		// ResourceLoader's lists and error are static and shared with later tests.
		ResourceLoader.addImgPath("/missing.png");
		try {
			logo.run();
		} finally {
			ResourceLoader.imgPaths.removeElement("/missing.png");
		}
		Phone.Recorder r = new Phone.Recorder();
		logo.paint(r);
		ResourceLoader.error = null;
		// The error view starts with an Error line and shows the failing path on a line of its
		// own.
		assertTrue(r.text.toString(), r.text.toString().startsWith("Error\n"));
		assertTrue(r.text.toString(), r.text.toString().contains("\n/missing.png\n"));
	}
}
