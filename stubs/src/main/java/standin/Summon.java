// Stand-in server: the console's vanilla summon command: summon <type> x y z {Tags:[...],ArmorItems:[...]}
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Parses the text after summon into an entity type, a position and a top-level NBT compound, then
 * creates the entity, adds its scoreboard tags and up to four armour items, and fires
 * CreatureSpawnEvent when the entity is living.
 */
public class Summon {
	private static final Pattern ID = Pattern.compile("id:\"?(?:minecraft:)?([a-z0-9_]+)\"?");
	private static final Pattern COUNT = Pattern.compile("Count:(\\d+)b?");
	private static final Pattern SKULL_ID = Pattern.compile("Id:\\[I;\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*,\\s*(-?\\d+)\\s*\\]");

	// args: what follows "summon". Tags and armour are set before CreatureSpawnEvent (reason COMMAND) fires.
	public static Entity run(Server server, String args) {
		String[] words = args.trim().split("\\s+", 5);
		EntityType type;
		try {
			type = EntityType.valueOf(words[0].replace("minecraft:", "").toUpperCase());
		} catch (IllegalArgumentException e) {
			Server.print("[console] Unknown entity: " + words[0]);
			return null;
		}
		World world = server.worlds.get(0);
		Location loc = words.length >= 4 ? new Location(world, coord(words[1]), coord(words[2]), coord(words[3])) : world.getSpawnLocation();
		Map<String, String> nbt = words.length == 5 ? compound(words[4].trim()) : Map.of();

		Entity e = Entities.create(type, loc);
		// Only Tags and ArmorItems are applied in this stub, unlike vanilla summon, which also
		// applies other NBT keys given, such as CustomName or NoAI.
		if (nbt.containsKey("Tags"))
			for (String tag : list(nbt.get("Tags")))
				e.addScoreboardTag(unquote(tag));
		if (e instanceof LivingEntity le && nbt.containsKey("ArmorItems")) {
			List<String> items = list(nbt.get("ArmorItems"));
			EntityEquipment eq = le.getEquipment();
			for (int i = 0; i < items.size() && i < 4; i++) {
				ItemStack item = item(items.get(i));
				if (item == null)
					continue;
				switch (i) {
				case 0 -> eq.setBoots(item);
				case 1 -> eq.setLeggings(item);
				case 2 -> eq.setChestplate(item);
				default -> eq.setHelmet(item);
				}
			}
		}
		if (e instanceof LivingEntity le)
			server.pluginManager.callEvent(new CreatureSpawnEvent(le, CreatureSpawnEvent.SpawnReason.COMMAND));
		return e;
	}

	// "~" and "~n" count from 0: the console has no position.
	private static double coord(String s) {
		if (s.startsWith("~"))
			s = s.length() == 1 ? "0" : s.substring(1);
		return Double.parseDouble(s);
	}

	// {id:"minecraft:player_head",Count:1b,tag:{SkullOwner:{Id:[I;a,b,c,d],...}}} -> the stack; {} -> null
	private static ItemStack item(String text) {
		Map<String, String> nbt = compound(text.trim());
		if (!nbt.containsKey("id"))
			return null;
		Matcher m = ID.matcher("id:" + nbt.get("id"));
		if (!m.find())
			return null;
		Material material;
		try {
			material = Material.valueOf(m.group(1).toUpperCase());
		} catch (IllegalArgumentException ex) {
			Server.print("[console] Unknown item: " + nbt.get("id"));
			return null;
		}
		int count = 1;
		Matcher cm = COUNT.matcher("Count:" + nbt.getOrDefault("Count", "1"));
		if (cm.find())
			count = Integer.parseInt(cm.group(1));
		ItemStack item = new ItemStack(material, count);
		String tag = nbt.get("tag");
		int owner = tag == null ? -1 : tag.indexOf("SkullOwner:");
		if (material == Material.PLAYER_HEAD && owner >= 0) {
			Matcher im = SKULL_ID.matcher(tag);
			if (im.find(owner)) {
				long a = Long.parseLong(im.group(1)), b = Long.parseLong(im.group(2));
				long c = Long.parseLong(im.group(3)), d = Long.parseLong(im.group(4));
				UUID id = new UUID((a << 32) | (b & 0xffffffffL), (c << 32) | (d & 0xffffffffL));
				SkullMeta meta = (SkullMeta) item.getItemMeta();
				meta.setOwningPlayer(OfflinePlayer.of(id, null));
				item.setItemMeta(meta);
			}
		}
		return item;
	}

	// {k:v,k:v} -> k -> v (values as text), top level only
	private static Map<String, String> compound(String text) {
		Map<String, String> map = new LinkedHashMap<>();
		if (!text.startsWith("{") || !text.endsWith("}"))
			return map;
		for (String part : split(text.substring(1, text.length() - 1))) {
			int colon = part.indexOf(':');
			if (colon > 0)
				map.put(unquote(part.substring(0, colon).trim()), part.substring(colon + 1).trim());
		}
		return map;
	}

	// [a,b,c] -> its elements as text
	private static List<String> list(String text) {
		if (!text.startsWith("[") || !text.endsWith("]"))
			return List.of();
		return split(text.substring(1, text.length() - 1));
	}

	// Splits at commas outside quotes, braces and brackets.
	private static List<String> split(String s) {
		List<String> parts = new ArrayList<>();
		int depth = 0, start = 0;
		boolean quoted = false;
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			if (quoted) {
				if (ch == '\\')
					i++;
				else if (ch == '"')
					quoted = false;
			} else if (ch == '"')
				quoted = true;
			else if (ch == '{' || ch == '[')
				depth++;
			else if (ch == '}' || ch == ']')
				depth--;
			else if (ch == ',' && depth == 0) {
				parts.add(s.substring(start, i).trim());
				start = i + 1;
			}
		}
		if (!s.substring(start).trim().isEmpty())
			parts.add(s.substring(start).trim());
		return parts;
	}

	private static String unquote(String s) {
		s = s.trim();
		if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\""))
			return s.substring(1, s.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
		return s;
	}
}
