/*
 * Runs the plugin's startup and holds the state and helpers that its other classes reach through
 * this one instance. onEnable picks a path by matching substrings of the server version. Enable
 * registers the listeners, the /tnt executor and its tab completer, fills the particle name list,
 * and schedules LoadConfig and LoadMessage to run 80 ticks later. Those two methods either build
 * Storage.yml (settings) and Message.yml (chat texts) from defaults, or add keys that older files
 * lack, in ordered steps that each save to disk. The getters read the in-memory trees, turn & into
 * § and fill {...} placeholders from the settings, while the item builders, the window-retitle
 * packet and the error senders serve the menus and listeners.
 */
package me.luca008.TNTFly;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.server.v1_8_R3.ChatMessage;
import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PacketPlayOutOpenWindow;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class TNTFly extends JavaPlugin implements Listener {
	
	/**
	 * A relative path, so it is resolved against the working directory of the server process.
	 */
	public File Message = new File("plugins/TNTFly/Message.yml");
	/**
	 * Read once when the plugin object is constructed, before onEnable runs; a file absent at that
	 * moment leaves this tree empty, and that empty tree is what LoadMessage fills with defaults.
	 * Later edits change only memory until SaveMsg writes them.
	 */
	public FileConfiguration MessageC = YamlConfiguration.loadConfiguration(Message);
	/**
	 * Chat prefix put before console and error messages; the trailing §r resets colour and format,
	 * so the text after it starts plain.
	 */
	public String TNTFly = ChatColor.AQUA + "[" + ChatColor.YELLOW + "TNTFly" + ChatColor.AQUA + "] §r";
	public File Config= new File("plugins/TNTFly/Storage.yml");
	/**
	 * Same pattern as the message tree: the settings are loaded at construction and reach disk
	 * only through SaveFile, so a change made elsewhere survives a restart only if SaveFile is
	 * called after it.
	 */
	public FileConfiguration ConfigC= YamlConfiguration.loadConfiguration(Config);
    /**
     * Enable adds TNT as its only entry.
     */
    public List<Material> damage = new ArrayList<Material>();
    public List<Player> fuzed = new ArrayList<Player>();
    public List<Player> fuzedMod = new ArrayList<Player>();
    /**
     * Particle names filled in Enable. Index i here pairs with index i of PartMaterial, so both
     * lists keep the same 19-entry order, from PORTAL with OBSIDIAN to WATERDRIP with
     * WATER_BUCKET.
     */
    public List<String> Particule = new ArrayList<String>();
    public List<String> Exsettings= new ArrayList<String>();
    public List<Player> Menusettings= new ArrayList<Player>();
    /**
     * The menu page each player has open in the menu window (OptionsMenu), and the effect whose
     * duration or level a player in EffDuration or EffLevel is typing in chat.
     */
    public HashMap<Player, String> OpenInv = new HashMap<Player, String>();
    public HashMap<Player, String> TypeInv = new HashMap<Player, String>();
    public List<Player> EffDuration = new ArrayList<Player>();
    public List<Player> EffLevel = new ArrayList<Player>();
    /**
     * The item of each particle in the particle type menu, in Particule's order.
     */
    public List<Material> PartMaterial = Arrays.asList(Material.OBSIDIAN, Material.EYE_OF_ENDER, Material.POTION, Material.ENCHANTMENT_TABLE,
    		Material.EMERALD, Material.RED_ROSE, Material.POTION, Material.LAVA_BUCKET, Material.POTION, Material.MOB_SPAWNER, Material.NOTE_BLOCK,
    		Material.SLIME_BALL, Material.FLINT_AND_STEEL, Material.POTION, Material.POTION, Material.WATER_BUCKET, Material.BEDROCK,
    		Material.GLOWSTONE_DUST, Material.WATER_BUCKET);
    public ArrayList<Double> PowerOutput = new ArrayList<Double>();
    public ArrayList<String> Completations19= new ArrayList<String>();
    /**
     * Update endpoint whose reply updateCheck compares with this plugin's version.
     */
    private String url = "https://api.spigotmc.org/legacy/update.php?resource=37720";
    /**
     * Bukkit calls this when enabling the plugin. The branches are tested in order, and a version
     * string that contains none of the listed substrings runs neither Enable nor disablePlugin, so
     * the plugin stays enabled with no listeners, no command executor and no loaded files.
     */
    public void onEnable() {      
    if(getServer().getVersion().contains("1.8") || getServer().getVersion().contains("1.9")||
    		        getServer().getVersion().contains("1.10") || getServer().getVersion().contains("1.11")) {
    	Enable();
    	} else if(getServer().getVersion().contains("1.7")) {
    	Enable17();
    	} else if(getServer().getVersion().contains("1.12") || getServer().getVersion().contains("1.13")) {
    	// No listener or command has been registered on this path, so after disabling nothing of
    	// this plugin stays active.
    	Bukkit.getLogger().severe("Loading refused. Version 1.12 or higher aren't compatible");	
    		getServer().getPluginManager().disablePlugin(this);}
    			}
    /**
     * Startup for the accepted versions. The listeners and the command executor are live as soon
     * as they are registered, but Storage.yml and Message.yml are loaded 80 ticks later, so until
     * then ConfigC and MessageC hold only what was read at construction, which is empty on a first
     * start.
     */
    public void Enable() {
    		getServer().getConsoleSender().sendMessage(TNTFly + ChatColor.GOLD + "Enable plugin for Spigot version 1.8-1.11");
    		getServer().getLogger().warning("Don't edit the plugin with the config, use /tnt in game. Thank :)");
    		// updateCheck opens the HTTP connection inside this call, so enabling waits until the
    		// reply arrives or the connection fails; either result only chooses which warning is
    		// logged.
    		getServer().getLogger().warning(updateCheck() ? "There is a new version of TNTFly available on SpigotMC!": "You use the last version of TNTFly!");
    		damage.add(Material.TNT);
    		    		// Each listener gets this plugin instance and reaches the shared lists,
    		    		// maps and configuration trees through it.
    		    		PluginManager pm = getServer().getPluginManager();
    		          	pm.registerEvents(new TNT(this), this);
    		            pm.registerEvents(new TNTCommand(this), this);
    		            pm.registerEvents(new ChatListener(this), this);
    		            pm.registerEvents(new TNTEffects(this), this);
    		            pm.registerEvents(new Inventaires(this), this);
    		            pm.registerEvents(new EffectsManager(this), this);
    		            pm.registerEvents(new ExpSettings(this), this);
    		            pm.registerEvents(new JoinEvent(this), this);
    		            // This TNTCommand is a second object, separate from the one registered as
    		            // a listener above, so fields kept inside one are not seen by the other,
    		            // and state they share has to live in this class. getCommand returns null
    		            // when plugin.yml declares no tnt command.
    		            getCommand("tnt").setExecutor(new TNTCommand(this));
    		            getCommand("tnt").setTabCompleter(new TabInterceptor(this));
    			    		// 80 ticks is 4 seconds at the normal 20 ticks per second. LoadConfig
    			    		// runs before LoadMessage, and both run on the main thread.
    			    		getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
    						    		@Override
    					    		public void run() {	    LoadConfig(); 
    					    					    					    LoadMessage();}}, 80L);
    					    		// These adds finish within this call, before the delayed load
    					    		// runs.
    					    		Particule.add("PORTAL");
    					    		Particule.add("ENDER_SIGNAL");
    					    		Particule.add("COLOURED_DUST");
    					    		Particule.add("FLYING_GLYPH");
    					    		Particule.add("HAPPY_VILLAGER");
    					    		Particule.add("HEART");
    					    		Particule.add("INSTANT_SPELL");
    					    		Particule.add("LAVADRIP");
    					    		Particule.add("MAGIC_CRIT");
    					    		Particule.add("MOBSPAWNER_FLAMES");
    					    		Particule.add("NOTE");
    					    		Particule.add("SLIME");
    					    		Particule.add("SMALL_SMOKE");
    					    		Particule.add("SPELL");
    					    		Particule.add("SPLASH");
    					    		Particule.add("VILLAGER_THUNDERCLOUD");
    					    		Particule.add("VOID_FOG");
    					    		Particule.add("WITCH_MAGIC");
    					    		Particule.add("WATERDRIP");}          
    				    /**
    				     * Reports that 1.7 is unsupported and disables the plugin at once; nothing
    				     * is registered or loaded on this path.
    				     */
    				    public void Enable17() {getServer().getConsoleSender().sendMessage(TNTFly + ChatColor.RED + 
    				    				                     "Plugin doesn't works correctly in 1.7 version. Disable plugin...");
    				    	 getServer().getPluginManager().disablePlugin(this);
    				    	 }
    					        /**
    					         * This returns true whenever the first line from SpigotMC differs
    					         * at all from the plugin.yml version, so any text difference
    					         * counts as an update. It returns false for an empty reply and
    					         * when an IOException occurs.
    					         */
    					        public boolean updateCheck() {
    					                  URL checkURL;
    					                  boolean toUpdate = false;
    					                  try {
    				        checkURL = new URL(url);
    				        // openConnection only prepares the request. getInputStream below
    				        // performs it and throws IOException when the request fails, which the
    				        // catch turns into a logged error and a false result.
    				        URLConnection con = checkURL.openConnection();
    				        @SuppressWarnings("resource")
    				        String SpigotVersion = new BufferedReader(new InputStreamReader(con.getInputStream())).readLine();
    				        String PluginVersion = getDescription().getVersion();
    				        // An empty response body gives null from readLine: no update is known.
    				        toUpdate = SpigotVersion != null && !SpigotVersion.equals(PluginVersion);
    					  		} catch (IOException e) {getServer().getLogger().severe("Unable to connect to spigotmc... Failed to check updates.");}
    				        return toUpdate;
    				    }
    			 /**
    			  * Brings Storage.yml up to the current key set. A missing file gets every default
    			  * and the method returns, so the later steps run only for files that already
    			  * existed. Each later step checks the keys that were introduced together, writes
    			  * their defaults and saves at once, so a very old file is saved several times in
    			  * one call, and the order of the steps matters.
    			  */
    			 public void LoadConfig() {												
  // On a first start ConfigC is the empty tree read at construction, so the sets below fill it
  // from scratch.
  if(!Config.exists()){
// If createNewFile fails, the defaults are still set in memory and SaveFile below tries again to
// write them.
try {Config.createNewFile();
     } catch (IOException e) {Bukkit.getLogger().warning("[Storage.yml] Failed to create yaml configuration... Retry.");}
	  // The header is written as a comment at the top of the file on save.
	  ConfigC.options().header("Use /tnt in game for edit the plugin, donc edit this file !");
	  ConfigC.set("TNT", true);
	  ConfigC.set("Instant-TNT", true);
	  ConfigC.set("TNT-Block-Damage", true);
	  ConfigC.set("TNT-Drops", true);
	  ConfigC.set("Fire-Damage", true);
	  // The & colour codes stay in the file; getRenamedTNT turns them into § when it builds
	  // messages.
	  ConfigC.set("Rename_TNT", "&6[&4TNT&5F&4l&ey&6]");
	  ConfigC.set("Damage_Fall", 3);
	  ConfigC.set("Damage_TNT", 7);
	  ConfigC.set("Fuze-ticks", 80);
	  ConfigC.set("Fuse-instant-mod", 30);
	  ConfigC.set("TNT-effect", true);
	  // TNTFly-type 1 and Cannon-power 0.7 are the values that getTNTtypeMsg and getCannonMsg
	  // label Normal.
	  ConfigC.set("TNTFly-type", 1);
	  ConfigC.set("Cannon-power", 0.7);
	  // effect holds one section per potion effect, each with enabled, duration and level.
	  // PotionEnabled, getPotionDuration and getPotionLvl reach them as effect.<Name>.<key>, so
	  // the section names act as case-sensitive lookup keys.
	  ConfigC.createSection("effect");
	  ConfigC.getConfigurationSection("effect").createSection("Speed");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").set("enabled", true);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").set("level", 1);
	  ConfigC.getConfigurationSection("effect").createSection("Nausea");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").set("enabled", false);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").set("level", 1);
	  ConfigC.getConfigurationSection("effect").createSection("Regeneration");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").set("enabled", true);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").set("level", 1);
	  ConfigC.getConfigurationSection("effect").createSection("Blindness");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").set("enabled", true);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").set("level", 1);
          ConfigC.getConfigurationSection("effect").createSection("Wither");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").set("enabled", true);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").set("level", 1);
	  ConfigC.createSection("effect-visual");
	  ConfigC.getConfigurationSection("effect-visual").set("particle-enabled", false);
	  ConfigC.getConfigurationSection("effect-visual").set("particle-type", "PORTAL");
	  // The default density 30 reads as Medium in getParticleDensMsg, and radius 1 reads as Normal
	  // in getParticleRadMsg.
	  ConfigC.getConfigurationSection("effect-visual").set("particle-density", 30);
	  ConfigC.getConfigurationSection("effect-visual").set("particle-radius", 1);
	  ConfigC.getConfigurationSection("effect-visual").set("particle-distance", 16);
	  ConfigC.createSection("effect-sound");
	  ConfigC.getConfigurationSection("effect-sound").set("sound-enabled", false);
	  ConfigC.getConfigurationSection("effect-sound").set("sound-type", "ENDERDRAGON_DEATH");
	  // sound-distance is a step number rather than a block count: getSoundMsg shows 1 as 16
	  // blocks.
	  ConfigC.getConfigurationSection("effect-sound").set("sound-distance", 1);
	  Bukkit.getLogger().info("[TNTFly] File Storage.yml was created !");
	  SaveFile();
	  return;
	  }
