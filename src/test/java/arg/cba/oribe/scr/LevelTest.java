/*
 * Drives whole levels through the emulator that Phone starts. Each test reaches a screen through a
 * command, a key or StartGame.playLevel, waits for it with Phone.after and checks it by its class
 * name. Levels run their own loops, so each test sets end on the last level it leaves running.
 */
package arg.cba.oribe.scr;

import static org.junit.Assert.*;

import arg.cba.oribe.Config;
import arg.cba.oribe.StartGame;
import arg.cba.oribe.util.ResourceLoader;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Player;

import org.junit.Before;
import org.junit.Test;

public class LevelTest {

	@Before
	public void start() {
		Phone.start();
	}

	@Test
	public void winningEachLevelPlaysTheNextThenLevel1() {
		Pantalla p = (Pantalla) Phone.after(() -> StartGame.playLevel(1));
		// Ten passes: after Level10, Next shows Level1 again, as the assertion after the loop
		// checks.
		for (int n = 1; n <= 10; n++) {
			assertEquals("Level" + n, p.getClass().getSimpleName());
			// With life at pointsToWin, one FIRE press brings up a WinScreen, and its Next command
			// shows the following level.
			p.mouse.setLife(p.pointsToWin);
			WinScreen won = (WinScreen) Phone.after(() -> Phone.key(Canvas.FIRE));
			p = (Pantalla) Phone.after(() -> won.commandAction(Commands.cmdNext, won));
		}
		assertEquals("Level1", p.getClass().getSimpleName());
		p.end = true;
	}

	@Test
	public void configSetsStepAndDelay() throws Exception {
		MenuScreen menu = Phone.menu();
		// Index 3 opens ConfigForm. Its field 0 takes the step of 7 and field 1 the delay of 40.
		menu.setSelectedIndex(3, true);
		ConfigForm form = (ConfigForm) Phone.after(() -> menu.commandAction(Commands.cmdSelect, menu));
		((TextField) form.get(0)).setString("7");
		((TextField) form.get(1)).setString("40");
		Level1 p = (Level1) Phone.after(() -> form.commandAction(Commands.cmdOK, form));
		// Phone.start set SLEEP_TIME to 0, so 40 can only come from the form.
		assertEquals(40, Config.SLEEP_TIME);
		Phone.key(Canvas.FIRE);
		int x = p.mouse.getX();
		Phone.keyDown(Canvas.LEFT);
		Thread.sleep(300);
		Phone.keyUp(Canvas.LEFT);
		// The mouse moves left by whole steps, so the distance must be a positive multiple of 7.
		int moved = x - p.mouse.getX();
		p.end = true;
		// At 40 ms a frame, 300 ms hold at most nine steps.
		assertTrue("moved " + moved, moved > 0 && moved % 7 == 0 && moved <= 9 * 7);
		// Playing level 2 must keep the configured delay.
		Pantalla next = (Pantalla) Phone.after(() -> StartGame.playLevel(2));
		next.end = true;
		assertEquals(40, Config.SLEEP_TIME);
	}

	@Test
	public void backThenPlayGivesAFreshLevel() throws Exception {
		MenuScreen menu = Phone.menu();
		Pantalla first = (Pantalla) Phone.after(() -> menu.commandAction(Commands.cmdSelect, menu));
		assertSame(GameLogoScreen.playScreen, first);
		Phone.key(Canvas.FIRE);
		Phone.runs(first);
		MenuScreen back = (MenuScreen) Phone.after(() -> first.commandAction(Commands.cmdBack, first));
		// Back must stop the level's music and end its thread within a second. Play must then
		// build a new level instead of showing the old one.
		assertNotEquals(Player.STARTED, ResourceLoader.getMidi("/music/dkccrank.mid").getState());
		first.thread.join(1000);
		assertFalse(first.thread.isAlive());
		Pantalla again = (Pantalla) Phone.after(() -> back.commandAction(Commands.cmdSelect, back));
		assertNotSame(first, again);
		Phone.key(Canvas.FIRE);
		Phone.runs(again);
		again.end = true;
	}
}
