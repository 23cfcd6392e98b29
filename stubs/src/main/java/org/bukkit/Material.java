// Stand-in for the Bukkit API's org.bukkit.Material: the materials that bCore's defaults and tries use.
package org.bukkit;

public enum Material {
    STONE, COAL, IRON_INGOT, DIAMOND, COD, SALMON;

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
