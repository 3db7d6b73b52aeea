/*
 * Runs one play session of a slingshot egg-shooting game on a 480x800 virtual screen, as the
 * libGDX Screen, the input processor and the world's sound listener. The constructor builds three
 * Stages (HUD, pause board, end board), the World1 model and its renderer, then makes this screen
 * the input processor. Each frame, render() runs delayed button actions, updates the world by
 * state, draws the score and effects, then draws the stages whose flags are set. Touch handlers
 * turn the finger position into an arrow angle and a launch velocity. Pause and game over hand
 * input to their stage until a button click resolves them.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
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
import belsato.com.bantrungkhunglong.bubbleshoot.world.World1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldListener.WorldListener1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldcontrol.WorldController1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldrender.WorldRender1;

/**
 * Holds the session state; while running it takes raw touches itself, and it is passed to World1
 * so the world can reach the screen.
 */
public class GameScreen1 implements Screen, InputProcessor, WorldListener1 {

	OrthographicCamera guiCam;
	/**
	 * Set at game over to the coin message, whose count is the score divided by 10.
	 */
	public static String STR = "";
	public float dx, dy, bx, by;// dx,dy là hệ số; bx là vị tri tam game theo x;
								// by là vị trí tâm game theo y;
	public Stage fightstage;
	/**
	 * States for the int field state; the constructor starts in GAME_RUNNING, so the GAME_READY
	 * branches run only if something else sets it.
	 */
	public final static int GAME_READY = 0;
	public final static int GAME_RUNNING = 1;
	public final static int GAME_PAUSED = 2;
	public final static int GAME_LEVEL_END = 3;
	public final static int GAME_OVER = 4;
	public int state;
	// isResume : kiểm tra xem có thể chạy tiếp game không ;
	private boolean isResume;
	// ispause :kiểm tra xem game bi pause không;
	private boolean ispause = false;
	// isGameOver :kiểm tra xem game đã kết thúc chưa
	private boolean isGameOver = false;
	// isOver :kiểm tra xem game đã kết thúc xong chua
	private boolean isOver = false;
	/**
	 * Orthographic projection over the 480x800 virtual area, set in the constructor.
	 */
	private final Matrix4 viewMatrix = new Matrix4();
	// countTime : đếm thời gian trước khi lên isResume = true;
	private float countTime = 0;

	/** SpriteBatch and ShapeRender **/
	SpriteBatch batcher;
	ShapeRenderer shape;

	/** WorldController and WorldRender **/
	WorldController1 controller;
	WorldRender1 renderer;

	/** InputManager **/
	private boolean isTouchResume;
	private boolean isTouchMenu;
	private boolean isTouchReplay;
	private Vector3 touchPoint;
	public static int somang1 = 0;
	public static int lastscore1 = 0;

	/* position ifre ban */
	public static final float POSITION_FIRE_READY = 157.0F;
	public static final float POSITION_FIREX = 244.0F;
	public static final float POSITION_FIREY = 110.0F;
	public static final float BODY_ARROW_X = 215.0F;// position rope bow;
	public static final float BODY_ARROW_Y = 120.0F;
	public static final float POSITION_FIRE_STARTX = 244.0F;
	/**
	 * Scale factors of 1.0, so the coordinates they multiply pass through unchanged.
	 */
	public static final float RATE_X = 1.0F;
	public static final float RATE_Y = 1.0F;

	/* pause */
	private Rectangle Pause;

	/** World **/
	World1 world;
	WorldListener1 worldListener;

	/* pause board */

	private Stage stagePause;
	private Image pauseBoard, stringContinue, stringMenu, buttonBackground,
			buttonBackground1, backgroundStage;
	private Image imagePause;
	public Stage RunningStage;

	/* stage Main */

	private Stage stageMain;

	/** end game **/
	private Stage stageEnd;
	private Image endBoard, sendScore, playAgain, buttonBackground2,
			buttonBackground3, backgroundStage1;
	private Label labelScore;