// Runs when either key is missing, because && binds tighter than ||: the test is (file exists and
// no TNT-effect) or (file exists and no TNT-Block-Damage). createSection replaces any effect
// section already present, which drops custom Speed, Nausea and Regeneration values along with any
// Blindness or Wither entries; the next step then finds those two missing and adds them back with
// defaults.
if(Config.exists() && !ConfigC.contains("TNT-effect") || Config.exists() && !ConfigC.contains("TNT-Block-Damage")){
	  ConfigC.set("TNT-Block-Damage", true);
	  ConfigC.set("TNT-Drops", true);
	  ConfigC.set("TNT-effect", true);
	  ConfigC.createSection("effect");
	  ConfigC.getConfigurationSection("effect").createSection("Speed");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").set("enabled", true);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Speed").set("level", 1);
	  ConfigC.getConfigurationSection("effect").createSection("Nausea");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").set("enabled", false);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Nausea").set("level", 1);
	  ConfigC.getConfigurationSection("effect").createSection("Regeneration");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").set("enabled", true);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Regeneration").set("level", 1);
	  SaveFile(); 
	  Bukkit.getLogger().warning("[TNTFly][Update3.3 & 3.4] File Storage.yml was updated");}
// Runs after the step above, which may have just removed these two entries. It relies on an effect
// section being present, because getConfigurationSection returns null when there is none.
if(Config.exists() && !ConfigC.contains("effect.Blindness") || Config.exists() && !ConfigC.contains("effect.Wither")){
	  ConfigC.getConfigurationSection("effect").createSection("Blindness");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").set("enabled", true);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Blindness").set("level", 1);
          ConfigC.getConfigurationSection("effect").createSection("Wither");
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").set("enabled", true);
          ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").set("duration", 30);
	  ConfigC.getConfigurationSection("effect").getConfigurationSection("Wither").set("level", 1);
	  SaveFile(); 
	  Bukkit.getLogger().warning("[TNTFly][Update3.6] File Storage.yml was updated");}
