// Stand-in server: the one server object behind Bukkit: worlds, players, the plug-in, scheduler, console, output.
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Skull;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.AbstractArrow;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

import net.md_5.bungee.api.ChatColor;

public class Server {
	private static Server instance;

	public final List<World> worlds = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	public final Set<String> playedBefore = new LinkedHashSet<>();
	public final List<Recipe> recipes = new ArrayList<>();
	public final List<BossBar> bossBars = new ArrayList<>();
	public final List<BukkitTask> tasks = new ArrayList<>();
	public final PluginManager pluginManager = new PluginManager();
	public final ConsoleCommandSender console = new ConsoleCommandSender();
	// every line printed (colour codes stripped), every broadcast (raw), every error caught from the plug-in
	public final List<String> output = new ArrayList<>();
	public final List<String> broadcasts = new ArrayList<>();
	public final List<Throwable> errors = new ArrayList<>();
	// where plug-ins get their data folders (plugins/<name>/), relative to the working directory
	public File pluginsDir = new File("plugins");
	public JavaPlugin plugin;
	public long currentTick;
	private int nextTaskId = 1;
	private final Map<BossBar, String> shownBars = new IdentityHashMap<>();

	private Server() {
		worlds.add(new World("world", World.Environment.NORMAL));
		worlds.add(new World("world_nether", World.Environment.NETHER));
		worlds.add(new World("world_the_end", World.Environment.THE_END));
	}

	public static Server get() {
		if (instance == null)
			instance = new Server();
		return instance;
	}

	// A fresh server (for tests): the old one's plug-in is disabled first.
	public static Server reset() {
		if (instance != null && instance.plugin != null && instance.plugin.isEnabled())
			Loader.disable(instance.plugin);
		instance = new Server();
		return instance;
	}

	// ---- output

	public static void print(String line) {
		String s = ChatColor.stripColor(line);
		System.out.println(s);
		get().output.add(s);
	}

	// An exception from the plug-in: logged as a server would, kept in errors.
	public static void error(String message, Throwable t) {
		print("[error] " + message + ": " + t);
		t.printStackTrace();
		get().errors.add(t);
	}

	public int broadcastMessage(String message) {
		broadcasts.add(message);
		print("[broadcast] " + message);
		for (Player p : players)
			p.messages.add(message);
		return players.size();
	}

	// ---- what Bukkit asks for

	public World getWorld(String name) {
		for (World w : worlds)
			if (w.getName().equals(name))
				return w;
		return null;
	}

