// Stand-in: Minecraft's MinecraftServer.
package net.minecraft.server;

public class MinecraftServer {
	/**
	 * Holds a single world, while Minecraft's server keeps one per dimension.
	 */
	public net.minecraft.class_3218 world;

	public void method_3735() { world = new net.minecraft.class_3218(); }
}
