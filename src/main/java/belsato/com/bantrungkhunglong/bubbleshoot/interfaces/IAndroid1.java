package belsato.com.bantrungkhunglong.bubbleshoot.interfaces;

import java.util.HashMap;

/**
 * This is the bridge through which game code reaches platform services: scores, coins,
 * achievements, ads, sharing and sign-in.
 */
public interface IAndroid1 {

    public boolean onPlayv1();

    public void onSaveScorev1(int score);
    public void onSaveCoinv1(int coins);
    public int onGetScorev1();
    public void onSaveNumberPlayv1(int numberPlay);
    public void onInfov1();
    public void onExitv1();
    /**
     * Overloaded with the single-argument onDisplayPostScorev1, which appears further down.
     */
    public void onDisplayPostScorev1(int score,int value);
    public void onDisplayPaymentv1();
    public int onGetCoinv1();
    public void onAddCoinv1();
    public void onAdViewv1(boolean visiable);
    public void onHighScorev1(int score);
    public void onVisiableCoinv1(boolean visiable);
    public void saveCoinv1(int coins);
    public void onSharev1();
    public int onCopyright(int pos);
    public void onShopv1();
    public void onDownloadv1();

    public boolean onGetWarriors1v1();
    public boolean onGetWarriors2v1();
    public boolean onGetWarriors3v1();
    public boolean onGetRichv12();
    public boolean onGetEnthusev1();
    public boolean onGetHerosv1();
    public boolean onGetPlayfulv1();
    public boolean onGetGiantv1();
    public boolean onGetExcellentv1();
    public void onSaveWarriors1();
    public void onSaveWarriors2();
    public void onSaveWarriors3();
    public void onSaveRich();
    public void onSaveEnthuse();
    public void onSaveHeros();
    public void onSavePlayful();
    public void onSaveGiant();
    public void onSaveExcellent();
    public int onGetNumberPlay1();
    public int onGetCopy();
    public void onShowImageSocial();
    public void onHideImageSocial();
    public void showScial(boolean is);
    public void saveUserName(String name);
    public void showAdsv1();
    /**
     * This takes a long while onSaveScorev1 takes an int. getScore returns the long.
     */
    public void saveScore(long score);
    public String getUserName();
    public void onViewScore();
    public void saveSound(boolean sound,boolean vibrate);
    public void setPostScorev1(boolean post);
    public void showToastv1(String mes);
    public void onSubmitScore(int score);
    /**
     * Returns the top entries as a map keyed by Integer.
     */
    public HashMap<Integer,String> getTop10();
    public void onDisplayPostScorev1(int score);
    public void onShowRecieved();
    public void onShowRecieve(int value);
    public boolean onBuyItem(int item);
    public void onBuyCoins();
    public boolean getSound();
    public boolean getViberate();
    public void onStartAchievement();
    public void onStopAchievement();
    /**
     * getSignedInGPGS reports whether this Google Play Games Services sign-in succeeded.
     */
    public void loginGPGS();
     public boolean getSignedInGPGS();
    public void openAchievementCommunicate();
    public void onOpenHightScore();
    public void onShowCondition();
    public long getScore();
}
