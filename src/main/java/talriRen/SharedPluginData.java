package talriRen;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Static registry of which Burger plug-ins are running, and of each one's debug flag.
 */
public class SharedPluginData {

	private static final Set<BurgerPlugins> registeredPlugins = EnumSet.noneOf(BurgerPlugins.class);
	private static final Set<BurgerPlugins> debugPlugins = EnumSet.noneOf(BurgerPlugins.class);

	/**
	 * Called by each plug-in as it enables.
	 */
	public static void register(BurgerPlugins plugin){
		registeredPlugins.add(plugin);
	}

	public static boolean getPluginExists(BurgerPlugins plugin){
		return registeredPlugins.contains(plugin);
	}

	public static void debugOn(BurgerPlugins plugin){
		debugPlugins.add(plugin);
	}

	public static void debugOff(BurgerPlugins plugin){
		debugPlugins.remove(plugin);
	}

	/**
	 * Flips the plug-in's debug flag and tells the player the new state.
	 */
	public static void toggleDebug(Player player, BurgerPlugins plugin){
		if(debugPlugins.contains(plugin)){
			debugOff(plugin);
			player.sendMessage(plugin + " debug is now off.");
		}else{
			debugOn(plugin);
			player.sendMessage(plugin + " debug is now on.");
		}
	}

	/**
	 * A debug broadcast: sent to everyone only while the plug-in's debug flag is on.
	 */
	public static void broadcastMessage(String message, BurgerPlugins plugin){
		if(debugPlugins.contains(plugin)) Bukkit.broadcastMessage(message);
	}

	/**
	 * Debug broadcast of every registered plug-in, in enum order.
	 */
	public static void broadcastRegisteredPlugins(BurgerPlugins plugin){
		broadcastMessage("Registered plugins: " + registeredPlugins, plugin);
	}
}
