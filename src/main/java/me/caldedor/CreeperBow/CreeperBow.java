/*
 * Keeps an in-memory list of player names that have turned their bow on, and lets players manage
 * that list through chat commands. The listener in this package reads the same list whenever an
 * arrow lands. onEnable registers the listener, and after that the commands add names, remove
 * names or report the current state. Each name is stored at most once, because cbon refuses a name
 * that is already present.
 */
package me.caldedor.CreeperBow;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class CreeperBow extends JavaPlugin{
	
	public static CreeperBow plugin;
	public final Logger logger = Logger.getLogger("Minecraft");

	private SPlayerListener playerListener = new SPlayerListener(this);
	
	/**
	 * Shared with SPlayerListener, which checks membership by player name. The list is held only
	 * in memory, so it starts empty for each new plugin instance.
	 */
	public ArrayList<String> activePlayers = new ArrayList<String>();
	
	public void onDisable() {
		logMessage("[CreeperBow]Plugin disabled");
	}

	public void onEnable() {
		getServer().getPluginManager().registerEvents(playerListener, this);

        logMessage("[CreeperBow]Plugin enabled");

	}
	
	/**
	 * Returns false only when a player sends a command name not handled below, which lets Bukkit
	 * show the usage text. A sender without permission gets true and no reply, and a console
	 * sender gets true plus a log warning.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if (sender instanceof Player) {
			Player player = (Player)sender;
        	String playerName = player.getName();	
			if(cmd.getName().equalsIgnoreCase("cb")){
				if (player.hasPermission("cb")) {
					player.sendMessage("You can perform the following Commands:");
					player.sendMessage(ChatColor.GREEN + "" + "/cbon  - CreeperBow enabled");
					player.sendMessage(ChatColor.GREEN + "" + "/cboff - CreeperBow disabled");
					player.sendMessage(ChatColor.GREEN + "" + "/cbstatus - Shows you the currently Status of your Bow");
					return true;
				}
				return true;
			}else if(cmd.getName().equalsIgnoreCase("cbon")){
				if (player.hasPermission("cb.turnonoff")) {
					// Checking before adding keeps each name in the list at most once, so the
					// single remove in cboff fully turns the bow off again.
					if (activePlayers.contains(playerName)) {
						player.sendMessage(ChatColor.RED + "" + "Your Bow is already a CreeperBow");
						return true;
					}
					else {
						activePlayers.add(playerName);
						player.sendMessage(ChatColor.GREEN + "" + "Your Bow is now a CreeperBow");
						return true;
					}
				}
				return true;
			}else if(cmd.getName().equalsIgnoreCase("cboff")){
				if (player.hasPermission("cb.turnonoff")) {
					if (!activePlayers.contains(playerName)) {
						player.sendMessage(ChatColor.RED + "" + "Your Bow is already no CreeperBow");
						return true;
					}
					else {
						activePlayers.remove(playerName);
						player.sendMessage(ChatColor.GREEN + "" + "Your Bow is not a CreeperBow");
						return true;
					}
				}
				return true;
			}else if(cmd.getName().equalsIgnoreCase("cbstatus")){
				if (player.hasPermission("cb.status")) {
					if (activePlayers.contains(playerName)) {
						player.sendMessage("Your Bow is a CreeperBow");
					}
					else {
						player.sendMessage("Your Bow is not a CreeperBow");
					}
					return true;
				}
				return true;
			}
			else{
				return false;
				}
		}else{
		logWarning("You can only perform the Commands ingame");
		return true;
		}
	}
	
	/**
	 * Prefixes the message with the plugin name and version taken from the plugin description,
	 * giving log lines of the form "name version: message".
	 */
	public void logMessage(String msg) {
		PluginDescriptionFile pdFile = this.getDescription();
		logger.info(pdFile.getName() + " " + pdFile.getVersion() + ": " + msg);
	}
	
	public void logWarning(String msg) {
		PluginDescriptionFile pdFile = this.getDescription();
		logger.warning(pdFile.getName() + " " + pdFile.getVersion() + ": " + msg);
	}
}
