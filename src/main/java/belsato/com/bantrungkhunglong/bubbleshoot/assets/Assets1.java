/*
 * Holds every texture, atlas region, animation, sound, music track, particle effect, font and skin
 * of the game in static fields, filled through one shared AssetManager in phases. loadResLoading
 * queues the loading-screen files and blocks until they are ready. load then queues the game
 * images and sounds without waiting, so the manager has to finish before loadDone runs. loadDone
 * takes each queued asset out with get, slices sprite sheets into animations, and reads the
 * effects, font, achievement regions and skin. Inside loadDone, loadImageDone creates wdStyle
 * before loadFont edits it.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Every member is static, so one copy of each asset is shared by all screens. A field stays null
 * until its matching load or Done method assigns it, so reading it earlier yields null.
 */
public class Assets1 {
    /* Play ground */
    public static Animation animationCharacter1;
    /**
     * Built in loadImageDone from the bomb1 and bomb2 regions at 0.1 seconds per frame, so one
     * cycle lasts 0.2 seconds.
     */
    public static Animation bomb_animation;
    public static Texture background1;
    public static Texture frame_up;
    public static TextureRegion ball_blue;
    public static TextureRegion ball_boom;
    public static TextureRegion ball_green;
    public static TextureRegion ball_purple;
    public static TextureRegion ball_push;
    public static TextureRegion ball_red;
    public static TextureRegion ball_yellow;
    public static TextureRegion bars;
    public static Sprite arrow_blue;
    public static Sprite arrow_green;
    public static Sprite arrow_purple;
    public static Sprite arrow_red;
    public static Sprite arrow_yellow;
    public static TextureRegion push_green;
    public static TextureRegion push_blue;
    public static TextureRegion push_purple;
    public static TextureRegion push_red;
    public static TextureRegion push_yellow;
    public static Sprite spriteBodyArrow;
    public static Sprite spriteArrow;
    public static Sprite spriteStar;
    public static TextureRegion platform;
    public static TextureRegion dino_blue;
    public static TextureRegion dino_green;
    public static TextureRegion dino_purple;
    public static TextureRegion dino_red;
    public static TextureRegion dino_yellow;
    public static TextureRegion hourglass;
    public static TextureRegion frame_score;
    public static Texture explo_blue;
    public static Texture explo_green;
    public static Texture explo_purple;
    public static Texture explo_red;
    public static Texture explo_yellow;
    public static Texture frameBorder;
    public static Texture aniExplore;
    /**
     * Frames come from the top row of animationExplore1.png cut into 300 by 300 tiles.
     */
    public static Animation animaExplore;
    public static Animation animExplosion;
    public static Animation break_blue;
    public static Animation break_green;
    public static Animation break_purple;
    public static Animation break_red;
    public static Animation break_yellow;
    public static Texture bomb_explo;
    /**
     * Frames are 175 by 175 cuts of explosion.png, each shown for 0.08 seconds.
     */
    public static Animation bomb_explosion;
    public static TextureRegion bowBody;
    public static TextureRegion bowReady;
    public static TextureRegion bowStart;
    public static TextureRegion bow1;
    public static TextureRegion bow2;
    public static TextureRegion info;
    /**
     * Built in loadFont from the shopfont files and also assigned as wdStyle's title font.
     */
    public static BitmapFont font_Score;
    public static TextureRegion bomb1;
    public static TextureRegion bomb2;
    public static TextureRegion share;
    public static Texture character11;
    public static TextureRegion rope;
    public static TextureRegion button;
    public static TextureRegion tick;
    public static TextureRegion untick;
    public static TextureRegion download;
    public static Sound warning;
    public static Sound combo1;
    public static Sound combo2;
    public static Sound combo3;
    public static Sound combo4;
    public static Sound combo5;
    public static Sound combo6;
    public static Sound combo7;
    /**
     * Holds the sound from bomb.mp3, not from explosion.ogg.
     */
    public static Sound explosion;

    /* Shop */

    public static TextureRegion boughtText;
    public static TextureRegion next;
    public static TextureRegion preview;
    public static TextureRegion stringDecre;
    public static TextureRegion stringBuy;
    public static TextureRegion character1;
    public static TextureRegion character2;
    public static TextureRegion shopBoard;
    public static TextureRegion pauseBoard;
    public static TextureRegion viewFinder;
    public static TextureRegion stringViewFinder;
    public static TextureRegion smallButton;
    public static TextureRegion smallExit;
    public static TextureRegion imageX2;
    public static TextureRegion stringX2;
    public static TextureRegion smallHourGlass;
    public static TextureRegion smallViewFinder;
    public static TextureRegion smallX2;
    public static TextureRegion smallBlackBoard;
    public static TextureRegion imageShopCoin;
    public static TextureRegion imgBuyCoin;

