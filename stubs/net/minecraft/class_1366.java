// Stand-in: Minecraft's MeleeAttackGoal and Goal.
package net.minecraft;

public class class_1366 {
	private final class_1314 mob;

	public class_1366(class_1314 mob, double speed, boolean pauseWhenMobIdle) { this.mob = mob; }
	/**
	 * Minecraft also checks path, range, cooldown.
	 */
	public boolean method_6264() { return mob.target != null && mob.target.alive; }
	public boolean method_6266() { return mob.target != null && mob.target.alive; }
}
