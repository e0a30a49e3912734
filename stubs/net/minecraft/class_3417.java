// Stand-in: Minecraft's SoundEvents.
package net.minecraft;

/**
 * Sounds are plain id strings here, not SoundEvent objects.
 */
public class class_3417 { public static final String field_14709 = "entity.player.levelup", field_15008 = "entity.villager.no"; }
