/*
 * Watches joins and chat for a fixed name fragment or fixed message text. On a match it schedules
 * a one-tick task that kicks the player, runs an ipban console command, broadcasts 150 blank lines
 * and announces that chat was cleared. Both handlers share the players list, so a second match for
 * the same Player removes it from the list instead of banning again. Listeners are registered only
 * when the license check in onEnable succeeds.
 */
package it.weltetro.geostorm;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{
	ArrayList<Player> players = new ArrayList<Player>();
	public void onEnable() {
		System.out.println("[GeoStorm] GeoStorm by Aldo,last update and fix by @Bruno(BrunoDev)");

		// If register() returns false, no handler is registered and the plugin reacts to nothing.
		if(new AdvancedLicense("YOUR-LICENSE-KEY", "http://license.example/verify.php",this).register()) {

			Bukkit.getServer().getPluginManager().registerEvents(this, this);
		}
		
	}
	public void onDisable() {
		System.out.println("[GeoStorm] GeoStorm by Aldo,last update and fix by @Bruno(BrunoDev)");


	}
	@EventHandler
	public void onJoin(final PlayerJoinEvent e) {
		// Case-sensitive substring match, so any name containing the fragment triggers.
		if(e.getPlayer().getName().contains("McStorm")) {
			new BukkitRunnable() {
				public void run() {
					// First detection bans the player; a player already in the list is only removed from it
					if(!players.contains(e.getPlayer())) {
					players.add(e.getPlayer());
					e.getPlayer().kickPlayer("§6§lGeoStorm §8» §7Bot rilevato.");
					Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ipban "+e.getPlayer().getName()+" Bot rilevato. -s");
					for(int x=0; x<150; x++) {
						Bukkit.broadcastMessage("");

					}
					Bukkit.broadcastMessage("§b§lStaff §8» §bChat pulita da §7Console§b.");
					System.out.println("AntiBot » "+e.getPlayer().getName()+" è stato rimosso dal network a causa del rilevamento AntiBot!");
				}else {
				players.remove(e.getPlayer());	
				}
				}}.runTaskLater(this, 1);
		}}
	@EventHandler
	public void onChat(final AsyncPlayerChatEvent e) {
		// Any message containing either fragment matches, so ordinary text with "Attack by" is
		// also cancelled.
		if(e.getMessage().equals("FreeHub // Attack by WWW McStorm TK")||e.getMessage().contains("WWW McStorm TK")||e.getMessage().contains("Attack by")) {
		e.setCancelled(true);
		// This chat event can fire off the main thread, so the kick and ban run in a scheduled
		// synchronous task.
		new BukkitRunnable() {
			public void run() {
				if(!players.contains(e.getPlayer())) {
				players.add(e.getPlayer());
				e.getPlayer().kickPlayer("§6§lGeoStorm §8» §7Bot rilevato.");
				Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), "ipban "+e.getPlayer().getName()+" Bot rilevato. -s");
				// The empty broadcasts push earlier messages out of view before the notice.
				for(int x=0; x<150; x++) {
					Bukkit.broadcastMessage("");

				}
				Bukkit.broadcastMessage("§b§lStaff §8» §bChat pulita da §7Console§b.");
				System.out.println("AntiBot » "+e.getPlayer().getName()+" è stato rimosso dal network a causa del rilevamento AntiBot!");
			}else {
			players.remove(e.getPlayer());	
			}
			}}.runTaskLater(this, 1);
		}}
}
