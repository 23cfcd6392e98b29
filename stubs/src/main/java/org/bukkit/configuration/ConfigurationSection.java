// Stand-in for the Bukkit API's org.bukkit.configuration.ConfigurationSection: values under dotted paths.
package org.bukkit.configuration;

import java.util.Set;

public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    void set(String path, Object value);

    int getInt(String path);

    String getString(String path);

    ConfigurationSection getConfigurationSection(String path);
}
