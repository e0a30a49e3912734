/*
 * Tests allay taming by feeding, the saved owner, guarding the owner only when holding a tool, the
 * attack goal and damage, entrypoints and server start. The helper tamed feeds a new allay until
 * its written data is non-empty, then gives it the held item and adds the player to the world's
 * player list. JUnit makes world, player and nbt anew for each test, and nbt keeps the data of the
 * latest tamed call.
 */
package net.quasaza.usefull_allays;

import static net.fabricmc.loader.StandInLoader.invokeEntrypoints;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.*;
import org.junit.jupiter.api.Test;

class UsefullAllaysTest {
	final class_3218 world = new class_3218();
	final class_1657 player = new class_1657(world);
	class_2487 nbt = new class_2487();

	class_7298 tamed(class_1792 held) {
		class_7298 allay = new class_7298(null, world);
		player.hand = new class_1799(class_1802.field_8071, 60);
		// Each interaction must succeed, and after each one the allay's data is written into nbt;
		// the loop ends once that write leaves nbt non-empty, so nbt then holds what the tamed
		// allay saves.
		for (nbt.clear(); nbt.isEmpty(); allay.method_5652(nbt))
			assertEquals(class_1269.field_5812, allay.method_5992(player, null));
		allay.hand = new class_1799(held, 1);
		world.players.add(player);
		return allay;
	}

	@Test
	void loads() throws Exception {
		assertInstanceOf(UsefullAllays.class, invokeEntrypoints("main").get(0));
		assertInstanceOf(UsefullAllaysClient.class, invokeEntrypoints("client").get(0));
		assertInstanceOf(UsefullAllaysDataGenerator.class, invokeEntrypoints("fabric-datagen").get(0));
	}

	@Test
	void tames() {
		class_7298 allay = tamed(null);
		assertTrue(world.log.toString().endsWith("entity.generic.eat, eat, entity.player.levelup, heart]"));
		// Holds only if each feed adds four log entries and uses one item: 8 entries mean two
		// feeds, leaving 58 of the 60.
		assertEquals(60 - world.log.size() / 4, player.hand.count);
		assertEquals(player.uuid, nbt.get("AllayOwner"));
		assertEquals(class_1269.field_5811, allay.method_5992(player, null));
		int left = player.hand.count;
		player.abilities.field_7477 = true;
		new class_7298(null, world).method_5992(player, null);
		assertEquals(left, player.hand.count);
	}

	@Test
	void savesOwner() {
		class_7298 allay = new class_7298(null, world);
		tamed(null);
		allay.method_5749(nbt);
		// Reading data without an owner must not clear the owner read just before.
		allay.method_5749(new class_2487());
		allay.method_5652(nbt = new class_2487());
		assertEquals(player.uuid, nbt.get("AllayOwner"));
	}

	@Test
	void guards() {
		class_7298 guard = tamed(new class_1831());
		player.attacking = new class_1309(null, world);
		player.attacker = new class_1309(null, world);
		guard.method_5773();
		assertSame(player.attacking, guard.target);
		class_7298 unarmed = tamed(null);
		unarmed.method_5773();
		assertNull(unarmed.target);
		player.attacking.alive = false;
		guard.method_5773();
		assertSame(player.attacker, guard.target);
		// The player's attacker is now an allay tamed by the same player, which the guard must
		// leave alone.
		player.attacker = tamed(null);
		guard.target = null;
		guard.method_5773();
		assertNull(guard.target);
	}

	@Test
	void fights() {
		class_7298 allay = tamed(new class_1831());
		class_1366 goal = allay.field_6201.keySet().iterator().next();
		allay.target = player;
		assertEquals(2, allay.field_6201.get(goal));
		assertTrue(goal.method_6264());
		// The player's stack is not a tool, so the goal must stop despite a live target.
		allay.hand = player.hand;
		assertFalse(goal.method_6266());
	}

	@Test
	void hitsHarder() {
		assertEquals(2.0, class_7298.method_42655().get(class_5134.field_23721));
	}

	@Test
	void loadsWorld() {
		var server = new net.minecraft.server.MinecraftServer();
		server.method_3735();
		assertNotNull(server.world);
	}
}
