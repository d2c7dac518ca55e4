// Bukkit server stand-in: loads the plugin that plugin.yml names and plays console lines to it.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<Listener>();

	/**
	 * Returns the server itself, where Bukkit returns a separate plugin manager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/** Reads "op NAME", "NAME /COMMAND", "/COMMAND" and "NAME shoot X Y Z" until the input ends. */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<?, ?> commands = (Map<?, ?>) yml.get("commands");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		Server server = new Server();
		plugin.init(server, new PluginDescriptionFile(yml));
		plugin.onEnable();
		List<String> operators = new ArrayList<String>();
		World world = new World();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			String name = words[0], typed = words[words.length - 1];
			Player player = new Player() {
				public String getName() {
					return name;
				}

				public boolean hasPermission(String permission) {
					return operators.contains(name);
				}

				public void sendMessage(String message) {
					System.out.println("[" + name + "] " + message);
				}
			};
			if (name.equals("op")) {
				operators.add(typed);
			} else if (words.length == 5 && words[1].equals("shoot")) {
				Location location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]),
						Double.parseDouble(words[4]));
				ProjectileHitEvent event = new ProjectileHitEvent(new Arrow() {
					public Location getLocation() {
						return location;
					}

					public World getWorld() {
						return world;
					}

					public LivingEntity getShooter() {
						return player;
					}
				});
				// Every public @EventHandler method gets this event, whatever its parameter type
				// or priority, while Bukkit matches the event class.
				for (Listener listener : server.listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
			} else if (typed.startsWith("/") && commands.containsKey(typed.substring(1))) {
				String command = typed.substring(1);
				CommandSender sender = words.length == 1 ? new CommandSender() {} : player;
				// Arguments are always empty and the returned flag goes unused, unlike Bukkit.
				plugin.onCommand(sender, () -> command, command, new String[0]);
			}
		}
		plugin.onDisable();
	}
}
