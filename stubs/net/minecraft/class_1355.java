// Stand-in: Minecraft's GoalSelector.
package net.minecraft;

public class class_1355 extends java.util.HashMap<class_1366, Integer> {
	/**
	 * Only stores each goal's priority by goal key, so adding a goal again overwrites its
	 * priority; nothing here ever runs goals.
	 */
	public void method_6277(int priority, class_1366 goal) { put(goal, priority); }
}
