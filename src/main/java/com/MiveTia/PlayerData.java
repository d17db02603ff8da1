/*
 * Holds per-player state for ability cooldowns, effect levels and a HUD, and draws that HUD into
 * either a boss bar or the action bar. addEffect folds tag strings into one key per category and
 * adds up their level numbers. calculateSkillsFromLevels turns the Fury, Focus and Energy levels
 * into the multipliers that the cooldown methods read. runTextDisplay reads the same levels to
 * pick which HUD sections appear, builds each section from the player's world, position and colour
 * settings, and sends the result to the chosen display. The toggle, cycle and restore methods
 * change those settings, and clearFlags wipes the levels and the cached section text, so effects
 * must be added again before anything that depends on them shows up.
 */
package com.MiveTia;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

/**
 *	This class is used to handle cooldowns on abilities, and functionality in enabling and displaying The 5th Ring's
 *	information, namely its HUD information.
 */

public class PlayerData
{
	Player player;
	long sessionStart;
	
	/**
	 * Cooldown multipliers, where 1.0 means the full base length; calculateSkillsFromLevels lowers
	 * them by 2 percent per effect level.
	 */
	private float fury = 1.0f;
	private float focus = 1.0f;
	private float energy = 1.0f;
	/**
	 * When true, the player has opted in to informational chat messages; toggleMessages flips it
	 * and announces the new state.
	 */
	boolean showMessages;

	/**
	 * Player-specific drop bonus as a fraction, added to the global bonus and the Looting share
	 * when the drop-rate section is built.
	 */
	float dropBonus = 0f;
	
	boolean showDropRates = true;
	
	/**
	 * Armor durability recorded at construction; a slot left empty stays at 0.
	 */
	short helmDurability = 0;
	short chestplateDurability = 0;
	short leggingsDurability = 0;
	short bootsDurability = 0;

	/**
	 * Keys are set names or tag strings, values are summed levels; a missing key reads as level 0
	 * through the getters.
	 */
	private Map <String, Integer> setLevels = new HashMap<String, Integer>();
	private Map <String, Integer> effectLevels = new HashMap<String, Integer>();

	/**
	 * True while the HUD has at least one section to show, and the bar is only added or removed
	 * when this changes, so the player is not re-added on every refresh.
	 */
	boolean hasData;
	BossBar topHUD;
	/**
	 * True shows the HUD in the boss bar and false in the action bar.
	 */
	boolean top = true;
	
	boolean showDiviner = true;
	boolean showClock = true;
	boolean showFacing = true;
	boolean showBiome = true;
	boolean showCoords = true;
	boolean showLight = true;
	
	ChatColor clockColor = ChatColor.GOLD;
	ChatColor facingColor = ChatColor.RED;
	ChatColor biomeColor = ChatColor.GOLD;
	ChatColor coordsColor = ChatColor.GREEN;
	/**
	 * Selects one of five bright/dark light colour pairs, 0 to 4, as laid out in cycleLightColor.
	 */
	Double lightColorIndex = 0.0;
	ChatColor brightLightColor = ChatColor.WHITE;
	ChatColor darkLightColor = ChatColor.RED;
	BarColor barBrightLightColor = BarColor.WHITE;
	BarColor barDarkLightColor = BarColor.RED;
	ChatColor dropRatesColor = ChatColor.WHITE;
	
	String textDisplay;
	String spacing = "   ";
	
	/**
	 * Each section's last rendered text, kept between refreshes; a section is rewritten only while
	 * it is enabled, which is why clearFlags blanks them all when one is switched off.
	 */
	String divinerText = "";
	String clockText = "";
	String facingText = "";
	String biomeText = "";
	String coordsText = "";
	String lightText = "";
	String dropRateText = "";

