/*
 * Drives a real World1 frame by frame against a mocked GameScreen1, setting eggs directly in
 * gridBallEgg, and checks the classic rules. Matching shots break and score, unmatched shots
 * stick, cut-off eggs fall, and purchases double points and slow the sinking. A bomb loads after
 * ten scoring shots, the grid shifts after sinking 80, and eggs low on the board warn and then end
 * the game. Cell lookup and neighbours follow an offset layout. Each test starts from build(),
 * which resets static state that outlives a test and then builds a fresh world.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.atLeast;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;

import org.junit.Before;
import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedConstruction;

import java.lang.reflect.Field;
import java.util.ArrayList;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.Egg1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.EggFail1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.GameScreen1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.Shop1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyUltil1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.Point1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldrender.WorldRender1;

/**
 * The classic game's rules, through World1 as GameScreen1 builds and drives it.
 */
public class World1Test {
    /**
     * Egg types used as colours; type 0 marks an empty cell throughout these tests.
     */
    static final int RED = Egg1.BALL_RED, BLUE = Egg1.BALL_BLUE, GREEN = Egg1.BALL_GREEN;

    /**
     * A Mockito mock whose public fields state, dx and dy are written and read directly, so the
     * world can end the game by setting state to GAME_OVER.
     */
    GameScreen1 screen;
    World1 world;

    @Before
    public void build() {
        // Statics survive between tests, so the arrow sprite, shop purchases and score are put
        // back before each world is built.
        Assets1.spriteArrow = new Sprite();
        Assets1.spriteArrow.setSize(50, 40);
        Shop1.init();
        MyUltil1.score = 0;
        world = newWorld();
    }

    World1 newWorld() {
        screen = mock(GameScreen1.class);
        screen.state = GameScreen1.GAME_RUNNING;
        // The first constructor argument is null, and the camera is a real one here, unlike in the
        // render test.
        return new World1(null, mock(ShapeRenderer.class), new OrthographicCamera(), screen);
    }

    /** Empties the grid and fills the top row with one colour, so what is placed hangs from it. */
    void topRowOnly(int type) {
        // Setting type 0 empties a cell while the Egg1 objects stay in place, so references into
        // the grid keep pointing at the same cells.
        for (Egg1[] column : world.gridBallEgg) {
            for (Egg1 egg : column) {
                egg.type = 0;
            }
        }
        for (int i = 0; i < World1.SIZE_WIGHT; i++) {
            world.gridBallEgg[i][0].type = type;
        }
    }

    /** Aims and releases as GameScreen1.touchUp does, then lets the world run until the shot lands. */
    void shoot(int type, float dx, float dy) {
        // Sets the aim everywhere touchUp does: the fire egg's type and motion, the screen's dx
        // and dy, and the virtual ball that traces the landing cell.
        world.fire_egg1.type = type;
        screen.dx = dx;
        screen.dy = dy;
        world.vitualBall.position.set(GameScreen1.POSITION_FIREX, GameScreen1.POSITION_FIREY);
        world.vitualBall.velocity.set(dx, dy);
        world.fire_egg1.fire_move(dx, dy);
        world.isFire = true;
        world.istouch = true;
        // Runs at most 300 frames of 1/60 s, which is five seconds of game time. istouch turning
        // false marks the landing, and dx 0 with dy 18 aims straight up.
        for (int frame = 0; frame < 300 && world.istouch; frame++) {
            world.update(1 / 60f);
        }
        assertFalse("the shot never landed", world.istouch);
    }

    @Test
    public void aShotIntoItsColourBreaksTheGroupAndScores() {
        // The blue top row holds the two reds up, and the red shot joins them. The test expects 40
        // points and two explosions, one for each grid egg removed.
        topRowOnly(BLUE);
        world.gridBallEgg[4][1].type = RED;
        world.gridBallEgg[5][1].type = RED;
        shoot(RED, 0, 18);
        assertEquals(0, world.gridBallEgg[4][1].type);
        assertEquals(0, world.gridBallEgg[5][1].type);
        assertEquals(40, MyUltil1.score);
        assertEquals(2, world.listEggExplosion.size());
    }

    @Test
    public void aShotThatMatchesNothingSticksAtTheTracedCell() {
        topRowOnly(BLUE);
        world.gridBallEgg[4][1].type = RED;
        // The green shot stops under the red at (4,1) and sticks in row 2 of the cell that
        // realBallPoint traced; nothing breaks, so the score stays 0.
        shoot(GREEN, 0, 18);
        Point1 cell = world.realBallPoint;
        assertEquals(GREEN, world.gridBallEgg[cell.x][cell.y].type);
        assertEquals(2, cell.y);
        assertEquals(0, MyUltil1.score);
    }

