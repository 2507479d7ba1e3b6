/*
 * Draws a scrolling background by repeating tile images over a grid of tile indices, shifted by a
 * scroll offset. doScroll advances that offset according to the scroll type, and move shifts it by
 * a delta the caller gives. doScroll resets the offset to zero once it passes one tile's size in
 * either direction. Sprites read the last step through getMovedBy so they can move with the
 * ground. A map must be set before draw is called, for example from getMapAutomatic.
 */
package arg.cba.oribe.sprites;

import javax.microedition.lcdui.Graphics;

public class BackgroundTiles {
	/**
	 * Scroll modes are passed to setScrollType as raw numbers from 0 to 4. In manual mode doScroll
	 * adds no movement, so only move shifts the background.
	 */
	private static int NO_SCROLL = 0;
	private static int HORIZONTAL_SCROLL = 1;
	private static int VERTICAL_SCROLL = 2;
	private static int DIAGONAL_SCROLL = 3;
	private static int MANUAL_SCROLL = 4;
	
	private int scrollType = MANUAL_SCROLL;
	
	private Sprite[] tiles;
	private int movimiento_x;
    private int movimiento_y;
    public BackgroundTiles () {
    	// Six tile images, each a single-frame sprite; a tile's array index is the value used in
    	// map cells and in idMap.
    	tiles = new Sprite[6];
    	for(int i=0; i<tiles.length; i++){
    		tiles[i] = new Sprite (1)
    		{
				public void initPostLoad(){
					
				}
			};
			tiles[i].on();
    	}
    	
    	tiles[0].addFrame(0, "/pic/tierra.png");
    	tiles[1].addFrame(0, "/pic/ground1.jpg");
    	tiles[2].addFrame(0, "/pic/cronkbkg2.jpg");
    	tiles[3].addFrame(0, "/pic/bulkhead_dark.jpg");
    	tiles[4].addFrame(0, "/pic/hexbkg2.png");
    	tiles[5].addFrame(0, "/pic/overlap.png");
    	
    }
    private int [] movedBy=new int[2];
    /**
     * movedBy is replaced by a fresh array on each call, so a reference obtained earlier from
     * getMovedBy does not see later steps. Each axis the mode scrolls moves 2 pixels per call.
     */
    public void doScroll(){
    	if(scrollType == NO_SCROLL){
	    	movedBy = new int[] {0, 0};
    	}
    	if(scrollType == VERTICAL_SCROLL){
	    	movedBy = new int[] {0, 2};
    	}
    	if(scrollType == HORIZONTAL_SCROLL){
	    	movedBy = new int[] {2, 0};
    	}
    	if(scrollType == DIAGONAL_SCROLL){
	    	movedBy = new int[] {2, 2};
    	}
    	if(scrollType == MANUAL_SCROLL){
	    	movedBy = new int[] {0, 0};
    	}
    	
 
    	movimiento_x += movedBy[0];
        movimiento_y += movedBy[1];
        // Wrapping is measured against the idMap tile. Example with a 64-pixel tile in vertical
        // mode: the 33rd call takes the offset from 64 to 66, so it drops to 0, and the step
        // reported through movedBy for that call is 0.
        if (movimiento_y > tiles[idMap].getH()) {
        	movedBy[1] = 0;        	
        	movimiento_y = movedBy[1];
        }
        if (movimiento_y < tiles[idMap].getH()*-1) {
        	movedBy[1] = 0;        	
        	movimiento_y = movedBy[1];
        }
        if (movimiento_x > tiles[idMap].getW()) {
        	movedBy[0] = 0;
        	movimiento_x = movedBy[0];
        }
        if (movimiento_x < tiles[idMap].getW() * -1) {
        	movedBy[0] = 0;
        	movimiento_x = movedBy[0];
        }
    }
    
    /**
     * Shifts the offset by the given delta and records it in movedBy. Only overshoot past the
     * positive tile size resets an axis to 0.
     */
    public void move(int deltax, int deltay)
    {
        movedBy[0] = deltax;
        movedBy[1] = deltay;
        movimiento_x +=  movedBy[0];
        movimiento_y += movedBy[1];
        
        if (movimiento_y > tiles[idMap].getH()) {
    		movedBy[1] = 0;
            movimiento_y = movedBy[1];
        }
        if (movimiento_x > tiles[idMap].getW()) {
    		movedBy[0] = 0;
            movimiento_x = movedBy[0];
        }
        
    }

    public void draw (Graphics g) {
        int lin, col;

        // Each cell repositions and draws the tile sprite for its index, so one sprite object
        // serves every cell with that index.
        for (lin = 0; lin < map.length; lin++) {
            for (col = 0; col < map[lin].length; col++) {
                int t = map[lin][col];
	            int x = 0;
	            int y = 0;
				if(scrollType == NO_SCROLL){
	                x = col * tiles[t].getW();
	                y = lin * tiles[t].getH();
				}
				if(scrollType == VERTICAL_SCROLL){
					x = col * tiles[t].getW();
	                // Starting one tile above, at lin-1, keeps the top row covered while a
	                // positive offset runs up to one tile height.
	                y = (lin-1) * tiles[t].getH() + movimiento_y;
				}
				if(scrollType == HORIZONTAL_SCROLL){
	                x = (col-1) * tiles[t].getW() + movimiento_x;
	                y = lin * tiles[t].getH();
				}
            	if(scrollType == DIAGONAL_SCROLL || scrollType == MANUAL_SCROLL ){
	                x = (col-1) * tiles[t].getW() + movimiento_x;
	                y = (lin-1) * tiles[t].getH() + movimiento_y;
            	}
            	
                tiles[t].setX(x);
                tiles[t].setY(y);                
                tiles[t].draw(g);                
            }
        }
    }
    int[][] map = null;
	private int idMap;
	
	public int getScrollType() {
		return scrollType;
	}
	public void setScrollType(int scrollType) {
		this.scrollType = scrollType;
	}
	public int[] getMovedBy() {
		return movedBy;
	}
	public void setMap(int[][] map) {
		this.map = map;
	}
	public Sprite[] getTiles() {
		return tiles;
	}
	public int[][] getMapAutomatic(int screenW, int screenH) {
		// Builds a grid filled with idMap that covers the screen plus three extra tiles per axis,
		// leaving room for the one-tile shift in draw. Example: a 240x320 screen with 64x64 tiles
		// gives 240/64+3 = 6 columns and 320/64+3 = 8 rows.
		int tileW = getTiles()[idMap].getW();
		int tileH = getTiles()[idMap].getH();
		
		int cantH = (screenW/tileW) + 3;
		int cantV = (screenH/tileH) + 3;
				
		int map[][] = new int[cantV][cantH];

		for(int i=0; i<map.length; i++){
			for(int j=0; j<map[i].length; j++){
				map[i][j] = idMap;
			}
		}
		
		return map;
	}
	public void setIdMap(int idMap) {
		// Indices at or beyond the tile count wrap, so 7 selects tile 1 of the six.
		this.idMap = idMap;
		if (idMap>=tiles.length)
			this.idMap = idMap % tiles.length;
	}
}
