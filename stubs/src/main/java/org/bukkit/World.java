// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World {
	public void spawnCreature(Location location, EntityType type) {
		// Only prints, where Bukkit spawns the creature.
		System.out.println(type + " spawned at " + location);
	}
}
