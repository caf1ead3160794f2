/*
 * Plays out in-world behaviour: lighting and placing TNT, explosions under different settings, the
 * cannon launch on several versions, players caught in a blast, and fall and fire damage. Settings
 * are changed through the same /tnt clicks a player would use. Results are read from entity, block
 * and player dumps.
 */
package me.luca008.TNTFly;

import static me.luca008.TNTFly.StandIn.has;

import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.Test;

/** Jobs 19-23: flint and steel, instant TNT, explosions, players hit by TNT, fall and fire damage. */
class WorldTest {

	@Test
	void flintAndSteelPrimesNamedTnt() throws Exception {
		StandIn s = StandIn.steve();
		// The rename and a 40-tick fuse are set first, so the primed entity must carry both.
		s.run("Steve /tnt set &cRocket", "Steve /tnt settings", "click Steve 45", "click Steve 24", "chat Steve 40");
		String out = s.run("setblock 3 64 3 TNT", "hold Steve FLINT_AND_STEEL", "use Steve 3 64 3", "block 3 64 3", "entities");
		// Lighting turns the block to air and spawns a named primed TNT.
		has(out, "block 3 64 3: AIR", "#2 PRIMED_TNT at 3.5 64.25 3.5 velocity 0 0.25 0 name §cRocket (shown) fuse 40");
		has(s.run("tick 39", "entities"), "fuse 1");
		has(s.run("tick"), "explosion at 3.5 64.25 3.5");
		has(s.run("setblock 1 64 1 STONE", "use Steve 1 64 1", "block 1 65 1"), "block 1 65 1: FIRE");
		s.run("Steve /tnt settings", "click Steve 38", "close Steve");
		// While fire is allowed, flint and steel on other blocks lights fire. Once fire is off, it
		// is refused with a message.
		has(s.run("setblock 2 64 2 STONE", "use Steve 2 64 2", "block 2 65 2"), "[to Steve] §cThe fire is disabled !", "block 2 65 2: AIR");
	}

	@Test
	void placedInstantModeTntIsPrimedAtOnce() throws Exception {
		StandIn s = StandIn.steve();
		String out = s.run("Steve /tnt give 2", "place Steve 2 64 2", "block 2 64 2", "inv Steve", "entities");
		// Placing instant-mode TNT primes it at once with the 30-tick instant fuse and uses one
		// item. The name's highlighted letter moves as it burns.
		has(out, "block 2 64 2: AIR", "0: TNT x1 name §cInstant Mode", "PRIMED_TNT at 2.5 64.25 2.5 velocity 0 0.25 0 name §6I§cnstant Mode (shown) fuse 30");
		has(s.run("tick 5", "entities"), "name §cI§6n§cstant Mode (shown) fuse 25");
		has(s.run("tick 20", "entities"), "name §cInsta§6n§ct Mode (shown) fuse 5");
		has(s.run("tick 5"), "explosion at 2.5 64.25 2.5");
		// Ordinary TNT stays a block.
		has(s.run("hold Steve TNT 1", "place Steve 4 64 4", "block 4 64 4", "entities"), "block 4 64 4: TNT");
	}

	@Test
	void explosionRules() throws Exception {
		StandIn s = StandIn.steve();
		s.run("tp Steve 30 64 30", "setblock 0 64 0 TNT", "setblock 1 64 0 STONE", "setblock 0 64 2 TNT", "hold Steve FLINT_AND_STEEL", "use Steve 0 64 0");
		String out = s.run("tick 80", "block 1 64 0", "entities");
		// By default the blast breaks blocks, yields a quarter, and primes the nearby TNT with a
		// full 80-tick fuse.
		has(out, "explosion at 0.5 64.25 0.5: 2 blocks destroyed, yield 0.25", "block 1 64 0: AIR", "PRIMED_TNT at 0.5 64.25 2.5 velocity 0 0.25 0 fuse 80");
		s.run("Steve /tnt settings", "click Steve 29", "click Steve 33", "click Steve 47 right", "close Steve");
		s.run("setblock 5 64 5 TNT", "setblock 6 64 5 STONE", "use Steve 5 64 5");
		out = s.run("tick 80", "block 6 64 5");
		// With block damage and drops off and particles on, nothing breaks and a particle marks
		// the blast.
		has(out, "explosion at 5.5 64.25 5.5: 0 blocks destroyed, yield 0", "block 6 64 5: STONE", "[particle] PORTAL at 5.5 64.25 5.5");
		has(s.run("difficulty 0", "tp Steve 10 64 10", "setblock 10 64 12 TNT", "use Steve 10 64 12", "tick 80"),
				"[to Steve] §cError: The difficulty is peaceful. It must be easy at least.");
	}