    /* Sounds */
    public static Sound breakEgg;
    public static Sound click;
    public static Sound fire;
    public static Sound gameOver;
    public static Sound unbreakEgg;

    /* Music */
    public static Music musicGame;
    public static Music musicMenu;
    /* Main Menu */
    public static TextureAtlas packMenu;
    public static Texture backgroundMenu;
    public static TextureRegion buttonMain;
    public static TextureRegion gameName;
    public static TextureRegion stringStart;
    public static TextureRegion stringExit;
    public static TextureRegion stringFunction;
    public static TextureRegion sendScore;
    public static TextureRegion replay;
    public static TextureRegion pause;
    public static TextureRegion button_game;
    public static TextureRegion button_menu;
    public static TextureRegion button_small;
    public static TextureRegion playContinue;
    public static TextureRegion backMenu;

    /* Achievement */
    public static TextureRegion achievementText;
    public static TextureRegion enthuse;
    public static TextureRegion excellent;
    public static TextureRegion giants;
    public static TextureRegion heros;
    public static TextureRegion hightestText;
    public static TextureRegion numberPlay;
    public static TextureRegion playful;
    public static TextureRegion awareText;
    public static TextureRegion rich;
    public static TextureRegion warrious1;
    public static TextureRegion warrious2;
    public static TextureRegion warrious3;
    public static TextureRegion totalCoins;
    public static TextureRegion recievedText;
    public static TextureRegion achieveMenu;
    public static TextureRegion endBoard;
    public static TextureRegion optionBoard;
    public static TextureRegion submit;
    public static TextureRegion recieveButton;
    public static TextureRegion buttonAware;
    public static TextureRegion hightScore1;
    public static TextureRegion hightScore2;

    public static TextureRegion backgroundDialog;
    public static TextureRegion chooseNo;
    public static TextureRegion chooseYes;
    public static TextureRegion bt_pause1;
    public static TextureRegion bt_pause2;
    public static TextureRegion bt_play;
    public static TextureRegion bt_info;
    public static TextureRegion bt_share;
    public static TextureRegion bt_hightScore;
    public static TextureRegion bt_download;
    /**
     * Created in loadImageDone with the backgroundLight texture as its background; titleFont is
     * set only later, by loadFont.
     */
    public static Window.WindowStyle wdStyle;

    /**
     * These effects are constructed empty when the class initializes and get emitters only once
     * loadEffect reads their .p files, so before that they have nothing to update or draw.
     */
    public static ParticleEffect effect = new ParticleEffect();
    public static ParticleEffect itemHourglass_effect = new ParticleEffect();
    /**
     * itemX2_effect and itemViewFinder_effect load the same item_effect.p file into separate
     * instances, so each keeps its own position and running state.
     */
    public static ParticleEffect itemX2_effect = new ParticleEffect();
    public static ParticleEffect itemViewFinder_effect = new ParticleEffect();
    public static Texture blackBackground;

    public static TextureAtlas.AtlasRegion[] trAniExplosion = new TextureAtlas.AtlasRegion[16];


    public static TextureAtlas packExplosion;
    public static Skin skin;

    /**
     * This one manager backs every queued load and every get below. A path must be queued with
     * load and finished before get, otherwise get throws. The manager owns what it loads, so those
     * assets are released through unload or the manager rather than disposed one by one.
     */
    public static AssetManager assetManager = new AssetManager();

    /**
     * Cut from forcus.png into 56 by 56 frames at 0.05 seconds each, which is 20 frames per
     * second.
     */
    public static Animation ani_forcus;

    public static Texture frameForcus;

    public static TextureAtlas pack01;
    public static TextureAtlas pack_02;
    public static TextureAtlas pack_03;
    public static TextureAtlas pack_shop;
    public static TextureAtlas pack_achieve;

    /**
     * Builds a Texture straight from an internal file without going through assetManager. The
     * manager does not track it, so the caller is responsible for disposing it.
     */
    public static Texture loadTexture(String file) {

        return new Texture(Gdx.files.internal(file));

    }

