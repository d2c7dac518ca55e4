// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends LivingEntity, CommandSender {
	String getName();

	boolean hasPermission(String permission);

	void sendMessage(String message);
}
