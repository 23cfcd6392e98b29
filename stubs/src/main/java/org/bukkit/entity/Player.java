// Stand-in for the Bukkit API's org.bukkit.entity.Player: the members that bCore calls.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permissible;

public interface Player extends LivingEntity, OfflinePlayer, CommandSender, Permissible {
    PlayerInventory getInventory();

    Spigot spigot();

    abstract class Spigot {
        public abstract void sendMessage(ChatMessageType position, BaseComponent... components);
    }
}
