// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Projectile {
	Location getLocation();

	World getWorld();

	LivingEntity getShooter();
}
