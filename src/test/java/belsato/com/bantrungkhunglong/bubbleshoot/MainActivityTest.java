package belsato.com.bantrungkhunglong.bubbleshoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.widget.FrameLayout;

import com.badlogic.gdx.utils.GdxNativesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        GdxNativesLoader.disableNativesLoading = true;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startPutsTheGameInItsFrameAndStoresTheFirstCoins() {
        FrameLayout frame = activity.findViewById(R.id.id_frame_game);
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0) instanceof GLSurfaceView);
        assertSame(activity, activity.mCoreGame.mAndroidListener);
        assertEquals(500, activity.getSharedPreferences("free.yugame.bantrungkhunglong", Context.MODE_PRIVATE)
                .getInt(MainActivity.KEY_COIN, 0));
    }
}
