// Stand-in for the Bukkit API's org.bukkit.configuration.MemorySection: a section kept as nested maps,
// where "a.b.c" walks the maps and an empty last part ("players.") names the section itself.
package org.bukkit.configuration;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class MemorySection implements ConfigurationSection {
    protected final Map<String, Object> map;

    protected MemorySection(Map<String, Object> map) {
        this.map = map;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : null;
    }

    /**
     * An empty path looks up the key "" here, giving null unless such a key exists, whereas Bukkit
     * returns this section itself.
     */
    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            Map<String, Object> section = asMap(value);
            value = section == null ? null : section.get(key);
        }
        return value;
    }

    @Override
    public Set<String> getKeys(boolean deep) {
        Set<String> keys = new LinkedHashSet<>();
        map.forEach((key, value) -> {
            keys.add(key);
            if (deep && asMap(value) != null) {
                new MemorySection(asMap(value)).getKeys(true).forEach(child -> keys.add(key + "." + child));
            }
        });
        return keys;
    }

    @Override
    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> node = map;
        for (int i = 0; i < keys.length - 1; i++) {
            if (asMap(node.get(keys[i])) == null) {
                node.put(keys[i], new LinkedHashMap<String, Object>());
            }
            node = asMap(node.get(keys[i]));
        }
        if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], value);
        }
    }

    @Override
    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    @Override
    public ConfigurationSection getConfigurationSection(String path) {
        Map<String, Object> section = asMap(get(path));
        return section == null ? null : new MemorySection(section);
    }
}
