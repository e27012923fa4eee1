// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {
	private String name;
	public String kick;
	public Player(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	/**
	 * Only records the message, while Bukkit disconnects the player.
	 */
	public void kickPlayer(String message) {
		kick = message;
	}
}
