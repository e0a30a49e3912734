// Stand-in: Minecraft's NbtCompound.
package net.minecraft;

import java.util.UUID;

/**
 * Holds only UUIDs, unlike NBT.
 */
public class class_2487 extends java.util.HashMap<String, UUID> {
	public void method_25927(String key, UUID uuid) { put(key, uuid); }
	public boolean method_25928(String key) { return containsKey(key); }
	public UUID method_25926(String key) { return get(key); }
}
