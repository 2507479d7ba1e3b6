package arg.cba.oribe.sprites;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Sprite that starts off and turns itself on once the delay from getTime() has passed.
 */
public abstract class SpriteTimer extends Sprite{

  public SpriteTimer(int nframes) {
    super(nframes);
    off();
  }

  /**
   * Each call creates a new Timer and schedules one on() call after getTime() milliseconds; the
   * timer ends with that call.
   */
  protected void startTimer(){
    final Timer timer = new Timer();
    timer.schedule(
        new TimerTask(){
          public void run(){
            on();
            timer.cancel();
          }
        }
        ,getTime());
  }

  public void start(){
    startTimer();
  }
  
  protected abstract long getTime();
}
