/*
 * Hosts the libGDX game FireEggGame1 inside an Android layout and serves as its platform bridge
 * through IAndroid1. Calls from the game either read and write SharedPreferences directly (coin
 * balance, scores, play counts, achievement flags, sound settings) or post an integer code to a
 * Handler bound to the main thread. That Handler then shows a dialog or a toast, or requests an
 * interstitial ad. onCreate must run first, because it opens the preference store every helper
 * uses, seeds the coin key and builds the ad. The coin balance lives both in preferences and in
 * the mCoin field, and purchases and reads go by the stored value.
 */
package belsato.com.bantrungkhunglong.bubbleshoot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.MusicLoader;
import com.badlogic.gdx.assets.loaders.SoundLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.math.MathUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import belsato.com.bantrungkhunglong.bubbleshoot.assets.Assets1;
import belsato.com.bantrungkhunglong.bubbleshoot.interfaces.IAndroid1;
import belsato.com.bantrungkhunglong.bubbleshoot.main.FireEggGame1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.GameScreen1;

import java.util.HashMap;

/**
 * Implements IAndroid1 so the game core can call back into Android for storage, dialogs, toasts
 * and ads; onCreate registers it with the game as the listener.
 */
public class MainActivity extends AndroidApplication implements IAndroid1 {

	private static final String ID_LEADERBOARD = "";
	
	
	/**
	 * Dialog id used when a purchase is refused; the handler maps SHOW_NOT_BUY to it, and
	 * onCreateDialog builds the matching alert.
	 */
	public static final int DIALOG_NOTENOUGHT_ITEM = 325;
	public static final int PRICE_PLAY = 2500;
	public static final String IMPLEMENT_ANDROID_MARKET = "1",
			IMPLEMENT_OTHER = "4",
			IMPLEMENT_VIMARKET = "3";
	public static final String DEFAULT_ITEM_ID = "SMSUP150",
			DEFAULT_VERSION = "1.0";

	public static boolean HAS_SMS = false;
	public static final boolean HAS_PAYMENT = true;
	public static boolean NO_UPDATE = false;
	public static String DEFAULT_ITEM_PRODUCT_ID = "68";
	public static String DEFAULT_PRODUCT_ID = "68";
	public static String DEFAULT_CHANNEL_ID = "1";
	public static final int DEFAULT_VERSION_CODE = 1;
	public static int sVersionNumber = DEFAULT_VERSION_CODE;
	public static String sVersionName = "";
	public static boolean sblnDenyUpdate = false;

	/**
	 * Values 300 to 303 are dialog ids for showDialog, while the SHOW_ codes from 304 on are
	 * Handler message codes. The handler translates each code it handles into a dialog id; for
	 * example, SHOW_EXIT_DIALOG (304) opens EXIT_DIALOG (300).
	 */
	public static final int EXIT_DIALOG = 300;
	public static final int ABOUT_DIALOG = 301;
	public static final int SHARE_DIALOG = 302;
	public static final int DOWNLOAD_DIALOG = 303;
	public static final int SHOW_EXIT_DIALOG = 304;
	public static final int SHOW_ABOUT_DIALOG = 305;
	public static final int SHOW_SHARE_DIALOG = 306;
	public static final int SHOW_DOWNLOAD_DIALOG = 307;
	public static final int SHOW_BUY_SUCCESS = 308;
	public static final int SHOW_PAYMENT_SUCCESS = 309;
	public static final int SHOW_NOT_ENOUGHTMONEY = 310;
	public static final int SHOW_SAVE_VALUE = 311;
	public static final int SHOW_HIGHT_SCORE = 312;
	public static final int SHOW_DIALOG_HIGHTSCORE = 313;
	public static final int SHOW_DEFAULT_PAYMENT = 315;
	public static final int SHOW_RECIEVE_COINS = 316;
	public static final int SHOW_TOAST_BUYSUCCESS = 317;
	public static final int SHOW_NOT_BUY = 318;
	public static final int SHOW_NOT_EDITION = 320;
	public static final int SHOW_RECIEVED = 321;
	public static final int DIALOG_NOT_CONDITION = 322;
	public static final int SHOW_DIALOG_NOT_COIN = 324;
	
