/*
 * Declares thirteen no-argument void callbacks, one per game event (egg break and unbreak, fire,
 * game over, explosion, seven combo levels, warning), each left for implementers to define.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.worldListener;

public interface WorldListener1 {
	public void eggBreak();
	public void eggUnbreak();
	public void fire();
	public void gameOver();
	public void explosion();
	public void combo1();
	public void combo2();
	public void combo3();
	public void combo4();
	public void combo5();
	public void combo6();
	public void combo7();
	public void warning();
}
