/*
 * Runs the play field of a bubble-shooter style game: a 10-column, 22-row offset grid of Egg1
 * cells that creeps down the screen, a fired egg, a virtual ball that traces where the shot will
 * land, and lists of short-lived effects. update drives each frame in a fixed order: cell
 * animation, scrolling, clearing per-frame flags, landing and matching, effect lists, then border,
 * time and difficulty checks. A cell's screen y is its stored y minus the shared offset deltaDy.
 * Type 0 marks an empty cell, random eggs take types 5 to 4+difficuty, and types 10 and 11 get
 * special handling. Sounds play through the WorldListener1 callbacks this class implements itself.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.world;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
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
import belsato.com.bantrungkhunglong.bubbleshoot.screen.Shop1;
import belsato.com.bantrungkhunglong.bubbleshoot.sound.SoundManager1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.MyUltil1;
import belsato.com.bantrungkhunglong.bubbleshoot.until.Point1;
import belsato.com.bantrungkhunglong.bubbleshoot.worldListener.WorldListener1;

import java.util.ArrayList;
import java.util.Random;

public class World1 implements WorldListener1{
	/**
	 * Screen y below which an occupied cell counts as too low; checkCollisionBorder marks such
	 * cells and starts the warning timer.
	 */
	public static final int BORDER = 250;
	
	
	public static final int DISTANCE_LEFT = 40;
	public static final int DISTANCE_BOTTOM = 80;
	public static final int WORLD_STATE_RUNNING = 0;
	public static final int WORLD_STATE_NEXT_LEVEL = 1;
	public static final int WORLD_STATE_GAME_OVER = 2;
	public static final int WORLD_STATE_PAUSE = 3;
	public float countTimeCharacter;
	public boolean isPauseAnimation;
	public static final float timeAnimation = 0.19999999f;
	public static final int CODINATESX_BALL1 = 0;
	public static final int CODINATESY_BALL1 = 0;
	public static final int CODINATESX_BALL2 = 150;
	public static final int CODINATESY_BALL2 = 128;
	public static final Vector2 gravity = new Vector2(0, -32);
	public static final Vector2 gravity1 = new Vector2(0, -52);

	private static final int NUMBER_FIRE = 10;
	private static final float TIME_INCREASE_VELOCITY = 20;

	public ArrayList<Egg1> arrNeightbors;
	public static final int SIZE_WIGHT = 10;
	public static final int SIZE_HEGHT = 22;
	public static final float FRUSTUM_WIDTH = 480;
	public static final float FRUSTUM_HEIGHT = 800;
	/**
	 * Consecutive shots that cleared eggs; a miss resets it, and reaching NUMBER_FIRE turns the
	 * loaded egg into type 10.
	 */
	private int countFire;
	private float countManager;
	private static final float VELOCITY_INCREASE_NOMAL = 0.05f;
	private static final float VELOCITY_INCREASE_LOW = 0.035f;
	private static final float VELOCITY_DOWN_NOMAL = 0.15f;
	private static final float VELOCITY_DOWN_LOW = 0.08f;
	/**
	 * Grid scroll per frame in normal mode; timeManager raises it by velocityIncrease every
	 * TIME_INCREASE_VELOCITY seconds.
	 */
	private float velocityDown;
	private float velocityIncrease;
	private float countUpTime;
	GameScreen1 gameScreen;
	private boolean isBoomAppear;
	private boolean isMoveDown;
	public int state;
	public boolean istouch;
	/**
	 * Indexed [column][row]. Row 0 sits at y 840 and each row is 40 lower; odd rows are shifted 20
	 * right and only columns 0 to 8 are filled there.
	 */
	public Egg1[][] gridBallEgg = new Egg1[SIZE_WIGHT][SIZE_HEGHT];
	public ArrayList<Egg1> arrBallEat = new ArrayList<Egg1>();
	public ArrayList<EggFire1> listEggFire = new ArrayList<EggFire1>();
	public ArrayList<Egg1> arrayNeighborsDraw = new ArrayList<Egg1>();
	public ArrayList<EggExplosion1> listEggExplosion = new ArrayList<EggExplosion1>();
	public ArrayList<EggFail1> listEggFail = new ArrayList<EggFail1>();
	public ArrayList<Egg1> listWarning = new ArrayList<Egg1>();
	public ArrayList<BombExplosion1> listBomb = new ArrayList<BombExplosion1>();
	/**
	 * Grows as the grid scrolls down and shrinks during a push; moveAll folds every 80 units into
	 * a two-row shift of the grid contents.
	 */
	public float deltaDy = 0f;
	Random rndMove = new Random();
	/**
	 * Grid cell where the virtual ball stopped, used as the landing cell when a shot misses.
	 */
	Point1 realBallPoint;
	public boolean isFire;
	public boolean isLoadAnimation;
	private boolean isPush = false;
	private float countTimeBorder = 0;
	private boolean isCountTimeBorder = false;
	private boolean isWarning = false;

	private int difficuty = 3;
	public static final int EASY = 3;
	public static final int NOMAL = 4;
	public static final int HARD = 5;

	/**
	 * Push distance used so far; moveAll ends the push once it falls below -80.
	 */
	public float degreeConidate = 0f;
	public float sizeHeigth = 100f;
	private ShapeRenderer batcher;
	OrthographicCamera cam;
	GameScreen1 myScreen;
	private float countTimeItem;
	private int timePosition;
	private static final float VELOCITY_PUSH = 8;
	private int score;
	public boolean isflag;
	public RopeBow1 ropeBow;
	public Arrow1 arrow;
	public EggFire1 fire_egg2;
	public EggFire1 fire_egg1;
	public VitualBall1 vitualBall;
	public float arrowPositionX;
	public float arrowPositonY;

	/**
	 * Cell (i, j) is placed at x = 40 + 40i + 20*(j%2) and y = 840 - 40j, so cell (1, 3) sits at
	 * (100, 720); rows 0 to 4 start filled, and the loaded egg starts with the preview egg's type.
	 */
	public World1(WorldListener1 listener,ShapeRenderer batch,OrthographicCamera cam,GameScreen1 screen) {
		batcher = batch;
		this.cam = cam;
		batcher.setProjectionMatrix(cam.combined);
		this.myScreen = screen;
		Random rnd = new Random();
		for (int i = 0; i < SIZE_WIGHT; i++) {
			for (int j = 0; j < SIZE_HEGHT; j++) {
				// khởi tạo lưới 10 cột 22 hàng
				gridBallEgg[i][j] = new Egg1(DISTANCE_LEFT + i * 40
						+ (j % 2) * 40 / 2, 840f - j * 40, 0);
			}
		}
		ropeBow = new RopeBow1(180, 130);
		timePosition = MathUtils.random(Item1.timeItem.length - 1); // khởi tạo
																// vị trí bắt
																// đầu xuất hiện
																// item
		// khởi tạo 5 hàng trứng đầu tiên
		for (int i = 0; i < 5; i++) {
			// Even rows hold 10 eggs and odd rows 9, because odd rows are shifted half a cell
			// right.
			if (i % 2 == 0) {
				for (int j = 0; j < 10; j++) {
					gridBallEgg[j][i].type = rnd.nextInt(difficuty) + 5;
				}
			} else {
				for (int j = 0; j < 9; j++) {
					gridBallEgg[j][i].type = rnd.nextInt(difficuty) + 5;
				}
			}
		}
		arrow = new Arrow1(215, 120, sizeHeigth, 0.5f);
		fire_egg2 = new EggFire1(CODINATESX_BALL2, CODINATESY_BALL2, rndMove.nextInt(difficuty) + 5);
		fire_egg1 = new EggFire1(244, 110, fire_egg2.type);
		listEggFire.add(fire_egg1);
		listEggFire.add(fire_egg2);
		vitualBall = new VitualBall1(244, 110);
		vitualBall.velocity.set(0,1);
		// Arrow sprite centre, with the sprite lifted by sizeHeigth above its base point.
		arrowPositionX = 215 + Assets1.spriteArrow.getWidth() / 2f;
		arrowPositonY = 120 + sizeHeigth + Assets1.spriteArrow.getHeight() / 2f;
		initValue();

	}

	/**
	 * Shop1 purchases pick the slower scroll pair and double the points per cleared egg (40
	 * instead of 20).
	 */
	private void initValue() {
		if (!Shop1.isBuyHourglass) {
			velocityDown = World1.VELOCITY_DOWN_NOMAL;
			velocityIncrease = VELOCITY_INCREASE_NOMAL;
		} else {
			velocityDown = World1.VELOCITY_DOWN_LOW;
			velocityIncrease = VELOCITY_INCREASE_LOW;
		}
		if (Shop1.isBuyX2) {
			score = 40;
		} else {
			score = 20;
		}
	}

	/**
	 * Once isFire is set, keeps isLoadAnimation on for about timeAnimation seconds, then clears
	 * both flags.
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
	 * reset must run before updateRealBall, since the flood fills there rely on isEat and isFall
	 * being false at the start of the frame.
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
		updateBomb(deltaTime);
	}

	public void updateBomb(float deltaTime) {
		for (int i = 0; i < listBomb.size(); i++) {
			listBomb.get(i).update(deltaTime);
			// A bomb effect is dropped after 0.64 seconds.
			if(listBomb.get(i).stateTime > 64 * 0.01f){
				listBomb.remove(i);
			}
		}
	}
	public void updateEggFire(float deltaTime) {
		for (int i = 0; i < listEggFire.size(); i++) {
			EggFire1 fire = listEggFire.get(i);
			fire.update(deltaTime);
		}
	}

	public void updateExplosion(float deltaTime) {
		for (int i = 0; i < listEggExplosion.size(); i++) {
			listEggExplosion.get(i).update(deltaTime);
			// Explosion effects are dropped once they fall below the bottom of the screen.
			if (listEggExplosion.get(i).position.y < 0) {
				listEggExplosion.remove(i);
			}
		}
	}

	/**
	 * countTimeItem counts landed shots; passing the randomly chosen threshold flags the next egg
	 * as a push egg and picks a new threshold.
	 */
	public void itemManager(float deltaTime) {
		if (countTimeItem > Item1.timeItem[timePosition]) {
			isBoomAppear = true;
			countTimeItem = 0;
			timePosition = MathUtils.random(Item1.timeItem.length - 1);
		}
		if (countFire >= NUMBER_FIRE) {
			// đủ số lần bắn trúng liên tiếp: đổi sang trứng đặc biệt
			fire_egg1.type = 10;
			countFire = 0;
		}

	}

	/**
	 * Steps the virtual ball from the launcher along the aim until it touches an occupied
	 * neighbour of its current cell. Subtracting DISTANCE_LEFT and adding deltaDy turns screen
	 * coordinates into grid coordinates for getCurrentPos; the stop cell and its neighbours are
	 * stored for updateRealBall.
	 */
	public void updateVitualBall() {
		Point1 point = getCurrentPos(vitualBall.position.x - DISTANCE_LEFT,
				vitualBall.position.y + deltaDy);
		ArrayList<Egg1> arrNeigh = getNeighbors(point);
		while (!checkCollisionAll(vitualBall.position.x,
				vitualBall.position.y, arrNeigh)) {
			vitualBall.update();
			point = getCurrentPos(vitualBall.position.x - DISTANCE_LEFT,
					vitualBall.position.y + deltaDy);
			arrNeigh = getNeighbors(point);

		}
		arrNeightbors = arrNeigh;
		realBallPoint = point;
	}

	public boolean checkCollisionViutal(float realBallx, float realBally,
			float vitualBallx, float viutalBally) {
		float dx = realBallx - vitualBallx;
		float dy = realBally - viutalBally;
		// 2025 is 45 squared, so this is true when the two centres are closer than 45 units.
		if (dx * dx + dy * dy < 2025) {
			return true;
		}
		return false;
	}

	/**
	 * The shot lands when the fired egg comes within 45 units of the virtual ball's stop point and
	 * is above y 180, away from the launcher. Otherwise the virtual ball is traced again from the
	 * launcher using the current aim.
	 */
	public void updateRealBall(float deltaTime) {
		boolean flag = false;
		if (checkCollisionViutal(fire_egg1.position.x, fire_egg1.position.y,
				vitualBall.position.x, vitualBall.position.y)
				&& fire_egg1.position.y > 180) {
			fire_egg1.position.set(244, 157);
			fire_egg1.velocity.set(0, 0);
			ArrayList<Egg1> arrEat = new ArrayList<Egg1>();
			ArrayList<Egg1> arrayEat1 = new ArrayList<Egg1>();
			// Type 10 takes the occupied neighbours of the landing cell plus their occupied
			// neighbours (a cell can appear twice), explodes them all and pushes the grid up 10
			// units.
			if (fire_egg1.type == 10) {
				int i;
				for (i = 0; i < arrNeightbors.size(); i++) {
					if (arrNeightbors.get(i).type != 0) {
						arrEat.add(arrNeightbors.get(i));
						arrayEat1.add(arrNeightbors.get(i));
					}
				}
				for (i = 0; i < arrayEat1.size(); i++) {
					Point1 point = getCurrentPos(arrayEat1.get(i).position.x
							+ 20 - DISTANCE_LEFT,
							arrayEat1.get(i).position.y + 20);
					ArrayList<Egg1> arrPoint = getNeighbors(point);
					for (int j = 0; j < arrPoint.size(); j++) {
						if (arrPoint.get(j).type != 0) {
							arrEat.add(arrPoint.get(j));
						}
					}
				}
	
				explosion();
				Assets1.itemHourglass_effect.setPosition(vitualBall.position.x, vitualBall.position.y);
				Assets1.itemHourglass_effect.start();

				deltaDy -= VELOCITY_PUSH + 2;
				for (i = 0; i < arrEat.size(); i++) {

					EggExplosion1 explo = new EggExplosion1(
							arrEat.get(i).position.x, arrEat.get(i).position.y
									- deltaDy, arrEat.get(i).type);
					listEggExplosion.add(explo);
					arrEat.get(i).type = 0;

					// Refills the top row with random eggs, so the connectivity scan in addEggFail
					// starts from occupied cells.
					for (int j = 0; j < World1.SIZE_WIGHT; j++) {
						gridBallEgg[j][0].type = rndMove.nextInt(difficuty) + 5;
					}

				}
				this.addEggFail();
			}

			else {
				// For a normal egg, the flood fill collects grid eggs of the same type that are
				// connected to the landing cell. More than one means at least two matches plus the
				// fired egg, so they clear and the fired egg is never placed.
				if (fire_egg1.type != 11) {
					this.checkEatAll(arrEat, arrNeightbors, fire_egg1.type);
					if (arrEat.size() > 1) {

						this.eggBreak();
                        Assets1.effect.setPosition(vitualBall.position.x, vitualBall.position.y);
                        Assets1.effect.start();

						// comboManager plays a sound for streaks of 2 to 8 clearing shots.
						countFire += 1;
						comboManager(countFire);
						// A push egg that clears eggs starts a push and vibrates the device if
						// vibration is on.
						if (fire_egg1.isPush) {
							isPush = true;
							flag = true;
						}
						comboManager(countFire);
						if (flag) {
							if (SoundManager1.vibratEnabled)
								Gdx.input.vibrate(1000);
						}
						deltaDy -= VELOCITY_PUSH;

						for (int i = 0; i < arrEat.size(); i++) {
							EggExplosion1 explo = new EggExplosion1(
									arrEat.get(i).position.x,
									arrEat.get(i).position.y - deltaDy,
									arrEat.get(i).type);
							// A cleared cell carrying isPush also starts a push.
							if (arrEat.get(i).isPush) {
								isPush = true;
							}

							// Points are added per egg: clearing 3 eggs adds 60, or 120 with the
							// x2 purchase.
							MyUltil1.score += score;
							listEggExplosion.add(explo);
							arrEat.get(i).type = 0;
							arrEat.get(i).isPush = false;

							for (int j = 0; j < World1.SIZE_WIGHT; j++) {
								gridBallEgg[j][0].type = rndMove
										.nextInt(difficuty) + 5;
							}
						}
						this.addEggFail();
					} else {
						// On a miss the fired egg is written into the landing cell, keeping its
						// push flag, and the streak restarts.
						if (fire_egg1.type != 10) {
							gridBallEgg[realBallPoint.x][realBallPoint.y].type = fire_egg1.type;
							gridBallEgg[realBallPoint.x][realBallPoint.y].isPush = fire_egg1.isPush;
							eggUnbreak();
							countFire = 0;
						}

					}
				} else {
					// Type 11 is neither placed nor matched; it only starts a push.
					isPush = true;
				}
			}

			// The preview egg moves into the launcher and a new random preview is drawn.
			Random rnd = new Random();
			fire_egg1.type = fire_egg2.type;
			fire_egg2.type = rnd.nextInt(difficuty) + 5;

			countTimeItem += 1;
			this.itemManager(deltaTime);
			istouch = false;
			if (isBoomAppear) {
				isBoomAppear = false;
				fire_egg1.isPush = true;
			} else
				fire_egg1.isPush = false;
			// If even the lowest occupied row is above screen y 600, moveAll scrolls faster until
			// that row drops below 500.
			if (gridBallEgg[0][rowBall()].position.y - deltaDy > 600) {
				isMoveDown = true;
			}

		} else {
			vitualBall.position.set(244, 110);
			if (myScreen.dy > 0) {
				vitualBall.velocity.set(myScreen.dx, myScreen.dy);
				updateVitualBall();
			}
		}
	}

	/**
	 * Occupied cells below BORDER get state 130 and the rest get 120; the first such cell plays
	 * the warning once. Any cell below 230 ends the game at once. When no cell is below BORDER,
	 * the timer and warning clear; otherwise the timer grows and checkGameOver ends the game after
	 * 4 seconds.
	 */
	public void checkCollisionBorder(float deltaTime) {
		int countCollisionBorder = 0;
		for (int i = 0; i < SIZE_WIGHT; i++) {
			for (int j = 0; j < SIZE_HEGHT; j++) {
				if (gridBallEgg[i][j].type != 0) {
					if (gridBallEgg[i][j].position.y - deltaDy < (BORDER)) {
						countCollisionBorder++;
						gridBallEgg[i][j].state = 130;
						if (!isCountTimeBorder) {
							isCountTimeBorder = true;
							isWarning = true;
							warning();
						}
					} else {
						gridBallEgg[i][j].state = 120;
					}
					if (gridBallEgg[i][j].position.y - deltaDy < 230) {
						myScreen.state = GameScreen1.GAME_OVER;
						if (SoundManager1.vibratEnabled)
							Gdx.input.vibrate(1000);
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
	 * For example, with normal settings velocityDown goes 0.15 to 0.20 after 20 seconds and 0.25
	 * after 40.
	 */
	private void timeManager(float deltaTime) {
		countManager += deltaTime;
		if (countManager > TIME_INCREASE_VELOCITY) {
			velocityDown += velocityIncrease;
			countManager = 0f;
		}
	}

	/**
	 * Returns the lowest row index holding any egg, or 0 when the grid is empty.
	 */
	public int rowBall() {
		for (int i =21; i >=0; i--) {
			for (int j = 0; j < SIZE_WIGHT; j++) {
				if (gridBallEgg[j][i].type != 0) {
					return i;
				}
			}
		}
		return 0;
	}

	public void checkGameOver() {
		if (countTimeBorder > 4 && isWarning) {
			myScreen.state = GameScreen1.GAME_OVER;
			if (SoundManager1.vibratEnabled)
				Gdx.input.vibrate(1000);
		}
	}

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
	 * Depth-first marking: isFall is set on each occupied cell reachable from the starting cell
	 * through occupied neighbours. Adding 20 moves the position to the cell centre so
	 * getCurrentPos returns the cell's own index.
	 */
	public void checkFail(Egg1 eggCheck) {
		if (eggCheck.isFall == false && eggCheck.type != 0) {
			eggCheck.isFall = true;
			Point1 point = getCurrentPos(eggCheck.position.x + 20
					- DISTANCE_LEFT, eggCheck.position.y + 20);
			ArrayList<Egg1> arrEggCheck = getNeighbors(point);
			for (int i = 0; i < arrEggCheck.size(); i++) {
				checkFail(arrEggCheck.get(i));
			}
		}

	}

	/**
	 * Marks everything connected to row 0. Each cell left unmarked is handed to listEggFail as a
	 * falling effect at its screen position, then emptied.
	 */
	public void addEggFail() {
		for (int i = 0; i < World1.SIZE_WIGHT; i++) {
			checkFail(gridBallEgg[i][0]);
		}
		for (int i = 0; i < World1.SIZE_WIGHT; i++) {
			for (int j = 0; j < World1.SIZE_HEGHT; j++) {
				if (gridBallEgg[i][j].isFall == false) {
					EggFail1 eggFail = new EggFail1(gridBallEgg[i][j].position.x,gridBallEgg[i][j].position.y- deltaDy,gridBallEgg[i][j].type,gridBallEgg[i][j].isPush);
					listEggFail.add(eggFail);
					gridBallEgg[i][j].type = 0;
				}
			}
		}
	}

	/**
	 * Falling eggs are dropped once they pass below the screen.
	 */
	public void updateEggFail(float deltaTime) {
		for (int i = 0; i < listEggFail.size(); i++) {
			listEggFail.get(i).update(deltaTime);
			if(listEggFail.get(i).position.y < 0){
				listEggFail.remove(i);
			}
		}
	}

	public void updateNeighbors(float deltaTime) {
		for (int i = 0; i < arrayNeighborsDraw.size(); i++) {
			arrayNeighborsDraw.get(i).update(deltaTime);
		}
	}

	/**
	 * Row is (880 - y)/40 using integer division, and column is (x - 20*(row%2))/40, clamped to
	 * 0..9, with row clamped only at 0. A cell centre at grid y 740 gives row (880-740)/40 = 3; an
	 * x of 90 then gives column (90-20)/40 = 1.
	 */
	public Point1 getCurrentPos(float x, float y) {
		int py = (int) (880f - y) / 40;
		int px = (int) (x - ((py % 2) * 20)) / 40;
		if (px < 0)
			px = 0;
		if (px >= SIZE_WIGHT)
			px = SIZE_WIGHT - 1;
		if (py < 0)
			py = 0;
		return new Point1(px, py);
	}

	public boolean checkCollision(float neighBorsX, float neightBorsY,
			float eggFireX, float eggFireY) {
		// The neighbour position is moved 20 to its centre; 1444 is 38 squared, so this is true
		// when the centres are closer than 38.
		float dx = eggFireX - (neighBorsX + 20);
		float dy = eggFireY - (neightBorsY + 20);
		if (dx * dx + dy * dy < 1444)
			return true;
		else
			return false;
	}

	/**
	 * Only occupied neighbours count, with their y converted to screen space by subtracting
	 * deltaDy.
	 */
	public boolean checkCollisionAll(float eggFireX, float eggFireY,
			ArrayList<Egg1> neighbors) {

		for (int i = 0; i < neighbors.size(); i++) {
			if (neighbors.get(i).type != 0
					&& this.checkCollision(neighbors.get(i).position.x,
							neighbors.get(i).position.y - deltaDy, eggFireX,
							eggFireY)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns up to six adjacent cells of the offset grid. Odd rows are shifted right, so their
	 * diagonal neighbours sit in columns x and x+1, and even rows use x-1 and x. Edge cells get
	 * fewer, and an out-of-range point gives an empty list.
	 */
	public ArrayList<Egg1> getNeighbors(Point1 p) {
		ArrayList<Egg1> list = new ArrayList<Egg1>();
		if (p.x >= 0 && p.y >= 0 && p.x < SIZE_WIGHT && p.y < SIZE_HEGHT) {
			if (p.y % 2 == 1) {
				if (p.x > 0) {
					list.add(gridBallEgg[p.x - 1][p.y]);
				}
				if (p.x < 9) {
					list.add(gridBallEgg[p.x + 1][p.y]);
					if (p.y > 0) {
						list.add(gridBallEgg[p.x][p.y - 1]);
						list.add(gridBallEgg[p.x + 1][p.y - 1]);
					}
					if (p.y < 21) {
						list.add(gridBallEgg[p.x][p.y + 1]);
						list.add(gridBallEgg[p.x + 1][p.y + 1]);
					}
				} else {
					if (p.y > 0) {
						list.add(gridBallEgg[p.x][p.y - 1]);
					}
					if (p.y < 21) {
						list.add(gridBallEgg[p.x][p.y + 1]);
					}
				}
			} else {
				if (p.x < 9) {
					list.add(gridBallEgg[p.x + 1][p.y]);
				}
				if (p.x > 0) {
					list.add(gridBallEgg[p.x - 1][p.y]);
					if (p.y > 0) {
						list.add(gridBallEgg[p.x][p.y - 1]);
						list.add(gridBallEgg[p.x - 1][p.y - 1]);
					}
					if (p.y < 21) {
						list.add(gridBallEgg[p.x][p.y + 1]);
						list.add(gridBallEgg[p.x - 1][p.y + 1]);
					}
				} else {
					if (p.y > 0) {
						list.add(gridBallEgg[p.x][p.y - 1]);
					}
					if (p.y < 21) {
						list.add(gridBallEgg[p.x][p.y + 1]);
					}
				}
			}
		}
		return list;
	}

	public void checkEatAll(ArrayList<Egg1> listEat, ArrayList<Egg1> listNeighbors, int type) {
		for (int i = 0; i < listNeighbors.size(); i++) {
			if (listNeighbors.get(i).type == type) {
				checkEatOne(listNeighbors.get(i), listEat, type);
			}
		}
	}

	/**
	 * isEat stops each cell from being added twice during one flood fill; reset clears it every
	 * frame.
	 */
	public void checkEatOne(Egg1 eggEat, ArrayList<Egg1> listEat, int type) {
		if (eggEat.isEat == false) {
			eggEat.isEat = true;
			listEat.add(eggEat);
			Point1 point = getCurrentPos(eggEat.position.x + 20
					- DISTANCE_LEFT, eggEat.position.y + 20);
			checkEatAll(listEat, getNeighbors(point), eggEat.type);
		}
	}

	public void updateBall(float deltaTime) {
		for (int i = 0; i < World1.SIZE_WIGHT; i++) {
			for (int j = 0; j < World1.SIZE_HEGHT; j++) {
				gridBallEgg[i][j].update(deltaTime);
			}
		}
	}

	public void reset() {
		for (int i = 0; i < World1.SIZE_WIGHT; i++) {
			for (int j = 0; j < World1.SIZE_HEGHT; j++) {
				gridBallEgg[i][j].isEat = false;
				gridBallEgg[i][j].isFall = false;
			}
		}
	}

	/**
	 * Three modes. A push lowers deltaDy by 8 per frame and stops after 11 frames (at -88 < -80),
	 * lifting the grid 88 units. Fast scroll adds 1.5 per frame. Otherwise the grid moves by
	 * velocityDown, and it holds still while the warning is active.
	 */
	public void moveAll(float deltaTime) {
		if (!isPush) {
			if (isMoveDown) {
				deltaDy += 1.5f;
				if (gridBallEgg[0][rowBall()].position.y - deltaDy < 500) {
					isMoveDown = false;
				}
			}

			else {
				if (!isWarning)
					deltaDy += velocityDown;
				else
					deltaDy += 0;

			}

		} else {
			deltaDy -= VELOCITY_PUSH;
			degreeConidate -= VELOCITY_PUSH;
			if (degreeConidate < -80) {
				degreeConidate = 0f;
				isPush = false;
			}
		}

		// Past 80 units (two 40-unit rows), contents shift down two rows and the offset resets to
		// zero. Shifting by two keeps odd and even rows aligned. What was in rows 20 and 21 is
		// overwritten, and rows 0 and 1 are refilled at random.
		if (deltaDy > 80) {
			deltaDy = 0f;
			for (int i = 0; i < World1.SIZE_WIGHT; i++) {

				for (int j = 21; j > 1; j--) {
					gridBallEgg[i][j].type = gridBallEgg[i][j - 2].type;
					gridBallEgg[i][j].isPush = gridBallEgg[i][j - 2].isPush;
				}
			}
			for (int i = 0; i < 2; i++) {
				if (i % 2 == 0) {
					for (int j = 0; j < 10; j++) {
						gridBallEgg[j][i].type = rndMove.nextInt(difficuty) + 5;
						gridBallEgg[j][i].isPush = false;
					}
				} else {
					for (int j = 0; j < 9; j++) {
						gridBallEgg[j][i].type = rndMove.nextInt(difficuty) + 5;
						gridBallEgg[j][i].isPush = false;
					}
				}
			}

		}

	}

	/**
	 * Difficulty becomes 4 between 75 and 120 seconds of play and 5 after 120; at exactly 120 it
	 * stays unchanged.
	 */
	public void checkCountUpTime(float deltaTime) {
		countUpTime += deltaTime;
		if (countUpTime > 150) {
		} else if (countUpTime > 75 && countUpTime < 120) {
			difficuty = 4;
		} else if (countUpTime > 120) {
			difficuty = 5;
		}
	}

	/**
	 * Each egg in arrBallEat falls and is taken off the list once it is below y 0.
	 */
	public void updateBallEat(float deltaTime) {
		for (int i = 0; i < arrBallEat.size(); i++) {
			Egg1 ball = arrBallEat.get(i);
			ball.ballFall();
			ball.update(deltaTime);
			if (ball.position.y < 0)
				arrBallEat.remove(ball);
		}
	}

	/**
	 * Each listener callback below plays one sound through SoundManager1, which applies its own
	 * settings.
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
