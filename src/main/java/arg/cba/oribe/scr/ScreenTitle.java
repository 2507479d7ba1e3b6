/*
 * Draws the 20-pixel HUD bar at the top of the screen with life against the win target and the
 * total score. Pantalla sets the three values and calls draw each frame.
 */
package arg.cba.oribe.scr;

import javax.microedition.lcdui.Graphics;

public class ScreenTitle
{
    private int height= 20;
    private int lifeToShow= 0;
    private int lifeToWin= 0;
    private int totalPoints;

    /**
     * Clips to the bar, fills it black, adds an orange border and both texts. It then moves the
     * clip to the strip below the bar, so callers draw under it. With a clip height of 320,
     * oldheight is 300 and the final clip is y 20, height 300.
     */
    public void draw(Graphics g)
    {
        int oldheight= g.getClipHeight()-height;
        g.setClip(
                0,
                0,
                g.getClipWidth(),
                height);

        g.setColor(
                0,
                0,
                0);
        g.fillRect(
                0,
                0,
                g.getClipWidth(),
                height);

        g.setColor(
                255,
                128,
                0);
        // getClipHeight here is the bar height set just above, so the border frames only the bar.
        g.drawRect(
                0,
                0,
                g.getClipWidth()-1,
                g.getClipHeight()-1);

        g.drawString(
                "Life: "+lifeToShow+" of "+lifeToWin,
                2,
                2,
                Graphics.TOP|Graphics.LEFT);

        // Right-anchored at the clip's right edge, so the score stays aligned whatever its digit
        // count.
        g.drawString(
                "Total: "+totalPoints,
                g.getClipWidth()-1,
                2,
                Graphics.TOP|Graphics.RIGHT);

        // Cambia el clipping
        g.setClip(
                0,
                height,
                g.getClipWidth(),
                oldheight);
    }

    public int getHeight()
    {
        return this.height;
    }

    public void setLife(int life)
    {
        lifeToShow= life;
    }

    public int getLifeToWin()
    {
        return lifeToWin;
    }

    public void setLifeToWin(int lifeToWin)
    {
        this.lifeToWin= lifeToWin;
    }

    public void setTotalPoints(int totalPoints)
    {
        this.totalPoints= totalPoints;
    }
}
