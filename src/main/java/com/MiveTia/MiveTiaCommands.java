/*
 * Handles the plugin's player chat commands: onCommand matches the command label, ignoring case,
 * and sends each label to one handler method. Some handlers give the player an item: a renamed
 * compass, a lore line added to the held item, or one of three written books of help text. The
 * rest change the player's HUD and message settings in the PlayerData stored under their UUID in
 * the static MiveTiaPlugin.playerData map. Nothing is stored between calls except that map and the
 * two fields.
 */
package com.MiveTia;

import java.util.ArrayList;
import java.util.Random;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.BookMeta;

import talriRen.ItemStackEx;
import talriRen.SharedPluginData;

/**
 * Runs the plugin's player commands; there is one executor object for all the labels that
 * onCommand matches.
 */
public class MiveTiaCommands implements CommandExecutor {
	
	/**
	 * Chat prefix for replies: a gray "[MiveTia] " tag, then yellow for the text that follows it.
	 */
	String commandChatName = ChatColor.GRAY + "[MiveTia] " + ChatColor.YELLOW;
	/**
	 * Plugin instance; onCommand reads only its pluginEnum, to toggle debug for this plugin.
	 */
	MiveTiaPlugin miveTiaPlugin;
	
	/**
	 * Only players are handled; any other sender gets no reply. The method returns true for every
	 * label, so Bukkit never prints the command's usage text.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		{											
			// The cast below is safe only inside this check. Console and command block senders
			// skip every branch.
			if (sender instanceof Player){	
				Player player = (Player) sender;									
				//all player commands
								
				if(label.equalsIgnoreCase("debugThe5thRing")){								
					// The debug label is checked apart from the else-if chain below, but no later
					// label can equal it, so at most one action runs.
					SharedPluginData.toggleDebug(player, miveTiaPlugin.pluginEnum);
				}	
					
				//commands							
				if(label.equalsIgnoreCase("allExperienceForCompass")) { allExperienceForCompass(player, args); }	
				else if(label.equalsIgnoreCase("addLore")) { addLore(player, args); }										
				else if(label.equalsIgnoreCase("recipeBook")) { playerRequestingRecipeBook(player, args); }
				else if(label.equalsIgnoreCase("infoBook")) { playerRequestingInfoBook(player, args); }
				else if(label.equalsIgnoreCase("glossary")) { playerRequestingGlossary(player, args); }
				else if(label.equalsIgnoreCase("toggle5thRingInfo")) { toggle5thRingInfo(player, args); }
				else if(label.equalsIgnoreCase("hud")) { hud(player, args); }
				else if(label.equalsIgnoreCase("toggleDropRatesDisplay")) { toggleDropRatesDisplay(player, args); }
			}						
		}  
		// Returning true also covers labels that matched nothing.
		return true; 
	}
	
	/**
	 * Swaps all of the player's experience levels for a Magic Compass, if they have at least
	 * levelMinimum levels. args is not read.
	 */
	public void allExperienceForCompass (Player p, String[] args){
		// With a minimum of 1, a player at level 0 gets only the refusal message.
		int levelMinimum = 1;
		if(p.getLevel() >= levelMinimum){
			p.sendMessage(commandChatName + "Magic Compass get! So Abusable!");			
			// Sets the level to zero whatever it was, so a level 30 player pays as much as a level
			// 1 player.
			p.setLevel(0);
			p.sendMessage(commandChatName + "Ye levels have been taken away.");
						
			ItemStackEx magicCompass = new ItemStackEx(Material.COMPASS);
			Random r = new Random();
									
			// nextInt(5000) gives 0 to 4999, so the name looks like "Magic Compass (1234)". Two
			// compasses can get the same number.
			magicCompass.setName("Magic Compass (" + r.nextInt(5000) + ")");				
			// The two tag lore lines come first; the empty line and the help text follow them.
			magicCompass.addLore(ItemTag.ACCESSORY.toString());
			magicCompass.addLore(ItemTag.MAGIC_COMPASS.toString());
			magicCompass.addLore("");				
			magicCompass.addLore("The top right spot in your inventory is the Accessory slot.");
			magicCompass.addLore("Accessory items provide effects when held or placed there.");			
			p.getInventory().addItem(magicCompass);				
		}
		else{
			p.sendMessage("Ye needeth at least " + levelMinimum + " levels of experience to use this command.");
		}
	}
	