    @Test
    public void eggsCutOffFromTheTopFall() {
        // Red (4,1) touches the blue top row, but green (3,6) touches nothing, so only the green
        // is cleared and falls.
        topRowOnly(BLUE);
        world.gridBallEgg[4][1].type = RED;
        world.gridBallEgg[3][6].type = GREEN;
        world.reset();
        world.addEggFail();
        assertEquals(0, world.gridBallEgg[3][6].type);
        assertEquals(RED, world.gridBallEgg[4][1].type);
        int fallen = 0;
        // Entries of type 0 are skipped; exactly one non-empty entry, the green, must be there.
        for (EggFail1 egg : world.listEggFail) {
            if (egg.type != 0) {
                assertEquals(GREEN, egg.type);
                fallen++;
            }
        }
        assertEquals(1, fallen);
    }

    @Test
    public void purchasesDoubleThePointsAndSlowTheSinking() {
        // Without purchases, one frame of 1/60 s sinks the grid by 0.15. With the hourglass it
        // sinks 0.08, and X2 turns the 40 of the same break into 80.
        world.update(1 / 60f);
        assertEquals(0.15f, world.deltaDy, 1e-4);

        Shop1.isBuyX2 = true;
        Shop1.isBuyHourglass = true;
        world = newWorld();
        world.update(1 / 60f);
        assertEquals(0.08f, world.deltaDy, 1e-4);
        topRowOnly(BLUE);
        world.gridBallEgg[4][1].type = RED;
        world.gridBallEgg[5][1].type = RED;
        shoot(RED, 0, 18);
        assertEquals(80, MyUltil1.score);
    }

    @Test
    public void tenScoringShotsInARowLoadTheBombThatClearsAroundItsCell() {
        // Each pass rebuilds the two-red setup so that every shot scores; the bomb must not appear
        // before all ten have landed.
        for (int shot = 0; shot < 10; shot++) {
            assertNotEquals(Egg1.BALL_BOOM, world.fire_egg1.type);
            topRowOnly(BLUE);
            world.gridBallEgg[4][1].type = RED;
            world.gridBallEgg[5][1].type = RED;
            shoot(RED, 0, 18);
        }
        assertEquals(Egg1.BALL_BOOM, world.fire_egg1.type);

        topRowOnly(BLUE);
        world.gridBallEgg[4][1].type = RED;
        world.gridBallEgg[5][1].type = GREEN;
        world.gridBallEgg[6][1].type = GREEN;
        // The bomb lands beside a red and two greens, so what it clears depends on position, not
        // colour.
        shoot(Egg1.BALL_BOOM, 0, 18);
        Point1 cell = world.realBallPoint;
        // Neighbours whose y lies below the top row's must be empty; top-row neighbours are not
        // checked.
        for (Egg1 neighbour : world.getNeighbors(cell)) {
            if (neighbour.position.y < world.gridBallEgg[0][0].position.y) {
                assertEquals(0, neighbour.type);
            }
        }
        assertEquals(0, world.gridBallEgg[4][1].type);
        assertEquals(0, world.gridBallEgg[5][1].type);
    }

    @Test
    public void afterSinkingTwoRowsTheRowsShiftDownAndTheTopRefills() {
        topRowOnly(BLUE);
        world.gridBallEgg[3][2].type = GREEN;
        // 79.9 plus one frame's 0.15 passes 80, two rows of 40. deltaDy returns to 0, green (3,2)
        // moves to (3,4), the blue top row moves to row 2, and rows 0 and 1 refill.
        world.deltaDy = 79.9f;
        world.update(1 / 60f);
        assertEquals(0f, world.deltaDy, 1e-4);
        assertEquals(GREEN, world.gridBallEgg[3][4].type);
        assertEquals(BLUE, world.gridBallEgg[3][2].type);
        for (int i = 0; i < World1.SIZE_WIGHT; i++) {
            assertNotEquals(0, world.gridBallEgg[i][0].type);
        }
        // Row 1 is checked only up to SIZE_WIGHT - 1, and odd rows sit 20 to the right, as the
        // cell test shows.
        for (int i = 0; i < World1.SIZE_WIGHT - 1; i++) {
            assertNotEquals(0, world.gridBallEgg[i][1].type);
        }
    }

    @Test
    public void anEggInTheWarningBandEndsTheGameAfterFourSeconds() {
        topRowOnly(BLUE);
        world.gridBallEgg[3][15].type = GREEN; // y 240: between 230 and 250
        // Forty frames of 0.1 s make four seconds and the game still runs; two more frames reach
        // 4.2 s and end it.
        for (int frame = 0; frame < 40; frame++) {
            world.update(0.1f);
        }
        assertEquals(GameScreen1.GAME_RUNNING, screen.state);
        assertEquals(0.15f, world.deltaDy, 1e-4); // the grid stops sinking while warned
        world.update(0.1f);
        world.update(0.1f);
        assertEquals(GameScreen1.GAME_OVER, screen.state);
    }