if(Config.exists() && !ConfigC.contains("Fire-Damage")){
	  ConfigC.set("Fire-Damage", true);
	  SaveFile(); 
	  Bukkit.getLogger().warning("[TNTFly][Update3.7] File Storage.yml was updated");}
if(Config.exists() && !ConfigC.contains("Instant-TNT")){
	  ConfigC.set("Instant-TNT", true);
	  SaveFile(); 
	  Bukkit.getLogger().warning("[TNTFly][Update3.8] File Storage.yml was updated");}
// The default 80 matches the first-start value, and it is the tick count getFusedTicks shows when
// its Mod flag is false.
if(Config.exists() && !ConfigC.contains("Fuze-ticks")){
	  ConfigC.set("Fuze-ticks", 80);
	  SaveFile(); 
	  Bukkit.getLogger().warning("[TNTFly][Update3.9] File Storage.yml was updated");}
// TNTFly-type and Cannon-power are set inside this step with no check of their own, so a file
// lacking either effect section has them reset to 1 and 0.7 even if they were already present.
if(Config.exists() && !ConfigC.contains("effect-visual") || Config.exists() && !ConfigC.contains("effect-sound")){
	  ConfigC.set("TNTFly-type", 1);
	  ConfigC.set("Cannon-power", 0.7);
	  ConfigC.createSection("effect-visual");
	  ConfigC.getConfigurationSection("effect-visual").set("particle-enabled", false);
	  ConfigC.getConfigurationSection("effect-visual").set("particle-type", "PORTAL");
	  ConfigC.getConfigurationSection("effect-visual").set("particle-density", 30);
	  ConfigC.getConfigurationSection("effect-visual").set("particle-radius", 1);
	  ConfigC.getConfigurationSection("effect-visual").set("particle-distance", 16);
	  ConfigC.createSection("effect-sound");
	  ConfigC.getConfigurationSection("effect-sound").set("sound-enabled", false);
	  ConfigC.getConfigurationSection("effect-sound").set("sound-type", "ENDERDRAGON_DEATH");
	  ConfigC.getConfigurationSection("effect-sound").set("sound-distance", 1);
	  SaveFile(); 
	  Bukkit.getLogger().warning("[TNTFly][Update3.9.1] File Storage.yml was updated");}
