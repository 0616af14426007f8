package screenobject;

import java.awt.Graphics;

import tools.Palette;

/** 
 * a score value.  
 ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** */

public class Score extends Drawable {

	// score value
	private int value=0;

	// score color
	private Palette color=Palette.BLACK;

	/** 
	 * set the score value    
	 * @param value, new score value 
	 */
	public void setValue(int value){
		this.value=value;
	}

	/** 
	 * set the color    
	 * @param color, new score color 
	 */
	public void setColor(Palette color){
		this.color=color;
	}

	/** 
	 * score drawing    
	 * @param g a graphics component
	 */
	private void commonDraw(Graphics g) {
		String scoreModel=Integer.toString(value);
		int i, offset=x;
		for (i=0; i<scoreModel.length(); i++)
			offset+=showDigit(g, offset, y, scoreModel.charAt(i));
	
	}

	/** 
	 * draw the score on the graphic screen    
	 * @param g, graphic screen  
	 */
	public void draw(Graphics g) {
		g.setColor(color.getColor());
		commonDraw(g);
	}
	
	/** 
	 * hide the score on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void hide(Graphics g) {
		commonDraw(g);
	}
  
}
