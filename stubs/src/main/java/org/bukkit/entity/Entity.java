// Stand-in for the Bukkit API's org.bukkit.entity.Entity: bCore calls none of its members.
package org.bukkit.entity;

public interface Entity {
}
