// Stand-in: Minecraft's ItemStack.
package net.minecraft;

public class class_1799 {
	public final class_1792 item;
	public int count;

	public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
	/**
	 * Null item stands in for air.
	 */
	public boolean method_7960() { return item == null || count <= 0; }
	public class_1792 method_7909() { return item; }
	public boolean method_31574(class_1792 item) { return count > 0 && this.item == item; }
	public void method_7934(int amount) { count -= amount; }
}
