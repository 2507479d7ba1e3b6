/*
 * Base class for positioned, animated image sprites. Frames are registered as paths, and getSprite
 * loads each one through ResourceLoader on first use, so getW, getH and drawing may load an image.
 * The stored position is the top-left corner or the center depending on type, every draw replaces
 * it, and collision tests convert it to a top-left corner. Subclasses supply initPostLoad, which
 * the subclasses here use to set collision points, often from the loaded image size.
 */
package arg.cba.oribe.sprites;

import arg.cba.oribe.util.ResourceLoader;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public abstract class Sprite
{
	/**
	 * Pixels per axis added by the no-argument move.
	 */
	protected int [] velocity = new int[2];
	
	protected static final int TYPE_CENTERED = 0;
	
	protected static final int TYPE_TOPLEFT = 1;

	/**
	 * When true the animation wraps from the last frame to 0; otherwise it holds on the last
	 * frame.
	 */
	private boolean loop = true;
	
	private boolean mirror = false;
	
	
	
	private int posx;
	
    private int posy;
    
    private boolean active;
    
    private int frame;
    
    private int nframes;
    
    private Image sprites[];
	
    private String imgPaths[];
    private int type = TYPE_TOPLEFT;
    
    public abstract void initPostLoad();

    public Sprite(int n)
    {
    	active = false;
    	frame = 0;
    	
        this.nframes = n;
        sprites = new Image[n];
		imgPaths = new String[n];
        
        on();
    }
    public void setX(int x)
    {
        posx = x;
    }

    public void setY(int y)
    {
        posy = y;
    }

    public int getX()
    {
        return posx;
    }

    public int getY()
    {
        return posy;
    }
    
    public int getW(){
    	
    	return getCurrentImage().getWidth();
    }
    
    public int getH(){
    	
    	return getCurrentImage().getHeight();
    }

    
    public void on()
    {
        active = true;
    }
    
    public void off()
    {
        active = false;
        // Turning a sprite off also parks it at (-100, -100).
        posx = -100;
        posy = -100;
    }
    
    public boolean isActive()
    {
        return active;
    }
    
    public void selFrame(int frameno)
    {
        frame = frameno;
    }

    public int frames()
    {
        return nframes;
    }

	public void addFrame(int frameno, String path) {
		
		
		// Only records the path; getSprite fetches the image on first use. A slot that already
		// holds an image is left alone.
		if(sprites[frameno]==null){
			ResourceLoader.addImgPath(path);
			imgPaths[frameno]=path;
		}
	}
    
    protected void drawAt (Graphics g, int px, int py)
    {
    	if (type == TYPE_TOPLEFT)
    		g.drawImage(getSprite(frame), px, py, Graphics.LEFT|Graphics.TOP);
    	else if (type == TYPE_CENTERED)
    		g.drawImage(getSprite(frame), px, py, Graphics.HCENTER|Graphics.VCENTER);
    	
        // The drawn position becomes the stored position, so drawAt also moves the sprite.
        posx = px;
        posy = py;
    }

    
    public void draw (Graphics g)
    {
        drawAt (g, posx, posy);
    }

    public boolean collision (Sprite sp)
    {
    	if(sp.isActive() == false)
    		return false;
    	
        int spW = sp.getW ();
        int spH = sp.getH ();

        int meX = getX ();
        int meY = getY ();    
        
        // Collision points are offsets from the top-left corner, so a centered sprite first
        // converts its anchor. Example: a 40x40 centered sprite at (100,100) with point {20,20}
        // tests (100,100). A 30x30 top-left sprite at (90,90) contains that point, since 90 < 100
        // < 120 on both axes, so the two collide.
        if (type == TYPE_CENTERED)
        {
        	meX -= getW()/2;
        	meY -= getH()/2;
        }
        
        int spX = sp.getX ();
        int spY = sp.getY ();    

        if (sp.type == TYPE_CENTERED)
        {
        	spX -= sp.getW()/2;
        	spY -= sp.getH()/2;
        }
        
        for (int i = 0; i < this.pointsOfCollision.length; i++)
        {
            int meXCol = meX+ this.pointsOfCollision[i][0];
            int meYCol = meY+ this.pointsOfCollision[i][1];
        
            // cond is false exactly when the point lies strictly inside the other sprite's box; a
            // point on an edge does not count.
            boolean cond = !(
                (spX < meXCol) &
                (meXCol < spX + spW) &
                (spY < meYCol) &
                (meYCol < spY + spH)
                ); 
            if (cond == false)
                return true;    
        }
        return false;
        
    }    
    
    private void animate()
    {
        if (animating)
        {
	    	frame++; 
	        // Example with 5 frames: frame 4 steps to 5, then becomes 0 when looping or stays at 4
	        // otherwise. Because draw runs before this step, the frame drawn is the one before it.
	        if (frame >= nframes) {
	        	if(loop)
	        		frame = 0;
	        	else
	        		frame = nframes-1;
	        }
        }
    }
    
    
    public void drawAnimated (Graphics g)
    {
        draw (g);
        animate ();
    }

    public void move (int dx, int dy)
    {
        setX (getX () + dx);
        setY (getY () + dy);
    }

    private boolean animating;
    
    public void drawAnimatedAt(Graphics g, int x, int y)
    {
    	drawAt (g, x, y);
        animate ();
    }

    public void startAnimation()
    {
    	animating = true;
    }

    public void stopAnimation()
    {
    	animating = false;
    }    

    public Image getCurrentImage()
    {
    	return getSprite(frame);
    }

	public boolean isOutOfScreen(Graphics g) {
		// True once the anchor is more than one sprite size beyond the clip, with clip width and
		// height taken as the far edges.
		if(		(posx>g.getClipWidth() + getW())||
			    (posy>g.getClipHeight() + getH())||
			    (posx<g.getClipX()- getW())||
			    (posy<g.getClipY() - getH()) 
		){
			return true;
		}else{
			return false;
		}
	}
    
    protected void addFrame(int frameno, Image img){
    	if(sprites[frameno]==null){
    		sprites[frameno]=img;
    		// Resets the collision points to the single image center, replacing any points set
    		// earlier.
    		this.pointsOfCollision = new int [][] { {(img.getWidth()/2), (img.getHeight()/2) } };
    	}
    }

	public void moveOver(int x,int y, BackgroundTiles bg) {
		int [] movedBy = bg.getMovedBy();
		// Adding the background's last step keeps the sprite fixed relative to the scrolling
		// ground; for example, x 5 with a step of 2 moves 7 pixels.
		move (x+movedBy[0], y+movedBy[1]);
		
	}

	protected int[][] pointsOfCollision= {new int [] {0, 0}};

    protected Image getSprite(int index){
		// Lazy load: the first access fetches the registered path, and later accesses reuse the
		// cached image.
		if(sprites[index]==null){
			sprites[index]= ResourceLoader.getImage (imgPaths[index]);
		}
    
		return sprites[index];
    }


	public boolean isLoop() {
		return loop;
	}

	public void setLoop(boolean loop) {
		this.loop = loop;
	}

	public boolean isMirror() {
		return mirror;
	}

	public void setMirror(boolean mirror) {
		this.mirror = mirror;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public void move(){
		move(velocity[0], velocity[1]);
	}
}
