/*
 * Tests two methods of the map screen without running its constructor: the screen is a Mockito
 * mock, so only methods marked doCallRealMethod run their real code, and the fields they read are
 * set by hand first. build wires a real WorldMap1 and FireEggGame1 to the mock, with a mocked
 * IAndroid1 as the bridge and Android reported as the platform.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doCallRealMethod;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Before;
import org.junit.Test;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.interfaces.IAndroid1;
import belsato.com.bantrungkhunglong.bubbleshoot.main.FireEggGame1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyUltil1;
import belsato.com.bantrungkhunglong.bubbleshoot.world.WorldMap1;

/**
 * The map screen's own code (its GL parts need libGDX's natives and are left out): aiming and
 * the game over on Android.
 */
public class GameScreenMap1Test {
    /**
     * Fields of a mock start as null or zero, so each test sets every field its real method reads.
     */
    GameScreenMap1 screen = mock(GameScreenMap1.class);
    IAndroid1 android = mock(IAndroid1.class);

    @Before
    public void build() {
        Assets1.spriteArrow = new Sprite();
        Assets1.spriteArrow.setSize(50, 40);
        // Clears purchases so an item bought in another test cannot change this world.
        Shop1.init();
        screen.world = new WorldMap1(null, screen);
        screen.game = new FireEggGame1();
        screen.game.mAndroidListener = android;
        Gdx.app = mock(Application.class);
        when(Gdx.app.getType()).thenReturn(Application.ApplicationType.Android);
        Gdx.input = mock(Input.class);
    }

    /**
     * Reaches fields that are private to GameScreenMap1 by reflection.
     */
    void setField(String name, Object value) throws Exception {
        java.lang.reflect.Field field = GameScreenMap1.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(screen, value);
    }

    @Test
    public void aReleaseUnderTheBowWithinTheArrowFiresNothing() throws Exception {
        // The GUI camera turns window pixels (y down) into the 480x800 view (y up).
        screen.guiCam = mock(OrthographicCamera.class);
        // Flips y only: a touch at window y 700 becomes view y 100, and x is kept.
        doAnswer(call -> ((Vector3) call.getArgument(0)).set(call.<Vector3>getArgument(0).x,
                800 - call.<Vector3>getArgument(0).y, 0)).when(screen.guiCam).unproject(any(Vector3.class));
        setField("touchPoint", new Vector3());
        doCallRealMethod().when(screen).touchUp(anyInt(), anyInt(), anyInt(), anyInt());

        screen.touchUp(244, 700, 0, 0); // 20 under the bow, within the 40-high arrow
        // istouch staying false means no shot was started.
        assertFalse(screen.world.istouch);
        screen.touchUp(244, 400, 0, 0); // straight up
        assertTrue(screen.world.istouch);
    }

    @Test
    public void aGameOverOnAndroidSavesABetterBestScore() throws Exception {
        setField("labelScore", mock(Label.class));
        doCallRealMethod().when(screen).updateRunning(anyFloat());
        doCallRealMethod().when(screen).checkHightScore();
        // The stored best of 100 is below the current 250, so the game over is expected to save
        // 250.
        when(android.onGetScore()).thenReturn(100);
        MyUltil1.score = 250;
        // updateRunning takes the game-over path because of this state, and that path checks the
        // best score.
        screen.state = GameScreenMap1.GAME_OVER;

        screen.updateRunning(1 / 60f);
        verify(android).onSaveScore(250);
    }
}
