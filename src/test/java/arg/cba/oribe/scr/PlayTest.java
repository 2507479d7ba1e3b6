/*
 * Checks collisions, points and prizes one frame at a time. level() lays out a level with
 * Phone.stepped and moves lions, cheeses and the stone away from the mouse. Each test then places
 * one sprite against the mouse and calls Phone.frame, which scrolls, reads keys, moves sprites and
 * paints. Sprites take their new place only when painted, so put draws after moving one.
 * totalPoints is static, so it is reset before each test.
 */
package arg.cba.oribe.scr;

import static org.junit.Assert.*;

import arg.cba.oribe.StartGame;
import arg.cba.oribe.sprites.BolaMultipleSprites;
import arg.cba.oribe.sprites.HundredPrice;
import arg.cba.oribe.sprites.LionMultipleSprites;
import arg.cba.oribe.sprites.Queso;
import arg.cba.oribe.sprites.SpriteMultiple;
import arg.cba.oribe.sprites.SpriteTimer;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PlayTest {

	Pantalla p;
	int mx, my;

	@Before
	public void start() {
		Phone.start();
		Pantalla.totalPoints = 0;
	}

	@After
	public void stop() {
		if (p != null) p.end = true;
	}

	/** A stepped level with everything away from the mouse, which stands where init put it. */
	void level(Pantalla level) throws Exception {
		p = Phone.stepped(level);
		mx = p.mouse.getX();
		my = p.mouse.getY();
		// Lions go to 0,160, cheeses to 0,30 and the stone to 20,40, leaving the mouse where init
		// put it.
		for (int i = 0; i < p.lion.length; i++) {
			p.lion[i].setX(0);
			p.lion[i].setY(160);
		}
		Queso[] queso = (Queso[]) Phone.field(p, "queso");
		for (int i = 0; i < queso.length; i++) {
			queso[i].setX(0);
			queso[i].setY(30);
		}
		bola().setX(20);
		bola().setY(40);
		Phone.draw(p);
	}

	/** Puts a lion or the stone at x, y and draws the frame, where collisions see it. */
	void put(SpriteMultiple s, int x, int y) {
		s.setX(x);
		s.setY(y);
		Phone.draw(p);
	}

	BolaMultipleSprites bola() throws Exception {
		return ((BolaMultipleSprites[]) Phone.field(p, "bola"))[0];
	}

	@Test
	public void splashKeyStartsTheLoop() {
		p = (Pantalla) Phone.after(() -> StartGame.playLevel(1));
		Phone.key(Canvas.FIRE);
		Phone.runs(p);
	}

	@Test
	public void mouseOnCheeseEatsIt() throws Exception {
		level(new Level1());
		Queso[] queso = (Queso[]) Phone.field(p, "queso");
		Queso eaten = queso[0];
		eaten.setX(mx - 10);
		eaten.setY(my - 10);
		Phone.frame(p);
		// Level1's mouse starts at 10 life, as the shot test shows, so the cheese adds 20 to reach
		// 30. The eaten cheese is replaced by a new object in the array.
		assertEquals(30, p.mouse.getLife());
		assertEquals(20, Pantalla.totalPoints);
		assertNotSame(eaten, queso[0]);
	}

	@Test
	public void lionBitesItsHundredAndStoneTwenty() throws Exception {
		level(new Level5());
		p.mouse.setLife(150);
		// The lion's middle point, 44,37 from its corner, on the mouse.
		put(p.lion[0], mx - 44, my - 37);
		Phone.frame(p);
		// The bite takes 100 of the 150 life, leaving 50. The lion is moved back to y 160 so it
		// cannot bite again, and the stone then takes 20: life is 30 and points are -120.
		assertEquals(50, p.mouse.getLife());
		assertEquals(-100, Pantalla.totalPoints);
		p.lion[0].setY(160);
		put(bola(), mx, my);
		Phone.frame(p);
		assertEquals(30, p.mouse.getLife());
		assertEquals(-120, Pantalla.totalPoints);
		assertFalse(p.end);
	}

	@Test
	public void biteBeyondTheLifeLeftTakesWhatIsLeftAndLosesTheLevel() throws Exception {
		level(new Level6());
		LionMultipleSprites lion = p.lion[0];
		put(lion, mx - 44, my - 37);
		Phone.frame(p);
		// The bite takes only the 50 life left, so life stops at 0 and the level ends. LooseScreen
		// paints the -50, while totalPoints itself reads 0.
		assertEquals(0, p.mouse.getLife());
		assertEquals(150, lion.getLife());
		assertTrue(p.end);
		Phone.waitFor(() -> Phone.current() instanceof LooseScreen);
		LooseScreen ls = (LooseScreen) Phone.current();
		assertEquals(0, Pantalla.totalPoints);
		Phone.Recorder r = new Phone.Recorder();
		ls.paint(r);
		assertEquals("Points: -50\n", r.text.toString());
	}

	@Test
	public void shotStopsALionForASecond() throws Exception {
		level(new Level1());
		LionMultipleSprites lion = p.lion[0];
		// The lion stands 90 left and 25 up from the mouse. A FIRE press and release over two
		// frames stop it, so it stays at mx-90.
		put(lion, mx - 90, my - 25);
		p.keyPressed(p.getKeyCode(Canvas.FIRE));
		Phone.frame(p);
		p.keyReleased(p.getKeyCode(Canvas.FIRE));
		Phone.frame(p);
		assertEquals(mx - 90, lion.getX());
		// After the second has passed, the lion moves 5 to the right, and the mouse's life is
		// still 10.
		Thread.sleep(1100);
		Phone.frame(p);
		assertEquals(mx - 85, lion.getX());
		assertEquals(10, p.mouse.getLife());
	}

	@Test
	public void fiftyPrizeBringsInTheHundred() throws Exception {
		level(new Level1());
		// The price field first holds the 50 prize, and on() makes it active. Taking it adds 50 to
		// points and to life (10 to 60), turns it off and replaces it with a HundredPrice.
		SpriteTimer fifty = (SpriteTimer) Phone.field(p, "price");
		fifty.on();
		fifty.setX(mx - 10);
		fifty.setY(my - 10);
		Phone.frame(p);
		assertEquals(50, Pantalla.totalPoints);
		assertEquals(60, p.mouse.getLife());
		assertFalse(fifty.isActive());
		assertTrue(Phone.field(p, "price") instanceof HundredPrice);
	}
}