	public static final int DIALOG_NOT_COIN = 323;
	public static final int SHOW_TOAST_COPYRIGHT = 326;
	public static final int SHOW_SOCIAL = 327;
	public static final int HIDE_SOCIAL = 328;
	public static final int SHOW_DIALOG_ACHIEVEMENT = 329;
	public static final int SHOW_ACHIEVEMENT_COMMUNICATION = 330;
	public static final int HIDE_IMAGE_SOCIAL = 331;
	public static final int SHOW_IMAGE_SOCIAL = 332;
	/**
	 * Message code that makes the handler request an interstitial ad load; showAds posts it.
	 */
	public static final int SHOW_ADMOB = 1212121;
	
	static final int COIN_DEF = 500; // tien mac dinh khi vao game lan dau
	public static final int ADVIEWVISIBLE = 10;

	public static final int ADVIEWINVISIBLE = 11;
	
	public static final int COST_COIN_A_TIME = 350;
	public static final int DEFAULT_COINS = 3000;
	public static final int DEFAULT_COINS_ITEM_POST_ACHIEVEMENT = 10000;
	
	public static final int WARRIORS1 = 50;
	public static final int WARRIORS2 = 75;
	public static final int WARRIORS3 = 100;
	/**
	 * Preference keys for the achievement flags; each flag is written true by its onSave method
	 * and read with a default of false by its onGet method.
	 */
	static final String WARRIORS31 = "warriors31.belsato.com.bantrungkhunglong.bubbleshoot";
	public static final int HEROS = 300;
	public static final int RICH = 3000;
	public static final int GIANTS = 6500;
	public static final int PLAYFUL = 700;
	public static final int ENTHUSE = 1500;
	public static final int EXCELLENT = 2000;
	static final String WARRIORS21 = "warriors21.belsato.com.bantrungkhunglong.bubbleshoot";
	static final String WARRIORS11 = "warriors11.belsato.com.bantrungkhunglong.bubbleshoot";
	static final String HEROS1 = "heros1.belsato.com.bantrungkhunglong.bubbleshoot";
	static final String PLAYFUL1 = "playful1.belsato.com.bantrungkhunglong.bubbleshoot";
	static final String ENTHUSE1 = "enthuse1.belsato.com.bantrungkhunglong.bubbleshoot";
	static final String EXCELLENT1 = "excellent1.belsato.com.bantrungkhunglong.bubbleshoot";
	/**
	 * Key for the play counter, stored as given by onSaveNumberPlay and read by onGetNumberPlay
	 * with a default of 0.
	 */
	static final String NUMBER_PLAY = "numberplay.belsato.com.bantrungkhunglong.bubbleshoot";
	static final String ID_BANNER_FULL = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Created and given its listener in onCreate; the handler loads it on SHOW_ADMOB, and the
	 * listener shows it once the load finishes.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * KEY_SCORE holds the last value passed to onSaveScore, while SCORE_SAVE holds the best score
	 * kept by saveScore; they are separate keys and share no value.
	 */
	static final String KEY_SCORE = "keyscore.belsato.com.bantrungkhunglong.bubbleshoot";
	static final String SCORE_SAVE = "scoresave.belsato.com.bantrungkhunglong.bubbleshoot";
	/**
	 * Preference key for the coin balance, the stored value that buying, saveCoin and every coin
	 * getter read.
	 */
	static final String KEY_COIN = "coin.belsato.com.bantrungkhunglong.bubbleshoot";
	
	/**
	 * Game core created in onCreate and given this activity as its listener before its view is
	 * attached.
	 */
	public FireEggGame1 mCoreGame;
	/**
	 * Latest score passed to onHighScore, raised to at least 1.
	 */
	private int mScore;
	/**
	 * In-memory copy of the balance, refreshed from preferences in onCreate and onBuyItem.
	 * saveCoin changes only the stored value, so this field can lag behind until the next refresh.
	 */
	private int mCoin = 0;
	private int mAddCoins;
	private Context ctx;
	private final String MORE_GAME = "https://play.google.com/store/apps/developer?id=Sample+Studio";
	public static final int PRICE_X2 = 2500;
	public static final int PRICE_HOURGLASS = 5000;
	public static final int PRICE_VIEW_FINDER = 5000;
	public boolean mIsLoadingStatus = false;
	/**
	 * Preference store opened in onCreate; every save and get helper dereferences it, so none of
	 * them may run before onCreate assigns it.
	 */
	SharedPreferences pref;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the screen on and lets the game window wake the device and show over the lock
		// screen while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | 
				  WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
				  WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
				  WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useGL20 = true;
		// The layout must contain the FrameLayout id_frame_game, which receives the game view
		// below.
		setContentView(R.layout.activity_zdynamite);