    /**
     * finishLoading blocks until every queued asset is loaded, including anything queued before
     * this call. Run before load, it waits only for these three loading-screen files; run after
     * load, it would also load the whole game synchronously.
     */
    public static void loadResLoading() {
        assetManager.load("data/loading.atlas", TextureAtlas.class);
        assetManager.load("data/pack_loading.atlas",
                TextureAtlas.class);
        assetManager.load("data/running.png", Texture.class);
        assetManager.finishLoading();

    }

    /**
     * This only queues files. Nothing can be read through get until the manager reports
     * completion, for example when update returns true on a later frame.
     */
    public static void load() {
        loadImage();
        loadSound();
    }

    /**
     * Every asset queued by load has to be finished first, because each Done method calls get.
     * loadImageDone must come before loadFont, since loadFont writes into wdStyle, which
     * loadImageDone creates; swapping the two makes loadFont throw a NullPointerException.
     */
    public static void loadDone() {
        loadEffect();
        loadImageDone();
        loadImageMenuDone();
        loadSoundDone();
        loadFont();
        loadAchievement();
        loadSkin();
    }

    public void disposeMenu() {

    }

    /**
     * Reads the skin JSON straight from internal storage rather than through assetManager, so the
     * Skin is outside the manager's bookkeeping. Each call replaces the field with a new instance.
     */
    public static void loadSkin() {
        skin = new Skin(Gdx.files.internal("data/skin/skinFile.json"));
    }

    /**
     * The two Music entries stream from the file during playback, while every Sound entry is
     * decoded and held in memory.
     */
    public static void loadSound() {
        assetManager.load("data/sound/breakEgg.ogg", Sound.class);
        assetManager.load("data/sound/click.ogg", Sound.class);
        assetManager.load("data/sound/explosion.ogg", Sound.class);
        assetManager.load("data/sound/fire.ogg", Sound.class);
        assetManager.load("data/sound/gameOver.ogg", Sound.class);
        assetManager.load("data/sound/soundGame.ogg", Music.class);
        assetManager.load("data/sound/soundMenu.ogg", Music.class);
        assetManager.load("data/sound/unbreakEgg.ogg", Sound.class);
        assetManager.load("data/sound/bomb.mp3", Sound.class);
        assetManager.load("data/sound/warning.ogg", Sound.class);
        assetManager.load("data/sound/combo1.mp3", Sound.class);
        assetManager.load("data/sound/combo2.mp3", Sound.class);
        assetManager.load("data/sound/combo3.mp3", Sound.class);
        assetManager.load("data/sound/combo4.mp3", Sound.class);
        assetManager.load("data/sound/combo5.mp3", Sound.class);
        assetManager.load("data/sound/combo6.mp3", Sound.class);
        assetManager.load("data/sound/combo7.mp3", Sound.class);
    }

    /**
     * Each path must match the one queued in loadSound exactly, or get throws for an unknown
     * asset. Note that the explosion field takes bomb.mp3.
     */
    public static void loadSoundDone() {
        breakEgg = assetManager.get("data/sound/breakEgg.ogg", Sound.class);
        click = assetManager.get("data/sound/click.ogg", Sound.class);
        explosion = assetManager.get("data/sound/bomb.mp3", Sound.class);
        fire = assetManager.get("data/sound/fire.ogg", Sound.class);
        gameOver = assetManager.get("data/sound/gameOver.ogg", Sound.class);
        musicGame = assetManager.get("data/sound/soundGame.ogg", Music.class);
        musicMenu = assetManager.get("data/sound/soundMenu.ogg", Music.class);
        unbreakEgg = assetManager.get("data/sound/unbreakEgg.ogg", Sound.class);
        warning = assetManager.get("data/sound/warning.ogg", Sound.class);
        combo1 = assetManager.get("data/sound/combo1.mp3", Sound.class);
        combo2 = assetManager.get("data/sound/combo2.mp3", Sound.class);
        combo3 = assetManager.get("data/sound/combo3.mp3", Sound.class);
        combo4 = assetManager.get("data/sound/combo4.mp3", Sound.class);
        combo5 = assetManager.get("data/sound/combo5.mp3", Sound.class);
        combo6 = assetManager.get("data/sound/combo6.mp3", Sound.class);
        combo7 = assetManager.get("data/sound/combo7.mp3", Sound.class);
    }

