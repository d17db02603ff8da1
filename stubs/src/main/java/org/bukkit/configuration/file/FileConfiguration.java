// Stand-in for the Bukkit server API, written from this plug-in's calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

// A flat map of top-level keys to values, read and written as YAML; defaults answer for missing keys.
public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions(this);

	public Object get(String path) {
		return get(path, defaults.get(path));
	}

	public Object get(String path, Object def) {
		return values.containsKey(path) ? values.get(path) : def;
	}

	public void set(String path, Object value) {
		if (value == null)
			values.remove(path);
		else
			values.put(path, value);
	}

	public String getString(String path) {
		Object v = get(path);
		return v == null ? null : v.toString();
	}

	/**
	 * A stored value of the wrong type gives false here, and 0 in getInt and getDouble; Bukkit
	 * returns the default's value instead.
	 */
	public boolean getBoolean(String path) {
		Object v = get(path);
		return v instanceof Boolean b ? b : false;
	}

	public int getInt(String path) {
		Object v = get(path);
		return v instanceof Number n ? n.intValue() : 0;
	}

	public double getDouble(String path) {
		Object v = get(path);
		return v instanceof Number n ? n.doubleValue() : 0;
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void load(File file) throws IOException {
		values.clear();
		try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
			Object root = new Yaml().load(in);
			// Nested maps stay plain Map values in this stub; Bukkit turns them into sections
			// reached with dotted paths.
			if (root instanceof Map<?, ?> map)
				for (Map.Entry<?, ?> e : map.entrySet())
					if (e.getValue() != null)
						values.put(String.valueOf(e.getKey()), e.getValue());
		}
	}

	// With copyDefaults, the defaults are written too (a value set for the same key wins).
	public String saveToString() {
		Map<String, Object> out = new LinkedHashMap<>();
		if (options.copyDefaults())
			out.putAll(defaults);
		out.putAll(values);
		if (out.isEmpty())
			return "";
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return new Yaml(o).dump(out);
	}

	public void save(File file) throws IOException {
		if (file.getParentFile() != null)
			file.getParentFile().mkdirs();
		try (Writer w = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
			w.write(saveToString());
		}
	}
}
