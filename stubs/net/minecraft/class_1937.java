// Stand-in: Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
	/**
	 * Neither list exists on Minecraft's World.
	 */
	public List<String> log = new ArrayList<>();
	public List<class_1657> players = new ArrayList<>();
	private final boolean client;

	public class_1937(boolean client) { this.client = client; }
	public boolean method_8608() { return client; }
	public class_1657 method_18470(UUID uuid) { return players.stream().filter(p -> p.uuid.equals(uuid)).findAny().orElse(null); }
}