    /**
     * The menu music path was queued once, so unload drops its reference count to zero and the
     * manager disposes the track. musicMenu still points at that disposed object afterwards, and a
     * later get for the path throws until it is queued and loaded again.
     */
    public static void unloadAsset() {
        assetManager.unload("data/sound/soundMenu.ogg");
    }

    /**
     * The second argument to load is the directory where the image files named inside each .p file
     * are looked up. These loads run directly, not through assetManager.
     */
    public static void loadEffect() {
        effect.load(Gdx.files.internal("data/bomb_save.p"), Gdx.files.internal("data"));
        itemHourglass_effect.load(Gdx.files.internal("data/bom6_explosion.p"),
                Gdx.files.internal("data"));
        itemViewFinder_effect.load(Gdx.files.internal("data/item_effect.p"),
                Gdx.files.internal("data"));
        itemX2_effect.load(Gdx.files.internal("data/item_effect.p"),
                Gdx.files.internal("data"));
    }

    /**
     * The font page texture is loaded by hand so that Linear filtering can be set, giving smooth
     * scaling instead of blocky pixels. The BitmapFont uses this region instead of loading its own
     * page image, and false keeps the y axis pointing up.
     */
    public static void loadFont() {
        Texture fontTexture = new Texture(Gdx.files.internal("data/skin/shopfont.png"));
        fontTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        font_Score = new BitmapFont(Gdx.files.internal("data/skin/shopfont.fnt"),
                new TextureRegion(fontTexture), false);
        wdStyle.titleFont = font_Score;

    }

    /**
     * Queues textures and atlases to load in the background. Each atlas also queues its page
     * textures as dependencies, so finishing this loads more files than are listed here.
     */
    public static void loadImage() {
        assetManager.load("data/background_1.jpg", Texture.class);
        assetManager.load("data/frame_up.jpg", Texture.class);
        assetManager.load("data/explo_blue.png", Texture.class);
        assetManager.load("data/explo_green.png", Texture.class);
        assetManager.load("data/explo_yellow.png", Texture.class);
        assetManager.load("data/explo_purple.png", Texture.class);
        assetManager.load("data/explo_red.png", Texture.class);
        assetManager.load("data/character1.png", Texture.class);
        assetManager.load("data/animationExplore1.png", Texture.class);
        assetManager.load("data/pack01.atlas", TextureAtlas.class);
        assetManager.load("data/pack_02.atlas", TextureAtlas.class);
        assetManager.load("data/pack_03.atlas", TextureAtlas.class);
        assetManager.load("data/pack_shop.atlas", TextureAtlas.class);
        assetManager.load("data/backgroundLight.png", Texture.class);
        assetManager.load("data/blackScreen.png", Texture.class);
        assetManager.load("data/backgroundEmpty.png", Texture.class);
        assetManager.load("data/frameBorder1.png", Texture.class);
        assetManager.load("data/forcus.png", Texture.class);
        assetManager.load("data/explosion.png", Texture.class);
        assetManager.load("data/pack_achieve.atlas", TextureAtlas.class);
    }

    /**
     * backgroundMenu and background1 (in loadImageDone) get the same backgroundLight.png path, so
     * both fields share the one Texture the manager holds.
     */
    public static void loadImageMenuDone() {
        backgroundMenu = assetManager
                .get("data/backgroundLight.png", Texture.class);
        blackBackground = assetManager
                .get("data/blackScreen.png", Texture.class);
    }

    /**
     * findRegion returns null for a name that is not in the atlas, so a region name that does not
     * match leaves its field null instead of failing here. The keys are spelled exactly as in the
     * pack file.
     */
    public static void loadAchievement() {
        pack_achieve = assetManager.get("data/pack_achieve.atlas", TextureAtlas.class);
        achievementText = pack_achieve.findRegion("achievementText");
        enthuse = pack_achieve.findRegion("enthuse");
        excellent = pack_achieve.findRegion("excellents");
        giants = pack_achieve.findRegion("giants");
        heros = pack_achieve.findRegion("heros");
        hightestText = pack_achieve.findRegion("hightestText");
        numberPlay = pack_achieve.findRegion("numberPlay");
        playful = pack_achieve.findRegion("playful");
        awareText = pack_achieve.findRegion("recieveAware");
        rich = pack_achieve.findRegion("rich");
        warrious1 = pack_achieve.findRegion("warriors1");
        warrious2 = pack_achieve.findRegion("warriors2");
        warrious3 = pack_achieve.findRegion("warriors3");
        totalCoins = pack_achieve.findRegion("totalCoins");
        buttonAware = pack_achieve.findRegion("buttonBackground");
        hightScore1 = pack_achieve.findRegion("hightScore1");
        hightScore2 = pack_achieve.findRegion("hightScore2");
    }

