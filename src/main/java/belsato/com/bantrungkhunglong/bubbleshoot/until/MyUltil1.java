/*
 * Static score, map and life counters; init resets only score to zero.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.until;

public class MyUltil1 {
    public static  int score, map, life;
    public static void init(){
        score=0;
    }
}
