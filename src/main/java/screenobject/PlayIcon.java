package screenobject;

import java.awt.Graphics;

import tools.Palette;

/** 
 * A clignotant play icon on main screen  
 ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** */

public class PlayIcon extends Drawable {

	// blinking colors, each shown for four steps
	private static final Palette colorArray[]={Palette.WHITE, Palette.BRIGHT_GREEN, Palette.GREEN, Palette.CYAN, Palette.BRIGHT_CYAN, Palette.BRIGHT_BLUE, Palette.BLUE, Palette.MAGENTA, Palette.BRIGHT_MAGENTA, Palette.BRIGHT_RED, Palette.RED, Palette.BROWN, Palette.YELLOW};

	// color index
	private int colorIndex=0;

	/** 
	 * next color of the play icon 
	 */
	public void nextColor(){
		colorIndex++;
		if (colorIndex==52)
			colorIndex=0;
	}

	/** 
	 * draw the play icon on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void draw(Graphics g) {
		// colored square icon
		g.setColor(colorArray[colorIndex>>2].getColor());
		g.drawRect(x,y,63,63);
		g.drawRect(x+1,y+1,61,61);
		g.fillRect(x+4,y+4,56,56);
		// black play icon
		g.setColor(Palette.BLACK.getColor());
		g.drawLine(x+18,y+16,x+49,y+31);
		g.drawLine(x+18,y+17,x+49,y+32);
		g.drawLine(x+18,y+18,x+18,y+45);
		g.drawLine(x+17,y+16,x+17,y+47);
		g.drawLine(x+18,y+46,x+49,y+31);
		g.drawLine(x+18,y+47,x+49,y+32);
	}
	
	/** 
	 * hide the play icon on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void hide(Graphics g) {
		g.fillRect(x,y,64,64);
	}

}
