/*
 * Declares the host services a game screen calls: byte-sized level progress and lives, coins,
 * score saving and sending, sound and vibration state, ads and prompts, with confirm reporting its
 * answer through a ConfirmInterface1.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.interfaces;

public interface RequestHandler1 {
	byte getLevelPass();
	void saveLevelPass(byte levelPass);
	void showToast(String mess);
	void onExit();
	void onInfo();
	void onViewScore();
	void onDownload();
	void onShare();
	void saveScore(int score);
	void sendScore(int score);
	void sendScoreWhenDie(int score);
	void setVisableAdmod(boolean visable);
	int getCoins();
	void saveCoins(int coins);
	byte getLife();
	void saveLife(byte life);
	void saveSoundState(boolean state);
	void saveVibrateState(boolean state);
	boolean getSoundState();
	boolean getVibrateState();
	void confirm(ConfirmInterface1 confirmInterface);
	void confirmBuyCoins();
}
