// Stand-in: Minecraft's DefaultAttributeContainer.
package net.minecraft;

public class class_5132 {
	public static class class_5133 extends java.util.LinkedHashMap<String, Double> {
		/**
		 * Keys attributes by name strings, unlike Minecraft, which keys them by attribute objects.
		 */
		public class_5133 method_26868(String attribute, double base) { put(attribute, base); return this; }
	}
}
