/*
 * Runs one round of a bubble-shooter world: a 10-by-22 grid of eggs, laid out as offset rows,
 * scrolls downward while the player fires eggs from a launcher at the bottom. Each update advances
 * the scroll offset deltaDy and clears per-frame marks. It then traces a virtual ball along the
 * aim to find the landing cell. When the fired egg reaches that cell, the egg pops a connected
 * same-type group, blasts its surroundings (type 10), or sticks in the grid. After a removal, eggs
 * no longer linked to row 0 drop away as falling entities, eggs reaching the bottom band warn and
 * end the game, and elapsed time raises both the scroll speed and the number of egg types.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.Arrow1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.BombExplosion1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.Egg1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.EggExplosion1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.EggFail1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.EggFire1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.Item1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.RopeBow1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.VitualBall1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.GameScreen1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.GameScreenMap1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.Shop1;
import belsato.com.bantrungkhunglong.bubbleshoot.sound.SoundManager1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyUltil1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.Point1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldListener.WorldListener1;

import java.util.ArrayList;
import java.util.Random;

public class WorldMap1 implements WorldListener1 {
    public static final float FRUSTUM_WIDTH = 480;
    public static final float FRUSTUM_HEIGHT = 800;
    /**
     * These three values are counts of egg types, since a type is drawn as nextInt(difficulty) +
     * 5: EASY gives types 5-7, NOMAL gives 5-8 and HARD gives 5-9.
     */
    public static final int NOMAL = 4;
    public static final int HARD = 5;
    public static final int EASY = 3;
    public static final int WORLD_STATE_RUNNING = 0;
    public static final int WORLD_STATE_NEXT_LEVEL = 1;
    public static final int WORLD_STATE_GAME_OVER = 2;
    public static final int WORLD_STATE_PAUSE = 3;
    /**
     * The grid is SIZE_WIGHT columns by SIZE_HEGHT rows of 40 px cells starting DISTANCE_LEFT px
     * from the left; eggs whose screen y drops below BORDER are in the danger band.
     */
    public static final int SIZE_WIGHT = 10;
    public static final int SIZE_HEGHT = 22;
    public static final int DISTANCE_LEFT = 40;
    public static final int DISTANCE_BOTTOM = 80;
    public static final int BORDER = 250;
    private static final int NUMBER_FIRE = 10;
    public static final int CODINATESX_BALL1 = 0; // fix toa do bong xa
    public static final int CODINATESY_BALL1 = 0;
    /**
     * The preview egg sits here; the fired egg and the virtual ball sit 94 px right and 18 px
     * lower, at (244, 110).
     */
    public static final int CODINATESX_BALL2 = 150;
    public static final int CODINATESY_BALL2 = 128;
    /**
     * VELOCITY_PUSH is how far deltaDy drops after a normal pop, lifting the grid. The VELOCITY_*
     * scroll values are px added per frame, and velocityDown is raised every
     * TIME_INCREASE_VELOCITY seconds.
     */
    private static final float VELOCITY_PUSH = 8;
    public static final float timeAnimation = 0.19999999f;
    private static final float TIME_INCREASE_VELOCITY = 20;
    private static final float VELOCITY_DOWN_NOMAL = 0.15f;
    private static final float VELOCITY_INCREASE_NOMAL = 0.05f;
    private static final float VELOCITY_DOWN_LOW = 0.08f;
    private static final float VELOCITY_INCREASE_LOW = 0.035f;
    public float countTimeCharacter; // count time state
    public boolean isFire; // is fire animation
    public boolean isLoadAnimation; // is load animation fire
    /**
     * Scroll offset: an egg's screen y is its grid y minus deltaDy, and a screen y plus deltaDy
     * maps back into grid space. It grows every frame and shrinks when eggs are popped.
     */
    public float deltaDy = 0;
    Random rndMove = new Random();
    /**
     * Indexed [column][row], with row 0 at the top; type 0 marks an empty cell.
     */
    public Egg1[][] gridBallEgg = new Egg1[SIZE_WIGHT][SIZE_HEGHT];
    public ArrayList<Egg1> arrBallEat = new ArrayList<Egg1>();
    /**
     * Neighbors of the landing cell from the last virtual-ball trace; updateRealBall resolves a
     * landing against them.
     */
    public ArrayList<Egg1> arrNeightbors;
    public ArrayList<EggFire1> listEggFire = new ArrayList<EggFire1>();
    public ArrayList<Egg1> arrayNeighborsDraw = new ArrayList<Egg1>();
    public ArrayList<EggExplosion1> listEggExplosion = new ArrayList<EggExplosion1>();
    public ArrayList<EggFail1> listEggFail = new ArrayList<EggFail1>();
    public ArrayList<Egg1> listWarning = new ArrayList<Egg1>();
    public ArrayList<BombExplosion1> listBomb = new ArrayList<BombExplosion1>();
    public static final Vector2 gravity = new Vector2(0, -32);
    public static final Vector2 gravity1 = new Vector2(0, -52);
    public int state;
    public boolean isflag;
    public boolean istouch;
    public boolean isPauseAnimation;
    OrthographicCamera cam;
    GameScreen1 gameScreen;
    private int score;
    private boolean isPush = false;

    private float countTimeBorder = 0;
    private boolean isCountTimeBorder = false;
    private boolean isWarning = false;
    private int difficuty = EASY;
    private float velocityDown;
    private float velocityIncrease;
    public float degreeConidate = 0;
    public float sizeHeigth = 100;
    GameScreenMap1 myScreen;
    public RopeBow1 ropeBow;
    private boolean isMoveDown;

    public Arrow1 arrow;
    public EggFire1 fire_egg1;
    public EggFire1 fire_egg2;
    public VitualBall1 vitualBall;
    /**
     * Grid cell where the fired egg will stick, set together with arrNeightbors by
     * updateVitualBall.
     */
    Point1 realBallPoint;
    public float arrowPositionX;
    public float arrowPositonY;
    /**
     * countUpTime totals elapsed seconds for difficulty; countManager counts seconds since the
     * last speed raise.
     */
    private float countUpTime;
    /**
     * Number of consecutive shots that popped a group, fed to comboManager.
     */
    private int countFire;
    private float countManager;
    private float countTimeItem;
    private int timePosition;
    private boolean isBoomAppear;

    /**
     * Cell (i, j) is placed at x = 40 + 40i (+20 on odd rows) and y = 840 - 40j, so (0,0) sits at
     * (40, 840) and (0,1) at (60, 800); odd rows are shifted half a cell right.
     */
    public WorldMap1(WorldListener1 listener, GameScreenMap1 myScreen) {
        this.myScreen = myScreen;
        Random rnd = new Random();

        for (int i = 0; i < SIZE_WIGHT; i++) {

            for (int j = 0; j < SIZE_HEGHT; j++) {
                gridBallEgg[i][j] = new Egg1(DISTANCE_LEFT + i * 40 + (j % 2) * 40 / 2, FRUSTUM_HEIGHT + 40
                        - j * 40, 0);
            }
        }

        ropeBow = new RopeBow1(180, 130);
        timePosition = MathUtils.random(Item1.timeItem.length - 1);
        // Fills rows 0-4 with random types; odd rows leave their last column empty. difficuty is
        // still EASY here, so only types 5-7 appear.
        for (int i = 0; i < 5; i++) {
            if ((i % 2) == 0) {
                for (int j = 0; j < SIZE_WIGHT; j++) {
                    gridBallEgg[j][i].type = rnd.nextInt(difficuty) + 5;
                }

            } else {
                for (int j = 0; j < (SIZE_WIGHT - 1); j++) {
                    gridBallEgg[j][i].type = rnd.nextInt(difficuty) + 5;
                }

            }
        }
        arrow = new Arrow1(215, 120, sizeHeigth, 0.5f);

        // fire_egg2 is the preview egg and fire_egg1 the egg at the launcher. Both start with the
        // same type, and after each landing the preview's type moves into fire_egg1.
        fire_egg2 = new EggFire1(CODINATESX_BALL2, CODINATESY_BALL2, rndMove.nextInt(difficuty) + 5);// ball hien len truoc

        fire_egg1 = new EggFire1(CODINATESX_BALL2 + 94, CODINATESY_BALL2 - 18, fire_egg2.type);// ball sinh ra o cung no
        listEggFire.add(fire_egg1);
        listEggFire.add(fire_egg2);
        // The virtual ball starts on the fired egg's spot, aimed straight up, until aiming input
        // replaces its velocity.
        vitualBall = new VitualBall1(CODINATESX_BALL2 + 94, CODINATESY_BALL2 - 18);
        vitualBall.velocity.set(0, 1);
        arrowPositionX = 215 + Assets1.spriteArrow.getWidth() / 2;
        arrowPositonY = 120 + sizeHeigth + Assets1.spriteArrow.getHeight() / 2;
        initValue();
    }

    /**
     * The hourglass purchase lowers both the starting scroll step and its growth; the X2 purchase
     * doubles the score per popped egg from 20 to 40.
     */
    private void initValue() {

        if (!Shop1.isBuyHourglass) {
            velocityDown = VELOCITY_DOWN_NOMAL;
            velocityIncrease = VELOCITY_INCREASE_NOMAL;
        } else {
            velocityDown = VELOCITY_DOWN_LOW;
            velocityIncrease = VELOCITY_INCREASE_LOW;
        }
        if (Shop1.isBuyX2) {
            score = 20 * 2;
        } else {
            score = 20;
        }
    }

    /**
     * Once isFire is set, this keeps isLoadAnimation true for just over timeAnimation seconds,
     * then clears both flags.
     */
    private void checkTimeCharacter(float deltaTIme) {

        if (isFire) {
            countTimeCharacter += deltaTIme;
            isLoadAnimation = true;
            if (countTimeCharacter > timeAnimation) {
                countTimeCharacter = 0;
                isLoadAnimation = false;
                isFire = false;
            }
        }
    }

    /**
     * reset() must run before updateRealBall: checkEatOne and checkFail use isEat and isFall as
     * visited marks, and marks left from an earlier frame would stop their flood fills. moveAll
     * runs first so every collision test in this frame uses the same offset.
     */
    public void update(float deltaTime) {
        updateBall(deltaTime);
        moveAll(deltaTime);
        reset();
        fire_egg1.update(deltaTime);

        updateExplosion(deltaTime);

        updateNeighbors(deltaTime);

        updateRealBall(deltaTime);
        updateEggFire(deltaTime);

        updateEggFail(deltaTime);

        checkTimeCharacter(deltaTime);

        checkCollisionBorder(deltaTime);

        checkGameOver();

        checkCountUpTime(deltaTime);

        timeManager(deltaTime);
    }

    public void updateEggFire(float deltaTime) {
        for (int i = 0; i < listEggFire.size(); i++) {
            EggFire1 fire = listEggFire.get(i);
            fire.update(deltaTime);
        }
    }

    /**
     * Advances each explosion and drops it once its y passes below 0.
     */
    public void updateExplosion(float deltaTime) {

        for (int i = 0; i < listEggExplosion.size(); i++) {
            listEggExplosion.get(i).update(deltaTime);
            if (listEggExplosion.get(i).position.y < 0) {
                listEggExplosion.remove(i);
            }
        }
    }

    /**
     * Marches the virtual ball along its velocity one step at a time, converting it into grid
     * space each step. It stops when the ball touches a non-empty neighbor, finds no neighbors, or
     * passes grid y 880 above row 0. The last cell and its neighbors become the landing target.
     */
    public void updateVitualBall() {
        Point1 point = getCurrentPos(vitualBall.position.x - DISTANCE_LEFT, vitualBall.position.y + deltaDy);
        ArrayList<Egg1> arrNeigh = getNeighbors(point);

        while (!(checkCollisionAll(vitualBall.position.x, vitualBall.position.y, arrNeigh))) {

            vitualBall.update();
            point = getCurrentPos(vitualBall.position.x - DISTANCE_LEFT, vitualBall.position.y + deltaDy);
            arrNeigh = getNeighbors(point);
            // getCurrentPos clamps rows above the top to row 0, so the 880 limit is what ends a
            // march that meets no egg there.
            if (arrNeigh.size() < 1 || vitualBall.position.y + deltaDy > 880) {
                break;
            }
        }
        this.arrNeightbors = arrNeigh;
        this.realBallPoint = point;
    }

    /**
     * True when the two points are less than 45 px apart.
     */
    public boolean checkCollisionViutal(float realBallx, float realBally, float vitualBallx, float viutalBally) {
        float dx = realBallx - vitualBallx;
        float dy = realBally - viutalBally;
        return dx * dx + dy * dy < 45 * 45;
    }

    public void updateRealBall(float deltaTime) {
        boolean flag = false;
        // The fired egg lands when it comes within 45 px of the traced landing point; the y > 180
        // test keeps a landing from registering near the launcher.
        if (checkCollisionViutal(fire_egg1.position.x, fire_egg1.position.y, vitualBall.position.x,
                vitualBall.position.y)
                && fire_egg1.position.y > 180) {
            // Puts the egg back at the launcher, at rest, ready for the next shot.
            fire_egg1.position.set(244, 157);
            fire_egg1.velocity.set(0, 0);
            ArrayList<Egg1> arrEat = new ArrayList<Egg1>();
            ArrayList<Egg1> arrayEat1 = new ArrayList<Egg1>();

            // Type 10 clears every non-empty egg among the landing cell's neighbors and their
            // neighbors, two rings out, whatever their type.
            if (fire_egg1.type == 10) {

                for (int i = 0; i < arrNeightbors.size(); i++) {
                    if (arrNeightbors.get(i).type != 0) {
                        arrEat.add(arrNeightbors.get(i));
                        arrayEat1.add(arrNeightbors.get(i));
                    }
                }
                for (int i = 0; i < arrayEat1.size(); i++) {
                    Point1 point = getCurrentPos(arrayEat1.get(i).position.x + 20 - DISTANCE_LEFT,
                            arrayEat1.get(i).position.y + 20);
                    ArrayList<Egg1> arrPoint = getNeighbors(point);
                    for (int k = 0; k < arrPoint.size(); k++) {
                        if (arrPoint.get(k).type != 0) {
                            arrEat.add(arrPoint.get(k));
                        }
                    }
                }

                explosion();

                Assets1.itemHourglass_effect.setPosition(vitualBall.position.x, vitualBall.position.y);
                Assets1.itemHourglass_effect.start();

                // Lifts the grid 10 px. Each pass of the loop also refills all of row 0 with
                // random types.
                deltaDy = deltaDy - 10;
                for (int i = 0; i < arrEat.size(); i++) {
                    // Explosions are separate entities, so they take screen coordinates: grid y
                    // minus deltaDy.
                    EggExplosion1 explo = new EggExplosion1(arrEat.get(i).position.x,
                            arrEat.get(i).position.y - deltaDy,
                            arrEat.get(i).type);
                    listEggExplosion.add(explo);
                    arrEat.get(i).type = 0;
                    for (int k = 0; k < SIZE_WIGHT; k++) {
                        gridBallEgg[k][0].type = rndMove.nextInt(difficuty) + 5;
                    }

                }
                addEggFail();
            } else if (fire_egg1.type == 11) {
                // A type-11 shot only sets isPush; it neither sticks in the grid nor pops
                // anything.
                isPush = true;
            } else {
                // Collects the group of the fired type that is linked to the landing cell. The
                // fired egg itself is not in the grid, so size > 1 means it touched two or more
                // linked same-type eggs. Example: landing beside a connected pair of type-6 eggs
                // gives size 2 and pops; landing beside a single one gives size 1 and the egg
                // sticks.
                checkEatAll(arrEat, arrNeightbors, fire_egg1.type);
                if (arrEat.size() > 1) {
                    eggBreak();
                    Assets1.effect.setPosition(vitualBall.position.x, vitualBall.position.y);
                    Assets1.effect.start();

                    // comboManager plays a sound for streaks of 2 to 8 pops; the streak resets
                    // when a shot sticks.
                    countFire += 1;
                    comboManager(countFire);
                    // Popping with a marked egg in hand also vibrates, if vibration is enabled.
                    if (fire_egg1.isPush) {
                        isPush = true;
                        flag = true;
                    }

                    comboManager(countFire);

                    if (flag == true) {
                        if (SoundManager1.vibratEnabled) {
                            Gdx.input.vibrate(1000);
                        }
                    }
                    deltaDy = deltaDy - VELOCITY_PUSH;
                    for (int i = 0; i < arrEat.size(); i++) {
                        EggExplosion1 explo = new EggExplosion1(arrEat.get(i).position.x,
                                arrEat.get(i).position.y - deltaDy,
                                arrEat.get(i).type);
                        if (arrEat.get(i).isPush) {
                            isPush = true;
                        }

                        // Each popped grid egg adds 20 points (40 with X2) to the shared total, so
                        // popping a pair adds 40 or 80.
                        MyUltil1.score += score; // tang diem sau khi an bong
                        listEggExplosion.add(explo);

                        arrEat.get(i).type = 0;

                        arrEat.get(i).isPush = false;

                    }

                    // With the group gone, eggs no longer linked to row 0 are turned into falling
                    // eggs.
                    addEggFail();

                } else {
                    if (fire_egg1.type != 10) {
                        // The shot sticks: the landing cell takes the fired egg's type and its
                        // isPush mark.
                        gridBallEgg[realBallPoint.x][realBallPoint.y].type = this.fire_egg1.type;
                        gridBallEgg[realBallPoint.x][realBallPoint.y].isPush = this.fire_egg1.isPush;
                        eggUnbreak();
                        countFire = 0;
                    }
                }

            }
            Random rnd = new Random();
            // Advances the queue: the preview's type moves to the launcher, and a new random type
            // within the current difficulty goes to the preview.
            fire_egg1.type = fire_egg2.type;
            fire_egg2.type = rnd.nextInt(difficuty) + 5;
            this.istouch = false;
            if (isBoomAppear) {
                isBoomAppear = false;
                fire_egg1.isPush = true;
            } else {
                fire_egg1.isPush = false;
            }
            // isMoveDown is set when the lowest occupied row is still above screen y 600.
            if (gridBallEgg[0][rowBall()].position.y - deltaDy > 600) {
                isMoveDown = true;
            }
        } else {
            // While nothing has landed, the virtual ball goes back to the launcher and is retraced
            // only while the aim points upward (dy > 0). Otherwise the last target stays.
            this.vitualBall.position.set(CODINATESX_BALL2 + 94, CODINATESY_BALL2 - 18);
            if (myScreen.dy > 0) {
                this.vitualBall.velocity.set(myScreen.dx, myScreen.dy);

                updateVitualBall();
            }
        }
    }

    /**
     * Each frame, marks eggs whose screen y is below 250 and counts them. An egg below 230 ends
     * the game at once. Otherwise countTimeBorder runs while any egg stays in the band and returns
     * to 0 when the band empties.
     */
    public void checkCollisionBorder(float deltaTime) {
        int countCollisionBorder = 0;
        for (int i = 0; i < SIZE_WIGHT; i++) {
            for (int j = 0; j < SIZE_HEGHT; j++) {
                if (gridBallEgg[i][j].type != 0) {
                    if (gridBallEgg[i][j].position.y - deltaDy < BORDER) {
                        countCollisionBorder++;

                        // State 130 marks eggs in the danger band. Eggs above it are set back to
                        // 120 each frame.
                        gridBallEgg[i][j].state = 130;

                        // The warning sound plays once each time the band goes from empty to
                        // occupied.
                        if (!isCountTimeBorder) {
                            isCountTimeBorder = true;
                            isWarning = true;

                            warning();
                        }

                    } else {
                        gridBallEgg[i][j].state = 120;
                    }
                    if (gridBallEgg[i][j].position.y - deltaDy < BORDER - 20) {
                        myScreen.state = GameScreenMap1.GAME_OVER;
                        if (SoundManager1.vibratEnabled) {
                            Gdx.input.vibrate(1000);
                        }
                    }
                }

            }
        }
        if (countCollisionBorder == 0) {
            countTimeBorder = 0;
            isWarning = false;
            isCountTimeBorder = false;
        } else {
            countTimeBorder += deltaTime;
        }
    }

    /**
     * Every 20 seconds the per-frame scroll step grows: with the normal values 0.15 becomes 0.20,
     * then 0.25; with the hourglass 0.08 becomes 0.115.
     */
    private void timeManager(float deltaTime) {
        countManager += deltaTime;
        if (countManager > TIME_INCREASE_VELOCITY) {
            velocityDown += velocityIncrease;
            countManager = 0;
        }
    }

    /**
     * Returns the lowest row (highest index) that holds any egg, or 0 when the grid is empty.
     */
    public int rowBall() {
        for (int i = SIZE_HEGHT - 1; i >= 0; i--) {
            for (int j = 0; j < SIZE_WIGHT; j++) {
                if (gridBallEgg[j][i].type != 0) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Ends the game once eggs have stayed in the danger band for more than 4 seconds in a row.
     */
    public void checkGameOver() {

        if (countTimeBorder > 4 && isWarning) {
            myScreen.state = GameScreenMap1.GAME_OVER;
            if (SoundManager1.vibratEnabled) {
                Gdx.input.vibrate(1000);
            }
        }

    }

    /**
     * A streak of 1 or of more than 8 plays nothing. Each case calls combo<n-1>, which plays its
     * own sound asset.
     */
    private void comboManager(int combo) {
        switch (combo) {
            case 2:
                combo1();
                break;
            case 3:
                combo2();
                break;
            case 4:
                combo3();
                break;
            case 5:
                combo4();
                break;
            case 6:
                combo5();
                break;
            case 7:
                combo6();
                break;
            case 8:
                combo7();
                break;
            default:
                break;
        }
    }

    /**
     * A depth-first walk that marks every non-empty egg it can reach with isFall = true. Started
     * from row 0, isFall = true therefore means "still linked to the top". Empty cells stop the
     * walk and stay unmarked.
     */
    public void checkFail(Egg1 eggCheck) {
        if (eggCheck.isFall == false && eggCheck.type != 0) {
            eggCheck.isFall = true;
            Point1 point = getCurrentPos(eggCheck.position.x + 20 - DISTANCE_LEFT, eggCheck.position.y + 20);
            ArrayList<Egg1> arrEggCheck = getNeighbors(point);
            for (int i = 0; i < arrEggCheck.size(); i++) {
                checkFail(arrEggCheck.get(i));
            }

        }
    }

    /**
     * Walks from every row-0 cell, then turns each unmarked cell into an EggFail1 at its screen
     * position and empties it.
     */
    public void addEggFail() {
        for (int i = 0; i < SIZE_WIGHT; i++) {
            checkFail(gridBallEgg[i][0]);
        }
        for (int i = 0; i < SIZE_WIGHT; i++) {
            for (int j = 0; j < SIZE_HEGHT; j++) {
                // Unmarked cells include empty ones, which produce an EggFail1 of type 0.
                if (gridBallEgg[i][j].isFall == false) {

                    EggFail1 eggFail = new EggFail1(gridBallEgg[i][j].position.x, gridBallEgg[i][j].position.y
                            - deltaDy, gridBallEgg[i][j].type, gridBallEgg[i][j].isPush);
                    listEggFail.add(eggFail);
                    gridBallEgg[i][j].type = 0;
                }
            }
        }

    }

    /**
     * Advances each falling egg and drops it once its y passes below 0.
     */
    public void updateEggFail(float deltaTime) {
        for (int i = 0; i < listEggFail.size(); i++) {
            listEggFail.get(i).update(deltaTime);
            if (listEggFail.get(i).position.y < 0) {
                listEggFail.remove(i);
            }
        }
    }

    /**
     * Advances every egg held in arrayNeighborsDraw.
     */
    public void updateNeighbors(float deltaTime) {
        for (int i = 0; i < arrayNeighborsDraw.size(); i++) {
            arrayNeighborsDraw.get(i).update(deltaTime);
        }
    }

    /**
     * Maps a grid-space point, with x measured from the grid's left margin, to a cell. The cast
     * applies to (880 - y) before the integer division. Example: (160, 820) gives py = 60 / 40 =
     * 1, and since row 1 is odd px = (160 - 20) / 40 = 3. px is clamped to 0-9 and py only from
     * below, so getNeighbors rejects rows past 21.
     */
    public Point1 getCurrentPos(float x, float y) {
        int py = ((int) (880 - y) / 40);
        int px = ((int) (x - py % 2 * 20) / 40);
        if (px < 0) {
            px = 0;
        }
        if (px >= SIZE_WIGHT) {
            px = SIZE_WIGHT - 1;
        }
        if (py < 0) {
            py = 0;
        }

        return new Point1(px, py);
    }

    /** KIEM TRA VA CHAM GIUA 2 BONG */
    public boolean checkCollision(float neighBorsX, float neightBorsY, float eggFireX, float eggFireY) {

        // Positions are cell corners, so adding 20 gives the neighbor's center; the shot collides
        // when it is less than 38 px from that center.
        float dx = eggFireX - (neighBorsX + DISTANCE_LEFT / 2);
        float dy = eggFireY - (neightBorsY + DISTANCE_LEFT / 2);
        return dx * dx + dy * dy < 38 * 38;
    }

    /** KIEM TRA VA CHAM GIUA BONG MINH BAN VA CAC BONG XUNG QUANH */
    public boolean checkCollisionAll(float eggFireX, float eggFireY, ArrayList<Egg1> neighbors) {
        // Stops at the first non-empty neighbor in reach; neighbor y is shifted by deltaDy to
        // match the shot's screen coordinates.
        boolean collided = false;
        for (int i = 0; i < neighbors.size(); i++) {
            if (neighbors.get(i).type != 0) {
                if (checkCollision(neighbors.get(i).position.x, neighbors.get(i).position.y -
                        deltaDy, eggFireX, eggFireY)) {
                    collided = true;
                    return collided;
                }
            }

        }
        return collided;
    }

    /**
     * Returns the touching cells, not the cell itself, and returns an empty list for a point
     * outside the grid. Odd rows are shifted half a cell right, so their diagonal neighbors are
     * columns x and x+1; on even rows they are x-1 and x. In the edge column that has no such
     * pair, only the cells straight above and below are added.
     */
    public ArrayList<Egg1> getNeighbors(Point1 p) {
        ArrayList<Egg1> list = new ArrayList<Egg1>();
        if (p.x < 0 || p.y < 0 || p.x >= SIZE_WIGHT || p.y >= SIZE_HEGHT) {
            return list;
        }
        if (p.y % 2 == 1) {
            // thang le
            if (p.x > 0) {

                list.add(gridBallEgg[p.x - 1][p.y]);
            }
            if (p.x < SIZE_WIGHT - 1) {

                list.add(gridBallEgg[p.x + 1][p.y]);
                if (p.y > 0) {

                    list.add(gridBallEgg[p.x][p.y - 1]);
                    list.add(gridBallEgg[p.x + 1][p.y - 1]);
                }
                if (p.y < SIZE_HEGHT - 1) {

                    list.add(gridBallEgg[p.x][p.y + 1]);
                    list.add(gridBallEgg[p.x + 1][p.y + 1]);
                }
            } else {
                if (p.y > 0) {

                    list.add(gridBallEgg[p.x][p.y - 1]);
                }
                if (p.y < SIZE_HEGHT - 1) {
                    list.add(gridBallEgg[p.x][p.y + 1]);
                }
            }

        } else {
            // thang chan
            if (p.x < SIZE_WIGHT - 1) {
                list.add(gridBallEgg[p.x + 1][p.y]);
            }
            if (p.x > 0) {

                list.add(gridBallEgg[p.x - 1][p.y]);
                if (p.y > 0) {

                    list.add(gridBallEgg[p.x][p.y - 1]);
                    list.add(gridBallEgg[p.x - 1][p.y - 1]);
                }
                if (p.y < SIZE_HEGHT - 1) {

                    list.add(gridBallEgg[p.x][p.y + 1]);
                    list.add(gridBallEgg[p.x - 1][p.y + 1]);
                }
            } else {
                if (p.y > 0) {

                    list.add(gridBallEgg[p.x][p.y - 1]);
                }
                if (p.y < SIZE_HEGHT - 1) {
                    list.add(gridBallEgg[p.x][p.y + 1]);
                }
            }
        }

        return list;
    }

    /**
     * Starts a flood fill from each neighbor whose type matches.
     */
    public void checkEatAll(ArrayList<Egg1> listEat, ArrayList<Egg1> listNeighbors, int type) {
        for (int i = 0; i < listNeighbors.size(); i++) {
            if (listNeighbors.get(i).type == type) {
                checkEatOne(listNeighbors.get(i), listEat, type);
            }
        }
    }

    /**
     * Adds the egg and recurses into its same-type neighbors. The isEat mark keeps each egg from
     * being added twice in one frame.
     */
    public void checkEatOne(Egg1 eggEat, ArrayList<Egg1> listEat, int type) {
        if (eggEat.isEat == false) {
            eggEat.isEat = true;

            listEat.add(eggEat);
            Point1 point = getCurrentPos(eggEat.position.x + 20 - DISTANCE_LEFT, eggEat.position.y + 20);
            ArrayList<Egg1> arrEggCheck = getNeighbors(point);
            checkEatAll(listEat, arrEggCheck, eggEat.type);

        }
    }

    /**
     * Updates every grid cell, empty ones included.
     */
    public void updateBall(float deltaTime) {
        for (int i = 0; i < SIZE_WIGHT; i++) {
            for (int j = 0; j < SIZE_HEGHT; j++) {
                gridBallEgg[i][j].update(deltaTime);
            }
        }
    }

    /**
     * Clears the visited marks used by the flood fills; it must run once per frame before any
     * landing is resolved.
     */
    public void reset() {
        for (int i = 0; i < SIZE_WIGHT; i++) {
            for (int j = 0; j < SIZE_HEGHT; j++) {
                gridBallEgg[i][j].isEat = false;
                gridBallEgg[i][j].isFall = false;
            }
        }
    }

    public void moveAll(float deltaTime) {
        // The scroll advances velocityDown px per call, not per second, so its speed follows the
        // frame rate.
        deltaDy += velocityDown;

    }

    /**
     * Difficulty rises with elapsed seconds: after 75 it is NOMAL and after 120 HARD. At exactly
     * 120 neither branch matches and it stays as it was. Past 150 nothing changes, so HARD holds.
     */
    public void checkCountUpTime(float deltaTime) {
        countUpTime += deltaTime;
        if (!(countUpTime > 150)) {
            if (countUpTime > 75 && countUpTime < 120) {
                difficuty = NOMAL;
            } else if (countUpTime > 120) {
                difficuty = HARD;
            }
        }

    }

    /** sinh ball roi khoi ban hinh */
    public void updateBallEat(float deltaTime) {
        // Each egg is set falling and updated, then removed by reference once it passes below y 0.
        for (int i = 0; i < arrBallEat.size(); i++) {
            Egg1 ball = arrBallEat.get(i);
            ball.ballFall();
            ball.update(deltaTime);
            if (ball.position.y < 0) {
                arrBallEat.remove(ball);
            }
        }
    }

    /**
     * Each listener callback below plays a single sound through SoundManager1.
     */
    @Override
    public void fire() {
        SoundManager1.playSound(Assets1.fire);
    }

    @Override
    public void eggBreak() {
        SoundManager1.playSound(Assets1.breakEgg);
    }

    @Override
    public void eggUnbreak() {
        SoundManager1.playSound(Assets1.unbreakEgg);
    }

    @Override
    public void warning() {
        SoundManager1.playSound(Assets1.warning);
    }

    @Override
    public void gameOver() {
        SoundManager1.playSound(Assets1.gameOver);
    }

    @Override
    public void explosion() {
        SoundManager1.playSound(Assets1.explosion);
    }

    /**
     * combo1 plays the combo2 asset and combo2 plays the combo1 asset; combo3 to combo7 play their
     * own numbers.
     */
    @Override
    public void combo1() {
        SoundManager1.playSound(Assets1.combo2);
    }

    @Override
    public void combo2() {
        SoundManager1.playSound(Assets1.combo1);
    }

    @Override
    public void combo3() {
        SoundManager1.playSound(Assets1.combo3);
    }

    @Override
    public void combo4() {
        SoundManager1.playSound(Assets1.combo4);
    }

    @Override
    public void combo5() {
        SoundManager1.playSound(Assets1.combo5);
    }

    @Override
    public void combo6() {
        SoundManager1.playSound(Assets1.combo6);
    }

    @Override
    public void combo7() {
        SoundManager1.playSound(Assets1.combo7);
    }

}
