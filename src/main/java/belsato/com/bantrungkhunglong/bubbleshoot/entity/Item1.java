/*
 * Holds a shared, mutable table of three item durations: 20, 25 and 30.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.entity;

public class Item1 {
    public static int[] timeItem=new int[]{20,25,30};
}