	public List<World> getWorlds() {
		return new ArrayList<>(worlds);
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	public Player getPlayer(UUID id) {
		for (Player p : players)
			if (p.getUniqueId().equals(id))
				return p;
		return null;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public BossBar createBossBar(String title, BarColor color, BarStyle style) {
		BossBar bar = new BossBar(title, color, style);
		bossBars.add(bar);
		return bar;
	}

	public boolean addRecipe(Recipe recipe) {
		recipes.add(recipe);
		return true;
	}

	// A player lays items in a crafting grid (9 slots for a table, 4 for their own; row by row, null = empty):
	// the first registered recipe the grid matches gives the result, PrepareItemCraftEvent lets plug-ins change
	// it, and the result slot is returned (null when empty).
	public ItemStack craft(Player p, ItemStack[] grid) {
		CraftingInventory inv = new CraftingInventory(grid.length);
		inv.setMatrix(grid);
		Recipe match = null;
		for (Recipe r : recipes)
			if (r instanceof ShapedRecipe s && s.matches(grid)) {
				match = r;
				break;
			}
		inv.setResult(match == null ? null : match.getResult());
		pluginManager.callEvent(new PrepareItemCraftEvent(inv, match, new InventoryView(p, inv)));
		ItemStack result = inv.getResult();
		print("[craft] " + p.getName() + ": " + (result == null ? "nothing" : result));
		return result;
	}

	// ---- scheduler and ticks

	// server side of BukkitRunnable: first run after delay ticks (at least the next tick), then every period (-1: once)
	public BukkitTask schedule(Plugin owner, Runnable r, long delay, long period) {
		BukkitTask t = new BukkitTask(nextTaskId++, owner, r, currentTick + Math.max(1, delay), period);
		tasks.add(t);
		return t;
	}

	// One game tick: due tasks, then every world, then the boss bars that changed are shown.
	public void tick() {
		currentTick++;
		List<BukkitTask> due = new ArrayList<>();
		for (BukkitTask t : tasks)
			if (!t.isCancelled() && t.nextRun <= currentTick)
				due.add(t);
		due.sort(Comparator.comparingLong((BukkitTask t) -> t.nextRun).thenComparingInt(BukkitTask::getTaskId));
		for (BukkitTask t : due) {
			if (t.isCancelled())
				continue;
			if (t.period > 0)
				t.nextRun = currentTick + t.period;
			else
				t.cancel();
			try {
				t.runnable.run();
			} catch (Throwable e) {
				error("Task #" + t.getTaskId() + " for " + t.getOwner().getName() + " generated an exception", e);
			}
		}
		tasks.removeIf(BukkitTask::isCancelled);
		for (World w : worlds)
			w.tick();
		showBossBars();
	}

	public void tick(int n) {
		for (int i = 0; i < n; i++)
			tick();
	}

	private void showBossBars() {
		for (BossBar bar : bossBars) {
			String state = null;
			if (bar.isVisible() && !bar.getPlayers().isEmpty())
				state = bar.getTitle() + " | " + bar.getColor() + " | " + bar.getProgress();
			if (state != null && !state.equals(shownBars.get(bar)))
				print("[boss bar] " + state);
			shownBars.put(bar, state);
		}
	}

	// ---- players

	// The player joins at the world's spawn; the server remembers names that joined, for hasPlayedBefore.
	public Player join(String name) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		World world = worlds.get(0);
		Player p = new Player(name, id, world.getSpawnLocation());
		p.setPlayedBefore(playedBefore.contains(name));
		playedBefore.add(name);
		world.addEntity(p);
		players.add(p);
		PlayerJoinEvent e = new PlayerJoinEvent(p, "\u00a7e" + name + " joined the game");
		pluginManager.callEvent(e);
		if (e.getJoinMessage() != null && !e.getJoinMessage().isEmpty())
			broadcastMessage(e.getJoinMessage());
		return p;
	}

	// The quit event fires while the player is still online; then the player leaves.
	public void quit(Player p) {
		PlayerQuitEvent e = new PlayerQuitEvent(p, "\u00a7e" + p.getName() + " left the game");
		pluginManager.callEvent(e);
		players.remove(p);
		p.getWorld().removeEntity(p);
		if (e.getQuitMessage() != null && !e.getQuitMessage().isEmpty())
			broadcastMessage(e.getQuitMessage());
	}

	// A player's chat line: AsyncPlayerChatEvent, then the line.
	public void chat(Player p, String message) {
		AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, message);
		pluginManager.callEvent(e);
		print("[chat] " + String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
	}

	// The player finishes eating the item in the main hand: PlayerItemConsumeEvent with it; unless
	// cancelled, one of the stack is used up (food points are not kept here).
	public boolean consume(Player p) {
		ItemStack hand = p.getInventory().getItemInMainHand();
		PlayerItemConsumeEvent e = new PlayerItemConsumeEvent(p, hand);
		pluginManager.callEvent(e);
		if (e.isCancelled())
			return false;
		hand.setAmount(hand.getAmount() - 1);
		p.getInventory().setItemInMainHand(hand);
		return true;
	}

	// The player right-clicks the air with the main hand: PlayerInteractEvent with the held item.
	public void rightClick(Player p) {
		ItemStack hand = p.getInventory().getItemInMainHand();
		pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, hand.getType() == Material.AIR ? null : hand));
		// then a held piece of armour goes on when its slot is empty
		hand = p.getInventory().getItemInMainHand();
		String n = hand.getType().name();
		int slot = n.endsWith("_HELMET") ? PlayerInventory.HELMET : n.endsWith("_CHESTPLATE") ? PlayerInventory.CHESTPLATE
			: n.endsWith("_LEGGINGS") ? PlayerInventory.LEGGINGS : n.endsWith("_BOOTS") ? PlayerInventory.BOOTS : -1;
		if (slot >= 0 && p.getInventory().getItem(slot) == null) {
			p.getInventory().setItem(slot, hand);
			p.getInventory().setItemInMainHand(null);
		}
	}

	// The player left-clicks a slot of the open view (raw slots count through the top inventory, then the
	// bottom one) with cursor on the mouse: InventoryClickEvent with the slot's type, then the cursor and
	// the slot swap. Returns what is then on the cursor (null: nothing).
	public ItemStack click(Player p, InventoryView view, int rawSlot, ItemStack cursor) {
		int top = view.getTopInventory().getSize();
		Inventory inv = rawSlot < top ? view.getTopInventory() : view.getBottomInventory();
		int slot = rawSlot < top ? rawSlot : rawSlot - top;
		SlotType type = inv instanceof CraftingInventory ? (slot == 0 ? SlotType.RESULT : SlotType.CRAFTING)
			: !(inv instanceof PlayerInventory) ? SlotType.CONTAINER
			: slot >= PlayerInventory.BOOTS && slot <= PlayerInventory.HELMET ? SlotType.ARMOR : slot < 9 ? SlotType.QUICKBAR : SlotType.CONTAINER;
		InventoryClickEvent e = new InventoryClickEvent(view, type, rawSlot);
		e.setCursor(cursor);
		pluginManager.callEvent(e);
		ItemStack taken = inv.getItem(slot);
		inv.setItem(slot, e.getCursor());
		return taken;
	}

	// The player closes the view: InventoryCloseEvent.
	public void closeInventory(InventoryView view) {
		pluginManager.callEvent(new InventoryCloseEvent(view));
	}

	// The entity looses the bow in its main hand drawn with force 0-1: an arrow (damage 2, critical at
	// full draw) leaves its eyes along its look at 3·force blocks a tick, then EntityShootBowEvent; the
	// arrow flies with the world's ticks and its hit fires ProjectileHitEvent.
	public Arrow shootBow(LivingEntity shooter, float force) {
		return (Arrow) shootBow(shooter, force, EntityType.ARROW);
	}

	// The same with an arrow of the kind given (ARROW or SPECTRAL_ARROW).
	public AbstractArrow shootBow(LivingEntity shooter, float force, EntityType kind) {
		ItemStack bow = shooter.getEquipment().getItemInMainHand();
		Location eye = shooter.getLocation().add(0, shooter.getHeight() * 0.9, 0);
		AbstractArrow arrow = (AbstractArrow) Entities.create(kind, eye);
		arrow.setShooter(shooter);
		arrow.setVelocity(eye.getDirection().multiply(3 * force));
		arrow.setCritical(force >= 1);
		pluginManager.callEvent(new EntityShootBowEvent(shooter, bow, arrow));
		return arrow;
	}

	// The player hits an entity that is not alive (an item frame): EntityDamageByEntityEvent. A living
	// one is hit with LivingEntity.damage.
	public void hit(Player p, Entity target, double damage) {
		pluginManager.callEvent(new EntityDamageByEntityEvent(p, target, DamageCause.ENTITY_ATTACK, damage));
	}

	// A player places the block held in the main hand at b (a head keeps its owner), then BlockPlaceEvent;
	// if cancelled the old block comes back, else one item leaves the hand (not in creative).
	public boolean placeBlock(Player p, Block b) {
		ItemStack hand = p.getInventory().getItemInMainHand();
		BlockState replaced = b.getState();
		b.setType(hand.getType());
		if (hand.getItemMeta() instanceof SkullMeta m && b.getState() instanceof Skull s) {
			s.setOwningPlayer(m.getOwningPlayer());
			s.update();
		}
		BlockPlaceEvent e = new BlockPlaceEvent(b, p);
		pluginManager.callEvent(e);
		if (e.isCancelled()) {
			replaced.update(true);
			return false;
		}
		if (p.getGameMode() != GameMode.CREATIVE)
			hand.setAmount(hand.getAmount() - 1);
		p.getInventory().setItemInMainHand(hand.getAmount() > 0 ? hand : new ItemStack(Material.AIR));
		return true;
	}

	// A player's command ("/hud location" or "hud location"), through plugin.yml.
	public boolean runCommand(Player p, String line) {
		if (line.startsWith("/"))
			line = line.substring(1);
		print("[console] " + p.getName() + " issued server command: /" + line);
		if (runPluginCommand(p, line))
			return true;
		p.sendMessage("Unknown command. Type \"/help\" for help.");
		return false;
	}

	// ---- the console

	// Bukkit.dispatchCommand: plug-in commands first, then the vanilla summon; other commands are only printed.
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		if (sender instanceof Player p)
			return runCommand(p, commandLine);
		print("[console command] " + commandLine);
		String line = commandLine.startsWith("/") ? commandLine.substring(1) : commandLine;
		if (runPluginCommand(sender, line))
			return true;
		String[] words = line.trim().split("\\s+", 2);
		if (words[0].equalsIgnoreCase("summon") && words.length > 1)
			return Summon.run(this, words[1]) != null;
		return true;
	}

	private boolean runPluginCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		String label = words[0];
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		PluginCommand cmd = getPluginCommand(label);
		if (cmd == null)
			return false;
		try {
			cmd.execute(sender, label, args);
		} catch (Throwable e) {
			error("Unhandled exception executing command '" + line + "' in plugin " + cmd.getPlugin().getName(), e);
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
		}
		return true;
	}

	// plugin.yml command by name or alias, ignoring case
	public PluginCommand getPluginCommand(String label) {
		if (plugin == null || !plugin.isEnabled())
			return null;
		for (PluginCommand c : plugin.getCommands()) {
			if (c.getName().equalsIgnoreCase(label))
				return c;
			for (String alias : c.getAliases())
				if (alias.equalsIgnoreCase(label))
					return c;
		}
		return null;
	}

	// ---- entities

	// An entity spawned with a reason (CreatureSpawnEvent for living ones), as the world would.
	public Entity spawn(Location loc, EntityType type, SpawnReason reason) {
		return Entities.spawn(loc, type, reason);
	}
}
