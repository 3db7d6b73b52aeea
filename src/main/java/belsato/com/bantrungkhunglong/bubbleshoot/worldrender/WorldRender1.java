/*
 * Draws one game frame with libGDX from the state held in World1, using textures and animations
 * from Assets1. The camera is fixed on a 480 by 800 view whose bottom-left corner is at (0,0), so
 * the hard-coded positions below are in that space. render() first draws the background with
 * blending off, then draws every object with blending on inside a single batch. Within that batch,
 * later calls paint over earlier ones, so call order sets the layering. Egg types 5 to 9 choose a
 * colour texture, types 10 and 11 have their own images, and any other type draws nothing.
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
import belsato.com.bantrungkhunglong.bubbleshoot.world.World1;

public class WorldRender1 {
	/**
	 * Viewport size in world units; all fixed draw positions and sizes in this class assume it.
	 */
	static final float FRUSTUM_WIDTH = 480;
	static final float FRUSTUM_HEIGHT = 800;

	Sprite spriteArrow;

	/**
	 * Amount subtracted from alpha on each fading-egg draw; from 1, alpha first reaches zero or
	 * below after about 34 draws (1 - 34 × 0.03 ≈ -0.02).
	 */
	private float fading = 0.03f;

	/**
	 * Shared by every fading egg, so it keeps falling across frames and eggs, and starts over at 1
	 * once it has faded out.
	 */
	private float alpha = 1.0f;

	private World1 world;
	private OrthographicCamera cam;
	private SpriteBatch batch;
	private ShapeRenderer shaperender;

	/**
	 * Centring the camera on half the frustum makes the visible area run from (0,0) to (480,800);
	 * the batch and shape renderer come from the caller and are not disposed here.
	 */
	public WorldRender1(SpriteBatch _batch, World1 _world, ShapeRenderer _shape) {

		this.world = _world;
		this.cam = new OrthographicCamera(FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
		this.cam.position.set(FRUSTUM_WIDTH / 2, FRUSTUM_HEIGHT / 2, 0);
		this.batch = _batch;

		this.shaperender = _shape;

	}

	public void render(float deltaTime) {
		// The camera must be updated before cam.combined is read, or the projection would use a
		// stale matrix.
		cam.update();
		batch.setProjectionMatrix(cam.combined);

		// The shape renderer gets the same projection, so renderShap's circles line up with the
		// sprites; render itself does not call renderShap.
		shaperender.setProjectionMatrix(cam.combined);

		// The background goes first and in its own begin/end, so everything drawn in renderObjects
		// lands on top of it.
		renderBackground();
		renderObjects();

	}

	/**
	 * All object draws share one begin/end, so the batch must not already be drawing when this is
	 * called; the order below is back-to-front, with the rope, frame border, aim marker and
	 * characters over the eggs.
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

		renderEfect();
		renderFrameUp();

		renderVituaBall();
		renderCharacter();

		batch.end();
	}

	/**
	 * Drawn only when Shop1.isBuyViewfinder is set; the looping animation is timed by fire_egg1's
	 * stateTime, and subtracting 20 centres the 40×40 image on vitualBall's position.
	 */
	private void renderVituaBall() {
		if (Shop1.isBuyViewfinder) {
			TextureRegion textRegion;
			textRegion = Assets1.ani_forcus.getKeyFrame(world.fire_egg1.stateTime, true);
			batch.draw(textRegion, world.vitualBall.position.x - 20, world.vitualBall.position.y - 20, 40, 40);
		}
	}

	// negative widths draw the characters mirrored
	public void renderCharacter(){
		
		// With isLoadAnimation set, the right-hand character plays a non-looping animation on
		// fire_egg1's stateTime, so it holds the last frame once time passes its end; x 452 with
		// width -152 fills 300 to 452.
		if(world.isLoadAnimation){
			batch.draw(Assets1.character2, 174, 20,-154, 210);
			TextureRegion textRegion;
			textRegion = Assets1.animationCharacter1.getKeyFrame(world.fire_egg1.stateTime, false);
			batch.draw(textRegion, 452, 20,-152, 181);
		}else{
			batch.draw(Assets1.character2, 174, 20,-154, 210);
			batch.draw(Assets1.character1, 452, 20,-152, 181);
		}
	}
	
	public void renderRopeBow() {
		// Only states 1 and 2 have an image; any other state leaves the bow without a rope.
		switch (world.ropeBow.state) {
		case 1:
			batch.draw(Assets1.bowReady, 175, 79, 125, 82);
			break;
		case 2:
			batch.draw(Assets1.bowStart, 180, 130, 118, 32);
			break;
		default:
			break;
		}
	}

	public void renderBow() {
		batch.draw(Assets1.bowBody, 165, 30, 150, 153);
	}

	public void renderEfect() {
		// The effect draws itself through the shared batch, so it relies on being called between
		// begin and end.
		Assets1.effect.draw(batch);
	}

	// Rendering background
	public void renderBackground() {
		// Blending is off because the full-screen background fully replaces what was there before.
		batch.disableBlending();
		batch.begin();
		// cam.position minus half the frustum is (0,0), so this covers the whole 480×800 view.
		batch.draw(Assets1.background1, cam.position.x - 240, cam.position.y - 400, 480, 800);
		batch.end();
	}

	/**
	 * Walks a fixed 10 by 22 grid, so gridBallEgg must be at least that size with no null cell.
	 * Only state 120 (opaque) and state 130 (fading) are drawn, and every other state is skipped.
	 * Grid positions are bottom-left corners, and subtracting world.deltaDy moves the whole grid
	 * down by that amount.
	 */
	public void renderBall() {
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 22; j++) {
				Egg1 egg = world.gridBallEgg[i][j];
				switch (egg.state) {
				case 120:
					switch (egg.type) {
					case 5:
						// isPush swaps in the push_ texture of the same colour.
						if (egg.isPush) {
							batch.draw(Assets1.push_red, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						} else {
							batch.draw(Assets1.ball_red, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						}
						break;
					case 6:
						if (egg.isPush) {
							batch.draw(Assets1.push_blue, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						} else {
							batch.draw(Assets1.ball_blue, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						}
						break;
					case 7:
						if (egg.isPush) {
							batch.draw(Assets1.push_yellow, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						} else {
							batch.draw(Assets1.ball_yellow, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						}

						break;
					case 8:
						if (egg.isPush) {
							batch.draw(Assets1.push_green, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						} else {
							batch.draw(Assets1.ball_green, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						}

						break;
					case 9:
						if (egg.isPush) {
							batch.draw(Assets1.push_purple, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						} else {
							batch.draw(Assets1.ball_purple, egg.position.x,
									egg.position.y - world.deltaDy, 40, 40);
						}

						break;
					}
					break;
				case 130:
					// fading eggs are drawn with a decreasing alpha
					if (alpha <= 0)
						alpha = 1;
					switch (egg.type) {
					case 5:
						batch.setColor(1, 1, 1, alpha);
						batch.draw(Assets1.ball_red, egg.position.x,
								egg.position.y - world.deltaDy, 40, 40);
						alpha -= fading;
						// Restores opaque white so the tint does not carry over to later draws in
						// the batch.
						batch.setColor(1, 1, 1, 1);
						break;
					case 6:
						batch.setColor(1, 1, 1, alpha);
						batch.draw(Assets1.ball_blue, egg.position.x,
								egg.position.y - world.deltaDy, 40, 40);
						alpha -= fading;
						batch.setColor(1, 1, 1, 1);
						break;
					case 7:
						batch.setColor(1, 1, 1, alpha);
						batch.draw(Assets1.ball_yellow, egg.position.x,
								egg.position.y - world.deltaDy, 40, 40);
						alpha -= fading;
						batch.setColor(1, 1, 1, 1);
						break;
					case 8:
						batch.setColor(1, 1, 1, alpha);
						batch.draw(Assets1.ball_green, egg.position.x,
								egg.position.y - world.deltaDy, 40, 40);
						alpha -= fading;
						batch.setColor(1, 1, 1, 1);
						break;
					case 9:
						batch.setColor(1, 1, 1, alpha);
						batch.draw(Assets1.ball_purple, egg.position.x,
								egg.position.y - world.deltaDy, 40, 40);
						alpha -= fading;
						batch.setColor(1, 1, 1, 1);
						break;
					}
					break;

				}

			}
		}
	}

	/**
	 * Both arrow sprites are shared Assets1 objects whose position, origin, size and rotation are
	 * overwritten every frame. The body's origin is its bottom centre, so rotating by arrow.corner
	 * pivots it at its base near (215,120), and its height stretches to world.sizeHeigth.
	 */
	public void renderArrow() {
		Assets1.spriteBodyArrow.setPosition(215, 120);
		Assets1.spriteBodyArrow.setOrigin(
				Assets1.spriteBodyArrow.getWidth() / 2, 0);
		Assets1.spriteBodyArrow.setSize(
				Assets1.spriteBodyArrow.getWidth(), world.sizeHeigth);
		Assets1.spriteBodyArrow.setRotation(world.arrow.corner);
		Assets1.spriteBodyArrow.draw(batch);

		// With the origin at the head's top centre, the position below puts that pivot at
		// (arrowPositionX - 3, arrowPositonY - 3), so the head turns about that point by the same
		// angle as the body.
		Assets1.spriteArrow.setOrigin(
				Assets1.spriteArrow.getWidth() / 2,
				Assets1.spriteArrow.getHeight());
		Assets1.spriteArrow.setPosition(world.arrowPositionX
				- Assets1.spriteArrow.getWidth() / 2 - 3, world.arrowPositonY
				- Assets1.spriteArrow.getHeight() - 3);

		Assets1.spriteArrow.setRotation(world.arrow.corner);
		Assets1.spriteArrow.draw(batch);

	}

	public void renderFrameUp() {
		// The rope is a full-width 12-unit strip at y 250, and the border covers the whole view,
		// framing every egg drawn before it.
		batch.draw(Assets1.rope, 0, 250, 480, 12);
		batch.draw(Assets1.frameBorder, 0, 0, FRUSTUM_WIDTH, FRUSTUM_HEIGHT);
	}

	/**
	 * Each explosion uses its own stateTime on a non-looping animation and is drawn 300×300.
	 * Subtracting 150 centres it horizontally, and subtracting 260 places the point 40 units below
	 * the image's top edge. Types outside 5 to 9 are skipped.
	 */
	public void drawExplosion() {
		for (int i = 0; i < world.listEggExplosion.size(); i++) {
			EggExplosion1 eggEx = world.listEggExplosion.get(i);
			TextureRegion explosion;
			switch (eggEx.type) {
			case 5:
				explosion = Assets1.break_red.getKeyFrame(eggEx.stateTime, false);
				batch.draw(explosion, eggEx.position.x - 150,
						eggEx.position.y - 260, 300, 300);
				break;
			case 6:
				explosion = Assets1.break_blue.getKeyFrame(eggEx.stateTime, false);
				batch.draw(explosion, eggEx.position.x - 150,
						eggEx.position.y - 260, 300, 300);
				break;
			case 7:
				explosion = Assets1.break_yellow.getKeyFrame(eggEx.stateTime, false);
				batch.draw(explosion, eggEx.position.x - 150,
						eggEx.position.y - 260, 300, 300);
				break;
			case 8:
				explosion = Assets1.break_green.getKeyFrame(eggEx.stateTime, false);
				batch.draw(explosion, eggEx.position.x - 150,
						eggEx.position.y - 260, 300, 300);
				break;
			case 9:
				explosion = Assets1.break_purple.getKeyFrame(eggEx.stateTime, false);
				batch.draw(explosion, eggEx.position.x - 150,
						eggEx.position.y - 260, 300, 300);
				break;
			}

		}
	}

	public void renderBombExplosion() {
		for (int i = 0; i < world.listBomb.size(); i++) {
			BombExplosion1 bomb = world.listBomb.get(i);
			TextureRegion explosion = Assets1.bomb_explosion
					.getKeyFrame(bomb.stateTime, false);
			// Subtracting half of the 150-unit size centres the bomb animation on its position.
			batch.draw(explosion, bomb.position.x - 75, bomb.position.y - 75,
					150, 150);
		}
	}

	/**
	 * Draws every neighbour with the green texture whatever its type, shifted by deltaDy like the
	 * grid; renderObjects does not call this.
	 */
	public void renderArrayNeighbors() {
		for (int i = 0; i < world.arrayNeighborsDraw.size(); i++) {
			Egg1 eggNeighbors = world.arrayNeighborsDraw.get(i);
			batch.draw(Assets1.ball_green, eggNeighbors.position.x,
					eggNeighbors.position.y - world.deltaDy, 40, 40);
		}
	}

	/**
	 * Unlike the grid, fire_egg2's position is its centre, hence the -20 offsets; isPush is not
	 * consulted here, so the plain colour always shows.
	 */
	public void renderEggReserve() {
		EggFire1 egg = world.fire_egg2;
		switch (egg.type) {
		case 5:
			batch.draw(Assets1.ball_red, world.fire_egg2.position.x - 20,
					world.fire_egg2.position.y - 20, 40, 40);
			break;
		case 6:
			batch.draw(Assets1.ball_blue, world.fire_egg2.position.x - 20,
					world.fire_egg2.position.y - 20, 40, 40);
			break;
		case 7:
			batch.draw(Assets1.ball_yellow, world.fire_egg2.position.x - 20,
					world.fire_egg2.position.y - 20, 40, 40);
			break;
		case 8:
			batch.draw(Assets1.ball_green, world.fire_egg2.position.x - 20,
					world.fire_egg2.position.y - 20, 40, 40);
			break;
		case 9:
			batch.draw(Assets1.ball_purple, world.fire_egg2.position.x - 20,
					world.fire_egg2.position.y - 20, 40, 40);
			break;
		case 10:
			batch.draw(Assets1.ball_boom, world.fire_egg2.position.x - 20,
					world.fire_egg2.position.y - 20, 40, 40);
			break;
		case 11:
			batch.draw(Assets1.ball_push, world.fire_egg2.position.x - 20,
					world.fire_egg2.position.y - 20, 40, 40);
			break;
		}
	}

	/**
	 * fire_egg1's position is the centre of its 40×40 image, and isPush picks the push_ variant
	 * for colour types.
	 */
	public void renderFireEgg() {
		EggFire1 egg = world.fire_egg1;
		switch (egg.type) {
		case 5:
			if (egg.isPush) {
				batch.draw(Assets1.push_red, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			} else {
				batch.draw(Assets1.ball_red, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			}
			break;
		case 6:
			if (egg.isPush) {
				batch.draw(Assets1.push_blue, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			} else {
				batch.draw(Assets1.ball_blue, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			}
			break;
		case 7:
			if (egg.isPush) {
				batch.draw(Assets1.push_yellow, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			} else {
				batch.draw(Assets1.ball_yellow, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			}
			break;
		case 8:
			if (egg.isPush) {
				batch.draw(Assets1.push_green, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			} else {
				batch.draw(Assets1.ball_green, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			}
			break;
		case 9:
			if (egg.isPush) {
				batch.draw(Assets1.push_purple, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			} else {
				batch.draw(Assets1.ball_purple, egg.position.x - 20,
						egg.position.y - 20, 40, 40);
			}
			break;
		case 10:
			TextureRegion explosion = Assets1.bomb_animation.getKeyFrame(egg.stateTime, true);
			// The 45×70 bomb frame spans x - 22 to x + 23 and y - 20 to y + 50, so it rises above
			// the egg's centre.
			batch.draw(explosion, egg.position.x - 22, egg.position.y - 35 + 15,
					45, 70);
			break;
		case 11:
			batch.draw(Assets1.ball_push, egg.position.x - 20,
					egg.position.y - 20, 40, 40);
			break;
		}
	}

	/**
	 * Failed eggs use their position as the bottom-left corner without deltaDy, so they stay where
	 * they are and do not move with the grid.
	 */
	public void rederEggFail() {
		for (int i = 0; i < world.listEggFail.size(); i++) {
			EggFail1 eggFail = world.listEggFail.get(i);
			switch (eggFail.type) {
			case 5:
				if (eggFail.isPush) {
					batch.draw(Assets1.push_red, eggFail.position.x,
							eggFail.position.y, 40, 40);
				} else {
					batch.draw(Assets1.ball_red, eggFail.position.x,
							eggFail.position.y, 40, 40);
				}
				break;
			case 6:
				if (eggFail.isPush) {
					batch.draw(Assets1.push_blue, eggFail.position.x,
							eggFail.position.y, 40, 40);
				} else {
					batch.draw(Assets1.ball_blue, eggFail.position.x,
							eggFail.position.y, 40, 40);
				}
				break;
			case 7:
				if (eggFail.isPush) {
					batch.draw(Assets1.push_yellow, eggFail.position.x,
							eggFail.position.y, 40, 40);
				} else {
					batch.draw(Assets1.ball_yellow, eggFail.position.x,
							eggFail.position.y, 40, 40);
				}
				break;
			case 8:
				if (eggFail.isPush) {
					batch.draw(Assets1.push_green, eggFail.position.x,
							eggFail.position.y, 40, 40);
				} else {
					batch.draw(Assets1.ball_green, eggFail.position.x,
							eggFail.position.y, 40, 40);
				}
				break;
			case 9:
				if (eggFail.isPush) {
					batch.draw(Assets1.push_purple, eggFail.position.x,
							eggFail.position.y, 40, 40);
				} else {
					batch.draw(Assets1.ball_purple, eggFail.position.x,
							eggFail.position.y, 40, 40);
				}
				break;
			}
		}
	}

	/**
	 * Marks centres with radius-5 circles: the fire egg at its position, and each grid egg at
	 * position + 20 minus deltaDy, matching renderBall. The caller must have begun the shape
	 * renderer, and the grid must be at least 10 by 22.
	 */
	public void renderShap() {
		shaperender.circle(world.fire_egg1.position.x,
				world.fire_egg1.position.y, 5);
		for (int i = 0; i < 10; i++) {
			for (int j = 0; j < 22; j++) {
				shaperender.circle(world.gridBallEgg[i][j].position.x + 20,
						world.gridBallEgg[i][j].position.y + 20
								- world.deltaDy, 5);
			}
		}
	}
}
