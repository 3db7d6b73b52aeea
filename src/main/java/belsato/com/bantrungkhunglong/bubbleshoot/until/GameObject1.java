package belsato.com.bantrungkhunglong.bubbleshoot.until;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/**
 * Base of the entities: position is the centre, bounds a width by height box centred on it.
 */
public class GameObject1 {
    public final Vector2 position;
    public final Rectangle bounds;

    public GameObject1(float x, float y, float width, float height) {
        this.position = new Vector2(x, y);
        // The box's corner is offset by half the size: at (100, 200) with 40x20, bounds start at
        // (80, 190). Later moves of position do not move bounds.
        this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
    }
}
