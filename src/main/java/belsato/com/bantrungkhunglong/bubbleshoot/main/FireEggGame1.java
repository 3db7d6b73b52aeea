package belsato.com.bantrungkhunglong.bubbleshoot.main;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;

import belsato.com.bantrungkhunglong.bubbleshoot.interfaces.IAndroid1;
import belsato.com.bantrungkhunglong.bubbleshoot.screen.ScreenLoading1;

/**
 * Entry point; starts on the loading screen, and the Android bridge is attached separately through
 * registerAndroidListener.
 */
public class FireEggGame1 extends Game
{
	public static int COIN_GAME= 0;
	public IAndroid1 mAndroidListener;
	private Screen replaced;
	public void create()
	{
		setScreen(new ScreenLoading1(this));
	}
	/**
	 * Screens switch in the middle of their own render, so the screen replaced here is disposed
	 * only once the frame is over.
	 */
	public void setScreen(Screen screen)
	{
		replaced = getScreen();
		super.setScreen(screen);
	}
	public void render()
	{
		super.render();
		if (replaced != null)
		{
			replaced.dispose();
			replaced = null;
		}
	}
	  public void registerAndroidListener(IAndroid1 pIAndroid)
      {
          this.mAndroidListener = pIAndroid;
          mAndroidListener.onVisiableCoin(true);
      }
    /**
     * Disposes the game first, then the current screen, which assumes a screen is still set.
     */
    public void dispose(){
        super.dispose();
        getScreen().dispose();
    }
}