	PlayerData(Player p, boolean showInfo)
	{
		player = p;
		showMessages = showInfo;
		
		// Capture the durability of the player's armor from the start of the session.
		if(p.getInventory().getHelmet() != null)
		{
			helmDurability = p.getInventory().getHelmet().getDurability();
		}
		
		if(p.getInventory().getChestplate() != null)
		{
			chestplateDurability = p.getInventory().getChestplate().getDurability();
		}
				
		if(p.getInventory().getLeggings() != null)
		{
			leggingsDurability = p.getInventory().getLeggings().getDurability();
		}
				
		if(p.getInventory().getBoots() != null)
		{
			bootsDurability = p.getInventory().getBoots().getDurability();
		}
		// The bar starts with no title and no viewers; runTextDisplay or toggleLocation adds the
		// player once there is something to show.
		topHUD = Bukkit.createBossBar("", barBrightLightColor, BarStyle.SOLID);
	}
	
	/**
	 * Same setup as the two-argument constructor, plus the saved visibility of each HUD section.
	 */
	PlayerData(Player p, boolean showInfo, boolean showDiviner, boolean showClock, boolean showFacing, boolean showBiome,
			boolean showCoords, boolean showLight, boolean showDropRates)
	{
		player = p;
		showMessages = showInfo;
		
		// Capture the durability of the player's armor from the start of the session.
		if(p.getInventory().getHelmet() != null)
		{
			helmDurability = p.getInventory().getHelmet().getDurability();
		}
		
		if(p.getInventory().getChestplate() != null)
		{
			chestplateDurability = p.getInventory().getChestplate().getDurability();
		}
				
		if(p.getInventory().getLeggings() != null)
		{
			leggingsDurability = p.getInventory().getLeggings().getDurability();
		}
				
		if(p.getInventory().getBoots() != null)
		{
			bootsDurability = p.getInventory().getBoots().getDurability();
		}
		topHUD = Bukkit.createBossBar("", barBrightLightColor, BarStyle.SOLID);
		
		this.showDiviner = showDiviner;
		this.showClock = showClock;
		this.showFacing = showFacing;
		this.showBiome = showBiome;
		this.showCoords = showCoords;
		this.showLight = showLight;
		this.showDropRates = showDropRates;
	}
	
	/**
	 * Clears the effect and set levels and every cached section text, and resets the bar to the
	 * bright colour and empty progress, so the next runTextDisplay starts from nothing until the
	 * effects are added again.
	 */
	public void clearFlags()
	{
		setLevels.clear();
		effectLevels.clear();
		
		// Parts of the HUD
		divinerText = "";
		clockText = "";
		facingText = "";
		biomeText = "";
		coordsText = "";
		lightText = "";
		dropRateText = "";
				
		topHUD.setColor(barBrightLightColor);
		topHUD.setProgress(0);
	}
	
	/**
	 * Damage moves cooldowns in opposite directions: 5 ticks are removed per point of damage from
	 * the sword and axe, and 10 ticks are added per point to the ranged and magic items. For
	 * example, 3.5 damage gives a fury effect of -17 and a focus and energy effect of 35.
	 */
	public void tookDamage(double damageAmount)
	{
		int furyEffect = -(int)(5 * damageAmount);
		int focusEffect = (int)(10 * damageAmount);
		int energyEffect = (int)(10 * damageAmount);
		
		// Taking damage shortens melee cooldowns and lengthens ranged and magic ones
		int swordCooldown;
		int axeCooldown;
		int arrowCooldown;
		int crossbowCooldown;
		int blazeCooldown;
		int stickCooldown;
		
		swordCooldown = player.getCooldown(Material.DIAMOND_SWORD) + furyEffect;
		// Melee cooldowns are clamped at zero so a big hit cannot produce a negative value.
		if(swordCooldown < 0)
		{
			swordCooldown = 0;
		}
		
		
		axeCooldown = player.getCooldown(Material.DIAMOND_AXE) + furyEffect;
		if(axeCooldown < 0)
		{
			axeCooldown = 0;
		}
		
		arrowCooldown = player.getCooldown(Material.ARROW) + focusEffect;
		
		crossbowCooldown =player.getCooldown(Material.CROSSBOW) + focusEffect;
		
		blazeCooldown = player.getCooldown(Material.BLAZE_ROD) + energyEffect;
		
		stickCooldown = player.getCooldown(Material.STICK) + energyEffect;

		// The arrow and crossbow cooldowns are written even when they were zero, so taking damage
		// starts a fresh cooldown of focusEffect ticks on them.
		player.setCooldown(Material.DIAMOND_SWORD, swordCooldown);
		player.setCooldown(Material.DIAMOND_AXE, axeCooldown);
		player.setCooldown(Material.ARROW, arrowCooldown);
		player.setCooldown(Material.CROSSBOW, crossbowCooldown);
		
		// The blaze rod and stick are only extended while already cooling down, so taking damage
		// never starts a cooldown on them.
		if(player.hasCooldown(Material.BLAZE_ROD))
		{
			player.setCooldown(Material.BLAZE_ROD, blazeCooldown);
		}
		
		if(player.hasCooldown(Material.STICK))
		{
			player.setCooldown(Material.STICK, stickCooldown);
		}
				
	}
	
	
	/**
	 * Base of 100 ticks, scaled by the caller's multiplier and the fury factor, then truncated;
	 * for example, a multiplier of 1.5 with fury 0.9 gives 135.
	 */
	public int furyCooldown(float multiplier)
	{
		return (int)(100 * multiplier * fury);
	}
	