	/* height and width of acreen */
	private float alpha = -1;
	/**
	 * Virtual resolution that the GUI camera and all three stage cameras use, whatever the real
	 * screen size.
	 */
	static final int WIDTH = 480;
	static final int HEIGHT = 800;

	/** point on acreen **/
	Rectangle pausemenu, ready, gameOver, quitBounds, resumeBounds;
	// diem:
	Score1 diem;

	/** GAME **/
	FireEggGame1 game;

	private int myCopyRight;

	private int totalNumberPlay;

	/**
	 * Order matters: stages must exist before initActor adds actors to them, and actors must exist
	 * before addEventActor attaches click listeners.
	 */
	public GameScreen1(Game game) {
		this.game = (FireEggGame1) game;
		state = GAME_RUNNING;
		viewMatrix.setToOrtho2D(0, 0, WIDTH, HEIGHT);
		guiCam = new OrthographicCamera(WIDTH, HEIGHT);
		guiCam.position.set(WIDTH / 2f, HEIGHT / 2f, 0.0F);

		batcher = new SpriteBatch();
		shape = new ShapeRenderer();
		touchPoint = new Vector3();
		Gdx.input.setInputProcessor(this);
		Gdx.input.setCatchBackKey(true);
		initStage();
		initObject();
		initActor();
		initRectange();
		initSprite();
		initValue();
		addEventActor();
		checkToast();
		initInterface();

	}

