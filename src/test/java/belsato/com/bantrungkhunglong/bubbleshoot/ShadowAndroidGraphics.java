package belsato.com.bantrungkhunglong.bubbleshoot;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-side stand-in for the device's EGL: Robolectric has no GL driver to ask whether GLES 2.0
 * is there, so the libGDX view is built without it.
 */
@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
    @Implementation
    protected boolean checkGL20() {
        // Only this check is replaced; the rest of AndroidGraphics runs as it is.
        return false;
    }
}