	public int focusCooldown(float multiplier)
	{
		return (int)(100 * multiplier * focus);
	}
	
	public int energyCooldown(float multiplier)
	{
		return (int)(100 * multiplier * energy);
	}
	
	/**
	 * Each level removes 2 percent: Fury level 5 gives 1 - 10/100 = 0.9, and level 50 gives 0. The
	 * float division keeps fractions such as 0.98 for level 1.
	 */
	public void calculateSkillsFromLevels()
	{
		float furyLevel = getEffectLevel(ItemTag.FURY_I);
		float focusLevel = getEffectLevel(ItemTag.FOCUS_I);
		float energyLevel = getEffectLevel(ItemTag.ENERGY_I);
		
		// No floor is applied, so a level above 50 makes the factor negative.
		fury = 1 - (furyLevel * 2) / 100;
		focus = 1 - (focusLevel * 2) / 100;
		energy = 1 - (energyLevel * 2) / 100;

	}
	
	public void toggleMessages()
	{
		if(showMessages)
		{
			player.sendMessage("Informational messages about The 5th Ring are now " + ChatColor.RED + "disabled");
			showMessages = false;
		}
		else
		{
			player.sendMessage("Informational messages about The 5th Ring are now " + ChatColor.GREEN + "enabled.");
			showMessages = true;
		}
	}

	/**
	 * Counts one more piece of the named set; the first call stores 1.
	 */
	public void addSetLevel(String setName)
	{
		if(setLevels.containsKey(setName))
		{
			int level = setLevels.get(setName);
			setLevels.put(setName, level + 1);
		}
		else
		{
			setLevels.put(setName, 1);
		}
	}
	
	public int getSetLevel(String setName)
	{
		if(!setLevels.containsKey(setName))
		{
			return 0;
		}
		else
		{
			return setLevels.get(setName);
		}
		
	}
	
	
	private int parseValueFromTag(String itemTag)
	{
		String[] parseValue = itemTag.split("\\ ");
		
		if(parseValue.length > 1)
		{
			String romanNumeral = parseValue[(parseValue.length - 1)];
			
			if(romanNumeral.contentEquals("I"))
			{
				return 1;
			}
			
			if(romanNumeral.contentEquals("II"))
			{
				return 2;
			}
			
			if(romanNumeral.contentEquals("III"))
			{
				return 3;
			}
			
			if(romanNumeral.contentEquals("IV"))
			{
				return 4;
			}
			
			if(romanNumeral.contentEquals("V"))
			{
				return 5;
			}
			
			if(romanNumeral.contentEquals("VI"))
			{
				return 6;
			}
			
			if(romanNumeral.contentEquals("VII"))
			{
				return 7;
			}
			
			if(romanNumeral.contentEquals("VIII"))
			{
				return 8;
			}
			
			if(romanNumeral.contentEquals("IX"))
			{
				return 9;
			}
			
			if(romanNumeral.contentEquals("X"))
			{
				return 10;
			}

		}

		return 1;
	}
	
