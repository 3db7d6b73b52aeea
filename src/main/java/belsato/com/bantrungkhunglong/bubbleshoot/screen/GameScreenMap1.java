/*
 * Runs one play session of a 480x800 egg-shooting screen. Each frame, render() first advances the
 * delayed resume, replay and menu actions, then updates and draws the world, then draws the main
 * stage and whichever pause or end overlay is active. Touches on this screen aim and fire:
 * touchDown and touchDragged turn the touch point into an arrow angle and a preview-ball velocity,
 * and touchUp launches the egg. Input moves between this screen, the pause stage and the end stage
 * as the state changes between running, paused and game over. The screen is also the world's
 * listener and plays sounds for its events.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.Score1;
import belsato.com.bantrungkhunglong.bubbleshoot.main.FireEggGame1;
import belsato.com.bantrungkhunglong.bubbleshoot.sound.SoundManager1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyUltil1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.OverlapTester1;
import belsato.com.bantrungkhunglong.bubbleshoot.world.WorldMap1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldListener.WorldListener1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldrender.WorldRenderMap1;

/**
 * Acts as the libGDX screen, as the raw input processor while a shot is being aimed, and as the
 * sound callback target for the world.
 */
public class GameScreenMap1 implements Screen, InputProcessor, WorldListener1 {
    /**
     * Logical resolution shared by guiCam, the stages and every hard-coded position in this class,
     * whatever the device size.
     */
    final static int WIDTH = 480;
    final static int HEIGHT = 800;
    public static final float BODY_ARROW_X = 215f;
    public static final float BODY_ARROW_Y = 120f;
    /**
     * Launch point of the egg. Aim vectors take their x from here but their y from BODY_ARROW_Y,
     * which is 10 units higher than POSITION_FIREY.
     */
    public static final float POSITION_FIREX = 240f + 4;
    public static final float POSITION_FIREY = 110f;
    private Stage stageMain;
    private Stage stagePause;
    private Stage stageEnd;
    private boolean isTouchResume;
    private boolean isTouchMenu;
    private boolean isTouchReplay;
    private boolean isResume;
    private Image pauseBoard;
    private Image endBoard;
    private Image imagePause;
    private Image stringContinue;
    private Image stringMenu;
    private Image sendScore;
    private Image playAgain;
    private Image buttonBackground;
    private Image buttonBackground1;
    private Image buttonBackground2;
    private Image buttonBackground3;
    private Image backgroundStage;
    private Image backgroundStage1;
    private Label labelScore;
    /**
     * Lowered by 0.03 on each presentReady call while the state is GAME_READY.
     */
    private float alpha = -1;
    /**
     * ispause and isGameOver decide whether render draws the pause stage and the end stage; isOver
     * makes the game-over block in updateRunning run once.
     */
    private boolean ispause = false;
    private boolean isGameOver = false;
    private boolean isOver = false;
    public float dx;
    public float dy;
    public float bx;
    public float by;
    static public int somang1;
    public static final float RATE_X = 1.0f;
    public static final float RATE_Y = 1.0f;
    public static final float POSITION_FIRE_STARTX = 240f + 4;
    public static final float POSITION_FIRE_READY = 157f;
    /**
     * Holds one of the GAME_* constants. No method in this class assigns GAME_OVER; updateRunning
     * only reacts when the state becomes GAME_OVER.
     */
    public int state;
    public static final int GAME_READY = 0;
    public static final int GAME_RUNNING = 1;
    public static final int GAME_PAUSED = 2;
    public static final int GAME_LEVEL_END = 3;
    public static final int GAME_OVER = 4;
    public Stage RunningStage;
    private int[][] temp = {{1, 2, 3, 5}, {4, 5, 6}};
    WorldMap1 world;
    WorldListener1 worldListener;
    WorldRenderMap1 renderer;
    Rectangle gameOver;
    /**
     * Tap area for pausing, in guiCam units: x 0..50, y 750..800 (WIDTH*800/480-50 = 750), the
     * top-left corner where imagePause sits.
     */
    private Rectangle Pause;
    Rectangle resumeBounds;
    Rectangle pausemenu;
    Rectangle ready;
    Rectangle quitBounds;

