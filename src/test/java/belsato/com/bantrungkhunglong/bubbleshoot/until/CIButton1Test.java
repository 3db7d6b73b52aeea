package belsato.com.bantrungkhunglong.bubbleshoot.until;

import static org.junit.Assert.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;

import org.junit.Test;

/**
 * The menu's buttons: a press clicks once and shows the down look, a release does the action.
 */
public class CIButton1Test {
    int touched, pressed;
    Texture up = texture(), down = texture();
    CIButton1 button = new CIButton1(new TextureRegion(up), new TextureRegion(down),
            new TextureRegion(texture()), 240, 480) {
        @Override
        public void isPressed() {
            pressed++;
        }

        @Override
        public void isTouched() {
            touched++;
        }
    };

    static Texture texture() {
        Texture texture = mock(Texture.class);
        when(texture.getWidth()).thenReturn(160);
        when(texture.getHeight()).thenReturn(60);
        return texture;
    }

    void touch(InputEvent.Type type) {
        InputEvent event = new InputEvent();
        event.setType(type);
        event.setStageX(240);
        event.setStageY(480);
        event.setStage(mock(Stage.class));
        button.fire(event);
    }

    /** Which of the two word textures one frame draws. */
    Texture drawn() {
        SpriteBatch batch = mock(SpriteBatch.class);
        button.draw(batch, 1);
        try {
            verify(batch, never()).draw(eq(up), any(float[].class), anyInt(), anyInt());
            return down;
        } catch (AssertionError upWasDrawn) {
            return up;
        }
    }

    @Test
    public void aHeldPressClicksOnceAndShowsDownUntilTheReleaseActs() {
        touch(InputEvent.Type.touchDown);
        for (int frame = 0; frame < 3; frame++) {
            button.act(1 / 60f);
            assertEquals(down, drawn());
        }
        assertEquals(1, touched);
        assertEquals(0, pressed);

        touch(InputEvent.Type.touchUp);
        button.act(1 / 60f);
        button.act(1 / 60f);
        assertEquals(1, pressed);
        assertEquals(1, touched);
        assertEquals(up, drawn());
    }
}
