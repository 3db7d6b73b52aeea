/*
 * Builds a full MainActivity under Robolectric before each test, then calls the bridge methods the
 * way the game's screens do and checks the stored preferences, the returned values, the toasts and
 * the dialogs. Bridge calls that show anything post their work to the main looper, so a test runs
 * that looper before it reads the latest toast or dialog. Coins start at 500, and each expected
 * figure follows from that.
 */
package belsato.com.bantrungkhunglong.bubbleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.widget.FrameLayout;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import belsato.com.bantrungkhunglong.bubbleshoot.screen.GameScreen1;

/**
 * The Android host and its bridge, called as the game's screens call it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // The JVM test cannot load libGDX's native libraries, so loading them is turned off before
        // the activity builds the game view; setup runs the activity through its start-up
        // callbacks.
        GdxNativesLoader.disableNativesLoading = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the activity's handler show what the bridge posted. */
    private void idle() {
        // Runs every message posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog shownDialog() {
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails the test unless a dialog was shown by the time the looper is idle.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startPutsTheGameInItsFrameAndStoresTheFirstCoins() {
        FrameLayout frame = activity.findViewById(R.id.id_frame_game);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof GLSurfaceView);
        assertSame(activity, activity.mCoreGame.mAndroidListener);
        // The default of 0 is only a fallback, so reading 500 proves the first start wrote the
        // starting coins.
        assertEquals(500, activity.getSharedPreferences("free.yugame.bantrungkhunglong", Context.MODE_PRIVATE)
                .getInt(MainActivity.KEY_COIN, 0));
    }

    @Test
    public void buyingTakesThePriceOnlyWhenTheCoinsCoverIt() {
        // 500 - 300 leaves 200; the second purchase of 300 is more than 200, so it is refused, the
        // coins stay at 200 and the not-enough-money dialog is shown.
        assertTrue(activity.onBuyItem(300));
        assertEquals(200, activity.onGetCoin());
        idle();
        assertEquals("Success!", ShadowToast.getTextOfLatestToast());

        assertFalse(activity.onBuyItem(300));
        assertEquals(200, activity.onGetCoin());
        AlertDialog dialog = shownDialog();
        assertEquals(activity.getString(R.string.title_not_enough_money), shadowOf(dialog).getTitle());
    }

    @Test
    public void gameOverPaysTheCoinsAndKeepsTheBestScoreAndThePlayCount() {
        // Two games of 1250 and 300 pay 125 and 30 coins, giving 655 in all; the best score stays
        // 1250 because 300 is lower, and the play count reaches 2.
        for (int score : new int[] {1250, 300}) {
            // as GameScreen1 reports a game over
            activity.onSaveNumberPlay(activity.onGetNumberPlay() + 1);
            activity.saveScore(score);
            GameScreen1.STR = "Congratulations.You have received  " + score / 10 + " Coin";
            // The toast shows GameScreen1.STR, set just before, and the argument passed is empty.
            activity.showToast("");
            activity.saveCoin(score / 10);
            idle();
            assertEquals(GameScreen1.STR, ShadowToast.getTextOfLatestToast());
        }
        assertEquals(500 + 125 + 30, activity.onGetCoin());
        assertEquals(1250, activity.getScore());
        assertEquals(2, activity.onGetNumberPlay());
    }

    @Test
    public void aMetAchievementIsKeptAndItsCoinsCredited() {
        // The two arrays are paired by index: each getter starts false and turns true once its own
        // saver has run.
        BooleanSupplier[] got = {activity::onGetWarriors1, activity::onGetWarriors2, activity::onGetWarriors3,
                activity::onGetHeros, activity::onGetPlayful, activity::onGetEnthuse, activity::onGetExcellent};
        Runnable[] save = {activity::onSaveWarriors1, activity::onSaveWarriors2, activity::onSaveWarriors3,
                activity::onSaveHeros, activity::onSavePlayful, activity::onSaveEnthuse, activity::onSaveExcellent};
        for (int i = 0; i < got.length; i++) {
            assertFalse("achievement " + i, got[i].getAsBoolean());
            save[i].run();
            assertTrue("achievement " + i, got[i].getAsBoolean());
        }
        // as AchievementScreen1 pays a reward
        activity.saveCoin(300);
        activity.onShowRecieve(300);
        assertEquals(800, activity.onGetCoin());
        idle();
        assertEquals("Congratulations.You have received 300 Coin!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundAndVibrationAreOnUntilSaved() {
        // Both settings read true before anything is saved; the two are then stored independently.
        assertTrue(activity.getSound());
        assertTrue(activity.getViberate());
        activity.saveSound(false, true);
        assertFalse(activity.getSound());
        assertTrue(activity.getViberate());
    }

    @Test
    public void exitAsksBeforeQuitting() {
        activity.onExit();
        AlertDialog dialog = shownDialog();
        assertEquals("Do you want to quit game?", shadowOf(dialog).getMessage());
        // Yes sits on the neutral button and No on the negative one.
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText());
        assertEquals("No", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void anUnmetConditionIsExplained() {
        activity.onShowCondition();
        assertEquals(activity.getString(R.string.not_edition), shadowOf(shownDialog()).getMessage());
    }

    @Test
    public void downloadYesOpensTheStorePage() {
        activity.onDownload();
        // Pressing the positive button opens a view intent on the store's host.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("play.google.com", intent.getData().getHost());
    }

    @Test
    public void theCopyrightCounterIsStoredUnderSix() {
        // The counter starts at 0 and stores whatever value is passed, so two increments give 2.
        assertEquals(0, activity.onGetCopy());
        activity.onCopyright(activity.onGetCopy() + 1);
        activity.onCopyright(activity.onGetCopy() + 1);
        assertEquals(2, activity.onGetCopy());
    }
}