    Score1 diem;
    public static int lastscore1;

    OrthographicCamera guiCam;
    FireEggGame1 game;
    SpriteBatch batcher;
    ShapeRenderer shape;

    private final Matrix4 viewMatrix = new Matrix4();
    /**
     * Reused by every unproject call, so it holds the most recently converted pointer position.
     */
    private Vector3 touchPoint;
    /**
     * One timer shared by the three delayed actions; whichever flag is set adds the frame time to
     * it.
     */
    private float countTime = 0;
    /**
     * Counts game-over entries; as an instance field it starts again at zero for each new screen
     * built on replay.
     */
    private int totalNumberPlay;
    private int myCopyRight;

    /**
     * Reads a counter from the Android listener, adds one, and writes it back.
     */
    private void checkToast() {
        myCopyRight = game.mAndroidListener.onGetCopy();
        myCopyRight = myCopyRight + 1;
        game.mAndroidListener.onCopyright(myCopyRight);
    }

    private int temp1[][];

    /**
     * The init order matters: the stages must exist before initActor adds images to them, and the
     * images must exist before addEventActor attaches listeners. The batcher and shape renderer
     * must also be created before initObject hands them to the renderer.
     */
    public GameScreenMap1(Game game) {
        // The cast needs the game to be a FireEggGame1, because later code reaches
        // game.mAndroidListener.
        this.game = (FireEggGame1) game;
        state = GAME_RUNNING;
        viewMatrix.setToOrtho2D(0, 0, WIDTH, HEIGHT);
        guiCam = new OrthographicCamera(WIDTH, HEIGHT);
        guiCam.position.set(WIDTH / 2.f, HEIGHT / 2.f, 0);
        batcher = new SpriteBatch();
        shape = new ShapeRenderer();
        touchPoint = new Vector3();
        // Touches go to this screen's aim handlers until a pause or a game over hands input to a
        // stage. Catching the back key sends it to keyDown instead of leaving the app.
        Gdx.input.setInputProcessor(this);
        Gdx.input.setCatchBackKey(true);
        temp1 = temp;
        initStage();
        initObject();
        initActor();
        initRectange();
        initSprite();
        initValue();
        addEventActor();
    }

    // khởi tạo sprite
    protected void initSprite() {
        // The arrow is placed at (217, 120), matching BODY_ARROW_Y. Its origin is at the top edge
        // and the body's origin at the bottom edge, so each rotates about a different end.
        Assets1.spriteArrow.setPosition(POSITION_FIREX - 27, POSITION_FIREY + 10);
        Assets1.spriteArrow.setOrigin(25, Assets1.spriteArrow.getHeight());
        Assets1.spriteArrow.setRotation(0);
        Assets1.spriteBodyArrow.setPosition(POSITION_FIREX - 27, POSITION_FIREY + 10);
        Assets1.spriteBodyArrow.setOrigin(25, 0);
        Assets1.spriteArrow.setRotation(0);


    }

    // khởi tạo các hình chữ nhật
    protected void initRectange() {
        Pause = new Rectangle(0f, WIDTH * 800f / 480f - 50, 50, 50);


    }

    // khởi tạo giá trị
    protected void initValue() {
        // The starting aim points straight up. The score is a static field, so it must be reset
        // here or a replay would carry over the last total.
        dx = 0.f;
        dy = 1.f;
        MyUltil1.score = 0;

    }

    // khới tạo object
    protected void initObject() {
        // The world gets this screen as well, which lets it reach the screen's fields and
        // callbacks.
        world = new WorldMap1(worldListener, this);
        renderer = new WorldRenderMap1(batcher, world, shape);
    }

