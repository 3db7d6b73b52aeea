/*
 * Represents the 20 by 20 bow rope, whose public state starts at READY (1) and may be set by
 * callers to START (2).
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.GameObject1;

public class RopeBow1 extends GameObject1 {
    public static final int START=2;
    public static final int READY=1;
    public static float ROPE_WIDTH=20;
    public static float ROPE_HEIGHT=20;
    public int state;

    public RopeBow1(float positionX, float positionY) {
        super(positionX, positionY, ROPE_WIDTH,ROPE_HEIGHT);
        state=READY;
    }
}
