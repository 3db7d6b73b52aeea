/*
 * Game object with velocity, acceleration and start-position vectors; the final vectors must be
 * changed in place, while startPos can be replaced.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.until;

import com.badlogic.gdx.math.Vector2;

public class DynamicGameObject1 extends GameObject1{
    public DynamicGameObject1(float x, float y, float width, float height)
    {
        super(x,y,width,height);
    }
    public final Vector2 velocity = new Vector2();
    public Vector2 startPos = new Vector2();
    public final Vector2 accel = new Vector2();
}