	/**
	 * Adds one colored lore line to the item in the player's main hand; only operators may use it.
	 * args[0] is the color name and the rest is the lore text.
	 */
	public void addLore (Player p, String[] args){
		if(!p.isOp()){
			p.sendMessage("Aint got the perms brah.");
			return;
		}
		
		// The held item is wrapped before the argument checks; if a check fails, the wrapper is
		// thrown away and the item stays as it was.
		ItemStackEx iex = new ItemStackEx(p.getInventory().getItemInMainHand());
		
		// At least two arguments are needed: the color and one or more words of lore.
		if(args.length < 2){
			p.sendMessage(commandChatName + "Include the color (DARK_GREEN, RED, GOLD) and the lore to add.");
			return;
		}
		
		// Only these three names are recognized, in any case. Each check is independent, and at
		// most one can match; any other name gets the usage line back.
		ChatColor color = null;
		if(args[0].equalsIgnoreCase("DARK_GREEN")) { color = ChatColor.DARK_GREEN; }
		if(args[0].equalsIgnoreCase("RED")) { color = ChatColor.RED; }
		if(args[0].equalsIgnoreCase("GOLD")) { color = ChatColor.GOLD; }
		if(color == null){
			p.sendMessage(commandChatName + "Include the color (DARK_GREEN, RED, GOLD) and the lore to add.");
			return;
		}
		
		// Joins args[1] onward with single spaces. For example, "/addLore red Sharp blade" gives
		// args ["red","Sharp","blade"] and the text "Sharp blade".
		String loreToAdd = "";
		for(int i = 1;i < args.length; i++){
			if(i == 1){
				loreToAdd = args[i];
			}
			else{
				loreToAdd += " " + args[i];
			}
		}										
		
		// The color code goes before the text, so the whole line shows in that color.
		iex.addLore(color + loreToAdd);
		p.sendMessage(commandChatName + "Added: "+ color + loreToAdd);		
		// Writes the changed wrapper back to the main hand so the new lore appears on the held
		// item.
		p.getInventory().setItemInMainHand(iex);		
	}
	
	/**
	 * Gives the player a written book listing crafting recipes, one string per page. args is not
	 * read.
	 */
	public void playerRequestingRecipeBook(Player player, String[] args){
		// WRITTEN_BOOK is needed for title, author and generation to apply; its meta is cast to
		// BookMeta below.
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);//the book				
		// getItemMeta returns a copy, so no change below reaches the book until setItemMeta is
		// called.
		BookMeta bm = (BookMeta) book.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		
		// The display name is the name players see on the item; the title "Blank" is set as well.
		bm.setDisplayName("Recipes of The 5th Ring. Version: .9b");
		bm.setTitle("Blank");
		bm.setAuthor("RingKeeper");
		bm.setGeneration(BookMeta.Generation.ORIGINAL);
		
		// Each string becomes one page; "\n\n" puts a blank line between recipes on the same page.
		pages.add("Divining Stick: Stick on the bottom, Glue in the center, "
				+ "Spider Eye on top"
				+ "\n\n"
				+ "Magic Compass: Clock on the bottom, Divining Stick in the middle, "
				+ "Compass on the top"
				+ "\n\n"
				+ "Wheaty Chestplate: Wheat surrounding a chestplate."
				+ "\n\n");
		
		pages.add("Rabbit Armor: Craft armor using Rabbit Hide"
				+ "\n\n"
				+ "Bouncy Rabbit Foot: A Rabbit's Foot on top of a Slime Block."
				+ "\n\n"
				+ "Bouncy Rabbit Boots: Rabbit Boots in the center, two Bouncy "
				+ "Rabbit Feet in the bottom corners");
		
		// The Bouncy Rabbit Boots recipe also ends the previous page, so it shows twice in the
		// book.
		pages.add("Bouncy Rabbit Boots: Rabbit Boots in the center, two Bouncy "
				+ "Rabbit Feet in the bottom corners"
				+ "\n\n"
				+ "Rainbow Armor: A puffer fish on top of any leather armor."
				+ "\n\n"
				+ "Brick of Blocking: A brick surrounded by Emerald Ore.");		
		
		pages.add("Kelp Armor: Craft armor using Dried Kelp Blocks."
				+ "\n\n"
				+ "Cobblestone Armor: Craft armor using Cobblestone."
				+ "\n\n"
				+ "CobbleKelp Fusion Armor: Kelp armor on one side. Cobble armor on "
				+ "the other. Fill the rest with Lava Buckets");
				
		pages.add("Floaty Pants: Craft leggings using Phantom Membrane"
				+ "\n\n"
				+ "Floaty Fluff: Surround a Phantom Membrane with Blue Wool"
				+ "\n\n" 
				+ "Sinky Fluff: Surround a Phantom Membrane with Green Wool");	
		
