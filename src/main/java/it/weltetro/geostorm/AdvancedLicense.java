/*
 * Checks a license by fetching validationServer?key=licenseKey and accepting it only if the
 * reply's first line is exactly VALID.
 */
package it.weltetro.geostorm;

import java.net.URL;
import java.util.Scanner;
import org.bukkit.plugin.java.JavaPlugin;

public class AdvancedLicense {
	private String url;
	public AdvancedLicense(String licenseKey, String validationServer, JavaPlugin plugin) {
		url = validationServer+"?key="+licenseKey;
	}
	public boolean register() {
		try(Scanner in = new Scanner(new URL(url).openStream())) {
			if(in.nextLine().equals("VALID")) {
				return true;
			}
		}catch(Exception e) {
		}
		// Reached on a mismatch or on any exception, such as a failed connection or an empty
		// reply.
		System.out.println("[GeoStorm] License not valid.");
		return false;
	}
}
