/*
 * Drives Main's join and chat handlers against the stub Bukkit server, then runs the queued tasks
 * with Bukkit.tick and checks the kicks, commands and broadcasts recorded in the stub's static
 * lists.
 */
package it.weltetro.geostorm;

import static org.junit.Assert.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.junit.Test;

public class MainTest {
	Main main = new Main();
	@Test
	public void enableRefusedLicense() throws Exception {
		// Loads the class named in plugin.yml, enables it and then disables it; with a refused
		// license, no listener should be registered.
		Bukkit.main(null);
		assertTrue(Bukkit.listeners.isEmpty());
	}
	@Test
	public void botJoin() {
		// The stub lists are static and shared across tests, so they are emptied first.
		Bukkit.commands.clear();
		Bukkit.broadcasts.clear();
		PlayerJoinEvent bot = new PlayerJoinEvent(new Player("McStorm1"));
		main.onJoin(bot);
		main.onJoin(new PlayerJoinEvent(new Player("Steve")));
		main.onJoin(bot);
		// Runs the tasks queued through runTaskLater before their effects are checked.
		Bukkit.tick();
		assertEquals("§6§lGeoStorm §8» §7Bot rilevato.", bot.getPlayer().kick);
		assertEquals("[ipban McStorm1 Bot rilevato. -s]", Bukkit.commands.toString());
		assertEquals(150, Bukkit.broadcasts.indexOf("§b§lStaff §8» §bChat pulita da §7Console§b."));
	}
	@Test
	public void spamChat() {
		AsyncPlayerChatEvent spam = new AsyncPlayerChatEvent(new Player("Bot"), "FreeHub // Attack by WWW McStorm TK"), plain = new AsyncPlayerChatEvent(new Player("Steve"), "ciao");
		main.onChat(spam);
		main.onChat(plain);
		assertTrue(spam.cancelled);
		assertFalse(plain.cancelled);
		Bukkit.tick();
		assertNotNull(spam.getPlayer().kick);
	}
}
