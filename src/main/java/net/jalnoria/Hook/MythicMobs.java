/*
 * Declares a Bukkit event listener class that defines no handler methods.
 */
package net.jalnoria.Hook;

import org.bukkit.event.Listener;

public class MythicMobs implements Listener {
}