	/**
	 * On Android only, reads a counter from the platform listener, adds one and writes it back;
	 * for example, a stored 3 becomes 4.
	 */
	private void checkToast() {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			myCopyRight = game.mAndroidListener.onGetCopy();
			myCopyRight++;
			game.mAndroidListener.onCopyright(myCopyRight);
		}

	}

	/**
	 * The arrow pivots about x 25 at its top edge and the bow body about x 25 at its bottom edge,
	 * so both rotate around the same point near the bow.
	 */
	protected void initSprite() {
		Assets1.spriteArrow.setPosition(BODY_ARROW_X + 2, BODY_ARROW_Y);
		Assets1.spriteArrow.setOrigin(25, Assets1.spriteArrow.getHeight());
		Assets1.spriteArrow.setRotation(0);
		Assets1.spriteBodyArrow.setPosition(BODY_ARROW_X + 2, BODY_ARROW_Y);
		Assets1.spriteBodyArrow.setOrigin(25, 0);
		Assets1.spriteArrow.setRotation(0);
	}

	/**
	 * Hit area for the pause icon, a 50x50 square in the top-left corner of the 480x800 camera
	 * space, over the icon placed at (13, 750).
	 */
	protected void initRectange() {
		Pause = new Rectangle(0, 750, 50, 50);
	}

	protected void initValue() {
		dx = 0;
		dy = 1;
		MyUltil1.score = 0;
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			totalNumberPlay = game.mAndroidListener.onGetNumberPlay();
			game.mAndroidListener.onStartAchievement();
		}

	}

	protected void initObject() {
		world = new World1(worldListener, shape, guiCam, this);
		controller = new WorldController1(world);
		renderer = new WorldRender1(batcher, world, shape);
	}

	/**
	 * Stages are sized to the real screen, but their cameras are reset to 480x800 so actor
	 * positions use the same virtual units as the game.
	 */
	protected void initStage() {

		stageMain = new Stage(Gdx.graphics.getWidth(), Gdx.graphics
				.getHeight(), true);
		stagePause = new Stage(Gdx.graphics.getWidth(), Gdx.graphics
				.getHeight(), true);
		((OrthographicCamera) stagePause.getCamera()).setToOrtho(false, WIDTH,
				HEIGHT);
		((OrthographicCamera) stageMain.getCamera()).setToOrtho(false, WIDTH, HEIGHT);
		// At game over this stage becomes the input processor, so its own BACK handling returns to
		// the menu.
		stageEnd = new Stage(Gdx.graphics.getWidth(), Gdx.graphics
				.getHeight(), true) {
			@Override
			public boolean keyUp(int keyCode) {
				if (keyCode == Keys.BACK) {
					game.setScreen(new MenuScreen1(game));
				}
				return super.keyUp(keyCode);
			}
		};
		((OrthographicCamera) stageEnd.getCamera()).setToOrtho(false, WIDTH, HEIGHT);
	}

	/**
	 * Pause and end widgets start at y 800 or higher, above the visible 800-unit area, and stay
	 * hidden until the enter animations slide them down.
	 */
	protected void initActor() {
		// main Stage

		imagePause = new Image(new TextureRegionDrawable(new TextureRegion(
				Assets1.pause)));
		imagePause.setPosition(13, 750);
		labelScore = new Label("", Assets1.skin, "label_score");
		// Starts at y 996, off screen; gameOverEnter moves it down 500 to 496.
		labelScore.setPosition(180, 996);
		/* pause Stage */
		pauseBoard = new Image(new TextureRegionDrawable(new TextureRegion(
				Assets1.pauseBoard)));
		stringContinue = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.playContinue)));
		stringMenu = new Image(new TextureRegionDrawable(new TextureRegion(
				Assets1.backMenu)));

		buttonBackground = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.button)));
		buttonBackground1 = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.button)));

		pauseBoard.setPosition(240 - pauseBoard.getWidth() / 2, 800);
		stringContinue.setPosition(240 - stringContinue.getWidth() / 2, 920);
		stringMenu.setPosition(240 - stringMenu.getWidth() / 2, 845);

		buttonBackground.setPosition(240 - buttonBackground.getWidth() / 2, 820);
		buttonBackground1
				.setPosition(240 - buttonBackground1.getWidth() / 2, 900);
		// end Game stage

		endBoard = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.endBoard)));
		sendScore = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.backMenu)));
		playAgain = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.replay)));

		buttonBackground2 = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.button)));
		buttonBackground3 = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.button)));

		endBoard.setPosition(240 - endBoard.getWidth() / 2, 800);
		sendScore.setPosition(240 - sendScore.getWidth() / 2, 920);
		playAgain.setPosition(240 - playAgain.getWidth() / 2, 845);
		buttonBackground2
				.setPosition(240 - buttonBackground.getWidth() / 2, 820);
		buttonBackground3.setPosition(240 - buttonBackground1.getWidth() / 2,
				900);
		backgroundStage = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.blackBackground)));
		backgroundStage.setPosition(0, 0);

		backgroundStage1 = new Image(new TextureRegionDrawable(
				new TextureRegion(Assets1.blackBackground)));
		backgroundStage1.setPosition(0, 0);

		// stage main
		stageMain.addActor(imagePause);

		// stage pause
		stagePause.addActor(backgroundStage);
		stagePause.addActor(pauseBoard);
		stagePause.addActor(buttonBackground);
		stagePause.addActor(buttonBackground1);
		stagePause.addActor(stringContinue);
		stagePause.addActor(stringMenu);

		// stage end
		stageEnd.addActor(backgroundStage1);
		stageEnd.addActor(endBoard);
		stageEnd.addActor(buttonBackground2);
		stageEnd.addActor(buttonBackground3);
		stageEnd.addActor(sendScore);
		stageEnd.addActor(playAgain);
		stageEnd.addActor(labelScore);
	}

	/**
	 * Clamps delta to 0.1 s so one long frame (for example after a stall) cannot advance the world
	 * by a large jump.
	 */
	public void update(float delta) {
		if (delta > 0.1f)
			delta = 0.1f;
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		renderer.render(delta);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		switch (state) {
		case GAME_READY:
			updatReadly();
			break;
		case GAME_RUNNING:
			updateRunning(delta);
			break;
		case GAME_PAUSED:

			break;
		case GAME_LEVEL_END:

			break;
		case GAME_OVER:
			break;
		}
		batcher.end();
	}

	public void updatReadly() {
		if (Gdx.input.justTouched()) {
			state = GAME_RUNNING;
		}
	}

	/**
	 * Runs every running frame: advances the world, checks the pause icon, and performs the
	 * game-over steps once.
	 */
	public void updateRunning(float delta) {

		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			world.update(delta);
		} else {
			world.update(delta);

		}

		if (Gdx.input.justTouched()) {
			// Converts the screen touch, whose y grows downward, into camera coordinates before
			// testing it against the Pause rectangle.
			guiCam.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(),
					0));
			// check pause button
			if (OverlapTester1.pointInRectangle(Pause, touchPoint.x,
					touchPoint.y)) {
				/* pause game */
				pauseEnter();
				ispause = true;
				Gdx.input.setInputProcessor(stagePause);
				state = GAME_PAUSED;
				if (Gdx.app.getType() == Application.ApplicationType.Android) {
					game.mAndroidListener.onStopAchievement();
				}
			}
		}
		// isOver makes this block run only on the first frame that sees GAME_OVER; later frames
		// skip it.
		if (state == GAME_OVER && !isOver) {

			Gdx.input.setInputProcessor(stageEnd);

			isGameOver = true;
			isOver = true;

			/* save play count and score */
			totalNumberPlay++;
			labelScore.setText("" + MyUltil1.score);
			gameOverEnter();

			if (Gdx.app.getType() == Application.ApplicationType.Android) {

				game.mAndroidListener.onAddCoin();

				game.mAndroidListener.onSaveNumberPlay(totalNumberPlay);

				game.mAndroidListener.onAdView(true);
				game.mAndroidListener.saveScore(MyUltil1.score);

				// Integer division gives one coin per 10 points; a score of 57 yields 5 coins.
				STR = ("Congratulations.You have received  " + MyUltil1.score / 10 + " Coin");
				game.mAndroidListener.showAds();
				game.mAndroidListener.showToast("");
				game.mAndroidListener.saveCoin(MyUltil1.score / 10);
			}
			checkHightScore();

		}

	}

	/**
	 * Submits every final score to the platform, but overwrites the stored best only when the new
	 * score is strictly higher.
	 */
	protected void checkHightScore() {
		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			game.mAndroidListener.onSubmitScore(MyUltil1.score);
			if (MyUltil1.score > game.mAndroidListener.onGetScore()) {
				game.mAndroidListener.onSaveScore(MyUltil1.score);
			}
		}
	}

	/**
	 * Clicks only set flags and start the slide-out; checkCountTime acts on the flags 0.5 s later,
	 * which matches the 0.5 s animation.
	 */
	protected void addEventActor() {
		stringContinue.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				isTouchResume = true;
				pauseOut();

			}
		});

		stringMenu.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				isTouchMenu = true;
				pauseOut();
			}
		});
		sendScore.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				isTouchMenu = true;
				endGameOut();

			}
		});
		playAgain.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				isTouchReplay = true;
				// Resets the shop and shared score state before the replay flag later switches to
				// the shop screen.
				Shop1.init();
				MyUltil1.init();
				endGameOut();
			}
		});

	}

	/**
	 * All three flags share one countTime; at 60 fps (about 0.0167 s per frame), it passes 0.5
	 * after 31 frames. The replay and menu flags are not cleared because setScreen leaves this
	 * screen.
	 */
	protected void checkCountTime(float delta) {
		if (isTouchResume) {
			countTime += delta;
			if (countTime > 0.5f) {
				countTime = 0;
				isResume = true;
				isTouchResume = false;
			}
		}
		if (isTouchReplay) {
			countTime += delta;
			if (countTime > 0.5f) {
				countTime = 0;
				game.setScreen(new ShopScreen1(game));
			}
		}
		if (isTouchMenu) {
			countTime += delta;
			if (countTime > 0.5f) {
				countTime = 0;
				game.setScreen(new MenuScreen1(game));
			}
		}

	}

	/**
	 * Moves each pause widget back to its start position from initActor, hiding it above the
	 * screen.
	 */
	protected void pauseOut() {
		pauseBoard.addAction(Actions.moveTo(240 - pauseBoard.getWidth() / 2,
				800, 0.5f, Interpolation.pow5Out));
		stringContinue.addAction(Actions.moveTo(
				240 - stringContinue.getWidth() / 2, 920, 0.5f,
				Interpolation.pow5Out));
		stringMenu.addAction(Actions.moveTo(240 - stringMenu.getWidth() / 2,
				845, 0.5f, Interpolation.pow5Out));

		buttonBackground.addAction(Actions.moveTo(
				240 - buttonBackground.getWidth() / 2, 820, 0.5f,
				Interpolation.pow5Out));
		buttonBackground1.addAction(Actions.moveTo(
				240 - buttonBackground1.getWidth() / 2, 900, 0.5f,
				Interpolation.pow5Out));

	}

	/**
	 * Drops each pause widget by 400 from its start (board 800 to 400, continue 920 to 520, menu
	 * 845 to 445); swing overshoots slightly before settling.
	 */
	protected void pauseEnter() {
		pauseBoard.addAction(Actions.moveTo(240 - pauseBoard.getWidth() / 2,
				400, 0.5f, Interpolation.swing));
		stringContinue.addAction(Actions.moveTo(
				240 - stringContinue.getWidth() / 2, 520, 0.5f,
				Interpolation.swing));
		stringMenu.addAction(Actions.moveTo(240 - stringMenu.getWidth() / 2,
				445, 0.5f, Interpolation.swing));

		buttonBackground.addAction(Actions.moveTo(
				240 - buttonBackground.getWidth() / 2, 420, 0.5f,
				Interpolation.swing));
		buttonBackground1.addAction(Actions.moveTo(
				240 - buttonBackground1.getWidth() / 2, 500, 0.5f,
				Interpolation.swing));

	}

	/**
	 * Slides the end board and buttons into view; the two backgrounds use buttonBackground widths,
	 * which share the same button texture.
	 */
	protected void gameOverEnter() {
		endBoard.addAction(Actions.moveTo(240 - endBoard.getWidth() / 2, 350,
				0.5f, Interpolation.pow5In));
		sendScore.addAction(Actions.moveTo(240 - sendScore.getWidth() / 2, 440,
				0.5f, Interpolation.pow5In));
		playAgain.addAction(Actions.moveTo(240 - playAgain.getWidth() / 2, 375,
				0.5f, Interpolation.pow5In));
		// Moves the label relative to where it is now, so it must pair with the +500 in endGameOut
		// to return to 996.
		labelScore.addAction(Actions.moveTo(labelScore.getX(), labelScore
				.getY() - 500, 0.5f, Interpolation.pow5In));
		buttonBackground2.addAction(Actions.moveTo(
				240 - buttonBackground.getWidth() / 2, 350, 0.5f,
				Interpolation.pow5In));
		buttonBackground3.addAction(Actions.moveTo(
				240 - buttonBackground1.getWidth() / 2, 410, 0.5f,
				Interpolation.pow5In));
	}

	/**
	 * Reverses gameOverEnter, returning each end widget to its start position from initActor.
	 */
	protected void endGameOut() {
		endBoard.addAction(Actions.moveTo(240 - endBoard.getWidth() / 2, 800,
				0.5f, Interpolation.pow5Out));
		sendScore.addAction(Actions.moveTo(240 - sendScore.getWidth() / 2, 920,
				0.5f, Interpolation.pow5Out));
		playAgain.addAction(Actions.moveTo(240 - playAgain.getWidth() / 2, 845,
				0.5f, Interpolation.pow5Out));
		labelScore.addAction(Actions.moveTo(labelScore.getX(), labelScore
				.getY() + 500, 0.5f, Interpolation.pow5Out));
		buttonBackground2.addAction(Actions.moveTo(
				240 - buttonBackground.getWidth() / 2, 820, 0.5f,
				Interpolation.pow5Out));
		buttonBackground3.addAction(Actions.moveTo(
				240 - buttonBackground1.getWidth() / 2, 900, 0.5f,
				Interpolation.pow5Out));
	}

	/**
	 * Draws the score and particle effects over the world in GUI camera space; only GAME_READY
	 * adds anything that depends on state.
	 */
	public void draw(float delta) {
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		renderer.render(delta);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		drawScore();
		updateEffect(delta);
		switch (state) {
		case GAME_READY:
			presentReady();
			break;
		case GAME_RUNNING:
			break;
		case GAME_PAUSED:
			break;
		case GAME_LEVEL_END:
			break;
		case GAME_OVER:
			break;
		}
		batcher.end();
	}

	public void drawNutban() {
	}

	public void drawScore() {
		// Draws the score at y 820, which is above the 800-unit camera height.
		Assets1.font_Score.draw(batcher, MyUltil1.score + "", 300, 820);
	}

	/**
	 * Lowers alpha by 0.03 each frame, then restores opaque white so later batch draws are not
	 * tinted.
	 */
	public void presentReady() {
		batcher.setColor(1, 1, 1, alpha);
		alpha -= 0.03f;
		batcher.setColor(1, 1, 1, 1);
	}

	/**
	 * Advances both particle effects, but only the hourglass effect is drawn here.
	 */
	public void updateEffect(float delta) {
		Assets1.effect.update(delta);
		Assets1.itemHourglass_effect.update(delta);
		Assets1.itemHourglass_effect.draw(batcher);
	}

	

	/**
	 * checkCountTime runs first so a resume flag raised last frame takes effect now. The HUD stage
	 * draws every frame, the pause stage while ispause is set, and the end stage once isGameOver
	 * is set.
	 */
	@Override
	public void render(float delta) {
		checkCountTime(delta);
		update(delta);
		draw(delta);
		stageMain.draw();
		// Called without an argument, so the HUD stage advances its actions using the frame delta
		// libGDX supplies.
		stageMain.act();
		if (ispause) {
			stagePause.draw();
			stagePause.act(delta);
		}
		// Resuming happens only after the delay in checkCountTime, so the pause board has finished
		// sliding out before input returns to this screen.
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

	@Override
	public void resize(int width, int height) {

	}

	/**
	 * Starts the game music at full volume each time the screen is shown; hide() only pauses it.
	 */
	@Override
	public void show() {
		SoundManager1.playmuisic(Assets1.musicGame);
		Assets1.musicGame.setVolume(1f);
	}

	@Override
	public void hide() {
		Assets1.musicGame.pause();
	}

	private void initInterface() {

		if (Gdx.app.getType() == Application.ApplicationType.Android) {
			game.mAndroidListener.onAdView(false);
		}

	}

	/**
	 * Called by libGDX when the app loses focus; it opens the pause board only from GAME_RUNNING,
	 * unlike the BACK key, which pauses from any state.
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
	 * BACK opens the pause board in any state; returning false leaves the key unhandled for
	 * others.
	 */
	@Override
	public boolean keyDown(int keycode) {

		if (keycode == Keys.BACK) {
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

	/**
	 * Only refreshes touchPoint in camera coordinates; nothing else reads it here.
	 */
	@Override
	public boolean mouseMoved(int x, int y) {
		guiCam.unproject(touchPoint.set(x, y, 0));
		return false;
	}

	/**
	 * The y test uses raw screen pixels measured from the top, before unprojecting. Angle: a touch
	 * straight above the launch point gives dx 0 and dy > 0, so atan2(0, -dy) is 180° and goc
	 * becomes 360.
	 */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		if (!world.istouch && y > BODY_ARROW_Y + 10) {

			guiCam.unproject(touchPoint.set(x, y, 0));
			guiCam.unproject(touchPoint.set(x, y, 0));

			dx = touchPoint.x - POSITION_FIREX * RATE_X;// dx là tọa độ của True
														// theo trục x
			dy = touchPoint.y - BODY_ARROW_Y * RATE_Y;// dy là tọa độ của true
														// theo trục y
			float goc = (float) (Math.atan2(dx, -dy) * 180 / Math.PI) + 180;
			// Tao góc chung cho các thành phần ,Math.atan2 : tính arctan2;
			float d = (float) Math.sqrt(dx * dx + dy * dy)
					- Assets1.spriteArrow.getHeight(); // d la chieu dai
			// Vector
			dx = dx * 18 / d; // 18 la so canh max
			dy = d > 0 ? dy * 18 / d : 0;
			// After scaling, dy is positive only for a touch above the launch point and beyond the
			// arrow length (d > 0). Any other touch leaves the aim unchanged.
			if (dy > 0) {
				world.arrow.corner = goc;
				world.sizeHeigth = d;
				world.arrowPositonY = touchPoint.y * RATE_Y;
				world.arrowPositionX = touchPoint.x * RATE_X;
				// Restarts the aim preview ball at the launch point with the new velocity.
				world.vitualBall.position.set(POSITION_FIREX, POSITION_FIREY);
				world.vitualBall.velocity.set(dx, dy);
			}
			// rope bow: prepare
			world.ropeBow.state = 1;

			// Puts the egg back on the launch point whenever a touch begins.
			world.fire_egg1.position.x = POSITION_FIREX;
			world.fire_egg1.position.y = POSITION_FIREY;
		}

		return false;
	}

	/**
	 * Repeats the touchDown aim math for each drag, but leaves the preview ball to
	 * world.updateVitualBall instead of setting its velocity here.
	 */
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		if (!world.istouch && y > BODY_ARROW_Y + 10) {

			guiCam.unproject(touchPoint.set(x, y, 0));
			guiCam.unproject(touchPoint.set(x, y, 0));

			dx = touchPoint.x - POSITION_FIREX * RATE_X;// dx là tọa độ của True
														// theo trục x
			dy = touchPoint.y - BODY_ARROW_Y * RATE_Y;// dy là tọa độ của true
														// theo trục y
			float goc = (float) (Math.atan2(dx, -dy) * 180 / Math.PI) + 180;
			// Tao góc chung cho các thành phần ,Math.atan2 : tính arctan2;
			float d = (float) Math.sqrt(dx * dx + dy * dy)
					- Assets1.spriteArrow.getHeight(); // d la chieu dai
			// Vector
			dx = dx * 18 / d; // 18 la so canh max
			dy = d > 0 ? dy * 18 / d : 0;
			if (dy > 0) {
				world.arrow.corner = goc;
				world.sizeHeigth = d;
				world.arrowPositonY = touchPoint.y * RATE_Y;
				world.arrowPositionX = touchPoint.x * RATE_X;
				world.updateVitualBall();
			}
		}

		return false;
	}

	/**
	 * Fires only when the release gives an upward velocity; setting world.istouch to true blocks
	 * all three touch handlers until it is reset.
	 */
	@Override
	public boolean touchUp(int x, int y, int pointer, int button) {
		if (!world.istouch && y > BODY_ARROW_Y + 10) {
			guiCam.unproject(touchPoint.set(x, y, 0));
			bx = POSITION_FIREX;
			by = POSITION_FIREY;
			dx = touchPoint.x - POSITION_FIREX * RATE_X;
			dy = touchPoint.y - BODY_ARROW_Y * RATE_Y;
			float d = (float) Math.sqrt(dx * dx + dy * dy)
					- Assets1.spriteArrow.getHeight();
			dx = dx * 18 / d;
			dy = d > 0 ? dy * 18 / d : 0;

			if (dy > 0) {

				world.vitualBall.position.set(POSITION_FIREX, POSITION_FIREY);
				world.vitualBall.velocity.set(dx, dy);
				world.fire_egg1.fire_move(dx, dy);
				world.isFire = true;

				fire(); // <<<------ play sound fire

				world.istouch = true;

			}

			// rope bow: restore elasticity
			world.ropeBow.state = 2;
		}

		return false;
	}

	/**
	 * Sound callbacks from the world; eggBreak plays the same fire sound as fire().
	 */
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
	 * Combo callbacks do nothing on this screen.
	 */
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
	public void combo7() {
	}

}
