/*
 * Holds one player's racket position and size, score and life count, starting from 0, 0, 0 and 3
 * lives.
 */
package model;

public class PlayerProperties {
	public static final int MAX_NB_LIVES = 4;

	private int position = 0; // horizontal position of the racket
	private int score = 0;
	private int nbLives = 3;
	private int racketSize = 0; 

	public int getPosition() {
		return position;
	}
	public void setPosition(int position) {
		this.position = position;
	}

	public int getScore() {
		return score;
	}
	public void resetScore() {
		this.score = 0;
	}
	public void incrementScore(boolean bonus) {
		// Adds 75 when bonus is true, else 25; two plain calls and one bonus call give 125.
		if (bonus) {
			this.score += 75;
		} else {
			this.score += 25;
		}
	}
	public int getNbLives() {
		return nbLives;
	}
	public void resetNbLives() {
		this.nbLives = 3;
	}
	public void incrementNbLives() {
		// At MAX_NB_LIVES (4) the call does nothing.
		if (this.nbLives < MAX_NB_LIVES) {
			this.nbLives++;
		}
	}
	public void decrementNbLives() {
		// No lower bound, so lives can reach zero or go negative; callers must check the count.
		this.nbLives--;
	}
	public int getRacketSize() {
		return this.racketSize;
	}
	public void setRacketSize(int racketSize) {
		this.racketSize = racketSize;
	}
}
