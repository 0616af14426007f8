package screenobject;

import java.awt.Graphics;

import tools.Palette;

/** 
 * a player racket with a size and a position  
 ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** */

public class PlayerRacket extends Drawable {

	// racket width
	private int size;

	// previous position
	private int previousPositionX;

	/**
	 * default position and default size of the racket 
	*/
	public PlayerRacket() { 
		setPosition(0,0);
		size=0;
	}

	/** 
	 * set position, keeping the previous x position for hiding
	 * @param x, new position value
	 * @param y, new position value
	 */ 
	public void setPosition(int x, int y){
		previousPositionX=this.x;
		super.setPosition(x, y);
	}

	/** 
	 * return the size of the racket 
	 * @return size 
	 */
	public int getSize(){
		return size;
	}

	/** 
	 * set the size of the racket 
	 * @param size, new size 
	 */
	public void setSize(int size){
		this.size=size;
	}

	/** 
	 * draw the player racket on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void draw(Graphics g) {
		g.setColor(Palette.GREY.getColor());
		g.drawLine(x+13,y,x+size-14,y);
		g.drawLine(x+11,y+2,x+size-12,y+2);
		g.drawLine(x+2,y+11,x+size-3,y+11);
		g.drawLine(x,y+13,x+size-1,y+13);
		g.setColor(Palette.SILVER.getColor());
		g.drawLine(x+12,y+1,x+size-13,y+1);
		g.drawLine(x+10,y+3,x+size-11,y+3);
		g.drawLine(x+9,y+4,x+size-10,y+4);
		g.drawLine(x+4,y+9,x+size-5,y+9);
		g.drawLine(x+3,y+10,x+size-4,y+10);
		g.drawLine(x+1,y+12,x+size-2,y+12);
		g.setColor(Palette.WHITE.getColor());
		g.drawLine(x+8,y+5,x+size-9,y+5);
		g.drawLine(x+7,y+6,x+size-8,y+6);
		g.drawLine(x+6,y+7,x+size-7,y+7);
		g.drawLine(x+5,y+8,x+size-6,y+8);
	}
	
	/** 
	 * hide the player racket on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void hide(Graphics g) {
		g.fillRect(previousPositionX,556,size,14);
	}
}
