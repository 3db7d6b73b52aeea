/*
 * Declares the platform calls the game makes into its host: saving and reading score, coins and
 * play count, ads, sharing, shop and payment screens, nine achievement flags each with a getter
 * and a saver, leaderboard and sign-in calls, and sound and vibration settings.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.interfaces;

import java.util.HashMap;

public interface IAndroid1 {

    public boolean onPlay();

    public void onSaveScore(int score);
    public void onSaveCoin(int coins);
    public int onGetScore();
    public void onSaveNumberPlay(int numberPlay);
    public void onInfo();
    public void onExit();
    /**
     * Overloaded with the single-argument onDisplayPostScore, which appears further down.
     */
    public void onDisplayPostScore(int score,int value);
    public void onDisplayPayment();
    public int onGetCoin();
    public void onAddCoin();
    /**
     * The boolean argument chooses whether the ad view is shown; onVisiableCoin and showScial take
     * the same kind of flag.
     */
    public void onAdView(boolean visiable);
    public void onHighScore(int score);
    public void onVisiableCoin(boolean visiable);
    public void saveCoin(int coins);
    public void onShare();
    public int onCopyright(int pos);
    public void onShop();
    public void onDownload();

    /**
     * Achievement flags pair by suffix, such as onGetGiant returning a boolean and onSaveGiant
     * taking no argument.
     */
    public boolean onGetWarriors1();
    public boolean onGetWarriors2();
    public boolean onGetWarriors3();
    public boolean onGetRich();
    public boolean onGetEnthuse();
    public boolean onGetHeros();
    public boolean onGetPlayful();
    public boolean onGetGiant();
    public boolean onGetExcellent();
    public void onSaveWarriors1();
    public void onSaveWarriors2();
    public void onSaveWarriors3();
    public void onSaveRich();
    public void onSaveEnthuse();
    public void onSaveHeros();
    public void onSavePlayful();
    public void onSaveGiant();
    public void onSaveExcellent();
    public int onGetNumberPlay();
    public int onGetCopy();
    public void onShowImageSocial();
    /**
     * Social images are shown and hidden through two separate calls rather than one flag.
     */
    public void onHideImageSocial();
    public void showScial(boolean is);
    public void saveUserName(String name);
    public void showAds();
    /**
     * This takes a long while onSaveScore takes an int. getScore returns the long.
     */
    public void saveScore(long score);
    public String getUserName();
    public void onViewScore();
    /**
     * Sound and vibration are saved together in one call but read through the separate getSound
     * and getViberate.
     */
    public void saveSound(boolean sound,boolean vibrate);
    public void setPostScore(boolean post);
    public void showToast(String mes);
    public void onSubmitScore(int score);
    public HashMap<Integer,String> getTop10();
    public void onDisplayPostScore(int score);
    public void onShowRecieved();
    public void onShowRecieve(int value);
    /**
     * onBuyItem reports its outcome as a boolean for the given item, while onBuyCoins returns
     * nothing.
     */
    public boolean onBuyItem(int item);
    public void onBuyCoins();
    public boolean getSound();
    public boolean getViberate();
    public void onStartAchievement();
    public void onStopAchievement();
    public void loginGPGS();
     public boolean getSignedInGPGS();
    public void openAchievementCommunicate();
    public void onOpenHightScore();
    public void onShowCondition();
    public long getScore();
}
