/*
 * Draws a 12×12 pixel ball sprite in one of two colour schemes, chosen by the fire-mode flag, and
 * erases it from where it was before its last move. setPosition records the old coordinates before
 * moving, so the expected sequence per frame is setPosition, then hide to erase the old spot, then
 * draw at the new one. Drawing reads the inherited x and y directly, with each pixel offset fixed
 * in code.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

/** 
 * A player ball that can be normal or flaming fire. 
 ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** */

public class PlayerBall extends Drawable {

	// previous position
	private int previousPositionX;
	/**
	 * Hold the coordinates from before the most recent setPosition call and are read only by hide.
	 * Two moves without a hide in between lose the earlier spot, so that area is never erased.
	 */
	private int previousPositionY;

	// fire mode or not
	private boolean isFireMode;

	/**
	 * default position and configuration of the ball 
	*/
    public PlayerBall() { 
		// Goes through the overriding setPosition, so the previous position takes whatever x and y
		// held before construction.
		setPosition(0,0);
		isFireMode=false;
	}

	/** 
	 * fire mode or not
	 * @return isFireMode
	 */
	public boolean isFireMode() {
		return isFireMode;
	}
	
	/** 
	 * set fire mode or not
	 * @param isFireMode
	 */
	public void setFireMode(boolean isFireMode) {
		// Only changes the flag; the sprite's look changes on the next draw call.
		this.isFireMode=isFireMode;
	}
	
	/** 
	 * set position, keeping the previous position for hiding
	 * @param x, new position value
	 * @param y, new position value
	 */ 
	public void setPosition(int x, int y){
		// Must be captured before the super call, because that call overwrites this.x and this.y
		// with the new values.
		previousPositionX=this.x;
		previousPositionY=this.y;
		super.setPosition(x, y);
	}
	
