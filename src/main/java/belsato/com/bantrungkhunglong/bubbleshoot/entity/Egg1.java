/*
 * Models a 40 by 40 egg whose type and state are plain ints drawn from the constants here; update
 * moves it by velocity times deltaTime and recentres bounds, ballFall switches it to EGG_FALL with
 * a slow downward velocity, and ball_explose freezes it in EGG_EXPLOSE.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.DynamicGameObject1;

public class Egg1 extends DynamicGameObject1 {

    public static final int EGG_WIDTH = 40;

    public static final int EGG_HEIGHT = 40;

    public static final int EGG_EXPLOSE = 3;

    public static final int DIAMETER = 40;

    public static final int EGG_FALL = 101;

    public static final int EGG_NOTFALL = 110;

    public static final int EGG_MOVE = 120;

    public static final int EGG_WARNIG = 130;

    public static final int BALL_RED = 5;

    public static final int BALL_BLUE = 6;

    public static final int BALL_YELLOW = 7;

    public static final int BALL_GREEN = 8;

    public static final int BALL_PURPLE = 9;

    public static final int BALL_BOOM = 10;

    public static final int BALL_PUSH = 11;

    public static final int BOMB_WIDTH = 45;

    public static final int BOMB_HEIGHT = 70;

    public static final int BOARY = 80;

    public static final int BALL_STONE = 100;

    public static final int VELOCITY_MOVE = 20;

    public static final int BALL_INIT = 0;
    public static final int BALL_REJECT = 4;

    public int type;
    float stateTime;
    public boolean isBorderCollision = false;
    public boolean isEat = false;
    public boolean isFall = false;
    /**
     * New eggs start in EGG_MOVE with zero velocity, so they stay put until a caller sets velocity
     * or state.
     */
    public int state = EGG_MOVE;

    public boolean isPush;

    public Egg1(float x, float y, int type) {
        super(x, y, EGG_WIDTH, EGG_HEIGHT);
        this.type = type;
        this.stateTime = 0;

        velocity.set(0, 0);
    }

    public void update(float deltaTime) {
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        // The offset of 20 is half of EGG_WIDTH, keeping the box centred on position.
        bounds.x = position.x - 20;
        bounds.y = position.y - 20;

        stateTime += deltaTime;
    }

    public void ballFall() {
        this.state = EGG_FALL;
        // Only -2 units per second, scaled by deltaTime in update, e.g. 0.04 units at deltaTime
        // 0.02.
        velocity.set(0, -2);
    }

    public void ball_explose() {
        this.state = EGG_EXPLOSE;
        velocity.set(0, 0);
    }
}
