// Stand-in for the Bukkit server; it keeps what plugins hand it.
package org.bukkit;

import java.util.*;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	public static List<Object> listeners = new ArrayList<>(), commands = new ArrayList<>(), broadcasts = new ArrayList<>();
	public static List<Runnable> tasks = new ArrayList<>();
	public static Bukkit getServer() {
		return new Bukkit();
	}
	public static Object getConsoleSender() {
		return "CONSOLE";
	}
	public static void broadcastMessage(String message) {
		broadcasts.add(message);
	}
	public Bukkit getPluginManager() {
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}
	/**
	 * Only records the command, while Bukkit executes it.
	 */
	public void dispatchCommand(Object sender, String command) {
		commands.add(command);
	}
	/**
	 * Runs every queued task at once and in order, whatever its delay, unlike Bukkit's scheduler.
	 */
	public static void tick() {
		while(!tasks.isEmpty()) {
			tasks.remove(0).run();
		}
	}
	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		plugin.onDisable();
	}
}
