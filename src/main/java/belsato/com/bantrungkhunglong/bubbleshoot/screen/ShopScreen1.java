/*
 * Runs a shop where coins buy three items (hourglass, viewfinder, x2) shown in a horizontally
 * scrolling table. Two stages share the screen: stage holds the board, arrows, exit and coin
 * panel, and stage1 holds the yes/no dialog. Tapping an unbought item sets a pending flag and
 * itemPrice, slides the dialog in and moves input to stage1. Either dialog button clears the flags
 * and gives input back to stage. Exit sets isStartGame, and render then slides everything
 * off-screen before switching to GameScreen1.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.screen;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import belsato.com.bantrungkhunglong.bubbleshoot.action.ButtonAction1;
import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.main.FireEggGame1;
import belsato.com.bantrungkhunglong.bubbleshoot.sound.SoundManager1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyImage1;

public class ShopScreen1 implements Screen {
    /**
     * Virtual 480x800 space used by the camera, both stages and every hard-coded position in this
     * class.
     */
    public static final int WIDTH_DEFAULT = 480;
    public static final int HEIGHT_DEFAULT = 800;

    /**
     * Shown in the dialog question and passed to onBuyItem through itemPrice.
     */
    private static final int HOURGLASS_PRICE = 2200;
    private static final int VIEWFINDER_PRICE = 1800;
    private static final int X2_PRICE = 3000;

    OrthographicCamera guiCam;
    SpriteBatch batcher;
    private Stage stage;
    private Stage stage1;
    /**
     * Set by an item button's click just before the dialog opens, and read by the yes button.
     */
    private int itemPrice;
    private Table table;
    private Image imageX2;
    private Image imageHourglass;
    private Image imageView;
    private Image logo_hour, logo_view, logo_x2;
    private Image imageShopBackground;
    private Image imageExit;
    private Image imagePrevew, imageNext;
    private Image bt_buyCoin;

    /**
     * isStartGame starts the exit transition in startGame, and countTimeStart measures how long it
     * has run.
     */
    private boolean isStartGame;
    private float countTimeStart;
    private final Matrix4 viewMatrix = new Matrix4();
    // tạo nút 2 chọn
    private Image[] btChoose = new Image[2];
    /**
     * Index 0 is the yes button and index 1 is the no button, and listenEvent relies on that
     * order. Assets1 regions are read here at construction, so they must already be loaded.
     */
    private TextureRegion[] arrRegionChoose = {Assets1.chooseYes, Assets1.chooseNo};
    private Image imageDialog;
    private Label lbCoin, lb_Dialog;
    private Image dialog_BuyCoin;
    /**
     * Mark which item the open dialog is for. Each is set by its item button's click and cleared
     * by either dialog button.
     */
    private boolean buyHourglass, buyViewFinder, buyX2;
    private FireEggGame1 game;
    private MyImage1 button_x2, button_hour, button_view;

    ScrollPane scrollShop;
    boolean isPlay = false;

    public ShopScreen1(Game mgame) {
        game = (FireEggGame1) mgame;
        viewMatrix.setToOrtho2D(0, 0, WIDTH_DEFAULT, HEIGHT_DEFAULT);
        guiCam = new OrthographicCamera(WIDTH_DEFAULT, HEIGHT_DEFAULT);
        guiCam.position.set(WIDTH_DEFAULT / 2, HEIGHT_DEFAULT / 2, 0);
        batcher = new SpriteBatch();
        // Both stages handle BACK because input may be routed to either one, so the back key
        // returns to MenuScreen1 even while the dialog is open.
        stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true) {
            public boolean keyUp(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    ShopScreen1.this.game.setScreen(new MenuScreen1(ShopScreen1.this.game));
                }
                return super.keyUp(keyCode);
            }
        };
        ((OrthographicCamera) stage.getCamera()).setToOrtho(false, WIDTH_DEFAULT, HEIGHT_DEFAULT);

        stage1 = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true) {
            public boolean keyUp(int keyCode) {
                if (keyCode == Input.Keys.BACK) {
                    ShopScreen1.this.game.setScreen(new MenuScreen1(ShopScreen1.this.game));
                }
                return super.keyUp(keyCode);
            }
        };
        ((OrthographicCamera) stage1.getCamera()).setToOrtho(false, WIDTH_DEFAULT, HEIGHT_DEFAULT);
        // stage takes input first, and stage1 gets it only while the dialog is open.
        Gdx.input.setInputProcessor(stage);
        // Catches BACK so the keyUp overrides above receive it.
        Gdx.input.setCatchBackKey(true);
        // Runs before any click handler reads the Shop1.isBuy flags.
        Shop1.init();

        imageHourglass = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.hourglass)));
        imageView = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.viewFinder)));
        imageX2 = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.imageX2)));
        button_hour = new MyImage1(Assets1.smallButton, Assets1.boughtText);
        button_view = new MyImage1(Assets1.smallButton, Assets1.boughtText);
        button_x2 = new MyImage1(Assets1.smallButton, Assets1.boughtText);
        logo_hour = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.stringDecre)));
        logo_view = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.stringViewFinder)));
        logo_x2 = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.stringX2)));
        imageExit = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.smallExit)));
        imageNext = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.next)));
        // Starts off-screen above at y = 480 + 1020 = 1500, and initializeScroll animates it down
        // to y = 500.
        imageExit.setPosition(390, WIDTH_DEFAULT + 1020);
        imagePrevew = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.preview)));

        // Order matters. initActor creates the dialog buttons, dialog_BuyCoin, lbCoin and
        // bt_buyCoin. initializeScroll then adds actions to the coin actors, and listenEvent adds
        // listeners to btChoose, so either would throw NullPointerException if it ran first.
        initActor();
        initializeScroll();
        listenEvent();
        initInterface();
        initValue();
    }

    private void initInterface() {
        // Every Android bridge call in this class is behind this platform check, so other
        // platforms skip it.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            game.mAndroidListener.onAdView(false);
        }
    }

    private void setTextCoin() {
        // Called every frame from draw, so the label follows any change to the static COIN_GAME,
        // such as the balance re-read after a purchase.
        lbCoin.setText(FireEggGame1.COIN_GAME + "");
    }

    private void initValue() {
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            // Copies the balance from the Android side into COIN_GAME, which setTextCoin then
            // shows.
            FireEggGame1.COIN_GAME = game.mAndroidListener.onGetCoin();
            game.mAndroidListener.onHideImageSocial();
            game.mAndroidListener.showScial(false);
        }
    }

    /**
     * The table has three columns and three rows: names, item images, then buy buttons. Column i
     * of each row belongs to the same item, so the add order must match across rows.
     */
    private void initializeScroll() {
        ScrollPane.ScrollPaneStyle style = new ScrollPane.ScrollPaneStyle();
        imageShopBackground = new Image(new TextureRegionDrawable(new TextureRegion(Assets1.shopBoard)));
        imageShopBackground.size(45, 120);
        // Starts off-screen above, and the action below brings it down to y = 800 / 2 - 200 = 200.
        imageShopBackground.setPosition(40, 1200);
        imageNext.setPosition(420, 1300);
        imagePrevew.setPosition(42, 1300);
        // khởi tạo table. Bảng dựng các đối tượng theo cột và hàng.
        table = new Table();
        // add đối tượng logo_hour
        table.add(logo_hour);
        // add đối tượng logo_view
        table.add(logo_view);
        // add đối tượng logo_x2
        table.add(logo_x2);
        // xuống dòng hàng tiếp theo
        table.row();
        // add đối tượng imageHourglass
        table.add(imageHourglass).pad(10, 30, 10, 30);
        // add đối tượng imageView
        table.add(imageView).pad(10, 30, 10, 30);
        // add đối tượng imageX2
        table.add(imageX2).pad(10, 30, 10, 30);
        // xuống dòng hàng tiếp theo
        table.row();
        // add đối tượng nút button_hour
        table.add(button_hour).padBottom(0);
        // add đối tượng nút button_view
        table.add(button_view).padBottom(0);
        // add đối tượng nút button_x2
        table.add(button_x2).padBottom(0);
        // xuống dòng hàng tiếp theo
        table.row();
        // Does not leave at once. It only sets isStartGame, and startGame plays the slide-out over
        // the following frames.
        imageExit.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                isStartGame = true;
                ButtonAction1.actionScale(imageExit, 0.3f, 1.6f, 1.6f);
                super.clicked(event, x, y);
            }
        });
        // Opens the dialog only if x2 is not yet owned, so tapping an owned item does nothing.
        // Input then moves to stage1, so the other item buttons ignore taps until yes or no is
        // chosen, and at most one buy flag is set at a time.
        button_x2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!Shop1.isBuyX2) {
                    setLabel(X2_PRICE);
                    dialogIn();
                    itemPrice = X2_PRICE;
                    Gdx.input.setInputProcessor(stage1);
                    buyX2 = true;
                }
                super.clicked(event, x, y);
            }
        });
        button_hour.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!Shop1.isBuyHourglass) {
                    setLabel(HOURGLASS_PRICE);
                    dialogIn();
                    itemPrice = HOURGLASS_PRICE;
                    buyHourglass = true;
                    Gdx.input.setInputProcessor(stage1);
                }
                super.clicked(event, x, y);
            }
        });
        button_view.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!Shop1.isBuyViewfinder) {
                    setLabel(VIEWFINDER_PRICE);
                    dialogIn();
                    buyViewFinder = true;
                    itemPrice = VIEWFINDER_PRICE;
                    Gdx.input.setInputProcessor(stage1);
                }
                super.clicked(event, x, y);
            }
        });

        imagePrevew.addListener(new ClickListener() {

            @Override
            public void clicked(final InputEvent event, final float x, final float y) {
                ButtonAction1.actionScale(imagePrevew, .3f, 1.2f, 1.2f);
                // Sends the pane to its left end. The pane clamps the scroll amount to its range,
                // so -100 and 100 reach the two ends.
                scrollShop.setScrollPercentX(-100f);
                super.clicked(event, x, y);
            }
        });
        imageNext.addListener(new ClickListener() {

            public void clicked(final InputEvent event, final float x, final float y) {
                ButtonAction1.actionScale(imageNext, .3f, 1.5f, 1.5f);
                scrollShop.setScrollPercentX(100f);
                super.clicked(event, x, y);
            }
        });
        // Scrolling is allowed on X only. The pane opens at the right end because of
        // setScrollPercentX(100f).
        scrollShop = new ScrollPane(table, style);
        // Starts off-screen at y = 400 + 800 = 1200. The action below brings it to y = 400 - 170 =
        // 230 over one second with pow5 easing.
        scrollShop.setPosition(WIDTH_DEFAULT / 2 - 180, HEIGHT_DEFAULT / 2 + 800);
        scrollShop.setSize(364, 528);
        scrollShop.setSmoothScrolling(true);
        scrollShop.setScrollingDisabled(false, true);
        scrollShop.setScrollPercentX(100f);
        table.setPosition(100, 100);
        table.bottom();
        table.padLeft(20);

        // Entry animation: each shop element moves from its off-screen start to its resting place,
        // and startGame sends them back off-screen.
        scrollShop.addAction(Actions.moveTo(WIDTH_DEFAULT / 2 - 180, HEIGHT_DEFAULT / 2 - 170, 1f, Interpolation.pow5));
        imageShopBackground.addAction(Actions.moveTo(40, HEIGHT_DEFAULT / 2 - 200, 1f, Interpolation.pow5));
        imageExit.addAction(Actions.moveTo(390, WIDTH_DEFAULT + 20, 1f, Interpolation.pow5));
        imageNext.addAction(Actions.moveTo(420, 300, 1f, Interpolation.pow5));
        imagePrevew.addAction(Actions.moveTo(42, 300, 1f, Interpolation.pow5));
        // The coin panel, label and button start 400 below their resting places and rise 400 in
        // half a second, so bt_buyCoin goes from y = -335 to 65. startGame lowers them by 400
        // again.
        dialog_BuyCoin.addAction(Actions.moveTo(dialog_BuyCoin.getX(), dialog_BuyCoin.getY() + 400, .5f));
        lbCoin.addAction(Actions.moveTo(lbCoin.getX(), lbCoin.getY() + 400, .5f));
        bt_buyCoin.addAction(Actions.moveTo(bt_buyCoin.getX(), bt_buyCoin.getY() + 400, .5f));
        stage.addActor(imageShopBackground);
        stage.addActor(scrollShop);
        stage.addActor(imageExit);
        stage.addActor(imageNext);
        stage.addActor(imagePrevew);

    }

    /**
     * The question reads the price into the dialog label, so 1800 gives "... giá: 1800 xu?".
     */
    private void setLabel(int price) {
        lb_Dialog.setText("Bạn có muốn mua vật phẩm với giá: " + price + " xu?");
    }

    private void listenEvent() {
        // Yes gives input back to stage and starts hiding the dialog before the purchase result is
        // known.
        btChoose[0].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                ButtonAction1.actionScale(btChoose[0], .5f, 1.1f, 1.3f);
                Gdx.input.setInputProcessor(stage);
                dialogOut();
                // Only Android has the coin bridge; elsewhere nothing is bought.
                if (Gdx.app.getType() == Application.ApplicationType.Android
                        && game.mAndroidListener.onBuyItem(itemPrice)) {
                    // Only the flagged item is marked bought, its button switches to the bought
                    // look, and the balance is re-read so the label shows the new total.
                    if (buyHourglass) {
                        buyHourglass = false;
                        button_hour.setBackground(true);
                        Shop1.isBuyHourglass = true;
                        FireEggGame1.COIN_GAME = game.mAndroidListener.onGetCoin();
                    }
                    if (buyViewFinder) {
                        button_view.setBackground(true);
                        FireEggGame1.COIN_GAME = game.mAndroidListener.onGetCoin();
                        Shop1.isBuyViewfinder = true;
                    }
                    if (buyX2) {
                        button_x2.setBackground(true);
                        FireEggGame1.COIN_GAME = game.mAndroidListener.onGetCoin();
                        Shop1.isBuyX2 = true;
                    }
                }
                // the pending selection is finished whether or not the purchase went through
                buyHourglass = false;
                buyViewFinder = false;
                buyX2 = false;

                super.clicked(event, x, y);
            }
        });
        // No cancels the pending item, clears every flag and gives input back to stage.
        btChoose[1].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {

                ButtonAction1.actionScale(btChoose[1], .5f, 1.1f, 1.3f);
                dialogOut();
                buyHourglass = false;
                buyViewFinder = false;
                buyX2 = false;
                Gdx.input.setInputProcessor(stage);
                super.clicked(event, x, y);
            }
        });
    }

    /**
     * Slides the actor horizontally to postionX in 0.5 s and keeps its current y.
     */
    private void actionButton(Actor image, float postionX) {
        image.addAction(Actions.moveTo(postionX, image.getY(), 0.5f, Interpolation.pow5));
    }

    /**
     * Centres the 320-wide panel at x = 240 - 160 = 80 and puts the yes and no buttons at x = 128
     * and 248.
     */
    private void dialogIn() {
        actionButton(imageDialog, WIDTH_DEFAULT / 2 - imageDialog.getWidth() / 2);
        actionButton(lb_Dialog, 100);
        actionButton(btChoose[0], 128);
        actionButton(btChoose[1], 248);
    }

    /**
     * Shifts every dialog actor 500 to the right of its shown place, so the panel goes to x = 580,
     * off-screen.
     */
    private void dialogOut() {
        actionButton(imageDialog, WIDTH_DEFAULT / 2 - imageDialog.getWidth() / 2 + 500);
        actionButton(lb_Dialog, 600);
        actionButton(btChoose[0], 628);
        actionButton(btChoose[1], 748);
    }

    private void initActor() {
        // The panel is sized 320x120 and starts 500 left of centre, at x = 80 - 500 = -420, y =
        // 400 - 60 = 340. The first dialogIn then slides it in from the left.
        imageDialog = makeImage(Assets1.backgroundDialog, 0, 0);
        imageDialog.setSize(WIDTH_DEFAULT - 160, 120);
        imageDialog.setPosition(WIDTH_DEFAULT / 2 - imageDialog.getWidth() / 2 - 500, HEIGHT_DEFAULT / 2 - imageDialog.getHeight() / 2);
        stage1.addActor(imageDialog);
        // Places yes at x = -372 and no at x = -372 + 120 = -252, both at y = 340, off-screen left
        // until dialogIn.
        makeArrayImage(btChoose, arrRegionChoose, -210 - 162, 220 + 120, 120);
        bt_buyCoin = makeImage(Assets1.imgBuyCoin, 310, -335);
        lb_Dialog = new Label("", Assets1.skin);
        lb_Dialog.setWrap(true);
        // Starts off-screen left. setWrap lets the question wrap within the 300-wide label.
        lb_Dialog.setPosition(-400, 390);
        lb_Dialog.setSize(WIDTH_DEFAULT - 180, 50);
        lbCoin = new Label("", Assets1.skin, "label_score");
        lbCoin.setPosition(100, -310);
        dialog_BuyCoin = makeImage(Assets1.imageShopCoin, 0, 0);
        // Sits 400 below its resting spot, which is 300 below centre, ready for the 400 rise added
        // in initializeScroll.
        dialog_BuyCoin.setPosition(WIDTH_DEFAULT / 2 - dialog_BuyCoin.getWidth() / 2, HEIGHT_DEFAULT / 2 - dialog_BuyCoin.getHeight() / 2 - 300 - 400);
        bt_buyCoin.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (Gdx.app.getType() == Application.ApplicationType.Android) {
                    game.mAndroidListener.onBuyCoins();
                }
                super.clicked(event, x, y);
            }
        });
        // The coin panel sits on stage, and the dialog actors sit on stage1, which render draws
        // last, so the dialog appears on top.
        stage.addActor(dialog_BuyCoin);
        stage.addActor(lbCoin);
        stage.addActor(bt_buyCoin);
        stage1.addActor(lb_Dialog);
    }

    /**
     * Element i uses arrTextureRegions[i] at x = positionDistantX + i * positionHeight and y =
     * positionDistantY. The regions array must be at least as long as arrImage.
     */
    private void makeArrayImage(Image[] arrImage, TextureRegion[] arrTextureRegions, float positionDistantX, float positionDistantY, float positionHeight) {
        for (int i = 0; i < arrImage.length; i++) {
            Image iamge = makeImage(arrTextureRegions[i], i * positionHeight + positionDistantX, positionDistantY);
            arrImage[i] = iamge;
            stage1.addActor(arrImage[i]);

        }

    }

    private Image makeImage(TextureRegion imageTextureRegion, float positionX, float positionY) {
        Image image = new Image(new TextureRegionDrawable(new TextureRegion(imageTextureRegion)));
        image.setPosition(positionX, positionY);
        return image;
    }

    /**
     * Called every frame. While isStartGame is true, it adds the slide-out actions again each
     * frame, and each new action restarts from the current position. Once more than 0.4 s has
     * built up, about 25 frames at 60 fps, it switches to GameScreen1.
     */
    public void startGame(float deltaTime) {
        if (isStartGame) {
            countTimeStart += deltaTime;
            scrollShop.addAction(Actions.moveTo(WIDTH_DEFAULT / 2 - 180, HEIGHT_DEFAULT / 2 + 830, .5f));
            imageShopBackground.addAction(Actions.moveTo(40, HEIGHT_DEFAULT / 2 + 800, .5f));
            imageExit.addAction(Actions.moveTo(390, WIDTH_DEFAULT + 1020, .5f));
            imageNext.addAction(Actions.moveTo(420, WIDTH_DEFAULT + 820, .5f));
            imagePrevew.addAction(Actions.moveTo(42, WIDTH_DEFAULT + 820, .5f));
            dialog_BuyCoin.addAction(Actions.moveTo(dialog_BuyCoin.getX(), dialog_BuyCoin.getY() - 400, .5f));
            lbCoin.addAction(Actions.moveTo(lbCoin.getX(), lbCoin.getY() - 400, .5f));
            bt_buyCoin.addAction(Actions.moveTo(bt_buyCoin.getX(), bt_buyCoin.getY() - 400, .5f));
            if (countTimeStart > 0.4f) {
                // Game.setScreen calls hide on this screen, which pauses the menu music, but it
                // does not call dispose.
                game.setScreen(new GameScreen1(game));
                // Resetting here stops a second switch if this screen is shown again.
                countTimeStart = 0;
                isStartGame = false;
            }

        }
    }

    @Override
    public void render(float delta) {

        // Clears and paints the background first, then stage, then stage1, so the dialog draws
        // over the shop.
        draw(delta);
        startGame(delta);
        stage.act(delta);
        stage.draw();
        stage1.act(delta);
        stage1.draw();


    }

    public void draw(float deltaTime) {
        // The black overlay is drawn in the 480x800 camera over the menu background, and the
        // stages draw on top of both.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        guiCam.update();
        batcher.setProjectionMatrix(guiCam.combined);
        batcher.enableBlending();
        setTextCoin();
        batcher.begin();
        batcher.draw(Assets1.backgroundMenu, 0, 0, WIDTH_DEFAULT, HEIGHT_DEFAULT);
        batcher.draw(Assets1.blackBackground, 0, 0, WIDTH_DEFAULT, HEIGHT_DEFAULT);
        batcher.end();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // Starts the menu music each time the screen is shown, and hide pauses it.
        SoundManager1.playmuisic(Assets1.musicMenu);

    }

    @Override
    public void hide() {
        Assets1.musicMenu.pause();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Releases the batch and both stages, which this screen created itself.
        batcher.dispose();
        stage.dispose();
        stage1.dispose();
    }
}