	/**
	 * Maps a tag string to the first category whose name it contains, checked in this order, so
	 * "Jump Boost II" becomes JUMP_BOOST_I. A string matching none gives ItemTag.NULL, and callers
	 * then keep the original tag as the key.
	 */
	private ItemTag categorizeTag(String itemTag)
	{
		if(itemTag.contains("Regeneration"))
		{
			return ItemTag.REGENERATION_I;
		}
		
		if(itemTag.contains("Jump Boost"))
		{
			return ItemTag.JUMP_BOOST_I;
		}
		
		if(itemTag.contains("Speed"))
		{
			return ItemTag.SPEED_I;
		}
				
		if(itemTag.contains("Sustenance"))
		{
			return ItemTag.SUSTENANCE_I;
		}
				
		if(itemTag.contains("Levitation"))
		{
			return ItemTag.LEVITATION_I;
		}
				
		if(itemTag.contains("Electric Strikes"))
		{
			return ItemTag.ELECTRIC_STRIKES_I;
		}
				
		if(itemTag.contains("Vampirism"))
		{
			return ItemTag.VAMPIRISM_I;
		}
				
		if(itemTag.contains("Fury"))
		{
			return ItemTag.FURY_I;
		}
				
		if(itemTag.contains("Focus"))
		{
			return ItemTag.FOCUS_I;
		}
		
		if(itemTag.contains("Energy"))
		{
			return ItemTag.ENERGY_I;
		}
		

		
		return ItemTag.NULL;
	}
	
	/**
	 * Removes only the key equal to the given tag's string, with none of the categorizing that
	 * addEffect and getEffectLevel apply, so the caller must pass the tag the level is stored
	 * under.
	 */
	public void removeEffect(ItemTag itemTag)
	{
		effectLevels.remove(itemTag.toString()) ;
	}

	/**
	 * The level comes from the original tag before it is replaced by its category, so adding "...
	 * II" and then "... III" of the same category stores 5 under the category key.
	 */
	public void addEffect(ItemTag itemTag)
	{
		int effectLevel = parseValueFromTag(itemTag.toString());
		ItemTag categorisedTag = categorizeTag(itemTag.toString());

		if(categorisedTag != ItemTag.NULL)
		{
			itemTag = categorisedTag;
		}
		
		if(effectLevels.containsKey(itemTag.toString()))
		{
			int previousLevel = effectLevels.get(itemTag.toString());
			effectLevels.put(itemTag.toString(), previousLevel + effectLevel);
		}
		else
		{
			effectLevels.put(itemTag.toString(), effectLevel);
		}
	}
	
	/**
	 * String form of addEffect with the same keying and summing, for tag strings that may not
	 * match an ItemTag constant.
	 */
	public void addEffect(String itemTagString)
	{
		int effectLevel = parseValueFromTag(itemTagString);
		ItemTag categorisedTag = categorizeTag(itemTagString);

		if(categorisedTag != ItemTag.NULL)
		{
			itemTagString = categorisedTag.toString();
		}
		
		if(effectLevels.containsKey(itemTagString))
		{
			int previousLevel = effectLevels.get(itemTagString);
			effectLevels.put(itemTagString, previousLevel + effectLevel);
		}
		else
		{
			effectLevels.put(itemTagString, effectLevel);
		}
	}
	
	/**
	 * The lookup is categorized the same way addEffect stores levels, so asking for any tier of a
	 * category returns the category's summed level, or 0 if nothing was added.
	 */
	public int getEffectLevel(ItemTag itemTag)
	{
		ItemTag categorisedTag = categorizeTag(itemTag.toString());

		if(categorisedTag != ItemTag.NULL)
		{
			itemTag = categorisedTag;
		}
		
		if(!effectLevels.containsKey(itemTag.toString()))
		{
			return 0;
		}
		else
		{
			return effectLevels.get(itemTag.toString());
		}
		
	}
	
