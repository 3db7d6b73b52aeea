/*
 * Animates a 60 by 30 score label of a type such as SCORE_100 or SCORE_200, rising at a constant
 * speed, with bounds centred by half its size (30, 15) and stateTime counting its age.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.DynamicGameObject1;

public class Score1 extends DynamicGameObject1 {
    public static final int SCORE_WIDTH=60;
    public static final int SCORE_HEIGHT=30;
    public static final int SCORE_100=1;
    public static final int SCORE_200=2;
    public int type;
    public float stateTime;

    public Score1(float x, float y, int type) {
        super(x, y, SCORE_WIDTH, SCORE_HEIGHT);
        this.type = type;
        this.stateTime = 0;

        // Update adds no gravity, so the label rises steadily, e.g. 4 units at deltaTime 0.05.
        velocity.set(0, 80);
    }

    public void update(float deltaTime) {

        position.add(velocity.x * deltaTime, velocity.y * deltaTime);
        bounds.x = position.x - 30;
        bounds.y = position.y - 15;

        stateTime += deltaTime;
    }

}
