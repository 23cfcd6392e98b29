// Stand-in for the Bukkit API's org.bukkit.entity.Item: an item lying in the world, such as a caught fish.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
    ItemStack getItemStack();
}