	/**
	 * Moves the HUD back to the boss bar if needed and restores the field defaults, except that
	 * the drop-rate section is set to hidden. The display is not refreshed here.
	 */
	public void restoreHudDefaults()
	{
		if(!top) toggleLocation();
		showDiviner = true;
		showClock = true;
		showFacing = true;
		showBiome = true;
		showCoords = true;
		showLight = true;
		showDropRates = false;
		
		clockColor = ChatColor.GOLD;
		facingColor = ChatColor.RED;
		biomeColor = ChatColor.GOLD;
		coordsColor = ChatColor.GREEN;
		lightColorIndex = 0.0;
		brightLightColor = ChatColor.WHITE;
		darkLightColor = ChatColor.RED;
		barBrightLightColor = BarColor.WHITE;
		barDarkLightColor = BarColor.RED;
		dropRatesColor = ChatColor.WHITE;
	}
	
	/**
	 * Switching to the action bar drops every bar viewer and shows a sample line there. Switching
	 * back adds the player to the bar, gives it a sample title and sends an empty action-bar
	 * message to clear the old line.
	 */
	public void toggleLocation()
	{
		if(top)
		{
			top = false;
			topHUD.removeAll();
			player.sendMessage("Data displaying items will now show in the Action Bar");
			player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText("This is the Action Bar"));
		}
		else
		{
			top = true;
			topHUD.addPlayer(player);
			player.sendMessage("Data displaying items will now show in a Boss Bar");
			topHUD.setTitle("This is a Boss Bar");
			player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(""));
		}
	}
	
	/**
	 * Each toggle that hides a section also calls clearFlags, because otherwise that section's
	 * cached text would keep being joined into the display.
	 */
	public void toggleDiviner()
	{
		if(showDiviner)
		{
			showDiviner = false;
			clearFlags();
		}
		else
		{
			showDiviner = true;
		}
	}
	
	public void toggleClock()
	{
		if(showClock)
		{
			showClock = false;
			clearFlags();
		}
		else
		{
			showClock = true;
		}
	}
	
	public void toggleFacing()
	{
		if(showFacing)
		{
			showFacing = false;
			clearFlags();
		}
		else
		{
			showFacing = true;
		}
	}
	
	public void toggleBiome()
	{
		if(showBiome)
		{
			showBiome = false;
			clearFlags();
		}
		else
		{
			showBiome = true;
		}
	}
	
	public void toggleCoords()
	{
		if(showCoords)
		{
			showCoords = false;
			clearFlags();
		}
		else
		{
			showCoords = true;
		}
	}
		
	public void toggleLight()
	{
		if(showLight)
		{
			showLight = false;
			clearFlags();
		}
		else
		{
			showLight = true;
		}
	}
	
	public void toggleDropRateDisplay()
	{
		if(showDropRates)
		{
			showDropRates = false;
			clearFlags();
		}
		else
		{
			showDropRates = true;
		}
	}
	
	/**
	 * Each cycle method steps one colour setting and redraws at once so the player sees the
	 * change.
	 */
	public void cycleClockColor()
	{
		clockColor = cycleColor(clockColor);
		runTextDisplay();
	}

	public void cycleFacingColor()
	{
		facingColor = cycleColor(facingColor);
		runTextDisplay();
	}

	public void cycleBiomeColor()
	{
		biomeColor = cycleColor(biomeColor);
		runTextDisplay();
	}

	public void cycleCoordsColor()
	{
		coordsColor = cycleColor(coordsColor);
		runTextDisplay();
	}

	/**
	 * Steps the index through the five pairs, 0 to 4, wrapping back to 0 after 4, and sets the
	 * chat and bar colours together. Only the bar colours are used in boss-bar mode and only the
	 * chat colours in action-bar mode.
	 */
	public void cycleLightColor()
	{
		lightColorIndex++;
		if(lightColorIndex > 4)
		{
			lightColorIndex = 0.0;
		}

		if(lightColorIndex == 0)
		{
			brightLightColor = ChatColor.WHITE;
			darkLightColor = ChatColor.RED;
			barBrightLightColor = BarColor.WHITE;
			barDarkLightColor = BarColor.RED;
		}
		
		if(lightColorIndex == 1)
		{
			brightLightColor = ChatColor.WHITE;
			darkLightColor = ChatColor.BLUE;
			barBrightLightColor = BarColor.WHITE;
			barDarkLightColor = BarColor.BLUE;
		}
		
		if(lightColorIndex == 2)
		{
			brightLightColor = ChatColor.YELLOW;
			darkLightColor = ChatColor.RED;
			barBrightLightColor = BarColor.YELLOW;
			barDarkLightColor = BarColor.RED;
		}
		
		if(lightColorIndex == 3)
		{
			brightLightColor = ChatColor.YELLOW;
			darkLightColor = ChatColor.DARK_PURPLE;
			barBrightLightColor = BarColor.YELLOW;
			barDarkLightColor = BarColor.PURPLE;
		}
		
		if(lightColorIndex == 4)
		{
			brightLightColor = ChatColor.GREEN;
			darkLightColor = ChatColor.BLUE;
			barBrightLightColor = BarColor.GREEN;
			barDarkLightColor = BarColor.BLUE;
		}

		runTextDisplay();
	}
	
	public void cycleDropRatesColor()
	{
		dropRatesColor = cycleColor(dropRatesColor);
		runTextDisplay();
	}
	
	/**
	 * Steps through the sixteen colours in alphabetical order, with YELLOW wrapping back to AQUA;
	 * any other value, such as a formatting code, also returns AQUA.
	 */
	public ChatColor cycleColor(ChatColor startingColor)
	{
		if(startingColor ==ChatColor.AQUA)
		{
			return ChatColor.BLACK;
		}
		
		if(startingColor ==ChatColor.BLACK)
		{
			return ChatColor.BLUE;
		}
		
		if(startingColor ==ChatColor.BLUE)
		{
			return ChatColor.DARK_AQUA;
		}
		
		if(startingColor ==ChatColor.DARK_AQUA)
		{
			return ChatColor.DARK_BLUE;
		}
		
		
		if(startingColor ==ChatColor.DARK_BLUE)
		{
			return ChatColor.DARK_GRAY;
		}
		
		if(startingColor ==ChatColor.DARK_GRAY)
		{
			return ChatColor.DARK_GREEN;
		}
		
		if(startingColor ==ChatColor.DARK_GREEN)
		{
			return ChatColor.DARK_PURPLE;
		}
	
		if(startingColor ==ChatColor.DARK_PURPLE)
		{
			return ChatColor.DARK_RED;
		}
		
		if(startingColor ==ChatColor.DARK_RED)
		{
			return ChatColor.GOLD;
		}
		
		if(startingColor ==ChatColor.GOLD)
		{
			return ChatColor.GRAY;
		}
		
		if(startingColor ==ChatColor.GRAY)
		{
			return ChatColor.GREEN;
		}
		
		if(startingColor ==ChatColor.GREEN)
		{
			return ChatColor.LIGHT_PURPLE;
		}
		
		if(startingColor ==ChatColor.LIGHT_PURPLE)
		{
			return ChatColor.RED;
		}
		
		if(startingColor ==ChatColor.RED)
		{
			return ChatColor.WHITE;
		}
		
		if(startingColor ==ChatColor.WHITE)
		{
			return ChatColor.YELLOW;
		}
		
		if(startingColor ==ChatColor.YELLOW)
		{
			return ChatColor.AQUA;
		}

		
		return ChatColor.AQUA;
	}
	
	/**
	 * The light index brings its bright and dark colours, as cycleLightColor sets them.
	 */
	public void setColors(ChatColor clock, ChatColor facing, ChatColor biome, ChatColor coords, Double lightIndex, ChatColor dropRates)
	{
		clockColor = clock;
		facingColor = facing;
		biomeColor = biome;
		coordsColor = coords;
		// Stepping back one before cycleLightColor advances it means the given index selects its
		// pair; for example, 3 becomes 2 and then 3, which is yellow/purple. That call also
		// redraws the HUD before dropRatesColor is assigned, so that refresh still uses the
		// previous drops colour.
		lightColorIndex = lightIndex - 1;
		cycleLightColor();
		dropRatesColor = dropRates;
	}
	
	/**
	 * A Compass effect enables biome, facing and coordinates, while a Magic Compass enables every
	 * section except drop rates. Each section also depends on its own show flag.
	 */
	public void runTextDisplay()
	{
		boolean diviner = false;
		if(getEffectLevel(ItemTag.DIVINER) > 0 && showDiviner)
		{
			diviner = true;
		}
		
		boolean clock = false;
		if(getEffectLevel(ItemTag.CLOCK) > 0 && showClock)
		{
			clock = true;
		}
		
		boolean biome = false;
		boolean facing = false;
		boolean coords = false;
		if(getEffectLevel(ItemTag.COMPASS) > 0)
		{
			if(showBiome)
			{
				biome = true;
			}
			
			if(showFacing)
			{
				facing = true;
			}
			
			if(showCoords)
			{
				coords = true;
			}
		}

		boolean light = false;
		if(getEffectLevel(ItemTag.LIGHT_METER) > 0 && showLight)
		{
			light = true;
		}
		
		boolean dropRates = false;
		if(showDropRates)
		{
			dropRates = true;
		}
		
		if(getEffectLevel(ItemTag.MAGIC_COMPASS) > 0)
		{
			if(showDiviner)
			{
				diviner = true;
			}
			
			if(showClock)
			{
				clock = true;
			}
			
			if(showBiome)
			{
				biome = true;
			}
			
			if(showFacing)
			{
				facing = true;
			}
			
			if(showCoords)
			{
				coords = true;
			}
			
			if(showLight)
			{
				light = true;
			}
		}
		
		
		// Drop rates are left out of this check, so with nothing else enabled the HUD is cleared
		// even when the drop-rate section is on.
		if(!diviner && !clock && !biome && !facing && !coords && !light)
		{
			if(hasData)
			{
				topHUD.removeAll();
			}
			
			hasData = false;
			textDisplay = "";
			topHUD.setTitle(textDisplay);

			return;
		}
		else if(!hasData && top)
		{
			topHUD.addPlayer(player);
		}

		hasData = true;
		
		if(diviner)
		{
			String zone = "ERROR Zone Not Found";
			ChatColor color = ChatColor.WHITE;
			
			// Zone names exist only for the overworld and the Nether, with negative ring numbers
			// for special areas. A ring value not listed here, or any other world type, keeps the
			// error text.
			if(player.getWorld().getEnvironment() == World.Environment.NORMAL || player.getWorld().getEnvironment() == World.Environment.NETHER)
			{
				int playerRing = MobSpawnHandler.checkRing(player.getLocation());
				if(playerRing == 0)
				{
					zone = "Spawn";
					color = ChatColor.GREEN;
				}
				else if(playerRing == 1)
				{
					zone = "1st Ring";
					color = ChatColor.GREEN;
				}
				else if(playerRing == 2)
				{
					zone = "2nd Ring";
					color = ChatColor.YELLOW;
				}
				else if(playerRing == 3)
				{
					zone = "3rd Ring";
					color = ChatColor.YELLOW;
				}
				else if(playerRing == 4)
				{
					zone = "4th Ring";
					color = ChatColor.RED;
				}
				else if(playerRing >= 5)
				{
					zone = "5th Ring";
					color = ChatColor.RED;
				}
				else if(playerRing == -1)
				{
					zone = "Deepwood";
					color = ChatColor.DARK_GREEN;
				}
				else if(playerRing == -2)
				{
					zone = "Nether Breach";
					color = ChatColor.DARK_RED;
				}
				else if(playerRing == -3)
				{
					zone = "Safe Zone";
					color = ChatColor.GREEN;
				}
			}
			else if(player.getWorld().getEnvironment() == World.Environment.THE_END)
			{
				zone = "The End";
				color = ChatColor.YELLOW;
			}
			divinerText = " "+color+ChatColor.BOLD+zone + spacing;
		}
		
		if(clock)
		{
			// World time runs from 0 to 23999 ticks, so dividing by 1000 gives hours 0 to 23, with
			// hour 0 shown as 6 am. Tracing: 6 becomes 12 pm, 12 becomes 6 pm, 13 becomes 7 pm, 18
			// becomes 12 am and 20 becomes 2 am.
			long worldHour = player.getWorld().getTime() / 1000;
			long clockTime;
			String meridian;
			if(worldHour > 12)
			{
				meridian = "pm";
				worldHour -= 12;
				clockTime = worldHour + 6;
				if(clockTime == 12)
				{
					meridian = "am";
				}
				else if(clockTime > 12)
				{
					clockTime -= 12;
					meridian = "am";
				}
			}
			else
			{
				meridian = "am";
				clockTime = worldHour + 6;
				if(clockTime == 12)
				{
					meridian = "pm";
				}
				else if(clockTime > 12)
				{
					clockTime -= 12;
					meridian = "pm";
				}
			}

			clockText = " " + clockColor + ChatColor.BOLD + clockTime + " " + meridian  + spacing;
		}
		
		if(facing)
		{
			String facingStr = player.getFacing().toString();
			facingText = " " + facingColor + ChatColor.BOLD + facingStr + spacing;  
		}
		
		if(biome)
		{
			Location l = player.getLocation();
			// The biome is read for the player's column at height 0, not at the player's own
			// height.
			String biomeStr = player.getWorld().getBiome(l.getBlockX(), 0, l.getBlockZ()).toString();
			biomeText = biomeColor + "" + ChatColor.BOLD + biomeStr + spacing;
		}
		
		if(coords)
		{
			Location l = player.getLocation();
			coordsText = coordsColor + "" + ChatColor.BOLD + " X: " + l.getBlockX() + " Y: " + l.getBlockY() + " Z: " + l.getBlockZ();
		}
		
		if(light)
		{
			Location l = player.getLocation();
			// The block is read at the player's X and Z, with Y taken from half a block above the
			// feet. Its light level ranges from 0 to 15.
			double lightLevel = player.getWorld().getBlockAt(l.getBlockX(), l.clone().add(0, 0.5, 0).getBlockY(), l.getBlockZ()).getLightLevel(); 
			
			if(top)
			{
				// Levels above 7 use the bright colour and levels of 7 or below use the dark one.
				// In bar mode the light level is shown as progress, so level 9 fills the bar to
				// 0.6.
				if(lightLevel > 7)
				{
					topHUD.setColor(barBrightLightColor);
				}
				else
				{
					topHUD.setColor(barDarkLightColor);
				}
				topHUD.setProgress(lightLevel / 15.0); 
			}
			else
			{
				if(lightLevel > 7)
				{
					lightText = spacing + brightLightColor + "" + ChatColor.BOLD + "Light: " + (int)lightLevel;
				}
				else
				{
					lightText = spacing + darkLightColor + "" + ChatColor.BOLD + "Light: " + (int)lightLevel;
				}
			}
		}
	
		if(dropRates)
		{
			// Looting adds 1 percent per enchantment level. With Looting III, a global bonus of
			// 0.1 and a player bonus of 0.05, the total is 18.0; with no bonus, "#.0" formats zero
			// as ".0".
			float looting = player.getEquipment().getItemInMainHand().getEnchantmentLevel(Enchantment.LOOT_BONUS_MOBS) / 100.0f;
			DecimalFormat df = new DecimalFormat("#.0");
			float dropGlobal = MobSpawnHandler.globalDropRateBonus;
			float dropPlayer = dropBonus;
			float dropTotal = 100f * (dropGlobal + dropPlayer + looting);
			String total = df.format(dropTotal);
			dropRateText = spacing + dropRatesColor + "" + ChatColor.BOLD + "Drops + " + total + "%";
		}
		
		if(top)
		{
			// The light text is left out of the bar title because in bar mode the light is shown
			// through the bar's colour and progress instead.
			textDisplay = divinerText + clockText + facingText + biomeText + coordsText + dropRateText;
			topHUD.setTitle(textDisplay);
		}
		else
		{
			textDisplay = divinerText + clockText + facingText + biomeText + coordsText + lightText + dropRateText;	

			player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(textDisplay));
		}
	}
}
