// Stand-in: Minecraft's LivingEntity, Entity and MobEntity.
package net.minecraft;

import java.util.UUID;

public class class_1309 {
	protected final class_5819 field_5974 = new class_5819();
	public class_1355 field_6201 = new class_1355();
	public UUID uuid = UUID.randomUUID();
	public class_1937 world;
	public class_1799 hand = new class_1799(null, 0);
	public class_1309 attacking, attacker, target;
	public boolean alive = true;

	public class_1309(class_1299<?> type, class_1937 world) { this.world = world; }
	public class_1937 method_37908() { return world; }
	public UUID method_5667() { return uuid; }
	/**
	 * This stub always puts the entity at the origin; in Minecraft these return its x, y and z.
	 */
	public double method_23317() { return 0; }
	public double method_23318() { return 0; }
	public double method_23321() { return 0; }
	public void method_5783(String sound, float volume, float pitch) { world.log.add(sound); }
	public void method_32876(String event) { world.log.add(event); }
	public String method_18869(class_1799 food) { return "entity.generic.eat"; }
	public class_1799 method_6047() { return hand; }
	public class_1799 method_5998(class_1268 which) { return hand; }
	public class_1309 method_6052() { return attacking; }
	public class_1309 method_6065() { return attacker; }
	public void method_5980(class_1309 target) { this.target = target; }
	public boolean method_5805() { return alive; }
}