	/** 
	 * draw the player ball on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void draw(Graphics g) {
		
		// The flag alone selects which palette and pixel pattern is painted; both patterns fit in
		// the same 12×12 box.
		if (isFireMode) { // ball in fire mode

			// drawRect with width and height 0 paints a single pixel, because it covers width+1 by
			// height+1 pixels. For example, drawRect(x+4,y+8,2,1) fills the 3×2 block from
			// x+4..x+6 and y+8..y+9.
			g.setColor(Palette.RED.getColor()); // red 
			g.drawRect(x+6,y,0,0);
			g.drawRect(x+2,y+1,0,0);
			g.drawRect(x+7,y+1,0,0);
			g.drawRect(x+1,y+2,0,0);
			g.drawRect(x+8,y+2,0,0);
			g.drawRect(x+9,y+3,0,4);
			g.drawRect(x,y+4,0,0);
			g.drawRect(x+1,y+5,0,0);
			g.drawRect(x+8,y+5,0,0);
			g.drawRect(x+1,y+6,1,0);
			g.drawRect(x+7,y+6,1,0);
			g.drawRect(x+2,y+7,1,0);
			g.drawRect(x+6,y+7,1,0);
			g.drawRect(x+3,y+8,1,0);
			g.drawRect(x+4,y+8,2,1);
			g.drawRect(x+7,y+9,0,0);

			// Colours are painted in sequence, so where two layers share a pixel, the colour set
			// later wins.
			g.setColor(Palette.BRIGHT_RED.getColor()); // bright red
			g.drawRect(x+4,y,1,0);
			g.drawRect(x+7,y,0,0);
			g.drawRect(x+3,y+1,0,0);
			g.drawRect(x+6,y+1,0,0);
			g.drawRect(x+8,y+1,0,0);
			g.drawRect(x+2,y+2,0,0);
			g.drawRect(x+7,y+2,0,0);
			g.drawRect(x+9,y+2,1,0);
			g.drawRect(x+1,y+3,0,1);
			g.drawRect(x+8,y+3,0,1);
			g.drawRect(x+10,y+4,1,0);
			g.drawRect(x,y+5,0,2);
			g.drawRect(x+2,y+5,0,0);
			g.drawRect(x+7,y+5,0,0);
			g.drawRect(x+10,y+5,0,1);
			g.drawRect(x+3,y+6,0,0);
			g.drawRect(x+6,y+6,0,0);
			g.drawRect(x+1,y+7,0,0);
			g.drawRect(x+4,y+7,1,0);
			g.drawRect(x+8,y+7,0,0);
			g.drawRect(x+10,y+7,1,0);
			g.drawRect(x+2,y+8,0,0);
			g.drawRect(x+7,y+8,0,0);
			g.drawRect(x+9,y+8,0,0);
			g.drawRect(x+1,y+9,0,0);
			g.drawRect(x+3,y+9,0,0);
			g.drawRect(x+8,y+9,0,0);
			g.drawRect(x+10,y+9,0,0);
			g.drawRect(x+2,y+10,0,0);
			g.drawRect(x+4,y+10,3,0);
			g.drawRect(x+9,y+10,0,0);
			g.drawRect(x+4,y+11,0,0);
			g.drawRect(x+7,y+11,0,0);

			g.setColor(Palette.YELLOW.getColor()); // yellow 
			g.drawRect(x+4,y+1,1,0);
			g.drawRect(x+9,y+1,0,0);
			g.drawRect(x+3,y+2,0,0);
			g.drawRect(x+6,y+2,0,0);
			g.drawRect(x+2,y+3,0,1);
			g.drawRect(x+7,y+3,0,1);
			g.drawRect(x+10,y+3,0,0);
			g.drawRect(x+3,y+5,0,0);
			g.drawRect(x+6,y+5,0,0);
			g.drawRect(x+11,y+5,0,1);
			g.drawRect(x+4,y+6,1,0);
			g.drawRect(x+1,y+8,0,0);
			g.drawRect(x+8,y+8,0,0);
			g.drawRect(x+10,y+8,0,0);
			g.drawRect(x+2,y+9,0,0);
			g.drawRect(x+9,y+9,0,0);
			g.drawRect(x+3,y+10,0,0);
			g.drawRect(x+8,y+10,0,0);
			g.drawRect(x+5,y+11,1,0);

			// This white highlight repeats the first three white calls of normal mode, so both
			// modes share the same shine spot.
			g.setColor(Palette.WHITE.getColor()); // white 
			g.drawRect(x+4,y+2,1,0);
			g.drawRect(x+3,y+3,3,1);
			g.drawRect(x+4,y+5,1,0);

		} else{ // ball in normal mode

			// Offsets reach at most x+11 and y+11, matching the 12×12 area that hide clears.
			g.setColor(Palette.BLUE.getColor()); // blue
			g.drawRect(x+6,y,0,0);
			g.drawRect(x+2,y+1,1,0);
			g.drawRect(x+7,y+1,1,0);
			g.drawRect(x+1,y+2,1,0);
			g.drawRect(x+8,y+2,0,0);
			g.drawRect(x+9,y+3,0,1);
			g.drawRect(x,y+4,0,0);
			g.drawRect(x+8,y+5,0,0);
			g.drawRect(x+11,y+5,0,0);
			g.drawRect(x,y+6,0,1);
			g.drawRect(x+2,y+6,0,0);
			g.drawRect(x+7,y+6,0,0);
			g.drawRect(x+3,y+7,0,0);
			g.drawRect(x+6,y+7,0,0);
			g.drawRect(x+4,y+8,1,0);
			g.drawRect(x+1,y+9,1,0);
			g.drawRect(x+2,y+10,1,0);

			g.setColor(Palette.GREY.getColor()); // grey 
			g.drawRect(x+4,y,1,0);
			g.drawRect(x+7,y,0,0);
			g.drawRect(x+3,y+1,0,0);
			g.drawRect(x+6,y+1,0,0);
			g.drawRect(x+9,y+1,0,1);
			g.drawRect(x+2,y+2,0,0);
			g.drawRect(x+7,y+2,0,0);
			g.drawRect(x+1,y+3,0,1);
			g.drawRect(x+8,y+3,0,1);
			g.drawRect(x+10,y+3,0,0);
			g.drawRect(x+10,y+4,1,0);
			g.drawRect(x,y+5,0,0);
			g.drawRect(x+2,y+5,0,0);
			g.drawRect(x+7,y+5,0,0);
			g.drawRect(x+9,y+5,1,0);
			g.drawRect(x+1,y+6,0,2);
			g.drawRect(x+3,y+6,0,0);
			g.drawRect(x+6,y+6,0,0);
			g.drawRect(x+8,y+6,1,0);
			g.drawRect(x+11,y+6,0,0);
			g.drawRect(x+2,y+7,0,0);
			g.drawRect(x+4,y+7,1,0);
			g.drawRect(x+7,y+7,0,0);
			g.drawRect(x+3,y+8,0,0);
			g.drawRect(x+6,y+8,0,0);
			g.drawRect(x+2,y+9,0,0);
			g.drawRect(x+4,y+9,1,0);
			g.drawRect(x+10,y+9,0,0);
			g.drawRect(x+3,y+10,0,0);
			g.drawRect(x+9,y+10,0,0);
			g.drawRect(x+4,y+11,1,0);

			g.setColor(Palette.SILVER.getColor()); // silver
			g.drawRect(x+4,y+1,1,0);
			g.drawRect(x+3,y+2,0,0);
			g.drawRect(x+6,y+2,0,0);
			g.drawRect(x+10,y+2,0,0);
			g.drawRect(x+2,y+3,0,1);
			g.drawRect(x+7,y+3,0,1);
			g.drawRect(x+1,y+5,0,0);
			g.drawRect(x+3,y+5,0,0);
			g.drawRect(x+6,y+5,0,0);
			g.drawRect(x+4,y+6,1,0);
			g.drawRect(x+10,y+6,0,0);
			g.drawRect(x+8,y+7,1,0);
			g.drawRect(x+11,y+7,0,0);
			g.drawRect(x+2,y+8,0,0);
			g.drawRect(x+7,y+8,1,0);
			g.drawRect(x+10,y+8,0,0);
			g.drawRect(x+3,y+9,0,0);
			g.drawRect(x+6,y+9,1,0);
			g.drawRect(x+9,y+9,0,0);
			g.drawRect(x+4,y+10,1,0);
			g.drawRect(x+8,y+10,0,0);
			g.drawRect(x+6,y+11,1,0);

			// White is painted last, so it sits on top of the grey and silver layers; its last
			// four calls add a lower-right glint not present in fire mode.
			g.setColor(Palette.WHITE.getColor()); // white 
			g.drawRect(x+4,y+2,1,0);
			g.drawRect(x+3,y+3,3,1);
			g.drawRect(x+4,y+5,1,0);
			g.drawRect(x+10,y+7,0,0);
			g.drawRect(x+9,y+8,0,0);
			g.drawRect(x+8,y+9,0,0);
			g.drawRect(x+6,y+10,1,0);
		}
	}
	
	/** 
	 * hide the player ball on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void hide(Graphics g) {
		// fillRect covers exactly 12×12 pixels, offsets 0..11, using whatever colour g currently
		// holds, so the caller sets the background colour first. If the ball moved less than 12
		// pixels and draw ran before hide, this fill would also wipe part of the new sprite.
		g.fillRect(previousPositionX,previousPositionY,12,12);
	}
}
