// Stand-in: Minecraft's AllayEntity.
package net.minecraft;

public class class_7298 extends class_1314 {
	public class_7298(class_1299<? extends class_7298> type, class_1937 world) { super(type, world); }
	public static class_5132.class_5133 method_42655() { return new class_5132.class_5133(); }
	/**
	 * Always passes; the real allay handles items.
	 */
	public class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
	public void method_5773() {}
	public void method_5652(class_2487 nbt) {}
	public void method_5749(class_2487 nbt) {}
}
