/*
 * Draws an outlined bar filled in proportion to count over end; increment repaints the canvas at
 * once.
 */
package arg.cba.oribe.util;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class ProgressBar {
  private int count = 0;
  private int end = 100;
  private int x, y;
  private int height,width;
  private Canvas screen;

   int red;
   int green;
   int blue;

  public ProgressBar(int x, int y,int width,int height, Canvas screen) {
    this.x = x;
    this.y = y;
    this.screen = screen;
    this.height=height;
    this.width=width;
  }

  public void paint(Graphics g) {
    g.setColor(red, green, blue);
    g.drawRect(x, y, width, height);
    // Integer fill width: count 3, width 100, end 12 gives 25 pixels.
    g.fillRect(x, y, (count*width/end), height);
  }

  public void increment() {
    count++;
    screen.repaint();
    // Forces the pending repaint to run before returning.
    screen.serviceRepaints();
  }

  public int getEnd() {
    return end;
  }

  public void setEnd(int end) {
    this.end = end;
  }

  public void setColor(int r,int g,int b){
    red=r;green=g;blue=b;
  }

}
