/*
 * Drives a real CIButton1 with mocked 160x60 textures, counting calls to isTouched and isPressed.
 * Touches are sent as scene2d InputEvents fired at the button's centre, and which word texture a
 * frame shows is found by checking the draw calls on a mocked SpriteBatch. The first test follows
 * a press held over several frames and its release; the second checks that the word stays centred
 * on its background while the button moves.
 */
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
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * The menu's buttons: a press clicks once and shows the down look, a release does the action.
 */
public class CIButton1Test {
    int touched, pressed;
    /**
     * Two distinct mocks, so the texture a draw call names tells the up look from the down look.
     */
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
        return texture(160, 60);
    }

    static Texture texture(int width, int height) {
        Texture texture = mock(Texture.class);
        when(texture.getWidth()).thenReturn(width);
        when(texture.getHeight()).thenReturn(height);
        return texture;
    }

    void touch(InputEvent.Type type) {
        InputEvent event = new InputEvent();
        event.setType(type);
        // The event is placed at the button's centre, 240 by 480 in stage units; a mocked stage is
        // set on it.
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
            // The draw made without the up texture means the down texture was drawn; verify's
            // AssertionError means up was drawn.
            verify(batch, never()).draw(eq(up), any(float[].class), anyInt(), anyInt());
            return down;
        } catch (AssertionError upWasDrawn) {
            return up;
        }
    }

    @Test
    public void aHeldPressClicksOnceAndShowsDownUntilTheReleaseActs() {
        touch(InputEvent.Type.touchDown);
        // Held over three frames, the button keeps the down look and the click has run only once.
        for (int frame = 0; frame < 3; frame++) {
            button.act(1 / 60f);
            assertEquals(down, drawn());
        }
        assertEquals(1, touched);
        assertEquals(0, pressed);

        // The release, followed by two frames, runs the action once and does not repeat the click.
        touch(InputEvent.Type.touchUp);
        button.act(1 / 60f);
        button.act(1 / 60f);
        assertEquals(1, pressed);
        assertEquals(1, touched);
        assertEquals(up, drawn());
    }

    /** The centre of what one frame draws of this texture. */
    static float[] centre(SpriteBatch batch, Texture texture) {
        ArgumentCaptor<float[]> vertices = ArgumentCaptor.forClass(float[].class);
        // A sprite's vertex array holds 4 corners of 5 floats, 20 in all; floats 0 and 1 give the
        // first corner, floats 10 and 11 the opposite one, and their midpoint is the centre.
        verify(batch).draw(eq(texture), vertices.capture(), eq(0), eq(20));
        float[] v = vertices.getValue();
        return new float[]{(v[0] + v[10]) / 2, (v[1] + v[11]) / 2};
    }

    @Test
    public void aMovingButtonKeepsItsWordCentredOnItsBackground() {
        // A 200x100 background is larger than the 160x60 word, so a word left off-centre would
        // show in the numbers.
        Texture bg = texture(200, 100);
        button = new CIButton1(new TextureRegion(up), new TextureRegion(down), new TextureRegion(bg), 240, 480) {
            @Override
            public void isPressed() {
            }

            @Override
            public void isTouched() {
            }
        };
        // Half of a one-second move of 100 shifts the button by 50, so both centres are expected
        // at x 290, with y unchanged at 480.
        button.addAction(Actions.moveBy(100, 0, 1));
        button.act(0.5f);
        SpriteBatch batch = mock(SpriteBatch.class);
        button.draw(batch, 1);
        assertEquals(290, centre(batch, bg)[0], 0.01f);
        assertEquals(480, centre(batch, bg)[1], 0.01f);
        assertEquals(290, centre(batch, up)[0], 0.01f);
        assertEquals(480, centre(batch, up)[1], 0.01f);
    }
}
