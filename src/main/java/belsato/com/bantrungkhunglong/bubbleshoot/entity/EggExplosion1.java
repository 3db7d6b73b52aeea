/*
 * Drives a 300 by 300 explosion of a given type that drifts under World1.gravity1, timed by
 * stateTime against TIME_EXPLOSION.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.DynamicGameObject1;
import belsato.com.bantrungkhunglong.bubbleshoot.world.World1;

public class EggExplosion1 extends DynamicGameObject1 {
    public static final int EXPLOSION_WIDTH=300;
    public static final int EXPLOSION_HEIGHT=300;
    public static final float TIME_EXPLOSION=0.15f;//0.15f
    public int type;
    public float stateTime;

    public EggExplosion1(float x, float y, int type) {
        super(x, y, 300, 300);

        this.type = type;
        this.stateTime = 0;
    }

    public void update(float deltaTime) {
        velocity.add(World1.gravity1.x * deltaTime, (World1.gravity1.y * deltaTime-2));
        // Displacement is scaled by 15, so at deltaTime 0.02 a velocity of 10 moves it 3 units;
        // the 150 below is half the size, centring bounds.
        position.add(velocity.x * deltaTime*15, velocity.y * deltaTime*15);
        bounds.x = position.x - 150;
        bounds.y = position.y - 150;

        stateTime += deltaTime;
    }
}
