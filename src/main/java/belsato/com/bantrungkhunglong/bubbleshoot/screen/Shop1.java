package belsato.com.bantrungkhunglong.bubbleshoot.screen;

/**
 * Items bought in the shop for the next game; init() clears them.
 */
public class Shop1 {
    /**
     * These are static, so a purchase outlives the screen it was made on until init() is called.
     */
    public static boolean isBuyHourglass;
    public static boolean isBuyViewfinder;
    public static boolean isBuyX2;

    public static void init() {
        isBuyHourglass = false;
        isBuyViewfinder = false;
        isBuyX2 = false;
    }
}
