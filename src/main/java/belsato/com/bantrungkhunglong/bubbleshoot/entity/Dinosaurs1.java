/*
 * Moves a 40 by 40 falling object of a given type under World1.gravity, keeping bounds centred on
 * position and counting stateTime against TIME_EXPLOSION.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.DynamicGameObject1;
import belsato.com.bantrungkhunglong.bubbleshoot.world.World1;

public class Dinosaurs1 extends DynamicGameObject1 {
    public static final int DINO_WIDTH=40;
    public static final int DINO_HEIGHT=40;
    public static final float TIME_EXPLOSION=0.3f;//0.3f
    public int type;
    public float stateTime;
    /**
     * Static, so all instances share one value: each construction resets it to 0 and each update
     * of any instance adds 1.
     */
    public static float gocquay=0;

    public Dinosaurs1(float x, float y, int type) {
        super(x, y, 40, 40);

        this.type = type;
        this.stateTime = 0;
        this.gocquay = 0;
    }

    public void update(float deltaTime) {
        // Besides gravity scaled by deltaTime, a fixed 10 is taken from vertical velocity per
        // call, so the fall speeds up per frame as well as per second.
        velocity.add(World1.gravity.x * deltaTime, (World1.gravity.y * deltaTime-10));
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - 20;
        bounds.y = position.y - 20;
        gocquay+=1;
        stateTime += deltaTime;
    }

}
