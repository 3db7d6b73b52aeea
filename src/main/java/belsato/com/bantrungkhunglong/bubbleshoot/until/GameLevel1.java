/*
 * Holds one shared static level number, starting at zero.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.until;

public class GameLevel1 {
    public static int level;

}