		pages.add("Regenerative Beetroot: Rabbit Stew surrounded by Beetroots"
				+ "\n\n"
				+ "Leaf Armor: Craft Armor using any one type of leaves"
				+ "\n\n"
				+ "Redstone Armor: Craft Armor using redstone block");		
		
		pages.add("Rotten Flesh Block: 9 Rotten Flesh"
				+ "\n\n"
				+ "Red Mushroom Block: 9 Red Mushrooms"
				+ "\n\n"
				+ "Brown Mushroom Block: 9 Brown Mushrooms"
				+ "\n\n"
				+ "Mushroom Stem: Alternate Brown and Red Mushrooms");	
				
		pages.add("Mama's Steak Dinner: A hat made of cooked beef?"
				+ "\n\n"
				+ "Chicken Fried Shirt: A shirt made of cooked chicken?"
				+ "\n\n"
				+ "Porkchop Pants: Yes... porkchop pants"
				+ "\n\n"
				+ "Coney Slippers: Coney means cooked rabbit in old-fashoinese.");
		
		pages.add("Sword of Salmon: Two Cooked Salmons on a stick."
				+ "\n\n"
				+ "Wand of Healing: Blaze Rod in the center. Beets in the corners. "
				+ "Glue everywhere else."
				+ "\n\n");	
		
