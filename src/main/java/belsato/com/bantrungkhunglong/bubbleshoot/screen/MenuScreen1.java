/*
 * Builds the main menu in a fixed 480x800 space: a SpriteBatch paints the background through
 * guiCam, and a scene2d Stage whose camera is reset to the same size holds every actor on top of
 * it. The constructor makes the stage the input processor and catches Back, so the stage's keyUp
 * override runs exit. initValue must run before initActor, because each toggle takes its first
 * look from the SoundManager1 flags at the moment it is made. Each button or image works through a
 * listener that either replaces the screen, calls the Android bridge, or flips a flag and saves
 * both flags.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.main.FireEggGame1;
import belsato.com.bantrungkhunglong.bubbleshoot.sound.SoundManager1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.CIButton1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyImage1;

/**
 * Main menu: Start leads to the shop, the second button to the map game, Exit quits. It also
 * opens the achievements, offers other games on Android and holds the sound and vibration
 * toggles, which are the only place SoundManager1's flags are set.
 */
public class MenuScreen1 implements Screen {
    /**
     * The virtual size every position in this class is given in; both cameras are set to it, so
     * actor coordinates do not depend on the window's pixel size.
     */
    public static final int WIDTH_DEFAULT = 480;
    public static final int HEIGHT_DEFAULT = 800;

    private FireEggGame1 game;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Stage stage;
    private MyImage1 soundTick, vibrateTick;

