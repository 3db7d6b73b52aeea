package belsato.com.bantrungkhunglong.bubbleshoot.until;

/**
 * A grid cell: x is the column, y the row.
 */
public class Point1 {
    /**
     * Neither equals nor hashCode is overridden, so two Point1 for the same cell are different
     * keys in a collection.
     */
    public int x;
    public int y;

    public Point1(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