		// Pages are set all at once, in the order they were added to the list.
		bm.setPages(pages);
		// Copies the edited meta back onto the book; without this the player gets an empty book.
		book.setItemMeta(bm);
		// The book is added to the inventory; there is no check for free space.
		player.getInventory().addItem(book);
		player.sendMessage(commandChatName + "Recipes book get!");
	}
	
	/**
	 * Gives a written book that explains what each lore color and tag means.
	 */
	public void playerRequestingInfoBook(Player player, String[] args){
		//colored words used in the pages
		String darkGreen = ChatColor.DARK_GREEN + "Dark Green" + ChatColor.BLACK;
		String handheld = ChatColor.BLUE + "*Handheld*" + ChatColor.BLACK;
		String accessory = ChatColor.BLUE + "*Accessory*" + ChatColor.BLACK;
		String accessorySlot = ChatColor.BLUE + "Accessory Slot" + ChatColor.BLACK;
		String diviner = ChatColor.DARK_GREEN + "Diviner" + ChatColor.BLACK;
		String gold = ChatColor.GOLD + "Gold" + ChatColor.BLACK;
		String purple = ChatColor.DARK_PURPLE + "Purple" + ChatColor.BLACK;
		String lightPurple = ChatColor.LIGHT_PURPLE + "Light Purple" + ChatColor.BLACK;
		
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);//the book				
		BookMeta bm = (BookMeta) book.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		
		bm.setDisplayName("About The 5th Ring");
		bm.setTitle("Blank");
		bm.setAuthor("RingKeeper");
		bm.setGeneration(BookMeta.Generation.ORIGINAL);
		
		// Each pages.add below is one page; the colored words are joined in where the text names
		// them.
		pages.add("Many items have non standard effects which are listed in " 
		+ "\n" + darkGreen  + "."		
		+ "\n\n" 
		+ "Typically these items must be worn for their effects to work, though "
		+ "items with the text " + handheld + ", will work in either hand.");

		pages.add("The top right space in your inventory is the " + accessorySlot		
		+ "\n\n" 
		+ "Items with the text " + accessory + " will apply their effects if held or placed there."
		+ "\n\n" 
		+ "A clock, compass, or blaze rod will also display information if placed in the " + accessorySlot + ".");	
		
		pages.add("Items with " + diviner + "\ndisplay information about the area you are in."		
		+ "\n\n" 
		+ diviner + " uses the term \"Ring\" to represent the danger level of the area."
		+ "\n\n" 
		+ diviner + " also informs you of other areas with unique properties.");
		
		pages.add("Text in " + lightPurple + " is for particle effects."					
		+ "\n\n"			
		+ "This has no effect on gameplay other than perhaps being distracting."			
		+ "\n\n" );
		
		pages.add("Items with text in " + gold + " are part of a set."					
		+ "\n\n"			
		+ "These items grant effects when enough pieces of the set are worn"			
		+ "\n\n" 
		+ "Items with Yellow are often crafting ingredients, and sometimes have mysterious effects.");
		
		pages.add(purple + " text is purely informational, it has no direct effect. It is often used for silly things."
		+ "\n\n"   
		+ purple + " is also used on set items to inform you of their requirements and effects."
		+ "\n\n");
		
		// The same order as the recipe book: set the pages, then copy the meta onto the book, then
		// give it.
		bm.setPages(pages);
		
		book.setItemMeta(bm);
		player.getInventory().addItem(book);
		player.sendMessage(commandChatName + "Info book get!");
	}
		
	/**
	 * Gives a written book that explains the less obvious Dark Green lore effects.
	 */
	public void playerRequestingGlossary(Player player, String[] args){
		//colored words used in the pages
		String darkGreen = ChatColor.DARK_GREEN + "Dark Green" + ChatColor.BLACK;
		String handheld = ChatColor.BLUE + "*Handheld*" + ChatColor.BLACK;
		String accessory = ChatColor.BLUE + "*Accessory*" + ChatColor.BLACK;
		String accessorySlot = ChatColor.BLUE + "Accessory Slot" + ChatColor.BLACK;
		String diviner = ChatColor.DARK_GREEN + "Diviner" + ChatColor.BLACK;
		String gold = ChatColor.GOLD + "Gold" + ChatColor.BLACK;
		String purple = ChatColor.DARK_PURPLE + "Purple" + ChatColor.BLACK;
		
		ItemStack book = new ItemStack(Material.WRITTEN_BOOK);//the book				
		BookMeta bm = (BookMeta) book.getItemMeta();
		ArrayList<String> pages = new ArrayList<String>();
		
		bm.setDisplayName("The 5th Ring Glossary");
		bm.setTitle("Blank");
		bm.setAuthor("RingKeeper");
		bm.setGeneration(BookMeta.Generation.ORIGINAL);
		
		pages.add("This is a glossary of terms, focusing on explaining specific " 
		+ darkGreen + " effects"		
		+ "\n\n" 
		+ "Since some effects are rather obvious, and I don't really want to write this"
		+ " glossary, I'll just focus on the less obvious ones."
		+ "\n\n");
		
		// This page writes its color codes inline rather than using the local strings above, but
		// keeps the same pattern of a green term followed by black text.
		pages.add(ChatColor.DARK_GREEN + "Fury" + ChatColor.BLACK + ": Effects the power and cooldown rate of Sword and Axe skills."		
		+ "\n\n" 
		+ ChatColor.DARK_GREEN + "Focus" + ChatColor.BLACK + ": Effects the power and cooldown rate of Bow and Crossbow skills."
		+ "\n\n" 
		+ ChatColor.DARK_GREEN + "Energy" + ChatColor.BLACK + ": Effects the power and cooldown rate of Blaze Rod and Soul Torch skills.");
		
		pages.add(ChatColor.DARK_GREEN + "Carrot Sniffer" + ChatColor.BLACK + ": When standing on Grass Block, occasionally find carrots, (when less than 4 carrots in inventory, for cheese prevention)."
		+ "\n\n" 
		+ ChatColor.DARK_GREEN + "Permanence" + ChatColor.BLACK + ": Increases durability, much like Unbreaking. Stacks with Mending and Unbreaking.");

		pages.add(ChatColor.DARK_GREEN + "Heat/Cold Resistance" + ChatColor.BLACK + ": Largely a leftover from a removed part of the system. Likely"
		+ " to become useful when mage type enemies are created."
		+ "\n\n" );
		
		// Setting the pages, copying the meta and adding the book happen in the same order as in
		// the other two books.
		bm.setPages(pages);
		
		book.setItemMeta(bm);
		player.getInventory().addItem(book);
		player.sendMessage(commandChatName + "Glossary get!");
	}
	
	/**
	 * Toggles whether the player gets 5th Ring info messages. This expects a PlayerData entry to
	 * already exist for the player's UUID.
	 */
	public void toggle5thRingInfo(Player player, String[] args){
		PlayerData pd = MiveTiaPlugin.playerData.get(player.getUniqueId());
		pd.toggleMessages();
		// Stores the same object again under the same key; toggleMessages has already changed it
		// in place.
		MiveTiaPlugin.playerData.put(player.getUniqueId(), pd);
	}
	
	/**
	 * Sets the player's HUD from args: args[0] is "restore", "location" or an element name, and an
	 * optional args[1] of "color" cycles that element's color.
	 */
	public void hud(Player p, String[] args){
		PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());

		// With no arguments, only the help lines are sent.
		if(args.length == 0){
			p.sendMessage(commandChatName + "This command requires additional arguments.");
			p.sendMessage(commandChatName + "\"/hud restore\" will restore all default settings.");
			p.sendMessage(commandChatName + "Toggle the HUD location with: \"/hudLocation\"");
			p.sendMessage(commandChatName + "Filter elemets of the HUD you do not wish to see with: diviner, clock, facing, biome, coords, light and drops. Example: \"/hud clock\", disables the clock, even if you are holding a clock device");
			p.sendMessage(commandChatName + "Cycle the color of an element by adding 'color' after the command. Example: \"/hud clock color\"");			
		}
		else{
			if(args[0].equalsIgnoreCase("restore")){
				pd.restoreHudDefaults();
			}						
			else if(args[0].equalsIgnoreCase("location")){
				pd.toggleLocation();
			}
			else if(args[0].equalsIgnoreCase("diviner")){
				// A lone "diviner" toggles it; "diviner color" only sends a refusal, because
				// location sets the diviner's color.
				if(args.length <= 1){
					pd.toggleDiviner();
				}
				else if(args[1].equalsIgnoreCase("color")){
					p.sendMessage(commandChatName + "Diviner color can not be altered, it is controlled by location.");
				}
			}
			
			else if(args[0].equalsIgnoreCase("clock")){
				// Any second argument other than "color" matches neither branch, so "/hud clock
				// blue" does nothing and sends no reply.
				if(args.length <= 1){
					pd.toggleClock();
				}
				else if(args[1].equalsIgnoreCase("color")){
					// Asking for a color first turns a hidden element back on, so the color change
					// can be seen. For example, with showClock false, "/hud clock color" shows the
					// clock and then moves to the next color.
					if(!pd.showClock){ pd.toggleClock();}
					pd.cycleClockColor();
				}
			}		
			else if(args[0].equalsIgnoreCase("facing")){
				if(args.length <= 1){
					pd.toggleFacing();
				}
				else if(args[1].equalsIgnoreCase("color")){
					// Facing works like clock: it is shown first if hidden, then its color is
					// cycled.
					if(!pd.showFacing){ pd.toggleFacing();}
					pd.cycleFacingColor();
				}
			}				
			else if(args[0].equalsIgnoreCase("biome")){
				if(args.length <= 1){
					pd.toggleBiome();
				}
				else if(args[1].equalsIgnoreCase("color")){
					// Biome works like clock: it is shown first if hidden, then its color is
					// cycled.
					if(!pd.showBiome){ pd.toggleBiome();}
					pd.cycleBiomeColor();
				}
			}			
			else if(args[0].equalsIgnoreCase("coords")){
				if(args.length <= 1){
					pd.toggleCoords();
				}
				else if(args[1].equalsIgnoreCase("color")){
					// Coords work like clock: they are shown first if hidden, then their color is
					// cycled.
					if(!pd.showCoords){ pd.toggleCoords();}
					pd.cycleCoordsColor();
				}
			}		
			else if(args[0].equalsIgnoreCase("light")){
				if(args.length <= 1){
					pd.toggleLight();
				}
				else if(args[1].equalsIgnoreCase("color")){
					// Light works like clock: it is shown first if hidden, then its color is
					// cycled.
					if(!pd.showLight){ pd.toggleLight();}
					pd.cycleLightColor();
				}
			}
			else if(args[0].equalsIgnoreCase("drops")){
				if(args.length <= 1){
					pd.toggleDropRateDisplay();
				}
				else if(args[1].equalsIgnoreCase("color")){
					// The drop-rate element's flag is showDropRates; it is shown first if hidden,
					// then its color is cycled.
					if(!pd.showDropRates){ pd.toggleDropRateDisplay();}
					pd.cycleDropRatesColor();
				}
			}		
			else{
				// An unknown first argument gets the usage text again, without the line about
				// missing arguments.
				p.sendMessage(commandChatName + "\"/hud restore\" will restore all default settings.");
				p.sendMessage(commandChatName + "Toggle the HUD location with: \"/hudLocation\"");
				p.sendMessage(commandChatName + "Filter elemets of the HUD you do not wish to see with: diviner, light, clock, facing, biome and coords. Example: \"/hud clock\", disables the clock, even if you are holding a clock device");
				p.sendMessage(commandChatName + "Cycle the color of an element by adding 'color' after the command. Example: \"/hud clock color\"");			
			}
		}
	}
	
	/**
	 * The drop-rate display toggles only when the command has no arguments; any arguments make it
	 * do nothing.
	 */
	public void toggleDropRatesDisplay(Player p, String[] args){
		PlayerData pd = MiveTiaPlugin.playerData.get(p.getUniqueId());
		if(args.length == 0){
			pd.toggleDropRateDisplay();
		}
	}
							
}
