/*
 * Moves a fired egg by the velocity set through fire_move, scaled by 40 per second, and reflects
 * it off side walls at x 65 and 415.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.DynamicGameObject1;

public class EggFire1 extends DynamicGameObject1 {

    public static final int DISTANCE_WALL=5;
    public static final int DISTANCE_LEFT=40;
    public int FIRE_MOVE=0;
    public int FIRE_READY=1;
    public int type;
    public boolean isPush;
    public float stateTime;

    public EggFire1(float x, float y, int type) {
        super(x, y, 40, 40);
        this.type = type;
        this.stateTime = 0;

        velocity.set(0, 0);
        position.set(x,y);
    }

    public void update(float deltaTime) {
        // For example, velocity (3, 5) at deltaTime 0.02 moves it by (2.4, 4).
        position.add(velocity.x * deltaTime*40, velocity.y * deltaTime*40);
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
        stateTime += deltaTime;
    }

    public void fire_move(float x,float y){
        velocity.set(x,y);
    }
    public void fire_stop(){
    }

}
