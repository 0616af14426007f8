package screenobject;

import java.awt.Graphics;

import model.PlayerProperties;

import tools.Palette;

/** 
 * player lives.  
 ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** ***** */

public class PlayerLives extends Drawable {

	// number of lives
	private int nbLives=0;

	/** 
	 * set the number of lives    
	 * @param nbLives, number of lives 
	 */
	public void setNbLives(int nbLives){
		this.nbLives=nbLives;
	}

	/** 
	 * draw the player lives on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void draw(Graphics g) {
		// Each life takes a 28-pixel slot drawn as five rows, y 570 to 574, widest in the middle.
		// For i=2 the widest rows span x 73 to 94.
		for(int i=0; i<nbLives; i++){ // tracer vies restantes
       		g.setColor(Palette.GREY.getColor());
       		g.drawLine(28*i+21,570,28*i+34,570);
       		g.drawLine(28*i+17,574,28*i+38,574);
       		g.setColor(Palette.SILVER.getColor());
       		g.drawLine(28*i+20,571,28*i+35,571);
       		g.drawLine(28*i+18,573,28*i+37,573);
       		g.setColor(Palette.WHITE.getColor());
       		g.drawLine(28*i+19,572,28*i+36,572);
		}
		// Slots from nbLives up to MAX_NB_LIVES are repainted in the lost-life colours, so a lost
		// life does not stay drawn. None are repainted when nbLives is at or above the maximum.
		for (int i=nbLives; i<PlayerProperties.MAX_NB_LIVES; i++){ // effacer vies perdues
            g.setColor(Palette.BLACK.getColor());
            g.drawLine(28*i+21,570,28*i+34,570);
            g.drawLine(28*i+17,574,28*i+38,574);
            g.setColor(Palette.BLUE.getColor());
            g.drawLine(28*i+20,571,28*i+35,571);
            g.drawLine(28*i+18,573,28*i+37,573);
            g.setColor(Palette.BRIGHT_BLUE.getColor());
            g.drawLine(28*i+19,572,28*i+36,572);
		}
	}

	/** 
	 * hide the player lives on the graphic screen   
	 * @param g, graphic screen  
	 */
	public void hide(Graphics g) {
       
	}
}
