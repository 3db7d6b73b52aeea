/*
 * Launches FireEggGame1 on the desktop through the LWJGL backend, in a 320 by 480 window titled as
 * set here, with GL20 enabled.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.main;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class rundeskop1
{
	public static void main(String[] argv)
	{
		LwjglApplicationConfiguration config= new LwjglApplicationConfiguration();
		config.title="hoang minh";
		config.useGL20 =true;
		config.width =320;
		config.height=480;
		new LwjglApplication(new FireEggGame1(),config);
	}
}