// The instant-mode tick count is a key separate from Fuze-ticks; getFusedTicks picks between the
// two.
if(Config.exists() && !ConfigC.contains("Fuse-instant-mod")){
	  ConfigC.set("Fuse-instant-mod", 30);
	  SaveFile(); 
	  Bukkit.getLogger().warning("[TNTFly][Update3.9.3] File Storage.yml was updated");}
	  }	
 /**
  * Same scheme as LoadConfig, applied to Message.yml. A missing file gets every text and the
  * method returns; otherwise ordered steps add the texts that older files lack and save after each
  * one. The texts keep their & codes and {...} placeholders in the file, and the getters below
  * convert and fill them when they are read.
  */
 public void LoadMessage() {
  if(!Message.exists()){
try {Message.createNewFile();
	  } catch (IOException e) {Bukkit.getLogger().warning("[Message.yml] Failed to create yaml configuration... Retry.");}
	  // In YAML single-quoted strings a doubled quote stands for one quote, which is why the
	  // header asks for ''.
	  MessageC.options().header("If you want use: ' please set: '' Example: I''m Player_01");
	  MessageC.set("No-Perm", "&cYou don't have permission for that !");
	  MessageC.set("TNT-effect-enable", "&aYou have enabled the effects.");
	  MessageC.set("TNT-effect-disable", "&aYou have disabled the effects.");
	  MessageC.set("TNT-block-Damage-enable", "&aYou have enabled the materials damage");
	  MessageC.set("TNT-block-Damage-disable", "&aYou have disabled the materials damage");
	  MessageC.set("TNT-drops-enable", "&aYou have enabled drops when a tnt explode");
	  MessageC.set("TNT-drops-disable", "&aYou have disabled drops when a tnt explode");
	  MessageC.set("TNT-instant-enable", "&aYou have enabled the instant tnt mode.");
	  MessageC.set("TNT-instant-disable", "&aYou have disabled the instant tnt mode.");
	  MessageC.set("TNT-instant-receive", "&aYou have received {NUMBER} of instant tnt.");
	  MessageC.set("TNT-instant-fuse-tick", "&aYou have edited the ticks for the instant-mod. New: &e{TICKS}");
	  MessageC.set("Fire-damage-enable", "&aYou have enabled the fire damage");
	  MessageC.set("Fire-damage-disable", "&aYou have disabled the fire damage");
          MessageC.set("OnFire-interact", "&cThe fire is disabled !");
	  MessageC.set("Only-for-players", "&4Only Players in game can execute this commande, sorry :(");
	  MessageC.set("TNT-not-enabled", "&4Please enable the plugin, /tnt tnt and click > &aEnable&4");
	  MessageC.set("Effect-not-enabled", "&cPlease enable the tnt effect before.");
	  MessageC.set("TNT-enable", "&aYou have enabled the plugin");
	  MessageC.set("TNT-disable", "&aYou have disabled the plugin, &4Now tnt will become tnt Vanilla");
	  MessageC.set("TNT-Successfully-Renamed", "&bTnt's name is now: {NAME}");
	  MessageC.set("Fused-ticks-change", "&aYou have edited the ticks. New: &e{TICKS}");
	  MessageC.set("Fuzed-ticks-reset", "&aYou have reseted the ticks.");
	  MessageC.set("TNTFly-type-change", "&aYou have edited the type of the propulsion. New: &e{TYPE}");
	  MessageC.set("Cannon-power-change", "&aYou have edited the power of tnt cannons. New: &e{POWER}");
	  // Damage-TNT and Damage-Fall hold one text per level; getDamageTNT and getDamageFall read a
	  // key inside the matching section.
	  MessageC.createSection("Damage-TNT");
	  MessageC.getConfigurationSection("Damage-TNT").set("No-Damage", "&cYou have disabled TNT Damage");
	  MessageC.getConfigurationSection("Damage-TNT").set("Small-Damage", "&aYou have set: Small Damage");
	  MessageC.getConfigurationSection("Damage-TNT").set("Medium-Damage", "&aYou have set: Medium Damage");
	  MessageC.getConfigurationSection("Damage-TNT").set("Big-Damage", "&aYou have set: Big Damage");
	  MessageC.getConfigurationSection("Damage-TNT").set("One-Shot", "&4You have set: One Shot TNT");
	  MessageC.createSection("Damage-Fall");
	  MessageC.getConfigurationSection("Damage-Fall").set("No-Damage", "&cYou have disabled Falling Damage");
	  MessageC.getConfigurationSection("Damage-Fall").set("Small-Damage", "&aYou have set: Small Damage");
	  MessageC.getConfigurationSection("Damage-Fall").set("Medium-Damage", "&aYou have set: Medium Damage");
	  MessageC.getConfigurationSection("Damage-Fall").set("Big-Damage", "&cYou have set: Big Damage");
	  MessageC.getConfigurationSection("Damage-Fall").set("Vanilla-Damage", "&4You have set: Vanilla Damage");
	  MessageC.createSection("Rename-TNT");
	  MessageC.getConfigurationSection("Rename-TNT").set("line-1", "&bTnt's name is: {NAME}");
	  MessageC.getConfigurationSection("Rename-TNT").set("line-2", "&cYou can change this with:");
	  MessageC.getConfigurationSection("Rename-TNT").set("line-3", "&a/tnt set <message>");
	  MessageC.getConfigurationSection("Rename-TNT").set("line-4", "&2You can use color code");
	  // One subsection per potion effect, named as in Storage.yml's effect section, so that
	  // getEffectPath and the potion getters can work from the same name. The {DURATION} and
	  // {LEVEL} placeholders in these texts are not filled by any getter in this class.
	  MessageC.createSection("TNT-effect");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Speed");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Nausea");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Regeneration");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Blindness");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Wither");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("Effect-enabled", "&aYou have enabled &bspeed &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("Effect-disabled", "&aYou have disabled &bspeed &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("duration-edit", "&aYou have edited the speed duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("level-edit", "&aYou have edited the speed level. &bNew: &6{LEVEL}");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("Effect-enabled", "&aYou have enabled nausea effect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("Effect-disabled", "&aYou have disabled nausea effect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("duration-edit", "&aYou have edited the nausea duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("level-edit", "&aYou have edited the nausea level. &bNew: &6{LEVEL}");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("Effect-enabled", "&aYou have enabled &dregeneration &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("Effect-disabled", "&aYou have disabled &dregeneration &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("duration-edit", "&aYou have edited the regeneration duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("level-edit", "&aYou have edited the regeneration level. &bNew: &6{LEVEL}");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("Effect-enabled", "&aYou have enabled &7blindness &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("Effect-disabled", "&aYou have disabled &7blindness &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("duration-edit", "&aYou have edited the blindness duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("level-edit", "&aYou have edited the blindness level. &bNew: &6{LEVEL}");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("Effect-enabled", "&aYou have enabled &0wither &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("Effect-disabled", "&aYou have disabled &0wither &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("duration-edit", "&aYou have edited the wither duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("level-edit", "&aYou have edited the wither level. &bNew: &6{LEVEL}");
	  // getParticleMsg, getParticleDensMsg and getParticleRadMsg fill {EFFECT}, {DISTANCE},
	  // {DENSITY} and {RADIUS} in the visual texts; getSoundMsg fills {SOUND} and {DISTANCE} in
	  // the sound texts.
	  MessageC.createSection("TNT-effect-visual");
	  MessageC.createSection("TNT-effect-sound");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-enabled", "&aYou have enabled the particle effect! &eCurrent particle: &6{EFFECT}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-disabled", "&aYou have disabled the particle effect!");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-effect-change", "&aYou have edited the effect! &eNew: &6{EFFECT}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-density-change", "&aYou have edited the particle's density! &eNew: &6{DENSITY}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-radius-change", "&aYou have edited the particle's radius! &eNew: &6{RADIUS}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-distance-change", "&aYou have edited the maximum distance to see the particles! &eNew: &6{DISTANCE} &eblocks!");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-enabled", "&aYou have enabled sounds! &eCurrent sound: &6{SOUND}");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-disabled", "&aYou have disabled sounds!");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-change", "&aYou have edited the sound! &eNew: &6{SOUND}");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-distance-change", "&aYou have edited the sound's distance &eNew: &6{DISTANCE} &eblocks!");
	  SaveMsg();
	  Bukkit.getLogger().info("[TNTFly] File Message.yml was created !");
	  return;}
// Works like the matching Storage.yml step. The test is (file exists and no Effect-not-enabled) or
// (file exists and no TNT-block-Damage-enable), and createSection replaces any TNT-effect section,
// so edited Speed, Nausea and Regeneration texts return to their defaults and Blindness and Wither
// are dropped until the next step restores them.
if(Message.exists() && !MessageC.contains("Effect-not-enabled") || Message.exists() && !MessageC.contains("TNT-block-Damage-enable")){
	  MessageC.set("TNT-block-Damage-enable", "&aYou have enabled the materials damage");
	  MessageC.set("TNT-block-Damage-disable", "&aYou have disabled the materials damage");
	  MessageC.set("TNT-drops-enable", "&aYou have enabled drops when a tnt explode");
	  MessageC.set("TNT-drops-disable", "&aYou have disabled drops when a tnt explode");
	  MessageC.set("TNT-effect-enable", "&aYou have enabled the effects.");
	  MessageC.set("TNT-effect-disable", "&aYou have disabled the effects.");
	  MessageC.set("Effect-not-enabled", "&cPlease enable tnt effects before.");
	  MessageC.createSection("TNT-effect");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Speed");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Nausea");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Regeneration");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("Effect-enabled", "&aYou have enabled &bspeed &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("Effect-disabled", "&aYou have disabled &bspeed &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("duration-edit", "&aYou have edited the speed duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").set("level-edit", "&aYou have edited the speed level. &bNew: &6{LEVEL}");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("Effect-enabled", "&aYou have enabled nausea effect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("Effect-disabled", "&aYou have disabled nausea effect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("duration-edit", "&aYou have edited the nausea duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").set("level-edit", "&aYou have edited the nausea level. &bNew: &6{LEVEL}");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("Effect-enabled", "&aYou have enabled &dregeneration &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("Effect-disabled", "&aYou have disabled &dregeneration &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("duration-edit", "&aYou have edited the regeneration duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").set("level-edit", "&aYou have edited the regeneration level. &bNew: &6{LEVEL}");
	  SaveMsg();
	  Bukkit.getLogger().warning("[TNTFly][Update 3.3 & 3.4] File Message.yml was updated");}
	  // Runs after the step above, which may have just removed these two entries.
	  if(Message.exists() && !MessageC.contains("TNT-effect.Blindness") || Message.exists() && !MessageC.contains("TNT-effect.Wither")){
	  MessageC.getConfigurationSection("TNT-effect").createSection("Blindness");
	  MessageC.getConfigurationSection("TNT-effect").createSection("Wither");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("Effect-enabled", "&aYou have enabled &7blindness &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("Effect-disabled", "&aYou have disabled &7blindness &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("duration-edit", "&aYou have edited the blindness duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").set("level-edit", "&aYou have edited the blindness level. &bNew: &6{LEVEL}");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("Effect-enabled", "&aYou have enabled &0wither &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("Effect-disabled", "&aYou have disabled &0wither &aeffect");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("duration-edit", "&aYou have edited the wither duration. &bNew: &6{DURATION} seconds");
	  MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").set("level-edit", "&aYou have edited the wither level. &bNew: &6{LEVEL}");
	  SaveMsg();
	  Bukkit.getLogger().warning("[TNTFly][Update 3.6] File Message.yml was updated");}
// OnFire-interact has no check of its own and is rewritten whenever either fire text is missing.
if(Message.exists() && !MessageC.contains("Fire-damage-enable") || Message.exists() && !MessageC.contains("Fire-damage-disable")){
	  MessageC.set("Fire-damage-enable", "&aYou have enabled the fire damage");
	  MessageC.set("Fire-damage-disable", "&aYou have disabled the fire damage");
          MessageC.set("OnFire-interact", "&cThe fire is disabled !");
	  SaveMsg(); 
	  Bukkit.getLogger().warning("[TNTFly][Update 3.7] File Message.yml was updated");}
if(Message.exists() && !MessageC.contains("TNT-instant-enable")){
	  MessageC.set("TNT-instant-enable", "&aYou have enabled the instant tnt mode.");
	  MessageC.set("TNT-instant-disable", "&aYou have disabled the instant tnt mode.");
	  MessageC.set("TNT-instant-receive", "&aYou have received {NUMBER} of instant tnt.");
	  SaveMsg(); 
	  Bukkit.getLogger().warning("[TNTFly][Update 3.8] File Message.yml was updated");}
if(Message.exists() && !MessageC.contains("Fused-ticks-change")){
	  MessageC.set("Fused-ticks-change", "&aYou have edited the ticks. New: &e{TICKS}");
	  MessageC.set("Fuzed-ticks-reset", "&aYou have reseted the ticks.");
	  SaveMsg(); 
	  Bukkit.getLogger().warning("[TNTFly][Update 3.9] File Message.yml was updated");}
// TNTFly-type-change and Cannon-power-change are written here with no check of their own, just as
// TNTFly-type and Cannon-power are in LoadConfig, so edited versions of them return to their
// defaults whenever either section is missing.
if(Message.exists() && !MessageC.contains("TNT-effect-visual") || Message.exists() && !MessageC.contains("TNT-effect-sound")){
	  MessageC.set("TNTFly-type-change", "&aYou have edited the type of the propulsion. New: &e{TYPE}");
	  MessageC.set("Cannon-power-change", "&aYou have edited the power of tnt cannons. New: &e{POWER}");
	  MessageC.createSection("TNT-effect-visual");
	  MessageC.createSection("TNT-effect-sound");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-enabled", "&aYou have enabled the particle effect! &eCurrent particle: &6{EFFECT}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-disabled", "&aYou have disabled the particle effect!");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-effect-change", "&aYou have edited the effect! &eNew: &6{EFFECT}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-density-change", "&aYou have edited the particle's density! &eNew: &6{DENSITY}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-radius-change", "&aYou have edited the particle's radius! &eNew: &6{RADIUS}");
	  MessageC.getConfigurationSection("TNT-effect-visual").set("particle-distance-change", "&aYou have edited the maximum distance to see the particles! &eNew: &6{DISTANCE} &eblocks!");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-enabled", "&aYou have enabled sounds! &eCurrent sound: &6{SOUND}");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-disabled", "&aYou have disabled sounds!");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-change", "&aYou have edited the sound! &eNew: &6{SOUND}");
	  MessageC.getConfigurationSection("TNT-effect-sound").set("sound-distance-change", "&aYou have edited the sound's distance &eNew: &6{DISTANCE} &eblocks!");
	  SaveMsg(); 
	  Bukkit.getLogger().warning("[TNTFly][Update 3.9.1] File Message.yml was updated");}
if(Message.exists() && !MessageC.contains("TNT-instant-fuse-tick")){
	  MessageC.set("TNT-instant-fuse-tick", "&aYou have edited the ticks for the instant-mod. New: &e{TICKS}");
	  SaveMsg(); 
	  Bukkit.getLogger().warning("[TNTFly][Update 3.9.3] File Message.yml was updated");}
	  }
 /**
  * Writes the whole in-memory settings tree over Storage.yml. An IOException only prints a stack
  * trace, so callers get no sign of the failure and the change lives on only in memory.
  */
 public void SaveFile() {														
 try {ConfigC.save(Config);
      } catch (IOException e) {e.printStackTrace();}}
 /**
  * Same as SaveFile, for the message tree and Message.yml.
  */
 public void SaveMsg() {														
 try {MessageC.save(Message);
      } catch (IOException e) {e.printStackTrace();}}
 /**
  * Changes the title of the window the player has open without closing it. It resends an
  * open-window packet with the current window id, the chest type and the slot count of the top
  * inventory, then pushes the container again. It uses CraftBukkit and server classes from the
  * v1_8_R3 package named in the imports, and it expects the player to have a window open.
  */
 @SuppressWarnings("deprecation")
 public void updateInventory(Player p, String title) {
      EntityPlayer ep = ((CraftPlayer) p).getHandle();
      PacketPlayOutOpenWindow packet = new PacketPlayOutOpenWindow(ep.activeContainer.windowId, "minecraft:chest", 
                                         new ChatMessage(title, new Object[] {}), 
	                                      p.getOpenInventory().getTopInventory().getSize());
      ep.playerConnection.sendPacket(packet);
	        // The client sets up a fresh window on the open packet, so the contents are sent again
	        // here.
	        ep.updateInventory(ep.activeContainer);}
 /**
  * Every & in the text becomes §, including one that is not followed by a colour code: "&aDone"
  * becomes "§aDone" and "A & B" becomes "A § B". The path must exist in Message.yml, because
  * getString gives null for a missing key and replace would then throw NullPointerException; the
  * section getters below share both rules.
  */
 public String getstr(String paths) {
	  return MessageC.getString(paths).replace("&","§");}
/**
 * Reads a key inside Damage-TNT, such as One-Shot; getDamageFall does the same inside Damage-Fall.
 */
public String getDamageTNT(String paths) {
	  return MessageC.getConfigurationSection("Damage-TNT").getString(paths).replace("&","§");}
public String getDamageFall(String paths) {
	  return MessageC.getConfigurationSection("Damage-Fall").getString(paths).replace("&","§");}
	/**
	 * The message's own & codes are converted first, then {NAME} is filled with Rename_TNT from
	 * Storage.yml, which is converted separately: the default name &6[&4TNT&5F&4l&ey&6] appears as
	 * §6[§4TNT§5F§4l§ey§6].
	 */
	public String getRenamedTNT(String paths) {
	  return MessageC.getConfigurationSection("Rename-TNT").getString(paths).replace("&","§")
			  .replace("{NAME}", ConfigC.getString("Rename_TNT").replace("&","§"));}
	/**
	 * Each effect getter reads a key under TNT-effect.<Effect>, for example
	 * getSpeed("level-edit"); getEffectPath reaches the same texts from an effect name given as a
	 * string.
	 */
	public String getSpeed(String paths) {
	  return MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Speed").getString(paths).replace("&","§");}
	public String getNausea(String paths) {
	  return MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Nausea").getString(paths).replace("&","§");}
	public String getRegen(String paths) {
	  return MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Regeneration").getString(paths).replace("&","§");}
	public String getBlindness(String paths) {
	  return MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Blindness").getString(paths).replace("&","§");}
	 public String getWither(String paths) {
	          return MessageC.getConfigurationSection("TNT-effect").getConfigurationSection("Wither").getString(paths).replace("&","§");}
	/**
	 * The text comes from the paths message. Mod chooses which tick value fills {TICKS}:
	 * Fuse-instant-mod when true, Fuze-ticks when false.
	 */
	public String getFusedTicks(String paths, boolean Mod) {
	  // Example: with Fuse-instant-mod at its default 30 and paths set to TNT-instant-fuse-tick,
	  // the result ends in "New: §e30". getInt yields 0 for a missing key.
	  return MessageC.getString(paths).replace("&","§").replace("{TICKS}", ConfigC.getInt(Mod ? "Fuse-instant-mod" : "Fuze-ticks") + "");}
	/**
	 * These settings getters return raw stored values with no & conversion, and a missing key
	 * gives null or 0.
	 */
	public String getParticle() {
	  return ConfigC.getConfigurationSection("effect-visual").getString("particle-type");}
	public int getParticleDensity() {
	  return ConfigC.getConfigurationSection("effect-visual").getInt("particle-density");}
	public int getParticleRadius() {
	  return ConfigC.getConfigurationSection("effect-visual").getInt("particle-radius");}
	public int getParticleDistance() {
	  return ConfigC.getConfigurationSection("effect-visual").getInt("particle-distance");}
	public String getSound() {
	  return ConfigC.getConfigurationSection("effect-sound").getString("sound-type");}
	/**
	 * Returns sound-distance, the step number that getSoundMsg turns into a block count.
	 */
	public int getSoundVolume() {
	  return ConfigC.getConfigurationSection("effect-sound").getInt("sound-distance");}
	public String getParticleMsg(String paths) {
	  // {EFFECT} and {DISTANCE} are filled before & is converted, so any & in the particle type or
	  // the distance becomes § too. The distance is read as text, so 16 appears as 16, and a
	  // missing value makes replace throw.
	  return MessageC.getConfigurationSection("TNT-effect-visual").getString(paths).replace("{EFFECT}", getParticle()).replace("{DISTANCE}", ConfigC.getConfigurationSection("effect-visual").getString("particle-distance")).replace("&","§");}
        /**
         * Maps the stored density to a word for {DENSITY}: 10 gives Lowest, 20 Low, 30 Medium, 50
         * High, 70 Highest and 100 Extreme, and any other value gives Unknow, so a density of 40
         * shows as Unknow. {EFFECT} is filled with the particle type as well.
         */
        public String getParticleDensMsg() {
	String getDensity = MessageC.getConfigurationSection("TNT-effect-visual").getString("particle-density-change");
	if(getParticleDensity() == 10) {getDensity = getDensity.replace("{DENSITY}", "Lowest").replace("{EFFECT}", getParticle()).replace("&","§");
	} else if(getParticleDensity() == 20) {getDensity = getDensity.replace("{DENSITY}", "Low").replace("{EFFECT}", getParticle()).replace("&","§");
	} else if(getParticleDensity() == 30) {getDensity = getDensity.replace("{DENSITY}", "Medium").replace("{EFFECT}", getParticle()).replace("&","§");
	} else if(getParticleDensity() == 50) {getDensity = getDensity.replace("{DENSITY}", "High").replace("{EFFECT}", getParticle()).replace("&","§");
	} else if(getParticleDensity() == 70) {getDensity = getDensity.replace("{DENSITY}", "Highest").replace("{EFFECT}", getParticle()).replace("&","§");
	} else if(getParticleDensity() == 100) {getDensity = getDensity.replace("{DENSITY}", "Extreme").replace("{EFFECT}", getParticle()).replace("&","§");
	} else {getDensity = getDensity.replace("{DENSITY}", "Unknow").replace("{EFFECT}", getParticle()).replace("&","§");}
		return getDensity;}
	/**
	 * A radius of 0, 1 or 2 shows as Small, Normal or Big; any other value shows as Unknow.
	 */
	public String getParticleRadMsg() {
	String getRadius = MessageC.getConfigurationSection("TNT-effect-visual").getString("particle-radius-change");
	if(getParticleRadius() == 0) {getRadius = getRadius.replace("{RADIUS}", "Small").replace("{EFFECT}", getParticle()).replace("&","§");
	} else if(getParticleRadius() == 1) {getRadius = getRadius.replace("{RADIUS}", "Normal").replace("{EFFECT}", getParticle()).replace("&","§");
	} else if(getParticleRadius() == 2) {getRadius = getRadius.replace("{RADIUS}", "Big").replace("{EFFECT}", getParticle()).replace("&","§");
	} else {getRadius = getRadius.replace("{RADIUS}", "Unknow").replace("{EFFECT}", getParticle()).replace("&","§");}
		return getRadius;}
	/**
	 * Each sound-distance step stands for 16 blocks: 1 shows 16, 2 shows 32, 3 shows 48 and 4
	 * shows 64, and any other step shows Unknow. {SOUND} gets the stored sound-type name, and &
	 * codes are converted last.
	 */
	public String getSoundMsg(String paths) {
		String Getsound = MessageC.getConfigurationSection("TNT-effect-sound").getString(paths);
		if(getSoundVolume() == 1) {Getsound = Getsound.replace("{DISTANCE}", "16").replace("{SOUND}", getSound()).replace("&","§");
		} else if(getSoundVolume() == 2) {Getsound = Getsound.replace("{DISTANCE}", "32").replace("{SOUND}", getSound()).replace("&","§");
		} else if(getSoundVolume() == 3) {Getsound = Getsound.replace("{DISTANCE}", "48").replace("{SOUND}", getSound()).replace("&","§");
		} else if(getSoundVolume() == 4) {Getsound = Getsound.replace("{DISTANCE}", "64").replace("{SOUND}", getSound()).replace("&","§");
		} else {Getsound = Getsound.replace("{DISTANCE}", "Unknow").replace("{SOUND}", getSound()).replace("&","§");}
		return Getsound;}
   /**
    * Precondition: path0 must be an existing section, or null for a key at the root; otherwise
    * getConfigurationSection returns null. A missing or non-boolean key under it reads as false.
    */
   public boolean IsEnabled(String path0, String path1) {
	  return (path0 == null ? ConfigC : ConfigC.getConfigurationSection(path0)).getBoolean(path1);}
   /**
    * Two lore lines joined by "/": the state, then what a click does.
    */
   public String getEnabled(String path0, String path1) {
	  return IsEnabled(path0, path1) ? "§aCurrently enabled/§cClick for disable" : "§cCurrently disabled/§aClick for enable";}
   /**
    * True when the player has any of the permissions, written as "a/b/c".
    */
   public boolean HasPerm(Player p, String perms) {
	  // Checks the permissions in order and stops at the first match: for "a/b", a player who
	  // holds only b passes on the second check.
	  for(String perm : perms.split("/")) {if(p.hasPermission(perm)) {return true;}}
	  return false;}
   /**
    * The No-Perm text goes through getstr, so its & codes are converted and the key must exist.
    */
   public void sendnoperm(Player p) {
	  p.sendMessage(getstr("No-Perm"));}
	/**
	 * Builds TNT-effect.<effect>.<path>, so getEffectPath("Speed", "level-edit") returns the same
	 * text as getSpeed("level-edit").
	 */
	public String getEffectPath(String effect, String path) {
	  return getstr("TNT-effect." + effect + "." + path);}
	/**
	 * The three potion getters read effect.<effect>.<key> from Storage.yml. A name with no section
	 * reads as disabled, with duration and level as 0, because getBoolean and getInt fall back to
	 * false and 0.
	 */
	public String PotionEnabled(String effect) {
	  return ConfigC.getBoolean("effect." + effect + ".enabled") ? "§aEnabled" : "§cDisabled";}
	public int getPotionDuration(String effect) {
	  return ConfigC.getInt("effect." + effect + ".duration");}
	public int getPotionLvl(String effect) {
	  return ConfigC.getInt("effect." + effect + ".level");}
	/**
	 * The density label as the density menus show it.
	 */
	public String getDensityToString() {
	  // Looks the density up among the six menu values, and position i picks the label at the same
	  // position: 50 gives index 3 and "§b[§5High§b]". A value not in the list falls through, so
	  // 150 gives "§b[§5Extreme+§b]" and 40 gives "§cUnknown", whereas getParticleDensMsg labels
	  // 150 as Unknow.
	  int i = Arrays.asList(10, 20, 30, 50, 70, 100).indexOf(getParticleDensity());
	  if(i >= 0) {return "§b[§5" + new String[] {"Lowest", "Low", "Medium", "High", "Highest", "Extreme"}[i] + "§b]";}
	  return getParticleDensity() > 100 ? "§b[§5Extreme+§b]" : "§cUnknown";}
   /**
    * Builds the item through a new ExpSettings object on every call, passing all arguments on
    * unchanged.
    */
   public ItemStack CreateISc(Material material, int count, int meta, String displayname, Enchantment enchant, int level, List<String> lore) {
	  return new ExpSettings(this).CreateISc(material, count, meta, displayname, enchant, level, lore);}
   /**
    * The material must be able to carry item meta; for AIR, getItemMeta returns null. The & codes
    * in the display name become §, and the returned stack is a copy of the one built here.
    */
   public ItemStack CreateIS(Material Item, String Name) {
	  ItemStack i = new ItemStack(Item);
	  ItemMeta iM = i.getItemMeta();
      iM.setDisplayName(Name.replace("&", "§"));
      i.setItemMeta(iM);
      return new ItemStack(i);}
   /**
    * Like CreateIS but with one lore line, and it returns the built stack itself; CreateISM2 and
    * CreateISM4 build two and four lines, each converted from & to § on its own.
    */
   public ItemStack CreateISM(Material Item, String Displayname, String Lore) {
	  ItemStack I = new ItemStack(Item);
	  ItemMeta Im = I.getItemMeta();
      Im.setDisplayName(Displayname.replace("&", "§"));
      Im.setLore(Arrays.asList(Lore.replace("&", "§")));
      I.setItemMeta(Im);
      return I;}
   public ItemStack CreateISM2(Material Item, String Displayname, String Lore, String Lore2){
      ItemStack I = new ItemStack(Item);
	  ItemMeta Im = I.getItemMeta();
      Im.setDisplayName(Displayname.replace("&", "§"));
      Im.setLore(Arrays.asList(Lore.replace("&", "§"), Lore2.replace("&", "§")));
      I.setItemMeta(Im);
      return I;}
   public ItemStack CreateISM4(Material Item, String Displayname, String Lore, String Lore2, String Lore3, String Lore4) {
	  ItemStack I = new ItemStack(Item);
	  ItemMeta Im = I.getItemMeta();
      Im.setDisplayName(Displayname.replace("&", "§"));
      Im.setLore(Arrays.asList(Lore.replace("&", "§"), Lore2.replace("&", "§"), Lore3.replace("&","§"), Lore4.replace("&","§")));
      I.setItemMeta(Im);
      return I;}
   /**
    * The true flag lets level go past the enchantment's normal maximum.
    */
   public ItemStack CreateISMA(Material Item, String Displayname, String Lore, Enchantment Enchant, int level){	
	  ItemStack I = new ItemStack(Item);
	  ItemMeta Im = I.getItemMeta();
      Im.setDisplayName(Displayname.replace("&", "§"));
      Im.setLore(Arrays.asList(Lore.replace("&", "§")));
      Im.addEnchant(Enchant, level, true);
      I.setItemMeta(Im);
      return I;}
   /**
    * This matches on material and on a display name that contains Name after colour conversion, so
    * it also matches longer names that include Name. A click outside the window has no item and
    * matches nothing.
    */
   public boolean getI(Material Item, String Name, InventoryClickEvent e) {
	  // Name is converted with the same & to § rule as the item builders, so callers can pass the
	  // same &-coded name they used to build the item.
	  return e.getCurrentItem() != null && e.getCurrentItem().hasItemMeta() && e.getCurrentItem().getItemMeta().hasDisplayName() && 
			  e.getCurrentItem().getType() == Item && e.getCurrentItem().getItemMeta().getDisplayName().contains(Name.replace("&", "§"));}
   public int gettntType() {
      return ConfigC.getInt("TNTFly-type");}
   /**
    * Labels TNTFly-type for {TYPE}: 1 gives Normal, 2 gives Direction-assist, and any other value
    * gives Unknow.
    */
   public String getTNTtypeMsg() {
	  String getMsg = MessageC.getString("TNTFly-type-change");
	  if(gettntType() == 1) { getMsg = getMsg.replace("{TYPE}", "Normal").replace("&","§");
	  } else if(gettntType() == 2) {getMsg = getMsg.replace("{TYPE}", "Direction-assist").replace("&","§");
	  } else {getMsg = getMsg.replace("{TYPE}", "Unknow").replace("&","§");}
	  return getMsg;}
   /**
    * getDouble gives 0 for a missing key, which getCannonMsg labels Unknow.
    */
   public double getCannonPower() {
	  return ConfigC.getDouble("Cannon-power");}
   /**
    * Labels only exact matches against the seven listed powers, from 0.40 (Lowest) to 1.80
    * (Cheat). The default 0.7 equals 0.70d and shows Normal, while 0.8, or a value that differs
    * even in its last bits, shows Unknow, so only powers stored as these same literals get a name.
    */
   public String getCannonMsg() {
	  String getMsg = MessageC.getString("Cannon-power-change");
	  if(getCannonPower() == 0.40d) { getMsg = getMsg.replace("{POWER}", "Lowest").replace("&","§");
	  } else if(getCannonPower() == 0.55d) { getMsg = getMsg.replace("{POWER}", "Low").replace("&","§");
	  } else if(getCannonPower() == 0.70d) { getMsg = getMsg.replace("{POWER}", "Normal").replace("&","§");
	  } else if(getCannonPower() == 0.90d) { getMsg = getMsg.replace("{POWER}", "High").replace("&","§");
	  } else if(getCannonPower() == 1.05d) { getMsg = getMsg.replace("{POWER}", "Highest").replace("&","§");
	  } else if(getCannonPower() == 1.30d) { getMsg = getMsg.replace("{POWER}", "Extreme").replace("&","§");
	  } else if(getCannonPower() == 1.80d) { getMsg = getMsg.replace("{POWER}", "Cheat").replace("&","§");
	  } else {getMsg = getMsg.replace("{POWER}", "Unknow").replace("&","§");}
	  return getMsg;}
   /**
    * Tells each online player who holds permission or tntfly.* which operation failed, in which
    * world and why. Setting console also writes a severe log line, so the report reaches the
    * console even when no such player is online.
    */
   public void sendError(String permission, String errorType, String world, String reason, boolean console) {
	   for(Player pls : Bukkit.getOnlinePlayers()) {
		if(pls.hasPermission(permission) || pls.hasPermission("tntfly.*")) {
		pls.sendMessage(TNTFly + "§c" + "Failed on <" + errorType + "> in world §b[" + world + "] §cReason: §4" + reason);}}
		if(console) {
		Bukkit.getLogger().severe("Failed on (" + errorType + ") in world ["+ world + "] Reason: " + reason);}}
   /**
    * Reports a failure to one player and names the inventory instead of a world; with console set,
    * the log line also names the player.
    */
   public void sendErrorInv(Player p, String errorType, String inv, String reason, boolean console) {
	   p.sendMessage(TNTFly + "§c" + "Failed on <" + errorType + "> in inventory §b[" + inv + "] §cReason: §4" + reason);
		if(console) {
	   Bukkit.getLogger().severe(p.getName() +" failed on (" + errorType + ") in inventory ["+ inv + "] Reason: " + reason);}}
    }
