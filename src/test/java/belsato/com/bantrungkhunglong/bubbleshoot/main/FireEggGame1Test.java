package belsato.com.bantrungkhunglong.bubbleshoot.main;

import static org.mockito.ArgumentMatchers.anyFloat;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Screen;

import org.junit.Test;

/**
 * Screens hand over to new ones in the middle of their render, as the game screens' menu and
 * replay buttons do.
 */
public class FireEggGame1Test {
    @Test
    public void aReplacedScreenIsDisposedOnceItsFrameIsOver() {
        // The game's render reads Gdx.graphics, which has nothing behind it outside a running app.
        Gdx.graphics = mock(Graphics.class);
        FireEggGame1 game = new FireEggGame1();
        Screen played = mock(Screen.class), menu = mock(Screen.class);
        game.setScreen(played);
        doAnswer(call -> {
            game.setScreen(menu);
            // While the old screen's render is still on the stack, it must not be disposed yet.
            verify(played, never()).dispose();
            return null;
        }).when(played).render(anyFloat());

        game.render();
        // It is disposed exactly once after its frame returns; the screen it handed over to stays
        // live.
        verify(played).dispose();
        verify(menu, never()).dispose();
    }
}
