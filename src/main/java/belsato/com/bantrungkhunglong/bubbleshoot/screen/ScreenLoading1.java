package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;

/**
 * First screen: loads the loading art at once, queues every other asset, and draws the progress
 * bar until the manager has finished; then the assets are read and the menu opens.
 */
public class ScreenLoading1 implements Screen {
    /**
     * The same 480x800 view size as the menu.
     */
    static final int WIDTH = 480;
    static final int HEIGHT = 800;
    /**
     * The 400-wide frame at x 40 leaves 40 on each side of the 480 width.
     */
    static final float BAR_X = 40;
    static final float BAR_Y = 380;
    static final float BAR_WIDTH = 400;

    private Game game;
    private OrthographicCamera guiCam;
    private SpriteBatch batcher;
    private TextureRegion frame, bar, loadingText;
    private Texture running;

    public ScreenLoading1(Game game) {
        this.game = game;
        guiCam = new OrthographicCamera();
        guiCam.setToOrtho(false, WIDTH, HEIGHT);
        batcher = new SpriteBatch();
        // loadResLoading finishes before it returns, so its art can be read here.
        Assets1.loadResLoading();
        // These names must match what loadResLoading put in the manager, or get fails.
        TextureAtlas loading = Assets1.assetManager.get("data/loading.atlas", TextureAtlas.class);
        frame = loading.findRegion("frame");
        bar = loading.findRegion("bar");
        loadingText = Assets1.assetManager.get("data/pack_loading.atlas", TextureAtlas.class)
                .findRegion("loadingText");
        running = Assets1.assetManager.get("data/running.png", Texture.class);
        // This only queues the rest; render loads it frame by frame.
        Assets1.load();
    }

    @Override
    public void render(float delta) {
        // update() loads a little more each frame and answers true once everything queued is in.
        if (Assets1.assetManager.update()) {
            // The loaded assets are read into Assets1 before the menu is built, since the menu
            // uses those fields.
            Assets1.loadDone();
            game.setScreen(new MenuScreen1(game));
            // Returns so nothing is drawn after the screen has been handed over.
            return;
        }
        float progress = Assets1.assetManager.getProgress();
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.begin();
        batcher.draw(loadingText, WIDTH / 2 - loadingText.getRegionWidth() / 2, BAR_Y + 100);
        batcher.draw(frame, BAR_X, BAR_Y, BAR_WIDTH, 40);
        // The fill is inset 4 on every side: at progress 0.5 it is 392 * 0.5 = 196 wide.
        batcher.draw(bar, BAR_X + 4, BAR_Y + 4, (BAR_WIDTH - 8) * progress, 32);
        // The runner stands at the tip of the bar.
        batcher.draw(running, BAR_X + (BAR_WIDTH - 8) * progress - running.getWidth() / 2, BAR_Y + 44);
        batcher.end();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Only the batch belongs to this screen; the atlases and texture came from the asset
        // manager and are not disposed here.
        batcher.dispose();
    }
}
