package arg.cba.oribe.scr;

import static org.junit.Assert.*;

import arg.cba.oribe.util.ResourceLoader;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class StartTest {

	@Before
	public void start() {
		Phone.start();
	}

	@Test
	public void logoThenLoadingThenMenu() {
		assertEquals(Arrays.asList("WelcomeScreen", "GameLogoScreen", "MenuScreen"), Phone.seen);
		assertEquals(ResourceLoader.imgPaths.size(), ResourceLoader.imgs.size());
		assertEquals(ResourceLoader.midiPaths.size(), ResourceLoader.midis.size());
		assertNull(ResourceLoader.error);
	}

	@Test
	public void aboutAndBack() {
		MenuScreen menu = Phone.menu();
		menu.setSelectedIndex(1, true);
		AboutScreen about = (AboutScreen) Phone.after(() -> menu.commandAction(Commands.cmdSelect, menu));
		assertTrue(Phone.after(() -> about.commandAction(Commands.cmdBack, about)) instanceof MenuScreen);
	}

	@Test
	public void failingResourceShowsTheErrorViewWithItsPath() {
		GameLogoScreen logo = new GameLogoScreen();
		ResourceLoader.addImgPath("/missing.png");
		try {
			logo.run();
		} finally {
			ResourceLoader.imgPaths.removeElement("/missing.png");
		}
		Phone.Recorder r = new Phone.Recorder();
		logo.paint(r);
		ResourceLoader.error = null;
		assertTrue(r.text.toString(), r.text.toString().startsWith("Error\n"));
		assertTrue(r.text.toString(), r.text.toString().contains("\n/missing.png\n"));
	}
}
