/*
 * Static level grids; level1 holds one empty row, level2 none.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.until;

public class Level1 {
    public static int[][] level1 = new int[][]{

            {}
    };
    public static int[][] level2 = new int[][]{

    };
}
