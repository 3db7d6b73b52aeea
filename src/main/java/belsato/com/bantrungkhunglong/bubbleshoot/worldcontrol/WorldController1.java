/*
 * Holds the World1 passed to its constructor in a public field and adds nothing more.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.worldcontrol;

import belsato.com.bantrungkhunglong.bubbleshoot.world.World1;

public class WorldController1 {
	public World1 world;
	
	public WorldController1(World1 world) {
		this.world = world;
	}
}