    @Test
    public void anEggInTheWarningBandIsDrawnFadingInAndOut() {
        topRowOnly(BLUE);
        world.gridBallEgg[3][15].type = GREEN; // y 240: between 230 and 250
        SpriteBatch batch = mock(SpriteBatch.class);
        WorldRender1 renderer;
        // The real camera needs libGDX's natives; the renderer only places it.
        try (MockedConstruction<OrthographicCamera> camera = mockConstruction(OrthographicCamera.class,
                (cam, context) -> setField(Camera.class.getField("position"), cam, new Vector3()))) {
            renderer = new WorldRender1(batch, world, mock(ShapeRenderer.class));
        }
        // One second at 60 frames, with each renderBall call expected to tint the egg through
        // setColor(1, 1, 1, alpha).
        for (int frame = 0; frame < 60; frame++) {
            world.update(1 / 60f);
            renderer.renderBall();
        }
        ArgumentCaptor<Float> alpha = ArgumentCaptor.forClass(Float.class);
        verify(batch, atLeast(60)).setColor(eq(1f), eq(1f), eq(1f), alpha.capture());
        float least = 1;
        for (float a : alpha.getAllValues()) {
            assertTrue("alpha " + a, a > 0 && a <= 1);
            least = Math.min(least, a);
        }
        // Every alpha stays in (0, 1] and at least one falls below 0.1, so within one second the
        // egg fades nearly out.
        assertTrue(least < 0.1f);
    }

    @Test
    public void anEggUnder230EndsTheGameAtOnce() {
        topRowOnly(BLUE);
        world.gridBallEgg[3][16].type = GREEN; // y 200
        // Below 230, a single frame ends the game, with no four-second warning.
        world.update(1 / 60f);
        assertEquals(GameScreen1.GAME_OVER, screen.state);
    }

    @Test
    public void cellsAndTheirNeighboursOnEvenAndOddRows() {
        // x 20 + 40 * 5 = 220 and y 860 - 80 = 780 give cell (5, 2). Odd row 3 needs x 20 more,
        // 240, for the same column 5.
        Point1 even = world.getCurrentPos(20 + 40 * 5, 860 - 40 * 2);
        assertEquals(5, even.x);
        assertEquals(2, even.y);
        Point1 odd = world.getCurrentPos(20 + 40 * 5 + 20, 860 - 40 * 3);
        assertEquals(5, odd.x);
        assertEquals(3, odd.y);
        // A point off the board at (-30, 2000) falls back to cell (0, 0).
        assertEquals(0, world.getCurrentPos(-30, 2000).x);
        assertEquals(0, world.getCurrentPos(-30, 2000).y);

        // Even rows list the right neighbour and then the left, while odd rows list left then
        // right, followed by the row above and then the row below. Diagonals use columns x and x -
        // 1 on even rows, and x and x + 1 on odd rows.
        assertCells(world.getNeighbors(new Point1(5, 2)), 6, 2, 4, 2, 5, 1, 4, 1, 5, 3, 4, 3);
        assertCells(world.getNeighbors(new Point1(5, 3)), 4, 3, 6, 3, 5, 2, 6, 2, 5, 4, 6, 4);
        // Edge cells drop neighbours that fall off the grid, and (22, 0), outside it, has none.
        assertCells(world.getNeighbors(new Point1(0, 0)), 1, 0, 0, 1);
        assertCells(world.getNeighbors(new Point1(9, 1)), 8, 1, 9, 0, 9, 2);
        assertCells(world.getNeighbors(new Point1(0, 21)), 1, 21, 0, 20, 1, 20);
        assertTrue(world.getNeighbors(new Point1(22, 0)).isEmpty());
    }

    static void setField(Field field, Object owner, Object value) throws IllegalAccessException {
        // setAccessible lets the value be written into the mock's field regardless of that field's
        // modifiers.
        field.setAccessible(true);
        field.set(owner, value);
    }

    void assertCells(ArrayList<Egg1> eggs, int... cells) {
        // Cells come as x, y pairs, and each egg must be the very grid object at that cell, in the
        // same order.
        assertEquals(cells.length / 2, eggs.size());
        for (int k = 0; k < eggs.size(); k++) {
            assertTrue("cell " + k, eggs.get(k) == world.gridBallEgg[cells[2 * k]][cells[2 * k + 1]]);
        }
    }
}
