/*
 * Simulates a guide ball that always starts at (244, 110) whatever x and y are passed, moves by a
 * fixed step on each update call, and bounces off the same side walls as EggFire1.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.DynamicGameObject1;

public class VitualBall1 extends DynamicGameObject1 {
    public static final int DISTANCE_WALL=5;
    public static final int DISTANCE_LEFT=40;
    public int FIRE_MOVE=0;
    public int FIRE_READY=1;
    public int type;
    float stateTime;

    public VitualBall1(float x, float y) {
        super(x, y, 40, 40);
        this.stateTime = 0;

        velocity.set(0, 0);
        position.set(244,110);
    }

    public void update() {
        // Update takes no time argument: each call moves by velocity times 0.15, so velocity (10,
        // 20) moves it (1.5, 3).
        position.add(velocity.x * 0.01f*15, velocity.y * 0.01f*15);
        bounds.x = position.x - 20;
        bounds.y = position.y - 20;
        // bounce off the side walls
        if(position.x<(DISTANCE_WALL+20+DISTANCE_LEFT)){
            velocity.x=-velocity.x;
            position.x=DISTANCE_WALL+20+DISTANCE_LEFT;
        }else if(position.x>415){
            velocity.x=-velocity.x;
            position.x=415;
        }
    }

    public void fire_move(float x,float y){

        velocity.set(x,y);

    }

}