	/** The TNT above the blast keeps its horizontal velocity times the version's multiplier for the cannon power; Y becomes 0.5. */
	private static String cannon(String mc, String... clicks) throws Exception {
		StandIn s = StandIn.start(mc);
		s.run("join Steve op", "tick 80", "Steve /tnt exsettings");
		s.run(clicks);
		s.run("close Steve", "tp Steve 30 64 30", "setblock 0 64 0 TNT", "setblock 0 66 0 TNT", "hold Steve FLINT_AND_STEEL", "use Steve 0 64 0", "tick 10",
				"use Steve 0 66 0");
		for (Entity e : s.console.getServer().getWorld().getEntities()) {
			// Only the upper TNT, primed at 66.25, is above 66; the lower TNT and the player stay
			// below.
			if (e.getLocation().getY() > 66) {
				// A fixed push of one along X makes the X read afterwards equal to the version's
				// multiplier for the chosen power.
				e.setVelocity(new Vector(1, 0, 0));
			}
		}
		// By then 80 ticks have passed since the lower TNT was lit, so it has exploded while the
		// upper one, lit 10 ticks later, is still primed.
		return s.run("tick 70", "entities");
	}

	@Test
	void cannonLaunchesTheTntAboveByVersion() throws Exception {
		has(cannon("1.8.8"), "PRIMED_TNT at 0.5 66.25 0.5 velocity 2 0.5 0");
		has(cannon("1.11.2"), "PRIMED_TNT at 0.5 66.25 0.5 velocity 4.05 0.5 0");
		has(cannon("1.11.2", "click Steve 11", "click Steve 11", "click Steve 11", "click Steve 11"), "velocity 9.6 0.5 0");
		has(cannon("1.8.8", "click Steve 15", "click Steve 15"), "velocity 1.25 0.5 0");
		has(cannon("1.10.2", "click Steve 11"), "velocity 0.9 0.5 0");
	}

	@Test
	void playerHitByTnt() throws Exception {
		StandIn s = StandIn.steve();
		s.run("setblock 0 64 0 TNT", "hold Steve FLINT_AND_STEEL", "use Steve 0 64 0", "join Alex", "tp Alex 0.5 64 4.5");
		// The player at the blast is lifted and given the enabled effects for 600 ticks. The one
		// four blocks away is only hurt.
		has(s.run("tick 80", "player Steve", "player Alex"),
				"Steve at 0.5 64 0.5 velocity 0 0.4 0 health 17.232 fire 0 effects [SPEED 600 0, REGENERATION 600 0, BLINDNESS 600 0, WITHER 600 0]",
				"Alex at 0.5 64 4.5 velocity 0 0 0 health 18.574 fire 0 effects []");
		s.run("Steve /tnt exsettings", "click Steve 6", "Steve /tnt settings", "click Steve 2", "click Steve 11", "close Steve");
		s.run("setblock 0 64 0 TNT", "use Steve 0 64 0", "tp Steve 9 64 9", "tp Alex 0.5 64 0.5 -90 0");
		// With direction-assist, no TNT damage and no effects, a player facing along X is pushed
		// that way.
		has(s.run("tick 80", "player Alex"), "velocity 1.938 0.4 0 health 18.555 fire 0 effects []");
	}

	@Test
	void fallAndFireDamage() throws Exception {
		StandIn s = StandIn.steve();
		has(s.run("damage Steve FALL 6", "damage Steve FIRE 2"), "damage 2, health 18", "damage 2, health 16");
		s.run("Steve /tnt settings", "click Steve 23", "click Steve 38");
		// After slot 23 and fire off, falls hurt more, fire and fire ticks are cancelled, and lava
		// still hurts.
		has(s.run("damage Steve FALL 6", "damage Steve FIRE 2", "damage Steve FIRE_TICK 1", "damage Steve LAVA 4"),
				"damage 7.8, health 8.2", "damage cancelled, health 8.2\ndamage cancelled, health 8.2", "damage 4, health 4.2");
		s.run("Steve /tnt tnt", "click Steve 33", "click Steve 49");
		// With the plug-in off, fall damage is plain again, but fire stays cancelled.
		has(s.run("damage Steve FALL 3", "damage Steve FIRE 1"), "damage 3, health 1.2\ndamage cancelled");
	}
}
