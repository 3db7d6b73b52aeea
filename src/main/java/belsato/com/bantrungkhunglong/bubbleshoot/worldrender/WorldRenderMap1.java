/*
 * Draws one frame of the bubble-shooting board from a WorldMap1 state, using a fixed 480x800
 * orthographic camera. render updates the camera and hands its matrix to both the sprite batch and
 * the shape renderer. It then draws the background in its own opaque batch pass, followed by a
 * second, blended pass. In that second pass the call order sets the layering: arrow and bow first,
 * then grid balls, the queued and loaded eggs, explosions and falling eggs, and on top the effect,
 * rope and frame, aim marker and characters. Egg textures are picked from integer type codes 5 to
 * 9, with 10 and 11 choosing other textures for the queued and loaded eggs. Grid cells are drawn
 * by state: 120 draws normally and 130 draws faded.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.worldrender;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.BombExplosion1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.Egg1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.EggExplosion1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.EggFail1;
import belsato.com.bantrungkhunglong.bubbleshoot.entity.EggFire1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.Shop1;
import belsato.com.bantrungkhunglong.bubbleshoot.world.WorldMap1;

public class WorldRenderMap1 {

    /**
     * Virtual viewport size in world units. Every hard-coded coordinate below assumes this 480x800
     * space with the origin at bottom-left, because the constructor centres the camera at half of
     * each size.
     */
    static final float FRUSTUM_WIDTH = 480;
    static final float FRUSTUM_HEIGHT = 800;
    /**
     * Opacity lost after each faded egg is drawn. Starting from 1, 34 draws bring alpha to 1 -
     * 34*0.03 = -0.02, so the next faded egg resets it.
     */
    private float fading = 0.03f;
    /**
     * Opacity for eggs in state 130. It lives on the renderer rather than on each egg, so it
     * carries over between frames.
     */
    private float alpha = 1;

    Sprite spriteArrow;

    private WorldMap1 world;
    private OrthographicCamera cam;
    private SpriteBatch batch;
    private ShapeRenderer shaperender;

    /**
     * The batch and shape renderer come from the caller and are only used here, never created or
     * disposed. The camera is built here and centred at (240,400), so its view spans x 0..480 and
     * y 0..800.
     */
    public WorldRenderMap1(SpriteBatch batch, WorldMap1 world, ShapeRenderer shape) {
        this.world = world;
        this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        this.cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
        this.batch = batch;
        this.shaperender = shape;
    }

    /**
     * deltaTime is not read. Animations advance from the stateTime values kept on world objects,
     * so this method only positions and draws.
     */
    public void render(float deltaTime) {
        // Recomputes cam.combined. It must run before the matrix is passed on, or any camera
        // change would show a frame late.
        cam.update();

        batch.setProjectionMatrix(cam.combined);
        // Giving the shape renderer the same matrix makes renderShap's circles land on the same
        // coordinates as the sprites.
        shaperender.setProjectionMatrix(cam.combined);

        // The background pass must come first, because the blended pass that follows paints over
        // it.
        renderBackground();
        renderObjects();
    }

    /**
     * Every helper called between begin and end issues draws into this single pass and must not
     * begin or end the batch itself. Later calls paint over earlier ones, so reordering them
     * changes what is in front.
     */
    public void renderObjects() {
        batch.enableBlending();
        batch.begin();

        renderArrow();


        renderBow();
        renderBall();
        renderEggReserve();
        renderFireEgg();
        renderBombExplosion();
        renderRopeBow();
        drawExplosion();
        rederEggFail();


        // These layers come after all moving objects so that the frame, rope, aim marker and
        // characters cover them.
        renderEfect();
        renderFrameUp();
        renderVituaBall();
        renderCharacter();

        batch.end();
    }


    /**
     * Drawn only when Shop1.isBuyViewfinder is set. The looping animation is timed by the loaded
     * egg's stateTime rather than a clock of its own. Subtracting 20 centres the 40x40 frame on
     * vitualBall's position.
     */
    private void renderVituaBall() {
        if (Shop1.isBuyViewfinder){
            TextureRegion textureRegion = Assets1.ani_forcus.getKeyFrame(world.fire_egg1.stateTime,true);
            batch.draw(textureRegion,world.vitualBall.position.x - 20,world.vitualBall.position.y - 20,
                    40,40);
        }
    }

    /**
     * With width -154 at x 174, the left character spans x 20..174; the right one spans x
     * 300..452. While world.isLoadAnimation is set, the right character plays a non-looping
     * animation that holds its last frame once stateTime passes its length; otherwise it shows the
     * still texture.
     */
    public void renderCharacter() {
        // negative widths draw the characters mirrored
        batch.draw(Assets1.character2, 174, 20, -154, 210);
        if (world.isLoadAnimation) {
            TextureRegion textureRegion = Assets1.animationCharacter1.getKeyFrame(world.fire_egg1.stateTime, false);
            batch.draw(textureRegion, 452, 20, -152, 181);
        }else
            batch.draw(Assets1.character1, 452, 20, -152, 181);
    }

    public void renderRopeBow(){
        // State 1 and state 2 each draw a different texture at its own position and size. Any
        // other state draws no rope, leaving just the bow body.
        switch (world.ropeBow.state) {
            case 1:
                batch.draw(Assets1.bowReady, 175,79, 125, 82);
                break;
            case 2:
                batch.draw(Assets1.bowStart, 180, 130, 118, 32);
                break;
            default:
                break;
        }
    }

    public void renderBow() {
        // Drawn before the grid and eggs so they appear in front of the bow.
        batch.draw(Assets1.bowBody, 165, 30, 150, 153);
    }

    public void renderEfect() {
        // Only draws the effect into the open batch; advancing it over time is not done here.
        Assets1.effect.draw(batch);
    }

    public void renderBackground() {
        // The full-screen background needs no transparency, so blending is switched off for this
        // pass; renderObjects switches it back on.
        batch.disableBlending();
        batch.begin();
        // The placement is derived from the camera so the background fills the view exactly: with
        // the camera at (240,400) it lands at (0,0) with size 480x800.
        batch.draw(Assets1.background1, cam.position.x - FRUSTUM_WIDTH / 2, cam.position.y - FRUSTUM_HEIGHT / 2, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
        batch.end();
    }

    public void renderBall() {
        // The 10 by 22 bounds are fixed and must match gridBallEgg's dimensions. Every cell is
        // dereferenced without a null check, so empty cells must still hold an Egg1. Grid
        // positions are bottom-left corners of 40x40 balls, and subtracting deltaDy lowers the
        // whole grid by that amount.
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 22; j++) {
                Egg1 egg  = world.gridBallEgg[i][j];
                switch (egg.state) {
                    // State 120 draws a solid ball. isPush swaps in the push_ texture of the same
                    // colour, and types outside 5..9 draw nothing.
                    case 120:
                        switch (egg.type) {
                            case 5:
                                if (egg.isPush){
                                    batch.draw(Assets1.push_red, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                }else
                                    batch.draw(Assets1.ball_red, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                break;
                            case 6:
                                if (egg.isPush)
                                    batch.draw(Assets1.push_blue, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                else
                                    batch.draw(Assets1.ball_blue, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                break;
                            case 7:
                                if (egg.isPush)
                                    batch.draw(Assets1.push_yellow, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                else
                                    batch.draw(Assets1.ball_yellow, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                break;
                            case 8:
                                if (egg.isPush)
                                    batch.draw(Assets1.push_green, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                else
                                    batch.draw(Assets1.ball_green, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                break;
                            case 9:
                                if (egg.isPush)
                                    batch.draw(Assets1.push_purple, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                else
                                    batch.draw(Assets1.ball_purple, egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 130:
                        // The reset is checked before drawing, so a fully faded value is never
                        // used. After alpha drops to -0.02, the next faded egg is drawn at 1
                        // again.
                        if (alpha <= 0) {
                            alpha = 1;
                        }
                        switch (egg.type){
                            case 5:
                                // alpha is a single field shared by every egg in this state. Each
                                // draw lowers it by fading (0.03), so the value an egg gets
                                // depends on how many fading eggs were drawn before it in this
                                // frame and in earlier frames; once faded out it starts over at 1.
                                batch.setColor(1,1,1,alpha);
                                batch.draw(Assets1.ball_red,egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                alpha-=fading;
                                // Restores an opaque white tint so that later draws in this pass,
                                // such as the remaining grid balls and the frame, are not faded. A
                                // type outside 5..9 skips both the draw and the alpha decrease.
                                batch.setColor(1,1,1,1);
                                break;
                            case 6:
                                batch.setColor(1,1,1,alpha);
                                batch.draw(Assets1.ball_blue,egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                alpha-=fading;
                                batch.setColor(1,1,1,1);
                                break;
                            case 7:
                                batch.setColor(1,1,1,alpha);
                                batch.draw(Assets1.ball_yellow,egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                alpha-=fading;
                                batch.setColor(1,1,1,1);
                                break;
                            case 8:
                                batch.setColor(1,1,1,alpha);
                                batch.draw(Assets1.ball_green,egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                alpha-=fading;
                                batch.setColor(1,1,1,1);
                                break;
                            case 9:
                                batch.setColor(1,1,1,alpha);
                                batch.draw(Assets1.ball_purple,egg.position.x,egg.position.y - world.deltaDy, 40, 40);
                                alpha-=fading;
                                batch.setColor(1,1,1,1);
                                break;
                                default:
                                    break;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The body sprite is positioned at (215,120), rotated by arrow.corner degrees about its
     * bottom-centre, and stretched to world.sizeHeigth while keeping its own width. These Assets1
     * sprites are shared objects, so their position, size and rotation remain set after this call.
     */
    public void renderArrow() {
        Assets1.spriteBodyArrow.setPosition(215, 120);
        Assets1.spriteBodyArrow.setOrigin(Assets1.spriteBodyArrow.getWidth()/2, 0);
        Assets1.spriteBodyArrow.setSize(Assets1.spriteBodyArrow.getWidth(),world.sizeHeigth);
        Assets1.spriteBodyArrow.setRotation(world.arrow.corner);
        Assets1.spriteBodyArrow.draw(batch);

        Assets1.spriteArrow.setOrigin(Assets1.spriteArrow.getWidth()/2,Assets1.spriteArrow.getHeight());
        // The head is rotated about its top-centre. Subtracting half the width and the full height
        // from the position puts that pivot at (arrowPositionX - 3, arrowPositonY - 3), so the tip
        // turns around the world's arrow point.
        Assets1.spriteArrow.setPosition(world.arrowPositionX - (Assets1.spriteArrow.getWidth()/2) - 3,world.arrowPositonY - Assets1.spriteArrow.getHeight() -3);
        Assets1.spriteArrow.setRotation(world.arrow.corner);
        Assets1.spriteArrow.draw(batch);
    }

    public void renderFrameUp() {
        // A 12-unit strip across the full width at y 250. It is followed by the full-screen frame
        // texture, which covers everything drawn before it.
        batch.draw(Assets1.rope, 0, 250, FRUSTUM_WIDTH, 12);
        batch.draw(Assets1.frameBorder, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
    }


    /**
     * The index loop reads size() on every pass and draws in list order. Each 300x300 frame spans
     * x from position.x - 150 to + 150 and y from position.y - 260 to + 40, so the burst hangs
     * mostly below the egg's position. Animations do not loop, so a finished one stays on its last
     * frame until the world removes it from the list.
     */
    public void drawExplosion() {

        for (int i = 0; i < world.listEggExplosion.size(); i++) {
            EggExplosion1 eggEx = world.listEggExplosion.get(i);
            TextureRegion textureRegion;
            switch (eggEx.type){
                case 5:
                    textureRegion = Assets1.break_red.getKeyFrame(eggEx.stateTime,false);
                    batch.draw(textureRegion, eggEx.position.x - 150,eggEx.position.y - 260,300,300);
                    break;
                case 6:
                    textureRegion = Assets1.break_blue.getKeyFrame(eggEx.stateTime,false);
                    batch.draw(textureRegion, eggEx.position.x - 150,eggEx.position.y - 260,300,300);
                    break;
                case 7:
                    textureRegion = Assets1.break_yellow.getKeyFrame(eggEx.stateTime,false);
                    batch.draw(textureRegion, eggEx.position.x - 150,eggEx.position.y - 260,300,300);
                    break;
                case 8:
                    textureRegion = Assets1.break_green.getKeyFrame(eggEx.stateTime,false);
                    batch.draw(textureRegion, eggEx.position.x - 150,eggEx.position.y - 260,300,300);
                    break;
                case 9:
                    textureRegion = Assets1.break_purple.getKeyFrame(eggEx.stateTime,false);
                    batch.draw(textureRegion, eggEx.position.x - 150,eggEx.position.y - 260,300,300);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each 150x150 frame is centred on the bomb's position by the 75 offsets. Like the egg bursts,
     * it holds its last frame until removed from listBomb.
     */
    public void renderBombExplosion(){
        BombExplosion1 bomb;
        TextureRegion textureRegion;
        for (int i = 0; i < world.listBomb.size(); i++) {
            bomb = world.listBomb.get(i);
            textureRegion = Assets1.bomb_explosion.getKeyFrame(bomb.stateTime,false);
            batch.draw(textureRegion,bomb.position.x - 75,bomb.position.y - 75,150,150);
        }

    }


    /**
     * Issues draws without begin or end, so the batch must already be open. Every listed egg gets
     * the green ball texture whatever its type, offset by deltaDy like the grid.
     */
    public void renderArrayNeighbors(){
        Egg1 eggNeighbors;
        for (int i = 0; i < world.arrayNeighborsDraw.size(); i++) {
            eggNeighbors = world.arrayNeighborsDraw.get(i);
            batch.draw(Assets1.ball_green, eggNeighbors.position.x,eggNeighbors.position.y - world.deltaDy, 40, 40);
        }
    }

    /**
     * The queued egg's position is treated as a centre, hence the -20 offsets, unlike grid
     * positions, which are corners. It has no push_ variant, and types outside 5..11 draw nothing.
     */
    public void  renderEggReserve(){
        EggFire1 egg = world.fire_egg2;
        switch (egg.type) {
            case 5:
                batch.draw(Assets1.ball_red, world.fire_egg2.position.x - 20, world.fire_egg2.position.y - 20, 40, 40);
                break;
            case 6:
                batch.draw(Assets1.ball_blue, world.fire_egg2.position.x - 20, world.fire_egg2.position.y - 20, 40, 40);
                break;
            case 7:
                batch.draw(Assets1.ball_yellow, world.fire_egg2.position.x - 20, world.fire_egg2.position.y - 20, 40, 40);
                break;
            case 8:
                batch.draw(Assets1.ball_green, world.fire_egg2.position.x - 20, world.fire_egg2.position.y - 20, 40, 40);
                break;
            case 9:
                batch.draw(Assets1.ball_purple, world.fire_egg2.position.x - 20, world.fire_egg2.position.y - 20, 40, 40);
                break;
            case 10:
                batch.draw(Assets1.ball_boom, world.fire_egg2.position.x - 20, world.fire_egg2.position.y - 20, 40, 40);
                break;
            case 11:
                batch.draw(Assets1.ball_push, world.fire_egg2.position.x - 20, world.fire_egg2.position.y - 20, 40, 40);
                break;
            default:
                break;
        }
    }

    /**
     * The loaded egg is also centred on its position. isPush selects the push_ texture for types
     * 5..9.
     */
    public void renderFireEgg() {
        TextureRegion textureRegion;
        EggFire1 egg = world.fire_egg1;
        switch (egg.type) {
            case 5:
                if (egg.isPush)
                    batch.draw(Assets1.push_red, egg.position.x - 20, egg.position.y - 20, 40, 40);
                else
                    batch.draw(Assets1.ball_red, egg.position.x - 20, egg.position.y - 20, 40, 40);
                break;
            case 6:
                if (egg.isPush)
                    batch.draw(Assets1.push_blue, egg.position.x - 20, egg.position.y - 20, 40, 40);
                else
                    batch.draw(Assets1.ball_blue, egg.position.x - 20, egg.position.y - 20, 40, 40);
                break;
            case 7:
                if (egg.isPush)
                    batch.draw(Assets1.push_yellow, egg.position.x - 20, egg.position.y - 20, 40, 40);
                else
                    batch.draw(Assets1.ball_yellow, egg.position.x - 20, egg.position.y - 20, 40, 40);
                break;
            case 8:
                if (egg.isPush)
                    batch.draw(Assets1.push_green, egg.position.x - 20, egg.position.y - 20, 40, 40);
                else
                    batch.draw(Assets1.ball_green, egg.position.x - 20, egg.position.y - 20, 40, 40);
                break;
            case 9:
                if (egg.isPush)
                    batch.draw(Assets1.push_purple, egg.position.x - 20, egg.position.y - 20, 40, 40);
                else
                    batch.draw(Assets1.ball_purple, egg.position.x - 20, egg.position.y - 20, 40, 40);
                break;
            case 10:
                // Type 10 uses a looping 45x70 animation. Its y offset of -35 + 15 = -20 puts the
                // bottom edge level with the round eggs' bottoms, so the taller frame extends 50
                // units above the centre.
                textureRegion = Assets1.bomb_animation.getKeyFrame(egg.stateTime,true);
                batch.draw(textureRegion,egg.position.x - 22,egg.position.y - 35 + 15,45,70);

                break;
            case 11:
                batch.draw(Assets1.ball_push, egg.position.x - 20, egg.position.y - 20, 40, 40);
                break;
            default:
                break;
        }
    }

    /**
     * Falling eggs are drawn at their raw positions with no deltaDy shift and no centring offset,
     * unlike the grid and the loaded egg. The batch pass from renderObjects is assumed open.
     */
    public void rederEggFail(){
        EggFail1 eggFail;
        for (int i = 0; i < world.listEggFail.size(); i++) {
            eggFail = world.listEggFail.get(i);
            switch (eggFail.type) {
                case 5:
                    if (eggFail.isPush)
                        batch.draw(Assets1.push_red, eggFail.position.x, eggFail.position.y, 40, 40);
                    else
                        batch.draw(Assets1.ball_red, eggFail.position.x, eggFail.position.y, 40, 40);
                    break;
                case 6:
                    if (eggFail.isPush)
                        batch.draw(Assets1.push_blue, eggFail.position.x, eggFail.position.y, 40, 40);
                    else
                        batch.draw(Assets1.ball_blue, eggFail.position.x, eggFail.position.y, 40, 40);
                    break;
                case 7:
                    if (eggFail.isPush)
                        batch.draw(Assets1.push_yellow, eggFail.position.x, eggFail.position.y, 40, 40);
                    else
                        batch.draw(Assets1.ball_yellow, eggFail.position.x, eggFail.position.y, 40, 40);
                    break;
                case 8:
                    if (eggFail.isPush)
                        batch.draw(Assets1.push_green, eggFail.position.x, eggFail.position.y, 40, 40);
                    else
                        batch.draw(Assets1.ball_green, eggFail.position.x, eggFail.position.y, 40, 40);
                    break;
                case 9:
                    if (eggFail.isPush)
                        batch.draw(Assets1.push_purple, eggFail.position.x, eggFail.position.y, 40, 40);
                    else
                        batch.draw(Assets1.ball_purple, eggFail.position.x, eggFail.position.y, 40, 40);
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Draws radius-5 circles at the loaded egg's centre and at each grid cell's centre, which is
     * its corner plus 20 with deltaDy applied. No begin or end is issued here, so the caller must
     * open and close a shaperender pass around the call.
     */
    public void renderShap(){
        shaperender.circle(world.fire_egg1.position.x, world.fire_egg1.position.y, 5);
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 22; j++) {
                shaperender.circle(world.gridBallEgg[i][j].position.x + 20, world.gridBallEgg[i][j].position.y + 20 - world.deltaDy, 5);
            }
        }
    }

}
