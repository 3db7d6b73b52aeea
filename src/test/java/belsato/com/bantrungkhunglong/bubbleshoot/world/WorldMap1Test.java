/*
 * Drives a real WorldMap1 against a mocked GameScreenMap1, with build() emptying the grid and
 * filling the top row blue, and checks the map game's rules. A matching shot breaks and scores, an
 * unmatched one sticks where the virtual ball traced, and a shot through a gap in the top row
 * fills it. The board scrolls at World1's per-frame rate without moving eggs between rows. shoot()
 * repeats touchUp's aim and release steps, then runs frames until istouch clears.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.graphics.g2d.Sprite;

import org.junit.Before;
import org.junit.Test;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.Egg1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.GameScreenMap1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.Shop1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyUltil1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.Point1;

/**
 * The map game's rules, through WorldMap1 as GameScreenMap1 builds and drives it.
 */
public class WorldMap1Test {
    static final int RED = Egg1.BALL_RED, BLUE = Egg1.BALL_BLUE, GREEN = Egg1.BALL_GREEN;

    GameScreenMap1 screen;
    WorldMap1 world;

    @Before
    public void build() {
        Assets1.spriteArrow = new Sprite();
        Assets1.spriteArrow.setSize(50, 40);
        // Shop flags and score are static, so they are reset before each world is built.
        Shop1.init();
        MyUltil1.score = 0;
        screen = mock(GameScreenMap1.class);
        screen.state = GameScreenMap1.GAME_RUNNING;
        world = new WorldMap1(null, screen);
        for (Egg1[] column : world.gridBallEgg) {
            for (Egg1 egg : column) {
                egg.type = 0;
            }
        }
        for (int i = 0; i < WorldMap1.SIZE_WIGHT; i++) {
            world.gridBallEgg[i][0].type = BLUE;
        }
    }

    /** Aims and releases as GameScreenMap1.touchUp does, then runs the world until the shot lands. */
    void shoot(int type, float dx, float dy) {
        // Sets the aim everywhere touchUp does: the fire egg, the screen's dx and dy, and the
        // virtual ball that traces the landing cell.
        world.fire_egg1.type = type;
        screen.dx = dx;
        screen.dy = dy;
        world.vitualBall.position.set(GameScreenMap1.POSITION_FIREX, GameScreenMap1.POSITION_FIREY);
        world.vitualBall.velocity.set(dx, dy);
        world.fire_egg1.fire_move(dx, dy);
        world.isFire = true;
        world.istouch = true;
        // Up to 300 frames, five seconds at 1/60 s, until istouch clears.
        for (int frame = 0; frame < 300 && world.istouch; frame++) {
            world.update(1 / 60f);
        }
        assertFalse("the shot never landed", world.istouch);
    }

    @Test
    public void aShotIntoItsColourBreaksTheGroupAndScores() {
        world.gridBallEgg[4][1].type = RED;
        world.gridBallEgg[5][1].type = RED;
        // Red fired straight up joins the two reds under the top row, and the break scores 40.
        shoot(RED, 0, 18);
        assertEquals(0, world.gridBallEgg[4][1].type);
        assertEquals(0, world.gridBallEgg[5][1].type);
        assertEquals(40, MyUltil1.score);
    }

    @Test
    public void aShotThatMatchesNothingSticks() {
        world.gridBallEgg[4][1].type = RED;
        shoot(GREEN, 0, 18);
        Point1 cell = world.realBallPoint;
        assertEquals(GREEN, world.gridBallEgg[cell.x][cell.y].type);
        assertEquals(0, MyUltil1.score);
    }

    @Test
    public void theBoardScrollsAtTheSinkingSpeedTheHourglassSlowsAndNeverShiftsRows() {
        world.gridBallEgg[3][2].type = GREEN;
        // 500 frames of 0.15 reach 75, yet the green stays at (3, 2) and (3, 4) stays empty.
        for (int frame = 0; frame < 500; frame++) {
            world.update(1 / 60f);
        }
        assertEquals(75f, world.deltaDy, 0.01f);
        assertEquals(GREEN, world.gridBallEgg[3][2].type);
        assertEquals(0, world.gridBallEgg[3][4].type);

        // A new world built after buying the hourglass sinks 0.08 per frame.
        Shop1.isBuyHourglass = true;
        world = new WorldMap1(null, screen);
        world.update(1 / 60f);
        assertEquals(0.08f, world.deltaDy, 1e-4);
    }

    /**
     * The timeout stops the test if the shot through the gap never lands.
     */
    @Test(timeout = 10000)
    public void aShotThroughAGapInTheTopRowEndsAtTheEdgeAndFillsIt() {
        // Clearing columns 4 to 6 of the top row opens a gap above the straight-up shot, which
        // ends at the top edge in (5, 0).
        world.gridBallEgg[4][0].type = 0;
        world.gridBallEgg[5][0].type = 0;
        world.gridBallEgg[6][0].type = 0;
        shoot(RED, 0, 18);
        assertEquals(RED, world.gridBallEgg[5][0].type);
    }
}
