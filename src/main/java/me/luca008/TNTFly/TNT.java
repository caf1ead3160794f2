package me.luca008.TNTFly;

import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class TNT implements Listener {
	
	
	private TNTFly main;

	/**
	 * @param instance of main class
	 */
	public TNT(TNTFly tntFly) {
		this.main = tntFly;
	}

	/**
	 * @param The event <b>EntityExplodeEvent</b> so when the entity explodes (here tnt) we coulb modify stuff
	 */
	@EventHandler
	public void verify(EntityExplodeEvent e) {
		if (main.ConfigC.getBoolean("TNT") && e.getEntity() instanceof TNTPrimed) {
			if (e.getEntity().getWorld().getDifficulty().getValue() == 0) {
				for (Entity entity : e.getEntity().getNearbyEntities(5, 5, 5)) {
					if(entity instanceof Player ) {
						Player p = (Player) entity;
						p.sendMessage("§cError: The difficulty is peaceful. It must be easy at least.");
					}
				}
				return;
			}
		}
	}
	
	/**
	 * @param The event <b>BlockPlaceEvent</b> so when the player place the block we could modify stuff
	 */
	@EventHandler
	public void InstantMode(BlockPlaceEvent e) {
		if (main.ConfigC.getBoolean("TNT")) {
			Block b = e.getBlock();
		// hasItemMeta is checked first because getItemMeta would otherwise build an empty meta,
		// whose display name never matches.
		if (main.ConfigC.getBoolean("Instant-TNT") && b.getType() == Material.TNT && e.getPlayer().getItemInHand().hasItemMeta()) {
			if("§cInstant Mode".equals(e.getPlayer().getItemInHand().getItemMeta().getDisplayName())) {
				// The placed block is cleared before the primed entity spawns, so only the moving
				// TNT is left and the block is not also kept.
				b.setType(Material.AIR);
				// The offset of 0.5 on x and z centres the entity on the block, and 0.25 on y
				// lifts it a little above the floor.
				Location location = b.getLocation().add(0.5, 0.25, 0.5);
				int ticks = main.ConfigC.getInt("Fuse-instant-mod");
				// ticks / 6 is integer division, so the fraction is dropped;
				// e.g. a fuse of 80 ticks gives 13 ticks between name frames. With a fuse under 6
				// the delay is 0, so every frame runs on the next tick.
				long ticksTime = ticks / 6;
				final TNTPrimed tnt = (TNTPrimed) b.getWorld().spawnEntity(location, EntityType.PRIMED_TNT);
				tnt.setVelocity(new Vector(0, 0.25, 0));
				// Teleporting after setVelocity puts the entity back at the centred spot in case
				// spawning moved it, and the upward velocity set just before is kept.
				tnt.teleport(location);
				tnt.setCustomNameVisible(true);
				tnt.setCustomName("§6I§cnstant Mode");
				tnt.setFuseTicks(ticks);
				// Six chained delayed tasks each move the gold letter one place along the name.
				// The last frame lands at about six times ticksTime, roughly the fuse length, so
				// the name finishes just before the explosion. Each task runs on the main thread,
				// so calling setCustomName there is allowed.
				main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
					public void run() {
						tnt.setCustomName("§cI§6n§cstant Mode");
						main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
							public void run() {
								tnt.setCustomName("§cIn§6s§ctant Mode");
								main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
									public void run() {
										tnt.setCustomName("§cIns§6t§cant Mode");
										main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
											public void run() {
												tnt.setCustomName("§cInst§6a§cnt Mode");
												main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
													public void run() {
														tnt.setCustomName("§cInsta§6n§ct Mode");
														main.getServer().getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
															public void run() {
																tnt.setCustomName("§cInstan§6t §cMode");
															}}, ticksTime);
													}}, ticksTime);
											}}, ticksTime);
									}}, ticksTime);
							}}, ticksTime);
					}}, ticksTime);
			}
			}
		}
		}
	
	/**
	 * @param The event <b>PlayerInteractEvent</b> so when the player interact with something we could modify stuff
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		if (main.ConfigC.getBoolean("TNT")) {
		ItemStack item = e.getItem();
		Block bloc = e.getClickedBlock();
		if (item != null) {
			if (item.getType() == Material.FLINT_AND_STEEL) {
				if ((e.getAction() == Action.RIGHT_CLICK_BLOCK) && bloc != null && bloc.getType() == Material.TNT) {
					bloc.setType(Material.AIR);
					// The event is cancelled so the vanilla flint and steel does not also ignite
					// the TNT or place fire; the primed entity spawned here takes its place.
					e.setCancelled(true);
					Location location = bloc.getLocation().add(0.5, 0.25, 0.5);
					final TNTPrimed tnt = (TNTPrimed) bloc.getWorld().spawnEntity(location, EntityType.PRIMED_TNT);
					tnt.setVelocity(new Vector(0, 0.25, 0));   // Set the velocity and the power out of the tnt
					tnt.setCustomNameVisible(true);
					String Name = main.ConfigC.getString("Rename_TNT");
					// Config text uses '&' colour codes, which are turned into section-sign codes
					// here. Rename_TNT must be set, or Name is null and replace throws.
					Name = Name.replace("&", "§");
					tnt.setCustomName(Name);
					tnt.teleport(location);    // Replace the normal TNT for an --FLY--- TNT
					tnt.setFuseTicks(main.ConfigC.getInt("Fuze-ticks"));   // Set the fuze ticks
				} else if ((e.getAction() == Action.RIGHT_CLICK_BLOCK) && bloc != null && !main.ConfigC.getBoolean("Fire-Damage")) {
					e.getPlayer().sendMessage(main.getstr("OnFire-interact"));
					e.setCancelled(true);
				}
			}
		}
		}
	}
	
	
	/**
	 * @param The event <b>EntityExplodeEvent</b> so when the entity explodes (here tnt) we could modify stuff
	 */
	@EventHandler
	public void TntExplode(EntityExplodeEvent e) {
		if (main.ConfigC.getBoolean("TNT")) {
		List<Block> blocs = e.blockList();
		// An explicit iterator is used so blocks can be dropped from the explosion list while
		// looping over it; a for-each loop would throw ConcurrentModificationException.
		for (Iterator<Block> bs = blocs.iterator(); bs.hasNext();) {
			Block b = bs.next();
			// TNT caught in a blast is turned into a primed entity with the plugin fuse here,
			// instead of being left to the vanilla chain ignition.
			if (b.getType() == Material.TNT) {    // Get the blocks which exploded and if they are TNT then the script active
				b.setType(Material.AIR);
				Location location = b.getLocation().add(0.5, 0.25, 0.5);
				final TNTPrimed tnt = (TNTPrimed) b.getWorld().spawnEntity(location, EntityType.PRIMED_TNT);
				tnt.setVelocity(new Vector(0, 0.25, 0));
				tnt.teleport(location);    // Replace the normal TNT for an --FLY--- TNT
				tnt.setFuseTicks(main.ConfigC.getInt("Fuze-ticks"));   // Set the fuze ticks
			}
			// After the TNT step above, a TNT block has already become AIR. So the damage list is
			// checked against AIR, not against TNT.
			if (main.ConfigC.getBoolean("TNT-Block-Damage") == false) {
				if (!main.damage.contains(b.getType())) {    // Get the blocks which can exploded if not then the block doesnt burn
					// bs.remove already takes the block out of the list. The remove call on the
					// next line then finds nothing left and changes nothing.
					bs.remove();
					e.blockList().remove(b);
				}
			}
		}
		}
	}
	
	
	/**
	 * LOW priority runs this before handlers at normal priority, so they see the yield that is set
	 * here.
	 */
	@EventHandler(priority = EventPriority.LOW)
	public void Drops(EntityExplodeEvent e) {
		if (main.ConfigC.getBoolean("TNT")) {
			if (e.getEntity() instanceof TNTPrimed) {
				if (main.ConfigC.getBoolean("TNT-Drops") == true) {
					if (!e.blockList().isEmpty()) {
						// A yield of 0.25 gives each destroyed block a one in four chance to drop;
						// 0 drops nothing.
						e.setYield(0.25f);   // Quantity of drops
					}
				} else {
					if (main.ConfigC.getBoolean("TNT-Drops") == false) {   // If TNT-Drops is false delete the drops with this little script
						if (!e.blockList().isEmpty()) {
							e.setYield(0.00f);
						}
					}
				}
			}
		}
	}
	
	/**
	 * @param The event <b>EntityExplodeEvent</b> so when the entity explodes (here tnt) we could play a sound
	 */
	@EventHandler
	public void Sound(EntityExplodeEvent e) {
	boolean ver = false;
		// ver is always false, so this whole body never runs and no explosion sound is played.
		if (main.ConfigC.getBoolean("TNT") && ver == true) {
				if (main.ConfigC.getConfigurationSection("effect-sound").getBoolean("sound-enabled")) {
				if (e.getEntity() instanceof TNTPrimed) {
					try {
					e.getEntity().getWorld().playSound(e.getEntity().getLocation(), Sound.valueOf(main.getSound()), main.getSoundVolume(), 1);
					} catch (Exception ex) {
						for (Player pls : Bukkit.getOnlinePlayers()) {
							if (pls.hasPermission("tntfly.sound.*") || pls.hasPermission("tntfly.*"))
								pls.sendMessage(main.TNTFly + "§cFailed on <playSound> in world §b[" + e.getEntity().getWorld().getName() + "] §cReason: §4Unknow sound...");
						}
						Bukkit.getLogger().severe("Failed on (playSound) in world [" + e.getEntity().getWorld().getName() + "] Reason: Unknow sound...");
						return;
					}
				}
			}
		}
	}
	
	/**
	 * @param The event <b>EntityExplodeEvent</b> so when the entity explodes (here tnt) we could play an effect
	 */
	@EventHandler
	public void Effect(EntityExplodeEvent e) {
		if (main.ConfigC.getBoolean("TNT")) {
			if (main.ConfigC.getConfigurationSection("effect-visual").getBoolean("particle-enabled")) {
				if (e.getEntity() instanceof TNTPrimed) {
					// Only particle names in main.Particule are allowed, so the Effect.valueOf
					// call in Effect(Entity) gets a known name.
					if (main.Particule.contains(main.getParticle()) ) {
						Effect(e.getEntity());
					} else {
						for (Player pls : Bukkit.getOnlinePlayers()) {
							if (pls.hasPermission("tntfly.particle.*") || pls.hasPermission("tntfly.*"))
								pls.sendMessage(main.TNTFly + "§cFailed on <playEffect> in world §b[" + e.getEntity().getWorld().getName() + "] §cReason: §4Unknow effect...");
						}
						Bukkit.getLogger().severe("Failed on (playEffect) in world [" + e.getEntity().getWorld().getName() + "] Reason: Unknow effect...");
						return;
					}
				}
			}
		}
	}
	/**
	 * @param entity the entity at whose location the configured particle effect is played
	 */
	public void Effect(Entity entity) {
		// Each pass plays the effect with count set to the density, so the total number of
		// particles grows as density squared; e.g. a density of 5 gives 25.
		for (int n = 0; n < main.getParticleDensity(); ++n) {
			entity.getWorld().spigot().playEffect(entity.getLocation(), Effect.valueOf(main.getParticle()),
			0, 0, 1f, 1f, 1f,
			main.getParticleRadius(), main.getParticleDensity(), main.getParticleDistance());
		}
	}
		
	/**
	 * @param the event <b>EntityDamageEvent</b> so when the entity take fire damage we could modify stuff
	 */
	@EventHandler
	public void fire(EntityDamageEvent e) {
		if (e.getCause() == DamageCause.FIRE || e.getCause() == DamageCause.FIRE_TICK) {
			if (e.getEntityType() == EntityType.PLAYER) {
				if (main.ConfigC.getBoolean("Fire-Damage") == false) {
					// This applies even when the TNT switch is off, unlike the other handlers.
					e.setCancelled(true);    // To disable damage by fire when the config in false
					// Cancelling a single damage event does not put out the fire, so the fire
					// ticks are reset to stop the damage that would follow.
					e.getEntity().setFireTicks(0);   // If the player take fire damage the fire effect can be canceled with this
				}
			}
		}
	}
	
	/**
	 * @param the event <b>EntityDamageEvent</b> so when the entity take fall damage we could modify stuff
	 */
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (main.ConfigC.getBoolean("TNT")) {
		if (e.getCause() == DamageCause.FALL) {
			// All three results are worked out before the branch. When Damage_Fall is 0 the
			// division gives Infinity or NaN, but that value is never used.
			double BDamage = e.getDamage() * main.ConfigC.getDouble("Damage_Fall");   // Get the Damage then multply by a config value
			double Damage = e.getDamage();
			double damage = e.getDamage() / main.ConfigC.getDouble("Damage_Fall");  // Get the Damage then divide by a config value for reduce the Damage. Like BDamage but smaller
			if (main.ConfigC.getDouble("Damage_Fall") == 0) {
				e.setDamage(Damage);    // Keep the fall damage unchanged
			} else {
				// Only an exact 1.3 multiplies the damage; any other non-zero value divides it.
				// E.g. 2 turns 6 damage into 3, while 1.3 turns it into 7.8.
				if (main.ConfigC.getDouble("Damage_Fall") == 1.3) {
					e.setDamage(BDamage);
				} else {
					e.setDamage(damage);
				}
			}
		}
		}
	}
	
	/**
	 * @param the event <b>EntityDamageByEntityEvent</b> so when the player is damage by any type of entity we could modify stuff
	 * Priority lowest
	 */
	@EventHandler(priority = EventPriority.LOWEST)
	public void onDamageByEntity(EntityDamageByEntityEvent e) {
		// LOWEST priority runs this first, so the damage set here is what later handlers and the
		// HIGHEST effect handler see.
		if (main.ConfigC.getBoolean("TNT")) {
		if ((e.getDamager() instanceof TNTPrimed) && e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			TNTPrimed tnt = (TNTPrimed) e.getDamager();
			double Damage = e.getDamage() * main.ConfigC.getInt("Damage_TNT");   // Get the Damage and increase it with a config value
			// Damage_TNT is read as an int, so getDamage / 0 gives Infinity; that is a double
			// division and does not throw.
			double damage = e.getDamage() / main.ConfigC.getInt("Damage_TNT");   // Get the Damage and reduce it with a config value
			double damage2 = e.getFinalDamage() / 10;
			// Only a player within 0.5 blocks of the TNT gets launched, so a blast further away
			// still hurts but gives no boost.
			for (Entity entity : tnt.getNearbyEntities(0.5,0.5,0.5)) {
				if (entity instanceof Player) {
					Player player = (Player) entity;
					if (p.equals(player)) {
						// Horizontal push grows with the hit: final damage divided by 10, e.g. 20
						// damage gives a factor of 2. Y is then fixed at 0.4 so the player always
						// rises.
						Vector vel = p.getLocation().getDirection().multiply(damage2);
						double Y = 0.4;
						if (main.gettntType() == 1) {
							p.setVelocity(p.getVelocity().multiply(damage2).setY(Y));
						} else {
							if (main.gettntType() == 2) {
								p.setVelocity(vel.setY(Y));   // Make the player going up when touch the Tnt
							} else {
								main.sendError("tntfly.exsettings", "velocityPlayer", tnt.getWorld().getName(), "Unknow type...", true);
							}
						}
					}
				}
			}
			// Only the exact value 32000 multiplies the damage; every other value divides it.
			if (main.ConfigC.getInt("Damage_TNT") == 32000) {
				e.setDamage(Damage);
			} else {
				e.setDamage(damage);   // Set the Damage when the Damage_TNT is not 32K
			}
		}
		}
	}
	
	/**
	 * @param the event <b>EntityExplodeEvent</b> so when the entity explodes (here tnt) we could send the other tnt entity into the sky
	 */
	@EventHandler
	public void Canon(EntityExplodeEvent e) {
		if (main.ConfigC.getBoolean("TNT")) {
		if (e.getEntity() instanceof TNTPrimed) {
			TNTPrimed Tnt = (TNTPrimed) e.getEntity();
			for (Entity entity : Tnt.getNearbyEntities(4,4,4)) {
				if(entity instanceof TNTPrimed ) {  // It is for know the height of each tnt (up or down)
					TNTPrimed tnt1 = (TNTPrimed) entity;     // if the enttity is under: explode; if the entity is on: canon
					double Y1 = tnt1.getLocation().getY();
					double Y = Tnt.getLocation().getY();
					// Only primed TNT above the exploding one is launched; TNT level with it or
					// below is left to explode normally.
					if (Y1 > Y) {
						// These seven values are added again on every explosion for each TNT
						// above, so if PowerOutput is a List it keeps growing.
						main.PowerOutput.add(0.4);
						main.PowerOutput.add(0.55);
						main.PowerOutput.add(0.7);
						main.PowerOutput.add(0.9);
						main.PowerOutput.add(1.05);
						main.PowerOutput.add(1.3);
						main.PowerOutput.add(1.8);
						// The cannon power must exactly equal one of the listed doubles; any other
						// value stops the TNT and reports an error.
						if(main.PowerOutput.contains(main.getCannonPower())) {
							// The same power maps to a different multiplier on 1.8 and on 1.11
							// servers, e.g. 0.7 gives 2.0 on 1.8 and 4.05 on 1.11. Other versions
							// use the raw power.
							if (main.getServer().getVersion().contains("1.8")) {
								double mod18 = 0;
								if(main.getCannonPower() ==  0.4) mod18 = 1.25;
								else {
									if(main.getCannonPower() == 0.55) mod18 = 1.6;
									else {
										if(main.getCannonPower() ==  0.7) mod18 = 2.0;
										else {
											if(main.getCannonPower() ==  0.9) mod18 = 2.7;
											else {
												if(main.getCannonPower() ==  1.05) mod18 = 3.3;
												else {
													if(main.getCannonPower() ==  1.3) mod18 = 4.0;
													else {
														if(main.getCannonPower() ==  1.8) mod18 = 4.7;
														else {
															mod18 = 2.0;
														}
													}
												}
											}
										}
									}
								}
							// Only the horizontal velocity is scaled; Y is fixed at 0.5 so the
							// launched TNT always goes up by the same amount.
							tnt1.setVelocity(tnt1.getVelocity().multiply(mod18).setY(0.5));
							} else {
								if (main.getServer().getVersion().contains("1.11")) {
									double mod111 = 0;
									if(main.getCannonPower() ==  0.4) mod111 = 2.4;
									else {
										if(main.getCannonPower() ==  0.55) mod111 = 3.25;
										else {
											if(main.getCannonPower() ==  0.7) mod111 = 4.05;
											else {
												if(main.getCannonPower() ==  0.9) mod111 = 5.1;
												else {
													if(main.getCannonPower() ==  1.05) mod111 = 6.1;
													else {
														if(main.getCannonPower() ==  1.3) mod111 = 7.8;
														else {
															if(main.getCannonPower() == 1.8) mod111 = 9.6;
															else {
																mod111 = 4.05;
															}
														}
													}
												}
											}
										}
									}
								tnt1.setVelocity(tnt1.getVelocity().multiply(mod111).setY(0.5));
								} else {
								tnt1.setVelocity(tnt1.getVelocity().multiply(main.getCannonPower()).setY(0.5));
								}
							}
						} else {
							tnt1.setVelocity(tnt1.getVelocity().zero());
							main.sendError("tntfly.exsettings", "velocityTnt", e.getEntity().getWorld().getName(), "Unknow value...", true);
						}
					}
				}
			}
		}
		}
	}
	
	/**
	 * @param the event <b>EntityDamageByEntityEvent</b> so when the entity tanke a damage we could give an effect
	 * Priority highest
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void Effect(EntityDamageByEntityEvent e) {
		if (main.ConfigC.getBoolean("TNT")) {
		if (main.ConfigC.getBoolean("TNT-effect")) {
		if((e.getDamager() instanceof TNTPrimed) && e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			TNTPrimed tnt = (TNTPrimed) e.getDamager();
			if ((main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").getBoolean("enabled"))) {
				// The effect is only given when the damaged player is within 1 block of the TNT,
				// even though the blast can reach further.
				for (Entity entity : tnt.getNearbyEntities(1,1,1)) {
					if (entity instanceof Player) {
						Player player = (Player) entity;
						if (p.equals(player)) {
							// Config durations are in seconds and are multiplied by 20 to give
							// ticks, e.g. 5 becomes 100. The level is 1-based in the config and
							// 0-based for PotionEffect, so level 1 is amplifier 0.
							int duration = (main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").getInt("duration") * 20);
								int level = main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").getInt("level") - 1;
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, duration, level));
						}
					}
				}
			}
			if ((main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").getBoolean("enabled"))) {
				for (Entity entity : tnt.getNearbyEntities(1,1,1)) {
					if (entity instanceof Player) {
						Player player = (Player) entity;
						if (p.equals(player)) {
							int duration2 = (main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").getInt("duration") * 20);
							int level2 = main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").getInt("level") - 1;
							p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, duration2, level2));
						}
					}
				}
			}
			if ((main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").getBoolean("enabled"))) {
				for (Entity entity : tnt.getNearbyEntities(1,1,1)) {
					if (entity instanceof Player) {
						Player player = (Player) entity;
						if (p.equals(player)) {
							int duration3 = (main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").getInt("duration") * 20);
							int level3 = main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").getInt("level") - 1;
							p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, duration3, level3));
						}
					}
				}
			}
			if ((main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").getBoolean("enabled"))) {
				for (Entity entity : tnt.getNearbyEntities(1,1,1)) {
					if (entity instanceof Player) {
						Player player = (Player) entity;
						if (p.equals(player)) {
							int duration3 = (main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").getInt("duration") * 20);
							int level3 = main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").getInt("level") - 1;
							p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, duration3, level3));
						}
					}
				}
			}
			if ((main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").getBoolean("enabled"))) {
				for (Entity entity : tnt.getNearbyEntities(1,1,1)) {
					if (entity instanceof Player) {
						Player player = (Player) entity;
						if (p.equals(player)) {
							int duration3 = (main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").getInt("duration") * 20);
							int level3 = main.ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").getInt("level") - 1;
							p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, duration3, level3));
						}
					}
				}
			}
		}
		}
		}
	}
	
}