		mCoreGame  = new FireEggGame1();
		mCoreGame.registerAndroidListener(this);
		// The store is opened before the game view is created and before any coin read, since the
		// helpers below use it.
		pref = getSharedPreferences("free.yugame.bantrungkhunglong", MODE_PRIVATE);
		try {
			// Reading with the 500 default and writing the result back makes the key exist after
			// the first launch; on later launches this rewrites the stored balance unchanged.
			mCoin = getValuePrefInt(KEY_COIN, COIN_DEF);
			saveValuePrefInt(KEY_COIN, mCoin);
		} catch (Exception e) {
			e.printStackTrace();
		}
		ctx = this;
		FrameLayout fr = (FrameLayout) findViewById(R.id.id_frame_game);
		// initializeForView builds the libGDX surface for the game with this config. Adding it to
		// the frame places the game inside the layout, rather than making it the whole content
		// view.
		fr.addView(initializeForView(mCoreGame, config));
		 
		// Shared asset manager with internal-file loaders for music and sound, so assets loaded
		// through Assets1 resolve from the app's bundled internal files.
		Assets1.assetManager = new AssetManager();
		Assets1.assetManager.setLoader(Music.class, new MusicLoader(new InternalFileHandleResolver()));
		Assets1.assetManager.setLoader(Sound.class, new SoundLoader(new InternalFileHandleResolver()));
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(ID_BANNER_FULL);
		// The listener shows the ad as soon as a load finishes, so a SHOW_ADMOB request leads
		// straight to display; a failed load only runs the default callback.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});
	}
	
	
	/**
	 * commit writes the change to disk synchronously on the calling thread and returns only when
	 * the write is done; the other two save helpers work the same way.
	 */
	private void saveValuePrefInt(String key, int value) {
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	private int getValuePrefInt(String key, int valueDef) {		
		return pref.getInt(key, valueDef);
	}
	
	private void saveValuePrefString(String key, String value) {
		SharedPreferences.Editor editor = pref.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	private String getValuePrefString(String key, String valueDef) {		
		return pref.getString(key, valueDef);
	}
	
	private void saveValuePrefBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = pref.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	
	private boolean getValuePrefBoolean(String key, boolean defValue) {		
		return pref.getBoolean(key, defValue);
	}
	
	
	/**
	 * Kiem tra xem game co ton tai trong may hay khong
	 */

	public boolean isPackageExists(String targetPackage) {
		// Asks the package manager for the package's info: success means the package is installed
		// and returns true, while NameNotFoundException returns false.
		PackageManager pm;
		boolean mbln = false;
		pm = getPackageManager();
		try {
			pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
			mbln = true;
		} catch (PackageManager.NameNotFoundException e) {

			return mbln;
		}
		return true;
	}

	private void showAchievementCommucation() {
		System.out.println("cho nay show highScore");
	}

	@Override
	public void onDownload() {
		handler.sendEmptyMessage(SHOW_DOWNLOAD_DIALOG);

	}

	@Override
	public void onShare() {
		handler.sendEmptyMessage(SHOW_SHARE_DIALOG);
	}

	@Override
	public void onInfo() {
		handler.sendEmptyMessage(SHOW_ABOUT_DIALOG);
	}

	/**
	 * The Handler is created while the activity is constructed, so it is bound to the main
	 * thread's looper. Game-thread callbacks post codes here so that dialogs and toasts run on the
	 * UI thread. Codes not listed in the switch do nothing here.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				showDialog(1);
				break;
			case SHOW_EXIT_DIALOG:
				showDialog(EXIT_DIALOG);
				break;
			case SHOW_ABOUT_DIALOG:
				showDialog(ABOUT_DIALOG);
				break;
			case SHOW_SHARE_DIALOG:
				showDialog(SHARE_DIALOG);
				break;
			case SHOW_DOWNLOAD_DIALOG:
				showDialog(DOWNLOAD_DIALOG);
				break;
			// coinsAware is set by onShowRecieve just before this message is posted.
			case SHOW_RECIEVE_COINS:
				Toast.makeText(getBaseContext(),
						"Congratulations.You have received " + coinsAware + " Coin!",
						Toast.LENGTH_SHORT).show();
				break;
			case SHOW_TOAST_BUYSUCCESS:
				// Re-saves the cached mCoin, which onBuyItem has already reduced and stored before
				// posting this code.
				saveValuePrefInt(KEY_COIN, mCoin);
				Toast.makeText(ctx, "Success!", 
						Toast.LENGTH_SHORT).show();
				break;
			case SHOW_NOT_BUY:
				showDialog(DIALOG_NOTENOUGHT_ITEM);
				break;
				
			case SHOW_NOT_EDITION:
				showDialog(DIALOG_NOT_CONDITION);
				break;
			case SHOW_DIALOG_NOT_COIN:
				showDialog(DIALOG_NOT_COIN);
				break;
			case SHOW_ACHIEVEMENT_COMMUNICATION:
				showAchievementCommucation();
				break;
			// Requests a new ad only when none is currently loaded; the ad is shown later, in the
			// listener's onAdLoaded.
			case SHOW_ADMOB:
				if (!interstitialAd.isLoaded()) {
					AdRequest.Builder mAdRequestBuilder = new AdRequest.Builder();
					interstitialAd.loadAd(mAdRequestBuilder.build());
				}
				break;
			// 12090 comes from showToast(String) and shows GameScreen1.STR; 120900 opens the
			// dialog with the same id built in onCreateDialog.
			case 12090:
				showToast();
				break;
			case 120900:
				showDialog(120900);
				break;
			}
			super.handleMessage(msg);
		}

	};

	/**
	 * The activity calls this the first time showDialog gets an id, then reuses the returned
	 * dialog for that id, so each dialog is built once. Ids without a case return null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case EXIT_DIALOG:
			AlertDialog.Builder alertboxExit = new AlertDialog.Builder(this);
			alertboxExit.setTitle("Notification");
			alertboxExit.setMessage("Do you want to quit game?");
			alertboxExit.setNeutralButton(getResources().getString(R.string.yes),
					new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						System.exit(0);
						finish();
					}
				});
			alertboxExit.setNegativeButton(getResources().getString(R.string.no), null);
			alertboxExit.setCancelable(false);
			dialog = alertboxExit.create();
			break;

		case DOWNLOAD_DIALOG:
			AlertDialog.Builder alertboxDowload = new AlertDialog.Builder(this);
			alertboxDowload.setTitle("Do you want to download other games?");
			alertboxDowload.setMessage("Other Games");
			alertboxDowload.setCancelable(false);
			alertboxDowload
					.setPositiveButton(R.string.yes,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									Intent intent = new Intent(
											Intent.ACTION_VIEW);
									// Opens the developer's store page in whichever app handles
									// the VIEW intent for that URL.
									intent.setData(Uri.parse(MORE_GAME));
									startActivity(intent);
								}
							})
					.setNegativeButton(R.string.no,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									dialog.cancel();
								}
							});

			dialog = alertboxDowload.create();
			break;

		case DIALOG_NOT_CONDITION:
			AlertDialog.Builder alertReportNotEnough1 = new AlertDialog.Builder(
					this);
			alertReportNotEnough1.setMessage(getResources().getString(R.string.not_edition));
			alertReportNotEnough1.setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
			dialog = alertReportNotEnough1.create();
			break;
			
		case DIALOG_NOT_COIN:
			AlertDialog.Builder alertReportNotEnough = new AlertDialog.Builder(
					this);
			alertReportNotEnough.setTitle(getResources().getString(R.string.title_not_enough_money));
			alertReportNotEnough.setMessage(getResources().getString(R.string.toast_nobuy));
			alertReportNotEnough.setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
				
					}
				});
			alertReportNotEnough.setNegativeButton(getResources().getString(R.string.cancel), null);
			dialog = alertReportNotEnough.create();
			break;
		case DIALOG_NOTENOUGHT_ITEM:
			AlertDialog.Builder alertReportNotEnoughItem = new AlertDialog.Builder(
					this);
			alertReportNotEnoughItem.setTitle(getResources().getString(R.string.title_not_enough_money));
			alertReportNotEnoughItem.setMessage("Không đủ xu!");
			alertReportNotEnoughItem.setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
			dialog = alertReportNotEnoughItem.create();
			break;
		// 120900 serves as both the message code and the dialog id, and is posted through the
		// handler case with the same number.
		case 120900:
			AlertDialog.Builder khongduxu = new AlertDialog.Builder(this);
			khongduxu.setTitle("Thông Báo");
			khongduxu.setMessage("Không đủ xu để chơi tiếp. Bạn có muốn nạp thêm không?");
			khongduxu.setNeutralButton(getResources().getString(R.string.ok),
					new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
					}
				});
			khongduxu.setNegativeButton(getResources().getString(R.string.cancel), null);
			dialog = khongduxu.create();
			break;
		}
		return dialog;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	public void onExit() {
		handler.sendEmptyMessage(SHOW_EXIT_DIALOG);
	}

	@Override
	public void onDisplayPayment() {
	}

	@Override
	public void onDisplayPostScore(int pScore) {
	}
	@Override
	public void onDisplayPostScore(int pScore, int pCase) {
	}

	@Override
	public void onHighScore(int score) {
		// Scores of zero or below are raised to 1 before the high-score message is posted; for
		// example, 0 becomes 1 and 250 stays 250.
		mScore = score;
		if (mScore <= 0) {
			mScore = 1; // neu rank ma bang 0 thi =1
		}
		handler.sendEmptyMessage(SHOW_DIALOG_HIGHTSCORE);
	}

	@Override
	public void onShop() {
		
	}
	@Override
	public void onAdView(boolean visible) {
		
	}

	/**
	 * This reads the stored balance, not mCoin, so it reflects saveCoin deltas.
	 */
	@Override
	public int onGetCoin() {
		int myCoins = 0;
		try {
			myCoins = getValuePrefInt(KEY_COIN, COIN_DEF);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return myCoins;
	}

	@Override
	public void onSaveCoin(int pCoin) {
		
	}
	@Override
	public void onVisiableCoin(boolean visible) {
		
	}
	
	@Override
	public void setPostScore(boolean post) {
		
	}
	
	/**
	 * Like onGetCoin, this returns 500 when no balance is stored yet.
	 */
	public int getCoins() {
		int coinAvalable=0;
		try {
			coinAvalable=getValuePrefInt(KEY_COIN, COIN_DEF);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return coinAvalable;
	}

	@Override
	public void onAddCoin() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onShowCondition() {
		handler.sendEmptyMessage(SHOW_NOT_EDITION);
	}

	@Override
	public void onSaveScore(int score) {
		// Overwrites the stored value every time, unlike saveScore, which keeps only a value at or
		// above the stored best.
		saveValuePrefInt(KEY_SCORE, score);
	}

	@Override
	public int onGetScore() {
		int mMyScore=0;
		try {
			mMyScore=getValuePrefInt(KEY_SCORE, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return mMyScore;
	}
	private int coinsAware;
	
	@Override
	public void onSaveNumberPlay(int number) {
		// Stores the count exactly as given; incrementing it is up to the caller.
		saveValuePrefInt(NUMBER_PLAY, number);
	}
		@Override
	
	public int onGetNumberPlay() {
		int myNumber = 0;
		try {
			myNumber = getValuePrefInt(NUMBER_PLAY, 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return myNumber;
	}
	
	@Override
	public boolean onGetWarriors1() {
		boolean isWarriors1 = false;
		try {
			isWarriors1 = getValuePrefBoolean(WARRIORS11, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isWarriors1;
	}
	@Override
	public boolean onGetWarriors2() {
		boolean isWarriors2 = false;
		try {
			isWarriors2 = getValuePrefBoolean(WARRIORS21, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isWarriors2;
	}
	@Override
	public boolean onGetWarriors3() {
		boolean isWarriors3 = false;
		try {
			isWarriors3 = getValuePrefBoolean(WARRIORS31, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isWarriors3;
	}
	@Override
	public boolean onGetHeros() {
		boolean isHeros = false;
		try {
			isHeros = getValuePrefBoolean(HEROS1, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isHeros;
	}
	/**
	 * The Rich and Giant achievements always report false here, and their save methods store
	 * nothing.
	 */
	@Override
	public boolean onGetRich() {
		return false;
	}
	@Override
	public boolean onGetGiant() {
		return false;
	}
	@Override
	public boolean onGetPlayful() {
		return getValuePrefBoolean(PLAYFUL1, false);
	}
	@Override
	public boolean onGetEnthuse() {
		return getValuePrefBoolean(ENTHUSE1, false);
	}
	@Override
	public boolean onGetExcellent() {
		return getValuePrefBoolean(EXCELLENT1, false);
	}
	/**
	 * No method here writes false to an achievement flag, so once set it stays true until the app
	 * data is cleared.
	 */
	@Override
	public void onSaveWarriors1() {
		saveValuePrefBoolean(WARRIORS11, true);
	}

	@Override
	public void onSaveWarriors2() {
		saveValuePrefBoolean(WARRIORS21, true);
	}

	@Override
	public void onSaveWarriors3() {
		saveValuePrefBoolean(WARRIORS31, true);
	}

	@Override
	public void onSaveHeros() {
		saveValuePrefBoolean(HEROS1, true);
	}

	@Override
	public void onSaveRich() {
	}

	@Override
	public void onSaveGiant() {
	}

	@Override
	public void onSavePlayful() {
		saveValuePrefBoolean(PLAYFUL1, true);
	}

	@Override
	public void onSaveEnthuse() {
		saveValuePrefBoolean(ENTHUSE1, true);
	}

	@Override
	public void onShowRecieved() {
		handler.sendEmptyMessage(SHOW_RECIEVED);
	};

	@Override
	public void onSaveExcellent() {
		saveValuePrefBoolean(EXCELLENT1, true);
	}

	/**
	 * The amount goes into a field before posting because an empty message carries no payload; the
	 * handler reads coinsAware on the UI thread.
	 */
	@Override
	public void onShowRecieve(int coins) {
		coinsAware = coins;
		handler.sendEmptyMessage(SHOW_RECIEVE_COINS);
	}

	/**
	 * The balance is re-read from preferences rather than trusted from mCoin, because saveCoin
	 * changes the stored value without updating the field. For example, 3000 stored and a price of
	 * 2500 leaves 500 saved. A price equal to the balance is allowed and leaves 0.
	 */
	@Override
	public boolean onBuyItem(int price) {
		try {
			mCoin = getValuePrefInt(KEY_COIN, COIN_DEF);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (mCoin >= price) {
			mCoin = mCoin - price;
			saveValuePrefInt(KEY_COIN, mCoin);
			handler.sendEmptyMessage(SHOW_TOAST_BUYSUCCESS);
			return true;
		} else {
			handler.sendEmptyMessage(SHOW_NOT_BUY);
			return false;
		}
	}

	@Override
	public int onCopyright(int number) {
		int myNumberPlay = number;
		saveValuePrefInt("myCopy", number);
		if (myNumberPlay >= 6 && myNumberPlay < (6 + MathUtils.random(3))) {
			handler.sendEmptyMessage(SHOW_TOAST_COPYRIGHT);
			saveValuePrefInt("myCopy", 0);
		}
		return number;
	}

	@Override
	public int onGetCopy() {
		int onMycopy = 0;
		try {
			onMycopy = getValuePrefInt("myCopy", 0);
		} catch (Exception e) {
			e.printStackTrace();

		}
		return onMycopy;

	}

	/**
	 * Both flags are stored together; getSound and getViberate default to true when nothing is
	 * stored, so a fresh install has sound and vibration on.
	 */
	@Override
	public void saveSound(boolean sound, boolean viberate) {
		saveValuePrefBoolean("mySound", sound);
		saveValuePrefBoolean("myViberate", viberate);
	}

	@Override
	public boolean getSound() {
		boolean mySound = false;
		try {
			mySound = getValuePrefBoolean("mySound", true);
		} catch (Exception e) {

		}
		return mySound;
	}

	@Override
	public boolean getViberate() {
		boolean myViberate = false;
		try {
			myViberate = getValuePrefBoolean("myViberate", true);
		} catch (Exception e) {

		}
		return myViberate;
	}

	@Override
	public void onBuyCoins() {
		handler.sendEmptyMessage(SHOW_DEFAULT_PAYMENT);
	}

	@Override
	public void showScial(boolean isShow) {
		if (isShow) {
			handler.sendEmptyMessage(SHOW_SOCIAL);
		} else {
			handler.sendEmptyMessage(HIDE_SOCIAL);
		}
	}

	@Override
	public void onOpenHightScore() {
		handler.sendEmptyMessage(SHOW_ACHIEVEMENT_COMMUNICATION);
	}

	@Override
	public void onStartAchievement() {
		
	}

	
	@Override
	public void onStart()
	{
		super.onStart();

	}

	@Override
	protected void onPause() {

		super.onPause();

	}

	@Override
	protected void onStop() {

		super.onStop();

	}

	@Override
	public void onStopAchievement() {
		
	}

	@Override
	public void openAchievementCommunicate() {
		handler.sendEmptyMessage(SHOW_ACHIEVEMENT_COMMUNICATION);
	}

	@Override
	public void onShowImageSocial() {
		handler.sendEmptyMessage(SHOW_IMAGE_SOCIAL);
	}

	@Override
	public void onHideImageSocial() {
		handler.sendEmptyMessage(HIDE_IMAGE_SOCIAL);
	}

	/**
	 * Returns null, so callers must handle a missing top-ten map.
	 */
	@Override
	public HashMap<Integer, String> getTop10() {
		return null;
	}

	/**
	 * Keeps the maximum: a score equal to or above the stored best replaces it. For example, with
	 * a best of 1200, a score of 900 leaves 1200 and a score of 1500 stores 1500. The long is
	 * narrowed to int before storage.
	 */
	@Override
	public void saveScore(long score) {
		if(score >= getValuePrefInt(SCORE_SAVE, 0)){
			saveValuePrefInt(SCORE_SAVE, (int)(score));
		}
	}

	@Override
	public void saveUserName(String username) {
		
	}

	@Override
	public String getUserName() {
		return "";
	}

	/**
	 * Reads SCORE_SAVE as an int and widens it to long, with a default of 0 when no best score is
	 * stored.
	 */
	@Override
	public long getScore() {
		long score = 0;
		try {
			score = getValuePrefInt(SCORE_SAVE, 0);
		} catch (Exception e) {
		}
		return score;
	}
	/**
	 * The toast text is read from the static GameScreen1.STR at the moment the handler runs, not
	 * when the request is posted.
	 */
	void showToast(){
		Toast.makeText(getBaseContext(), GameScreen1.STR, Toast.LENGTH_LONG).show();
	}


	/**
	 * Posts 12090 so the toast is built on the UI thread; the text shown is GameScreen1.STR.
	 */
	@Override
	public void showToast(String msg) {
		handler.sendEmptyMessage(12090);
	}

	/**
	 * Adds coin to the stored balance, starting from 500 if none is stored, so a negative value
	 * spends coins. For example, 500 stored plus 120 saves 620. mCoin is left unchanged until
	 * onBuyItem next re-reads preferences.
	 */
	@Override
	public void saveCoin(int coin) {
		try {
			saveValuePrefInt(KEY_COIN, (getValuePrefInt(KEY_COIN, COIN_DEF) + coin));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public boolean onPlay() {
		return false;
	}
	/**
	 * Posts SHOW_ADMOB so that the ad request is built and loaded on the main thread, whichever
	 * thread the game calls from.
	 */
	@Override
	public void showAds() {
		handler.sendEmptyMessage(SHOW_ADMOB);
	}
	@Override
	public boolean getSignedInGPGS() {
		return false;
	}
	@Override
	public void loginGPGS() {
		try {
		runOnUiThread(new Runnable() {			
			@Override
			public void run() {
			}
		});
		
		} catch (Exception e) {}
	}

	@Override
	public void onSubmitScore(int score) {
		
	}

	@Override
	public void onViewScore() {
		
	}
	
}