    public MenuScreen1(Game mgame) {
        game = (FireEggGame1) mgame;
        guiCam = new OrthographicCamera();
        guiCam.setToOrtho(false, WIDTH_DEFAULT, HEIGHT_DEFAULT);
        batcher = new SpriteBatch();
        // Back does what Exit does.
        stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true) {
            @Override
            public boolean keyUp(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    exit();
                }
                // Back still goes on to the normal stage handling, and its result is returned,
                // after exit has been asked for.
                return super.keyUp(keyCode);
            }
        };
        ((OrthographicCamera) stage.getCamera()).setToOrtho(false, WIDTH_DEFAULT, HEIGHT_DEFAULT);
        // Catching Back keeps the system from handling the key itself, so the stage's keyUp sees
        // it.
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);
        // Order matters: the toggles made in initActor read the flags that initValue may just have
        // loaded.
        initValue();
        initActor();
    }

    /**
     * On Android the stored settings give the first state; elsewhere the flags keep theirs.
     */
    private void initValue() {
        if (Gdx.app.getType() == ApplicationType.Android) {
            // The bridge answers true for both until saveSound has stored other values.
            SoundManager1.soundEnabled = game.mAndroidListener.getSound();
            SoundManager1.vibratEnabled = game.mAndroidListener.getViberate();
        }
    }

    private void initActor() {
        Image gameName = makeImage(Assets1.gameName, 0, 600);
        // Centres the title: x = 240 - width / 2, so a 300-wide title lands at x 90.
        gameName.setX(WIDTH_DEFAULT / 2 - gameName.getWidth() / 2);
        stage.addActor(gameName);

        // The three main buttons stand 90 units apart at y 480, 390 and 300; the string names the
        // pressed-look region in pack_03.
        stage.addActor(new MenuButton(Assets1.stringStart, "stringStart_down", 480) {
            @Override
            public void isPressed() {
                game.setScreen(new ShopScreen1(game));
            }
        });
        stage.addActor(new MenuButton(Assets1.stringFunction, "stringFunction_down", 390) {
            @Override
            public void isPressed() {
                game.setScreen(new GameScreenMap1(game));
            }
        });
        stage.addActor(new MenuButton(Assets1.stringExit, "stringExit_down", 300) {
            @Override
            public void isPressed() {
                exit();
            }
        });

        // Achievements sit 20 units in from the bottom-left corner, and the download image 20 in
        // from the bottom-right: x = 480 - 20 - width, so an 80-wide image starts at 380.
        Image achieve = makeImage(Assets1.achieveMenu, 20, 20);
        achieve.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager1.playSound(Assets1.click);
                game.setScreen(new AchievementScreen1(game));
            }
        });
        stage.addActor(achieve);
        Image download = makeImage(Assets1.download, WIDTH_DEFAULT - 20 - Assets1.download.getRegionWidth(), 20);
        download.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager1.playSound(Assets1.click);
                // The click sounds on every platform, but only Android has a bridge to hand the
                // download to.
                if (Gdx.app.getType() == ApplicationType.Android) {
                    game.mAndroidListener.onDownload();
                }
            }
        });
        stage.addActor(download);

        Image optionBoard = makeImage(Assets1.optionBoard, 0, 120);
        // Centred the same way as the title; the toggles below are placed 20 units in from its
        // left edge.
        optionBoard.setX(WIDTH_DEFAULT / 2 - optionBoard.getWidth() / 2);
        stage.addActor(optionBoard);
        soundTick = makeToggle("Sound", SoundManager1.soundEnabled, optionBoard.getX() + 20, 180);
        vibrateTick = makeToggle("Vibrate", SoundManager1.vibratEnabled, optionBoard.getX() + 20, 130);
        // Flipping sound takes effect at once, starting or pausing the menu music, then stores
        // both flags together.
        soundTick.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                SoundManager1.soundEnabled = !SoundManager1.soundEnabled;
                soundTick.setBackground(SoundManager1.soundEnabled);
                if (SoundManager1.soundEnabled) {
                    SoundManager1.playmuisic(Assets1.musicMenu);
                } else {
                    Assets1.musicMenu.pause();
                }
                saveSound();
            }
        });
        vibrateTick.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Vibration only changes the flag and the look; the music is left as it is.
                SoundManager1.vibratEnabled = !SoundManager1.vibratEnabled;
                vibrateTick.setBackground(SoundManager1.vibratEnabled);
                saveSound();
            }
        });
    }

    /**
     * A tick that shows untick while off and tick while on, with its word beside it.
     */
    private MyImage1 makeToggle(String word, boolean on, float x, float y) {
        // setBackground picks the tick region when on and the untick region when off.
        MyImage1 tick = new MyImage1(Assets1.untick, Assets1.tick);
        tick.setPosition(x, y);
        tick.setBackground(on);
        stage.addActor(tick);
        Label label = new Label(word, Assets1.skin);
        // The word starts 15 units right of the tick and is centred on it vertically: with a
        // 40-high tick and a 20-high label, the label's y is y + 10.
        label.setPosition(x + tick.getWidth() + 15, y + tick.getHeight() / 2 - label.getHeight() / 2);
        stage.addActor(label);
        return tick;
    }

    private void saveSound() {
        if (Gdx.app.getType() == ApplicationType.Android) {
            // Off Android nothing is stored, so the flags last only for this run.
            game.mAndroidListener.saveSound(SoundManager1.soundEnabled, SoundManager1.vibratEnabled);
        }
    }

    private void exit() {
        if (Gdx.app.getType() == ApplicationType.Android) {
            // On Android the host decides how to quit; it asks the player before quitting.
            game.mAndroidListener.onExit();
        } else {
            Gdx.app.exit();
        }
    }

    private Image makeImage(TextureRegion imageTextureRegion, float positionX, float positionY) {
        // The Image takes its size from the region, so callers centre it after it is made, using
        // getWidth.
        Image image = new Image(new TextureRegionDrawable(new TextureRegion(imageTextureRegion)));
        image.setPosition(positionX, positionY);
        return image;
    }

    /**
     * A main button: its word over buttonMain, centred at x 240, clicking as it is pressed.
     */
    private abstract static class MenuButton extends CIButton1 {
        MenuButton(TextureRegion text, String textDown, float y) {
            // WIDTH_DEFAULT / 2 is x 240, the centre the button is drawn around.
            super(text, Assets1.pack_03.findRegion(textDown), Assets1.buttonMain, WIDTH_DEFAULT / 2, y);
        }

        @Override
        public void isTouched() {
            // Plays the click on the press itself; each subclass supplies only the action done on
            // release.
            SoundManager1.playSound(Assets1.click);
        }
    }

    public void draw(float deltaTime) {
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.begin();
        // The background is stretched over the whole 480x800 view.
        batcher.draw(Assets1.backgroundMenu, 0, 0, WIDTH_DEFAULT, HEIGHT_DEFAULT);
        batcher.end();
    }

    @Override
    public void render(float delta) {
        // The background is drawn first and the stage after it, so the actors appear on top of it.
        draw(delta);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // Runs each time the menu becomes the current screen, so the music comes back after
        // another screen hands over.
        SoundManager1.playmuisic(Assets1.musicMenu);
    }

    @Override
    public void hide() {
        SoundManager1.pauseSound(Assets1.musicMenu);
    }

    @Override
    public void pause() {
        SoundManager1.pauseSound(Assets1.musicMenu);
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Frees only what this screen made; the regions and music in Assets1 are left alone.
        batcher.dispose();
        stage.dispose();
    }
}
