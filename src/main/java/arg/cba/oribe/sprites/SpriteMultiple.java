/*
 * Keeps a set of Sprite objects, of which one selected sprite is drawn at a shared x,y position.
 * Every movement method ends in move, which shifts the position and records the step in movedBy.
 * The Over variants first add the background's own step so the sprite keeps its place in the
 * scrolled scene. shooted sets stopUntil, which freezes self-driven movement until that time
 * passes. Slots must be filled with setSprite before drawing or sizing.
 */
package arg.cba.oribe.sprites;

import javax.microedition.lcdui.Graphics;

public abstract class SpriteMultiple {

  /**
   * Clock time in milliseconds before which only the background shift is applied; zero means never
   * stopped.
   */
  protected long stopUntil = 0;
  
  private Sprite[] sprites = null;
  private int currentSprite = 0;
  protected int length = 1;
  private boolean animating = false;
  private int x, y;
  private boolean active;

  public Sprite getCurrentSprite() {
    return sprites[currentSprite];
  }
  
  public SpriteMultiple(int nsprites) {
    sprites = new Sprite[nsprites];
    length=nsprites;
  }

  /**
   * The animation flag is pushed to the selected sprite on each draw, so a sprite chosen with
   * setSpriteN picks up the current state on its next draw.
   */
  public void draw(Graphics g) {
    if (animating) {
      sprites[currentSprite].startAnimation();
    }
    else {
      sprites[currentSprite].stopAnimation();
    }
    sprites[currentSprite].drawAnimatedAt(g, x, y);
  }

  /**
   * Out-of-range values are clamped, e.g. with length 4, n 7 selects sprite 3 and -2 selects
   * sprite 0.
   */
  public void setSpriteN(int n){
    if(n<0) n=0;
    if(n>=length)n=length-1;
    currentSprite=n;
  }

  public void setSprite(int index, Sprite sprite) {
    sprites[index] = sprite;
  }

  public void setX(int x) {
    this.x = x;
  }

  public void setY(int y) {
    this.y = y;
  }
  public void on() {
    active = true;
  }

  public void off() {
    active = false;
  }

  public boolean isActive() {
    return active;
  }

  public static final int RUN = 1;
  public static final int WALK = 2;
  /**
   * Last step passed to move; getMovedBy returns this same array, not a copy.
   */
  private int[] movedBy = new int[2];
  
  public void startAnimation() {
    animating = true;
  }

  public void stopAnimation() {
    animating = false;
  }

   public Sprite getSprite(int i) {
    return sprites[i];
  }

  public int getX() {
    return x;
  }

  public int getY() {
    return y;
  }

  public int[] getMovedBy() {
    return movedBy;
  }

  /**
   * While stopped, only the background step is applied and animation is not restarted.
   */
  protected void moveOver(int deltaX, int deltaY, BackgroundTiles bg) {
    int  [] movedBy = bg.getMovedBy();
    if (stopUntil > System.currentTimeMillis()) {
      move(movedBy[0], movedBy[1]);
      return;
    }
    startAnimation();
    move(deltaX + movedBy[0], deltaY + movedBy[1]);
  }

  protected void move(int deltaX, int deltaY) {
    movedBy[0] = deltaX;
    movedBy[1] = deltaY;
    setX(x+deltaX);
    setY(y+deltaY);
  }


  /**
   * The sprite counts as off screen only once it is more than its own width or height past the
   * clip bounds.
   */
  public boolean isOutOfScreen(Graphics g) {
    if (x > g.getClipWidth() + getW() ||
      y > g.getClipHeight() + getH() ||
      x < g.getClipX() - getW() ||
      y < g.getClipY() - getH()) {
      return true;
    }
    return false;
  }

  public int getW(){
    return getCurrentSprite().getW();
  }

  public int getH(){
    return getCurrentSprite().getH();
  }
  protected int velocity[]={0, 0};
  protected int[] velocityMax = {5, 5};
  protected int acceleration = 1;
  
  public int[] getVelocity() {
    return velocity;
  }

  public void setVelocity(int[] velocity) {
    this.velocity = velocity;
  }
  protected boolean[] movements = new boolean[4];
  protected int lastMovement = 0;

  /**
   * The index both marks the movements entry and selects the sprite, so it must be below 4 and is
   * clamped to length.
   */
  public void addMovement(int movement) {
    movements[movement] = true;
    lastMovement = movement;
    setSpriteN(movement);
    startAnimation();
  }

  public abstract void setMovementType(int movementType);
  public abstract void initPostLoad();

  /**
   * velocity is used as a per-axis magnitude, stepping toward the target; an axis whose coordinate
   * already matches does not move.
   */
  protected void moveCloseTo(Sprite spTarget) {
    int movex = 0;
    int movey = 0;
    if (spTarget.getX() < getX()) {
      movex -= velocity[0];
    }
    else if (spTarget.getX() > getX()) {
      movex += velocity[0];
    }
    if (spTarget.getY() < getY()) {
      movey -= velocity[1];
    }
    else if (spTarget.getY() > getY()) {
      movey += velocity[1];
    }
    move(movex, movey);
  }


  /**
   * moveOver with zero delta applies the background step, then the approach step is added only
   * when not stopped.
   */
  public void moveCloseToOver(Sprite spTarget, BackgroundTiles bg) {
    moveOver(0, 0, bg);
    if (stopUntil > System.currentTimeMillis()) {
      return;
    }
    startAnimation();
    moveCloseTo(spTarget);
  }

  /**
   * Each call changes velocity by acceleration; e.g. velocity 4, acceleration 1, velocityMax 5
   * gives 5, and further calls stay at 5.
   */
  protected void accelerateCloseTo(Sprite spTarget) {
    if (spTarget.getX() < getX()) {
      unaccelerate(0);
    }
    else if (spTarget.getX() > getX()) {
      accelerate(0);
    }
    if (spTarget.getY() < getY()) {
      unaccelerate(1);
    }
    else if (spTarget.getY() > getY()) {
      accelerate(1);
    }
    move(velocity[0], velocity[1]);
  }

  public void accelerateCloseToOver(Sprite spTarget, BackgroundTiles bg) {
    int[] movedBy = bg.getMovedBy();
    move(movedBy[0], movedBy[1]);
    if (stopUntil > System.currentTimeMillis()) {
      return;
    }
    startAnimation();
    accelerateCloseTo(spTarget);
  }

  protected void accelerate(int index) {
    velocity[index] += acceleration;
    if (velocity[index] > velocityMax[index]) {
      velocity[index] = velocityMax[index];
    }
  }

  protected void unaccelerate(int index) {
    velocity[index] -= acceleration;
    if (velocity[index] < -velocityMax[index]) {
      velocity[index] = -velocityMax[index];
    }
  }

  /**
   * Freezes self-driven movement for 1000 ms and halts animation.
   */
  public void shooted() {
    stopUntil = System.currentTimeMillis() + 1000; // 1 segundo
    stopAnimation();
  }

}
