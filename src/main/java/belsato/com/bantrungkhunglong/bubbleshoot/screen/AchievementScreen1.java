/*
 * Shows the achievement screen, where the player sees coins, games played and best score, and
 * claims coin awards once a score or play-count threshold is met. The constructor builds every
 * actor in a 480 by 800 virtual space and then reads state from the game's Android listener. Next
 * it marks awards already claimed and attaches one click handler per award row; both steps index
 * the arrays that initAction fills, so that order must hold. Listener calls are made only when the
 * app runs on Android, so elsewhere the values stay at zero, the labels stay empty and no handlers
 * are attached. Each frame the batch draws the backgrounds, and the stage then draws the actors
 * over them.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.main.FireEggGame1;
import belsato.com.bantrungkhunglong.bubbleshoot.sound.SoundManager1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyImage1;

public class AchievementScreen1 implements Screen
{
	private FireEggGame1             game;
	OrthographicCamera               guiCam;
	Stage                            stage;
	/**
	 * Info labels, filled by initValue: index 0 holds coins, 1 games played and 2 the best score.
	 */
	private Label[]                  arrLbText  = new Label[3];
	/**
	 * One caption per award row, stating that row's condition.
	 */
	private Label[]                  arrLbHelp  = new Label[7];
	private Image[]                  arrImage   = new Image[7];
	/**
	 * The order here sets the slot index, 0 to 6, that checkAchievement, the click handlers and
	 * setStateActor use for the same award.
	 */
	private TextureRegion[]          arrRegion  = new TextureRegion[] { Assets1.warrious1, Assets1.warrious2,
			Assets1.warrious3, Assets1.heros, Assets1.playful, Assets1.enthuse, Assets1.excellent };
	/**
	 * Award button overlays, each built from two regions; setBackground(true) is called once the
	 * slot has been received.
	 */
	private MyImage1[]               arrButtonText		= new MyImage1[7];
	private MyImage1[]               arrButtonBackground		= new MyImage1[7];
	private TextureRegion[]          arrInfoTexture			= new TextureRegion[] { Assets1.totalCoins, Assets1.numberPlay,
			Assets1.hightestText };
	private Image[]                  arrInfoImage			= new Image[3];
	/**
	 * Per-slot flags read by checkTouch on every frame.
	 */
	private boolean[]				 isSetBg				= new boolean[9];

	/**
	 * Virtual screen size used by both guiCam and the stage camera, so every position in this
	 * class is in this space whatever the window size.
	 */
	public static final int			 WIDTH_DEFAULT		    = 480;
	public static final int			 HEIGHT_DEFAULT		    = 800;
	private int					     myScore;
	private Image                    achievementText;
	private int                      myCoins;
	private int				         myPlay;
	
	/**
	 * Coins credited through setStateActor when the matching award is claimed.
	 */
	public static final int					WARRIORS1_AWARE		=	300;
	public static final int					WARRIORS2_AWARE		=	500;
	public static final int					WARRIORS3_AWARE		=	800;
	public static final int					HEROS_AWARE			=	1000;
	public static final int					PLAYFUL_AWARE		=	700;
	public static final int					ENTHUSE_AWARE		=	1500;
	public static final int					RICH_AWARE			=	3000;
	public static final int					GIANTS_AWARE		=	6500;
	public static final int					EXCELLENT_AWARE		=	2000;
	
	/**
	 * Score thresholds are compared with myScore, and the PLAY thresholds with myPlay.
	 */
	public static final int					WORRIORS1_SCORE		=	15000;
	public static final int					WORRIORS2_SCORE		=	16000;
	public static final int					WORRIORS3_SCORE		=	17000;
	public static final int					HEROS_SCORE			=	20000;
	public static final int					PLAYFUL_PLAY		=	25; 
	public static final int					ENTHUSE_PLAY		=	50;
	public static final int					EXCELLENT_PLAY		=	100;
	
	
	boolean isPlay = false;
	SpriteBatch batcher;
	Vector3 touchPoint;

	public AchievementScreen1(Game mgame)
	{
		game = (FireEggGame1) mgame;
		guiCam = new OrthographicCamera();
		guiCam.setToOrtho(false, WIDTH_DEFAULT, HEIGHT_DEFAULT);
		batcher = new SpriteBatch();

		// The stage viewport takes the window size, but its camera is then reset to 480 by 800, so
		// actors are placed in virtual coordinates.
		stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true)
		{
			@Override
			public boolean keyUp(int keyCode)
			{
				// Back swaps to the menu; FireEggGame1 disposes this screen after the current
				// frame ends.
				if (keyCode == Input.Keys.BACK)
				{
					game.setScreen(new MenuScreen1(game));
				}
				return super.keyUp(keyCode);
			}
		};
		((OrthographicCamera) stage.getCamera()).setToOrtho(false, WIDTH_DEFAULT, HEIGHT_DEFAULT);
		Gdx.input.setInputProcessor(stage);
		// Catching Back routes it to the stage's keyUp instead of letting the system handle it.
		Gdx.input.setCatchBackKey(true);
		// initAction must run first, because checkAchievement and listenTouch dereference the
		// button arrays it fills.
		initEventActor();
		initAction();
		checkAchievement();
		listenTouch();
		initHandler();
	}
	private void initHandler()
	{
		if(Gdx.app.getType() == ApplicationType.Android)
		{
			game.mAndroidListener.onAdView(false);
		}
	}
	private void checkAchievement()
	{
		// Restores the received look for awards that the listener reports as already claimed.
		if(Gdx.app.getType() == ApplicationType.Android)
		{
			if(game.mAndroidListener.onGetWarriors1() == true)
			{
				arrButtonBackground[0].setBackground(true);
				arrButtonText[0].setBackground(true);
			}if(game.mAndroidListener.onGetWarriors2() == true)
			{
				arrButtonBackground[1].setBackground(true);
				arrButtonText[1].setBackground(true);
			}if(game.mAndroidListener.onGetWarriors3() == true)
			{
				arrButtonBackground[2].setBackground(true);
				arrButtonText[2].setBackground(true);
			}
			if(game.mAndroidListener.onGetHeros() == true)
			{
				arrButtonBackground[3].setBackground(true);
				arrButtonText[3].setBackground(true);
			}
			if(game.mAndroidListener.onGetRich() == true)
			{
				arrButtonBackground[4].setBackground(true);
				arrButtonText[4].setBackground(true);
			}
			if(game.mAndroidListener.onGetGiant() == true)
			{
				arrButtonBackground[5].setBackground(true);
				arrButtonText[5].setBackground(true);
			}
			if(game.mAndroidListener.onGetPlayful() == true)
			{
				arrButtonBackground[4].setBackground(true);
				arrButtonText[4].setBackground(true);
			}
			if(game.mAndroidListener.onGetEnthuse() == true)
			{
				arrButtonBackground[5].setBackground(true);
				arrButtonText[5].setBackground(true);
			}
			if(game.mAndroidListener.onGetExcellent() == true)
			{
				arrButtonBackground[6].setBackground(true);
				arrButtonText[6].setBackground(true);
			}
		}
	}
	private void initEventActor()
	{
		
	}

	/**
	 * Switches slot i to its received look, credits the coins awarded, refreshes the coin label
	 * and reports them.
	 */
	private void setStateActor(int i, int coins)
	{
		arrButtonBackground[i].setBackground(true);
		arrButtonText[i].setBackground(true);
		// The coins are saved before onGetCoin is read, so the label shows the new total; claiming
		// slot 0 adds WARRIORS1_AWARE, which is 300.
		game.mAndroidListener.saveCoin(coins);
		arrLbText[0].setText("" + game.mAndroidListener.onGetCoin());
		game.mAndroidListener.onShowRecieve(coins);
	}
	private void listenTouch()
	{
		if(Gdx.app.getType() == ApplicationType.Android)
		{
		// The handlers attach to the text overlays, which are added after the backgrounds and so
		// sit on top and get the touch.
		arrButtonText[0].addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y)
			{
				// With myScore at 15200 and slot 0 unclaimed, the award flag is saved first, so a
				// second click sees it claimed, and then 300 coins are credited.
				if (myScore >= WORRIORS1_SCORE
						&& game.mAndroidListener.onGetWarriors1() == false)
				{
					game.mAndroidListener.onSaveWarriors1();
				    setStateActor(0,WARRIORS1_AWARE);
				} else if (game.mAndroidListener.onGetWarriors1() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}
				if(myScore < WORRIORS1_SCORE)
					 game.mAndroidListener.onShowCondition();
			}
		});
		arrButtonText[1].addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y)
			{
				if (myScore >= WORRIORS2_SCORE
						&& game.mAndroidListener.onGetWarriors2() == false)
				{
					game.mAndroidListener.onSaveWarriors2();
					setStateActor(1,WARRIORS2_AWARE);
				} else if (game.mAndroidListener.onGetWarriors2() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}
				if(myScore < WORRIORS2_SCORE)
					 game.mAndroidListener.onShowCondition();
			}
		});
		arrButtonText[2].addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y)
			{
				// There are three outcomes: score at or above 17000 and unclaimed claims 800
				// coins, an already claimed award shows the received notice, and anything else
				// shows the condition notice.
				if (myScore >= WORRIORS3_SCORE
						&& game.mAndroidListener.onGetWarriors3() == false)
				{
					game.mAndroidListener.onSaveWarriors3();
				    setStateActor(2,WARRIORS3_AWARE);
				} else if (game.mAndroidListener.onGetWarriors3() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}else game.mAndroidListener.onShowCondition();
			}
		});
		arrButtonText[3].addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y)
			{
				if (myScore >= HEROS_SCORE
						&& game.mAndroidListener.onGetHeros() == false)
				{
					game.mAndroidListener.onSaveHeros();
                    setStateActor(3,HEROS_AWARE);
				} else if (game.mAndroidListener.onGetHeros() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}else game.mAndroidListener.onShowCondition();
			}
		});
		arrButtonText[4].addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y)
			{
				// Play-count awards test myPlay, which is read once in initValue, so it does not
				// change while this screen is open.
				if (myPlay >= PLAYFUL_PLAY
						&& game.mAndroidListener.onGetPlayful() == false)
				{
					game.mAndroidListener.onSavePlayful();
					setStateActor(4,PLAYFUL_AWARE);
				} else if (game.mAndroidListener.onGetPlayful() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}else game.mAndroidListener.onShowCondition();
			}
		});
		arrButtonText[5].addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y)
			{
				if (myPlay >= ENTHUSE_PLAY
						&& game.mAndroidListener.onGetEnthuse() == false)
				{
					game.mAndroidListener.onSaveEnthuse();
					setStateActor(5,ENTHUSE_AWARE);
				} else if (game.mAndroidListener.onGetEnthuse() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}else game.mAndroidListener.onShowCondition();
			}
		});
		arrButtonText[6].addListener(new ClickListener()
		{
			public void clicked(InputEvent event, float x, float y)
			{
				if (myPlay >= EXCELLENT_PLAY
						&& game.mAndroidListener.onGetExcellent() == false)
				{
					game.mAndroidListener.onSaveExcellent();
					setStateActor(6,EXCELLENT_AWARE);
				} else if (game.mAndroidListener.onGetExcellent() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}else if (game.mAndroidListener.onGetExcellent() == true)
				{
					game.mAndroidListener.onShowRecieved();
				}else game.mAndroidListener.onShowCondition();
			}
		});
		}
	}

	/**
	 * Called inside draw on every frame; each set flag applies the received look once and is then
	 * cleared.
	 */
	private void checkTouch()
	{
		for (int i = 0; i < isSetBg.length; i++)
		{
			if (isSetBg[i] == true)
			{
				arrButtonBackground[i].setBackground(true);
				arrButtonText[i].setBackground(true);
				isSetBg[i] = false;
			}
		}
	}

	private Label makeLable(float positionX, float positionY)
	{
		// Labels start empty and take their style from the shared skin.
		Label label = new Label("", Assets1.skin);
		label.setPosition(positionX, positionY);
		return label;
	}

	/**
	 * Stacks labels downward from the start point; with 630 and a step of 77, arrLbHelp rows sit
	 * at 630, 553, 476 and so on down to 168.
	 */
	private void makeArrLabel(Label[] arrLabel, float positionDistantX, float positionDistantY, float positionHeight)
	{
		for (int i = 0; i < arrLabel.length; i++)
		{
			Label label = makeLable(positionDistantX, positionDistantY - (i * positionHeight));
			arrLabel[i] = label;
			stage.addActor(arrLabel[i]);
		}
	}

	private void initAction()
	{
		// The title image sits near the top left of the 800-high space.
		achievementText = makeImage(Assets1.achievementText, 20, 740);
		stage.addActor(achievementText);

		// The three info icons go at x 231 and y 770, 740 and 710, level with the info labels
		// placed at x 380 from 780 in steps of 30.
		makeArrayImage(arrInfoImage, arrInfoTexture, 231, 770, 30);
		makeArrayImage(arrImage, arrRegion, 17, 620, 78);

		// Backgrounds and text overlays share the same positions, 630 down to 168 in steps of 77,
		// and the text ones are added later so they draw on top.
		makeArrayMyImage(arrButtonBackground, Assets1.buttonAware, Assets1.recieveButton, 300, 630, 77);
		makeArrayMyImage(arrButtonText, Assets1.awareText, Assets1.recievedText, 300, 630, 77);

		makeArrLabel(arrLbText, 380, 780, 30);
		makeArrLabel(arrLbHelp, 110, 630, 77);
		// The bound 7 matches the length of arrLbHelp.
		for (int i = 0; i < 7; i++)
		{
			arrLbHelp[i].setWrap(true);
			arrLbHelp[i].setAlignment(Align.center);
			arrLbHelp[i].setColor(Color.CYAN);
			arrLbHelp[i].setSize(180, 70);
		}
		// The captions need the labels to exist, and initValue then fills the info labels.
		initLabel();

		initValue();
	}

	private void initLabel()
	{
		// Each caption joins its threshold constant, so changing a constant also changes the text
		// shown.
		arrLbHelp[0].setText("\ufffd?\u1ea1t "+WORRIORS1_SCORE+" \u0111i\u1ec3m");
		arrLbHelp[1].setText("\ufffd?\u1ea1t "+WORRIORS2_SCORE+" \u0111i\u1ec3m");
		arrLbHelp[2].setText("\ufffd?\u1ea1t "+WORRIORS3_SCORE+" \u0111i\u1ec3m");
		arrLbHelp[3].setText("\ufffd?\u1ea1t "+HEROS_SCORE+" \u0111i\u1ec3m");
		arrLbHelp[4].setText("Ch\u01a1i "+PLAYFUL_PLAY+" v\u00e1n ch\u01a1i");
		arrLbHelp[5].setText("Ch\u01a1i "+ENTHUSE_PLAY+" v\u00e1n ch\u01a1i");
		arrLbHelp[6].setText("Ch\u01a1i "+EXCELLENT_PLAY+" v\u00e1n ch\u01a1i");
	}

	private void initValue()
	{
		// Off Android this body is skipped, so the three counters stay 0.
		if(Gdx.app.getType() == ApplicationType.Android)
		{
			game.mAndroidListener.showScial(false);
			myScore = game.mAndroidListener.onGetScore();
			game.mAndroidListener.onHideImageSocial();
			myPlay = game.mAndroidListener.onGetNumberPlay();
			myCoins = game.mAndroidListener.onGetCoin();

			// The label index order is 0 coins, 1 plays and 2 score, which matches arrInfoTexture.
			arrLbText[2].setText("" + game.mAndroidListener.onGetScore());
			arrLbText[1].setText("" + game.mAndroidListener.onGetNumberPlay());
			arrLbText[0].setText("" + game.mAndroidListener.onGetCoin());
		}
	}

	private Image makeImage(TextureRegion imageTextureRegion, float positionX, float positionY)
	{
		// The region is copied before it is wrapped, so changes to this image's region do not
		// touch the Assets1 region.
		Image image = new Image(new TextureRegionDrawable(new TextureRegion(imageTextureRegion)));
		image.setPosition(positionX, positionY);
		return image;
	}

	/**
	 * arrTextureRegions needs at least as many entries as arrImage; the calls here pass 3 with 3
	 * and 7 with 7.
	 */
	private void makeArrayImage(Image[] arrImage, TextureRegion[] arrTextureRegions, float positionDistantX,
			float positionDistantY, float positionHeight)
	{
		for (int i = 0; i < arrImage.length; i++)
		{
			Image iamge = makeImage(arrTextureRegions[i], positionDistantX, positionDistantY
					- (i * positionHeight));
			arrImage[i] = iamge;
			stage.addActor(arrImage[i]);
		}
	}
	private MyImage1 makeMyImage(TextureRegion imageTextureRegion1,TextureRegion imageTextureRegion2, float positionX,
			float positionY)
	{
		MyImage1 image = new MyImage1(imageTextureRegion1,imageTextureRegion2);
		image.setPosition(positionX, positionY);
		return image;
	}
	/**
	 * Every slot gets the same pair of regions, and only the position changes with i.
	 */
	private void makeArrayMyImage(MyImage1[] arrImage, TextureRegion arrTextureRegions,TextureRegion arrTextureRegions1, float positionDistantX,
			float positionDistantY, float positionHeight)
	{
		for (int i = 0; i < arrImage.length; i++)
		{
			MyImage1 iamge = makeMyImage(arrTextureRegions,arrTextureRegions1, positionDistantX, positionDistantY
					- (i * positionHeight));
			arrImage[i] = iamge;
			stage.addActor(arrImage[i]);
		}
	}

	/**
	 * The full-screen menu background is drawn first, and the black background is then laid over
	 * it at the same virtual size.
	 */
	public void draw(float deltaTime)
	{
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.enableBlending();
		batcher.begin();
		checkTouch();
		batcher.draw(Assets1.backgroundMenu, 0, 0, WIDTH_DEFAULT, HEIGHT_DEFAULT);
		batcher.draw(Assets1.blackBackground, 0, 0, WIDTH_DEFAULT, HEIGHT_DEFAULT);
		batcher.end();
	}

	/**
	 * The batch draws before the stage so that the actors appear above the backgrounds.
	 */
	@Override
	public void render(float delta)
	{
		draw(delta);
		stage.act(delta);
		stage.draw();
	}

	@Override
	public void resize(int width, int height)
	{

	}

	/**
	 * Menu music starts whenever the screen is shown; hide and pause pause it, and resume does not
	 * restart it.
	 */
	@Override
	public void show()
	{
		SoundManager1.playmuisic(Assets1.musicMenu);
	}

	@Override
	public void hide()
	{
		SoundManager1.pauseSound(Assets1.musicMenu);
	}

	@Override
	public void pause()
	{
		SoundManager1.pauseSound(Assets1.musicMenu);
	}

	@Override
	public void resume()
	{

	}

	/**
	 * Only the batch and the stage created by this screen are released; the Assets1 regions are
	 * left alone.
	 */
	@Override
	public void dispose()
	{
		batcher.dispose();
		stage.dispose();
	}
}
