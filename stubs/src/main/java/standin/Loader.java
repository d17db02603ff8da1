// Stand-in server: the plug-in loader: reads plugin.yml from a plug-in jar (or a classes directory), creates the main class, enables and disables it.
package standin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Loader {
	// Creates the plug-in named by plugin.yml (not enabled yet): name, data folder, commands.
	public static JavaPlugin load(File jarOrDir) throws Exception {
		Map<?, ?> yml = readPluginYml(jarOrDir);
		// A missing name or main becomes the text "null" here, where Bukkit rejects a plugin.yml
		// without them.
		String name = String.valueOf(yml.get("name"));
		String main = String.valueOf(yml.get("main"));
		URLClassLoader loader = new URLClassLoader(new URL[] { jarOrDir.toURI().toURL() }, Server.class.getClassLoader());
		JavaPlugin plugin = Class.forName(main, true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		List<PluginCommand> commands = new ArrayList<>();
		if (yml.get("commands") instanceof Map<?, ?> cmds) {
			for (Map.Entry<?, ?> e : cmds.entrySet()) {
				PluginCommand c = new PluginCommand(String.valueOf(e.getKey()), plugin);
				if (e.getValue() instanceof Map<?, ?> props) {
					if (props.get("usage") != null)
						c.setUsage(String.valueOf(props.get("usage")));
					Object aliases = props.get("aliases");
					if (aliases instanceof List<?> list)
						c.setAliases(list.stream().map(String::valueOf).toList());
					else if (aliases != null)
						c.setAliases(List.of(String.valueOf(aliases)));
				}
				commands.add(c);
			}
		}
		Server server = Server.get();
		plugin.init(name, new File(server.pluginsDir, name), commands);
		// Loading another plug-in replaces this one as the server's only plug-in; a Bukkit server
		// keeps every loaded plug-in.
		server.plugin = plugin;
		return plugin;
	}

	public static void enable(JavaPlugin plugin) {
		Server.print("[console] Enabling " + plugin.getName());
		try {
			plugin.setEnabled(true);
		} catch (Throwable e) {
			Server.error("Error occurred while enabling " + plugin.getName(), e);
		}
	}

	// onDisable, then the plug-in's tasks and listeners go.
	public static void disable(JavaPlugin plugin) {
		Server.print("[console] Disabling " + plugin.getName());
		try {
			plugin.setEnabled(false);
		} catch (Throwable e) {
			Server.error("Error occurred while disabling " + plugin.getName(), e);
		}
		Server server = Server.get();
		server.tasks.removeIf(t -> {
			if (t.getOwner() == plugin)
				t.cancel();
			return t.isCancelled();
		});
		server.pluginManager.unregisterAll(plugin);
	}

	// load + enable
	public static JavaPlugin start(File jarOrDir) throws Exception {
		JavaPlugin plugin = load(jarOrDir);
		enable(plugin);
		return plugin;
	}

	private static Map<?, ?> readPluginYml(File jarOrDir) throws IOException {
		if (jarOrDir.isDirectory()) {
			File yml = new File(jarOrDir, "plugin.yml");
			if (!yml.exists())
				throw new IOException("no plugin.yml in " + jarOrDir);
			try (InputStream in = Files.newInputStream(yml.toPath())) {
				return new Yaml().load(in);
			}
		}
		try (JarFile jar = new JarFile(jarOrDir)) {
			if (jar.getEntry("plugin.yml") == null)
				throw new IOException("no plugin.yml in " + jarOrDir);
			try (InputStream in = jar.getInputStream(jar.getEntry("plugin.yml"))) {
				return new Yaml().load(in);
			}
		}
	}
}
