/*
 * Holds the aim arrow's state as a fixed 20 by 20 object; the constructor stores corner and
 * sizeHeight, while origin, width and type are left for callers to set.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

import belsato.com.bantrungkhunglong.bubbleshoot.until.GameObject1;

public class Arrow1 extends GameObject1 {
    public static int ARROW_WIDTH=20;
    public static int ARROW_HEIGHT=20;
    public float originX;
    public float originY;
    public float corner;
    public float sizeHeight;
    public float sizeWidth;

    public int type;

    public Arrow1(float positionX, float positionY,float sizeHeight,float corner) {
        super(positionX, positionY, ARROW_WIDTH,ARROW_HEIGHT);
        this.corner=corner;
        this.sizeHeight=sizeHeight;
    }

}