    /**
     * Takes the textures and atlases out of the manager, then looks up named regions, creates
     * sprites, slices sheets into animations and finally builds wdStyle.
     */
    public static void loadImageDone() {

        background1 = assetManager.get("data/backgroundLight.png", Texture.class);
        frame_up = assetManager.get("data/frame_up.jpg", Texture.class);
        explo_blue = assetManager.get("data/explo_blue.png", Texture.class);
        aniExplore = assetManager.get("data/animationExplore1.png", Texture.class);
        explo_green = assetManager.get("data/explo_green.png", Texture.class);
        explo_yellow = assetManager.get("data/explo_yellow.png", Texture.class);
        explo_purple = assetManager.get("data/explo_purple.png", Texture.class);
        explo_red = assetManager.get("data/explo_red.png", Texture.class);
        frameBorder = assetManager.get("data/frameBorder1.png", Texture.class);
        bomb_explo = assetManager.get("data/explosion.png", Texture.class);
        character11 = assetManager.get("data/character1.png", Texture.class);
        pack01 = assetManager.get("data/pack01.atlas", TextureAtlas.class);
        pack_02 = assetManager.get("data/pack_02.atlas", TextureAtlas.class);
        pack_03 = assetManager.get("data/pack_03.atlas", TextureAtlas.class);
        pack_shop = assetManager.get("data/pack_shop.atlas", TextureAtlas.class);
        frameForcus = assetManager.get("data/forcus.png", Texture.class);
        ball_blue = pack_02.findRegion("ball_blue");
        ball_green = pack_02.findRegion("ball_green");
        ball_purple = pack_02.findRegion("ball_purple");
        ball_red = pack_02.findRegion("ball_red");
        ball_yellow = pack_02.findRegion("ball_yellow");
        bars = pack_02.findRegion("bar_blue");
        // createSprite returns a new Sprite on each call, so each arrow keeps its own position,
        // rotation and color. findRegion, by contrast, returns the atlas's shared region.
        arrow_blue = pack_02.createSprite("arrow_blue");
        arrow_green = pack_02.createSprite("arrow_green");
        arrow_purple = pack_02.createSprite("arrow_purple");
        arrow_red = pack_02.createSprite("arrow_red");
        arrow_yellow = pack_02.createSprite("arrow_yellow");
        dino_blue = pack_02.findRegion("dinos_blue");
        dino_green = pack_02.findRegion("dinos_green");
        dino_purple = pack_02.findRegion("dinos_purple");
        dino_red = pack_02.findRegion("dinos_red");
        dino_yellow = pack_02.findRegion("dinos_yellow");
        ball_boom = pack01.findRegion("ball4");
        ball_push = pack01.findRegion("ball5");
        spriteBodyArrow = pack01.createSprite("bodyarrow");
        spriteArrow = pack01.createSprite("arrow");
        // Region names are matched exactly, spaces included.
        push_green = pack_03.findRegion("push_green - Copy");
        push_blue = pack_03.findRegion("push_blue");
        push_purple = pack_03.findRegion("push_purple");
        push_red = pack_03.findRegion("push_red");
        push_yellow = pack_03.findRegion("push_yellow");
        bowBody = pack_03.findRegion("bowBody");
        bowReady = pack_03.findRegion("bow1");
        bowStart = pack_03.findRegion("bow2");
        boughtText = pack_shop.findRegion("bought");
        chooseNo = pack_03.findRegion("chooseNo");
        chooseYes = pack_03.findRegion("chooseYes");
        backgroundDialog = pack_03.findRegion("bgDialog");
        bomb1 = pack_03.findRegion("bomb1");
        bomb2 = pack_03.findRegion("bomb2");
        bomb_animation = new Animation(0.1f, bomb1, bomb2);
        playContinue = pack_03.findRegion("choi-tiep");
        backMenu = pack_03.findRegion("Menu");
        // split cuts the texture into a grid of rows and columns, and [0] keeps only the top row,
        // so each sheet must lay out its frames horizontally. For example, a 1200 by 300 sheet
        // gives four 300 by 300 frames; at 0.04 seconds each, the break animation lasts 0.16
        // seconds. Pixels that don't fill a whole tile are dropped.
        TextureRegion frameblue[] = TextureRegion.split(explo_blue, 300, 300)[0];
        TextureRegion framegreen[] = TextureRegion
                .split(explo_green, 300, 300)[0];
        TextureRegion frameyellow[] = TextureRegion.split(explo_yellow, 300,
                300)[0];
        TextureRegion framepurple[] = TextureRegion.split(explo_purple, 300,
                300)[0];
        TextureRegion framered[] = TextureRegion.split(explo_red, 300, 300)[0];
        TextureRegion frameForcus1[] = TextureRegion
                .split(frameForcus, 56, 56)[0];
        TextureRegion frameExplosion[] = TextureRegion
                .split(bomb_explo, 175, 175)[0];
        TextureRegion frameEx[] = TextureRegion
                .split(aniExplore, 300, 300)[0];
        // The character sheet uses non-square 140 by 233 frames; any pixels beyond the last whole
        // 140-wide column are ignored.
        TextureRegion aniCharacter1[] = TextureRegion
                .split(character11, 140, 233)[0];
        // A frame duration of 0.04 seconds means 25 frames per second; the bomb explosion at 0.08
        // runs at 12.5.
        animationCharacter1 = new Animation(0.04f, aniCharacter1);
        animaExplore = new Animation(0.04f, frameEx);
        break_blue = new Animation(0.04f, frameblue);
        break_green = new Animation(0.04f, framegreen);
        break_purple = new Animation(0.04f, framepurple);
        break_yellow = new Animation(0.04f, frameyellow);
        ani_forcus = new Animation(0.05f, frameForcus1);
        break_red = new Animation(0.04f, framered);
        bomb_explosion = new Animation(0.08f, frameExplosion);
        buttonMain = pack_03.findRegion("buttonMain");
        gameName = pack_03.findRegion("gameName");
        stringStart = pack_03.findRegion("stringStart");
        stringExit = pack_03.findRegion("stringExit");
        stringFunction = pack_03.findRegion("stringFunction");
        sendScore = pack_03.findRegion("sendScore");
        replay = pack_03.findRegion("replay");
        button = pack_03.findRegion("button");
        download = pack_03.findRegion("dowload");
        share = pack_03.findRegion("share");
        info = pack_03.findRegion("info");
        rope = pack_03.findRegion("rope");
        pause = pack_03.findRegion("pause");
        optionBoard = pack_03.findRegion("optionBoard");
        endBoard = pack_03.findRegion("endBoard");
        recievedText = pack_03.findRegion("recieved");
        achieveMenu = pack_03.findRegion("achieveMenu");
        recieveButton = pack_03.findRegion("bt_recieved");
        submit = pack_03.findRegion("submit");
        tick = pack_03.findRegion("tick");
        untick = pack_03.findRegion("untick");
        character1 = pack_03.findRegion("character1");
        character2 = pack_03.findRegion("character2");
        hourglass = pack_shop.findRegion("hourglass");
        imageX2 = pack_shop.findRegion("imageX2");
        viewFinder = pack_shop.findRegion("mui-ten");
        next = pack_shop.findRegion("next");
        preview = pack_shop.findRegion("prevew");
        shopBoard = pack_shop.findRegion("shopBoard");
        pauseBoard = pack_03.findRegion("pauseBoard");
        smallButton = pack_shop.findRegion("smallButton");
        stringBuy = pack_shop.findRegion("stringBuy");
        stringDecre = pack_shop.findRegion("stringDecre");
        stringViewFinder = pack_shop.findRegion("stringViewFinder");
        smallExit = pack_shop.findRegion("exit");
        stringX2 = pack_shop.findRegion("stringX2");
        smallHourGlass = pack_shop.findRegion("time-small");
        smallViewFinder = pack_shop.findRegion("arrow-small");
        smallX2 = pack_shop.findRegion("x2-small");
        smallBlackBoard = pack_shop.findRegion("blackBoard");
        imageShopCoin = pack_shop.findRegion("dialogXu");
        imgBuyCoin = pack_shop.findRegion("buyCoins");
        // The style's background stretches the whole backgroundLight texture. titleFont stays null
        // here until loadFont assigns it.
        wdStyle = new Window.WindowStyle();
        wdStyle.background = new TextureRegionDrawable(new TextureRegion(background1));
    }
}
