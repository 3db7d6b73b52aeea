/*
 * Moves a 40 by 40 egg of a given type downward under World1.gravity plus a fixed -20 per update,
 * keeping bounds centred and stateTime counting; isPush only records the constructor flag.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.DynamicGameObject1;
import belsato.com.bantrungkhunglong.bubbleshoot.world.World1;

public class EggFail1 extends DynamicGameObject1 {
    public static final int FAIL_HEIGHT = 40;
    public static final int FAIL_WIDTH = 40;
    public int type;
    public float stateTime;
    public boolean isPush;

    public EggFail1(float x, float y, int type, boolean ispush) {
        // FAIL_WIDTH is passed for both sides; both constants are 40, so the size matches.
        super(x, y, FAIL_WIDTH, FAIL_WIDTH);
        this.type = type;
        this.stateTime = 0;
        this.isPush = ispush;
    }

    public void update(float deltaTime) {
        velocity.add(World1.gravity.x * deltaTime, World1.gravity.y * deltaTime - 20);
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - 20;
        bounds.y = position.y - 20;

        stateTime += deltaTime;
    }


}
