/*
 * Represents a 150 by 150 explosion at a fixed position whose stateTime grows on each update, so
 * callers can compare it with TIME_EXPLOSION to end it.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.GameObject1;

public class BombExplosion1 extends GameObject1 {
    public static final float BOMB_WIDTH=150;
    public static final float BOMB_HEIGHT=150;
    public static final float TIME_EXPLOSION=0.64f;//0.64

    public float stateTime;

    public BombExplosion1(float positionX, float positionY) {
        super(positionX, positionY, BOMB_WIDTH, BOMB_HEIGHT);
    }

    public void update(float deltaTime){

        stateTime+=deltaTime;
    }
}