    // khởi tạo stage
    protected void initStage() {
        // Each stage is sized to the device, then its camera is set to 480x800 so actor positions
        // use the same units as guiCam.
        stageMain = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        stagePause = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        ((OrthographicCamera) stagePause.getCamera()).setToOrtho(false, WIDTH, HEIGHT);
        ((OrthographicCamera) stageMain.getCamera()).setToOrtho(false, WIDTH, HEIGHT);
        // While the end board holds input, releasing the back key switches to the menu at once,
        // with no 0.5 s delay.
        stageEnd = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true) {
            public boolean keyUp(int keyCode) {

                if (keyCode == Input.Keys.BACK) {

                    game.setScreen(new MenuScreen1(game));
                }
                return super.keyUp(keyCode);
            }
        };
        ;
        ((OrthographicCamera) stageEnd.getCamera()).setToOrtho(false, WIDTH, HEIGHT);

    }

    // khởi tạo actor
    protected void initActor() {

        // imagePause at (13, 750) lies inside the Pause rectangle. labelScore starts at y 996,
        // above the 800-unit view, until gameOverEnter lowers it by 500.
        imagePause = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.pause)));
        imagePause.setPosition(13, 750);
        labelScore = new Label("", Assets1.skin, "label_score");
        labelScore.setPosition(180, 996);

        pauseBoard = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.pauseBoard)));
        stringContinue = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.playContinue)));
        stringMenu = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.backMenu)));

        buttonBackground = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.button)));
        buttonBackground1 = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.button)));
        // Pause items start just above the top edge (y 800 to 920). pauseEnter slides each one 400
        // units down and pauseOut returns it to these same spots.
        pauseBoard.setPosition(WIDTH / 2.f - pauseBoard.getWidth() / 2.f, 800);
        stringContinue.setPosition(WIDTH / 2.f - stringContinue.getWidth() / 2.f, 920);
        stringMenu.setPosition(WIDTH / 2.f - stringMenu.getWidth() / 2.f, 845);
        buttonBackground.setPosition(WIDTH / 2.f - buttonBackground.getWidth() / 2.f, 820);
        buttonBackground1.setPosition(WIDTH / 2.f - buttonBackground1.getWidth() / 2.f, 900);

        // endgame board
        endBoard = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.endBoard)));
        sendScore = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.sendScore)));
        playAgain = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.replay)));
        buttonBackground2 = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.button)));
        buttonBackground3 = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.button)));
        // End items also start off-screen. gameOverEnter moves them to fixed targets, for example
        // the board from 800 to 350 and the play-again image from 845 to 375.
        endBoard.setPosition(WIDTH / 2.f - endBoard.getWidth() / 2.f, 800);
        sendScore.setPosition(WIDTH / 2.f - sendScore.getWidth() / 2.f, 920);
        playAgain.setPosition(WIDTH / 2.f - playAgain.getWidth() / 2.f, 845);
        // Both positions use buttonBackground's width; all four button images come from the same
        // Assets1.button texture, so the widths match.
        buttonBackground2.setPosition(WIDTH / 2.f - buttonBackground.getWidth() / 2.f, 820);
        buttonBackground3.setPosition(WIDTH / 2.f - buttonBackground1.getWidth() / 2.f, 900);

        // background
        backgroundStage = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.blackBackground)));
        backgroundStage.setPosition(0, 0);

        backgroundStage1 = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.blackBackground)));
        backgroundStage1.setPosition(0, 0);

        // add main


        stageMain.addActor(imagePause);

        // add Pause
        stagePause.addActor(backgroundStage);
        stagePause.addActor(pauseBoard);
        stagePause.addActor(buttonBackground);
        stagePause.addActor(buttonBackground1);
        stagePause.addActor(stringContinue);
        stagePause.addActor(stringMenu);
        // add END
        stageEnd.addActor(backgroundStage1);
        stageEnd.addActor(endBoard);
        stageEnd.addActor(buttonBackground2);
        stageEnd.addActor(buttonBackground3);
        stageEnd.addActor(sendScore);
        stageEnd.addActor(playAgain);
        stageEnd.addActor(labelScore);
    }

    // list event cho actor
    protected void addEventActor() {

        // Continue does not resume at once: it starts the slide-out and sets a flag, and
        // checkCountTime turns that flag into isResume after 0.5 s.
        stringContinue.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                isTouchResume = true;
                pauseOut();
            }
        });
        // Menu slides the board out; checkCountTime switches to MenuScreen1 once 0.5 s have
        // passed.
        stringMenu.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                isTouchMenu = true;
                pauseOut();
            }
        });
        // The send-score image behaves like play again: it logs, calls both init methods, slides
        // the end board out and sets up a replay after 0.5 s.
        sendScore.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                Gdx.app.log("Touch", "Touch Send Score");
                isTouchReplay = true;
                Shop1.init();
                MyUltil1.init();
                endGameOut();
            }
        });
        playAgain.addListener(new ClickListener() {
            public void clicked(InputEvent event, float x, float y) {
                isTouchReplay = true;
                Shop1.init();
                MyUltil1.init();
                endGameOut();
            }
        });
    }

    // Update game,
    public void update(float deltaTime) {
        // Caps the step at 0.1 s, so a 0.5 s stall advances the world by 0.1 s instead of jumping.
        if (deltaTime > 0.1f)
            deltaTime = 0.1f;
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        renderer.render(deltaTime);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.enableBlending();
        batcher.begin();
        // Only the ready and running states do work here, so the world stops updating while paused
        // or after a game over.
        switch (state) {
            case GAME_READY:
                updatReadly();
                break;
            case GAME_RUNNING:
                updateRunning(deltaTime);
                break;
        }
        batcher.end();
    }

    // Cập nhật start game
    public void updatReadly() {
        // Any touch moves the game from ready to running.
        if (Gdx.input.justTouched()) {
            state = GAME_RUNNING;

        }
    }

    public void updateRunning(float deltaTime) {
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            world.update(deltaTime);
        } else {
            world.update(deltaTime);
        }

        // The Pause test uses guiCam units. The aim handlers ignore raw y ≤ 130, and raw y counts
        // pixels down from the top, so on an 800-pixel-high screen a tap on this corner never
        // aims.
        if (Gdx.input.justTouched()) {

            guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
            if (OverlapTester1.pointInRectangle(Pause, touchPoint.x, touchPoint.y)) {
                pauseEnter();
                ispause = true;
                Gdx.input.setInputProcessor(stagePause);
                state = GAME_PAUSED;
                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    // On Android only, the listener is told through onStopAchievement when the
                    // player pauses with the corner button.
                    game.mAndroidListener.onStopAchievement();
                }


            }


        }
        // The state stays GAME_OVER on later frames, so isOver keeps this block from repeating.
        // The block switches input to the end stage, shows the final score, slides the board in
        // and checks the high score.
        if (state == GAME_OVER && !isOver) {

            Gdx.input.setInputProcessor(stageEnd);
            isGameOver = true;
            isOver = true;
            totalNumberPlay++;
            labelScore.setText("" + MyUltil1.score);

            gameOverEnter();
            checkHightScore();

        }

    }

    /**
     * Saves only on Android and only when the score beats the stored one strictly; an equal score
     * is not saved.
     */
    protected void checkHightScore() {

        if (Gdx.app.getType() == Application.ApplicationType.Android
                && MyUltil1.score > game.mAndroidListener.onGetScore()) {
            game.mAndroidListener.onSaveScore(MyUltil1.score);
        }
    }

    // phần này để vẽ
    @Override
    public void render(float delta) {
        // The timers run first, then the world and HUD, then the main stage with the pause icon.
        // The overlays come last so they draw on top.
        checkCountTime(delta);
        update(delta);
        draw(delta);
        stageMain.draw();
        stageMain.act();
        if (ispause) {
            stagePause.draw();
            stagePause.act(delta);
        }
        // isResume is set by checkCountTime 0.5 s after Continue, once the board has slid out.
        // This block returns input and the running state to the screen and hides the pause stage.
        if (isResume) {
            ispause = false;
            state = GAME_RUNNING;
            isTouchResume = false;
            Gdx.input.setInputProcessor(this);
            isResume = false;
        }
        if (isGameOver) {
            stageEnd.draw();
            stageEnd.act(delta);
        }
    }

    /**
     * At 60 fps each frame adds about 0.0167, so an action fires after roughly 30 frames. Resume
     * clears its flag; replay and menu hand control to a new screen instead.
     */
    protected void checkCountTime(float deltaTime) {
        if (isTouchResume) {
            countTime = countTime + deltaTime;
            if (countTime > 0.5f) {
                countTime = 0;
                isResume = true;
                isTouchResume = false;
            }
        }
        if (isTouchReplay) {
            countTime = countTime + deltaTime;
            if (countTime > 0.5f) {
                countTime = 0;
                // A new screen builds fresh stages and a fresh world, takes the input processor
                // and resets the score through initValue.
                game.setScreen(new GameScreenMap1(game));
            }
        }
        if (isTouchMenu) {
            countTime = countTime + deltaTime;
            if (countTime > 0.5f) {
                countTime = 0;
                game.setScreen(new MenuScreen1(game));
            }
        }
    }

    // vẽ điểm số
    public void drawScore() {
        // Drawn with the batcher already begun in draw, in guiCam coordinates.
        Assets1.font_Score.draw(batcher, "" + MyUltil1.score, 300, 820);
    }

    // Vẽ hiện ready
    public void presentReady() {
        batcher.setColor(1, 1, 1, alpha);
        alpha -= 0.03f;
        batcher.setColor(1, 1, 1, 1);

    }

    public void drawNutban() {
    }

    public void draw(float deltaTime) {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        renderer.render(deltaTime);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.enableBlending();
        batcher.begin();
        drawScore();
        updateEffect(deltaTime);
        // GAME_READY falls through into GAME_RUNNING's break, so nothing else runs after
        // presentReady.
        switch (state) {

            case GAME_READY:
                presentReady();

            case GAME_RUNNING:

                break;
            default:
                break;
        }

        batcher.end();
    }

    /**
     * Both effects advance each frame, but only the hourglass effect is drawn. This must run
     * between batcher.begin and batcher.end.
     */
    public void updateEffect(float delta) {
        Assets1.effect.update(delta);
        Assets1.itemHourglass_effect.update(delta);
        Assets1.itemHourglass_effect.draw(batcher);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // Game music starts at full volume whenever the screen is shown, and hide pauses it.
        SoundManager1.playmuisic(Assets1.musicGame);
        Assets1.musicGame.setVolume(1);

    }

    @Override
    public void hide() {
        Assets1.musicGame.pause();
    }

    private void initInterface() {
        game.mAndroidListener.onAdView(false);
    }

    /**
     * When the app is paused in the running state, the pause overlay opens as if the corner were
     * tapped, without the achievement call. In any other state it does nothing.
     */
    @Override
    public void pause() {
        if (state == GAME_RUNNING) {
            pauseEnter();
            ispause = true;
            Gdx.input.setInputProcessor(stagePause);

            state = GAME_PAUSED;
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Only objects created by this screen are released; Assets1 resources are shared and stay
        // loaded.
        batcher.dispose();
        shape.dispose();
        stageMain.dispose();
        stagePause.dispose();
        stageEnd.dispose();
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    /**
     * The back key only reaches this method while the screen holds input. It opens the pause
     * overlay without checking the state.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == Input.Keys.BACK) {
            pauseEnter();
            ispause = true;
            Gdx.input.setInputProcessor(stagePause);
            state = GAME_PAUSED;
        }

        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        // Only converts the pointer position; no aim changes on hover.
        guiCam.unproject(touchPoint.set(x, y, 0));

        return false;
    }

    /**
     * Worked example: a touch at 300 right of and 400 above (244, 120) is 500 away. goc =
     * atan2(300, -400) + 180 ≈ 143.13 + 180 = 323.13°; straight up gives 360, and the mirrored
     * left touch gives 36.87. If the arrow were 50 tall, d = 450 and the velocity would be
     * (300·18/450, 400·18/450) = (12, 16).
     */
    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        if (!world.istouch && y > 130) {
            guiCam.unproject(touchPoint.set(x, y, 0));
            guiCam.unproject(touchPoint.set(x, y, 0));
            dx = touchPoint.x - POSITION_FIREX;
            dy = touchPoint.y - BODY_ARROW_Y;
            float goc = (float) (Math.atan2(dx, -dy) * 180.0d / Math.PI) + 180;
            float d = (float) Math.sqrt((dx * dx) + (dy * dy)) - Assets1.spriteArrow.getHeight();
            // scale the aim direction to the shot speed
            dx = dx * 18 / d;
            dy = d > 0 ? dy * 18 / d : 0;
            // Only upward aims (dy > 0) move the arrow and the preview ball. Touches level with or
            // below the bow, or inside the arrow length (d <= 0, dy 0), keep the previous aim.
            if (dy > 0) {
                // These world fields drive the arrow's rotation and length and the end point of
                // the aim line.
                world.arrow.corner = goc;
                world.sizeHeigth = d;
                world.arrowPositonY = touchPoint.y;
                world.arrowPositionX = touchPoint.x;
                // The press restarts the preview ball from the launch point with the new velocity;
                // drags call updateVitualBall instead.
                world.vitualBall.position.set(POSITION_FIREX, POSITION_FIREY);
                world.vitualBall.velocity.set(dx, dy);
            }

            // ropeBow.state goes to 1 on press, even when the aim is rejected, and to 2 on
            // release.
            world.ropeBow.state = 1;
            world.fire_egg1.position.x = POSITION_FIREX;
            world.fire_egg1.position.y = POSITION_FIREY;
        }
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        // Same aim math as touchDown, so the angle and velocity follow the finger while it stays
        // on screen.
        if (!world.istouch && y > 130) {
            guiCam.unproject(touchPoint.set(x, y, 0));
            guiCam.unproject(touchPoint.set(x, y, 0));
            dx = touchPoint.x - POSITION_FIREX;
            dy = touchPoint.y - BODY_ARROW_Y;
            float goc = (float) (Math.atan2(dx, -dy) * 180.0d / Math.PI) + 180;
            float d = (float) Math.sqrt((dx * dx) + (dy * dy)) - Assets1.spriteArrow.getHeight();
            dx = dx * 18 / d;
            dy = d > 0 ? dy * 18 / d : 0;
            if (dy > 0) {
                world.arrow.corner = goc;
                world.sizeHeigth = d;
                world.arrowPositonY = touchPoint.y;
                world.arrowPositionX = touchPoint.x;
                world.updateVitualBall();
            }

        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Fires only for an upward aim. It then sets world.istouch, which makes all three touch
        // handlers ignore input.
        if (!world.istouch && y > 130) {
            guiCam.unproject(touchPoint.set(x, y, 0));
            // bx and by record where the shot leaves from.
            bx = POSITION_FIREX;
            by = POSITION_FIREY;
            dx = touchPoint.x - POSITION_FIREX;
            dy = touchPoint.y - BODY_ARROW_Y;
            float d = (float) Math.sqrt((dx * dx) + (dy * dy)) - Assets1.spriteArrow.getHeight();
            dx = dx * 18 / d;
            dy = d > 0 ? dy * 18 / d : 0;

            if (dy > 0) {
                world.vitualBall.position.set(POSITION_FIREX, POSITION_FIREY);
                world.vitualBall.velocity.set(dx, dy);
                // The egg gets the same velocity as the preview ball, so the shot follows the path
                // that was shown.
                world.fire_egg1.fire_move(dx, dy);
                world.isFire = true;
                fire();
                world.istouch = true;
            }
            world.ropeBow.state = 2;
        }
        return false;

    }

    @Override
    public void fire() {
        SoundManager1.playSound(Assets1.fire);
    }

    @Override
    public void eggBreak() {
        SoundManager1.playSound(Assets1.fire);
    }

    @Override
    public void eggUnbreak() {
        SoundManager1.playSound(Assets1.unbreakEgg);
    }

    @Override
    public void combo1() {

    }

    @Override
    public void combo2() {

    }

    @Override
    public void combo3() {

    }

    @Override
    public void combo4() {

    }

    @Override
    public void combo5() {

    }

    @Override
    public void combo6() {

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

    @Override
    public void combo7() {

    }

    /**
     * Moves each pause item back to its starting spot above the view over 0.5 s with pow5Out
     * easing.
     */
    protected void pauseOut() {
        pauseBoard.addAction(Actions.moveTo(WIDTH / 2.f - pauseBoard.getWidth() / 2.f, 800, 0.5f, Interpolation.pow5Out));

        stringContinue.addAction(Actions.moveTo(WIDTH / 2.f - stringContinue.getWidth() / 2.f, 920, 0.5f, Interpolation.pow5Out));

        stringMenu.addAction(Actions.moveTo(WIDTH / 2.f - stringMenu.getWidth() / 2.f, 845, 0.5f, Interpolation.pow5Out));

        buttonBackground.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground.getWidth() / 2.f, 820, 0.5f, Interpolation.pow5Out));

        buttonBackground1.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground1.getWidth() / 2.f, 900, 0.5f, Interpolation.pow5Out));

    }

    /**
     * Moves each pause item 400 units down over 0.5 s; the swing easing overshoots slightly before
     * settling.
     */
    protected void pauseEnter() {
        pauseBoard.addAction(Actions.moveTo(WIDTH / 2.f - pauseBoard.getWidth() / 2.f, 400, 0.5f, Interpolation.swing));

        stringContinue.addAction(Actions.moveTo(WIDTH / 2.f - stringContinue.getWidth() / 2.f, 520, 0.5f, Interpolation.swing));

        stringMenu.addAction(Actions.moveTo(WIDTH / 2.f - stringMenu.getWidth() / 2.f, 445, 0.5f, Interpolation.swing));

        buttonBackground.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground.getWidth() / 2.f, 420, 0.5f, Interpolation.swing));

        buttonBackground1.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground1.getWidth() / 2.f, 500, 0.5f, Interpolation.swing));

    }

    /**
     * Slides the end board and its buttons to fixed targets over 0.5 s with pow5In easing.
     */
    protected void gameOverEnter() {
        endBoard.addAction(Actions.moveTo(WIDTH / 2.f - endBoard.getWidth() / 2.f, 350, 0.5f, Interpolation.pow5In));

        sendScore.addAction(Actions.moveTo(WIDTH / 2.f - sendScore.getWidth() / 2.f, 440, 0.5f, Interpolation.pow5In));

        playAgain.addAction(Actions.moveTo(WIDTH / 2.f - playAgain.getWidth() / 2.f, 375, 0.5f, Interpolation.pow5In));
        // The score label moves relative to where it is now rather than to a fixed target: 996
        // becomes 496 here, and endGameOut adds the 500 back.
        labelScore.addAction(Actions.moveTo(labelScore.getX(), labelScore.getY() - 500, 0.5f, Interpolation.pow5In));
        buttonBackground2.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground.getWidth() / 2.f, 350, 0.5f, Interpolation.pow5In));

        buttonBackground3.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground1.getWidth() / 2.f, 410, 0.5f, Interpolation.pow5In));

    }

    /**
     * Sends the end items back to their starting spots above the view before checkCountTime builds
     * a new screen.
     */
    protected void endGameOut() {
        endBoard.addAction(Actions.moveTo(WIDTH / 2.f - endBoard.getWidth() / 2.f, 800, 0.5f, Interpolation.pow5Out));

        sendScore.addAction(Actions.moveTo(WIDTH / 2.f - sendScore.getWidth() / 2.f, 920, 0.5f, Interpolation.pow5Out));

        playAgain.addAction(Actions.moveTo(WIDTH / 2.f - playAgain.getWidth() / 2.f, 845, 0.5f, Interpolation.pow5Out));
        labelScore.addAction(Actions.moveTo(labelScore.getX(), labelScore.getY() + 500, 0.5f, Interpolation.pow5Out));
        buttonBackground2.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground.getWidth() / 2.f, 820, 0.5f, Interpolation.pow5Out));

        buttonBackground3.addAction(Actions.moveTo(WIDTH / 2.f - buttonBackground1.getWidth() / 2.f, 900, 0.5f, Interpolation.pow5Out));

    }
}
