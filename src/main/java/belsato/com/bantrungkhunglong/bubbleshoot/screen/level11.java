/*
 * Subclass of GameScreen1 that only forwards the game to its constructor.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import com.badlogic.gdx.Game;

public class level11 extends GameScreen1{
    public level11(Game game) {
        super(game);
    }
}
