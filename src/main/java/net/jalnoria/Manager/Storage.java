/*
 * Tracks per-player counts of named blocks in the storage file under "players.<player
 * name>.Blocks.<block name>" and persists them with Data.savestorage(). Adding or removing also
 * sends the player a message built from the ADD_STORAGE or REMOVE_STORAGE language entry, with
 * %amount%, %block%, %weight% and %maxweight% filled in. The message type is the one named by the
 * config key Add_Type.
 */
package net.jalnoria.Manager;

import java.util.Objects;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TranslatableComponent;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class Storage {

	public static @NotNull Integer getStorage(@NotNull Player p, String name) {
		return Data.getstoragefile().getInt("players." + p.getName() + ".Blocks." + name);
	}

	public static void setStorage(@NotNull Player p, String name, Integer number) {
		Data.getstoragefile().set("players." + p.getName() + ".Blocks." + name, number);
		Data.savestorage();
	}

	public static void addStorage(@NotNull Player p, String name, Integer number) {
		Data.getstoragefile().set("players." + p.getName() + ".Blocks." + name, getStorage(p, name) + number);
		// The count is set before the message is built. If the language entry is missing,
		// requireNonNull throws and savestorage is never reached, and valueOf throws unless
		// Add_Type names a ChatMessageType constant. Underscores in the block name appear as
		// spaces.
		p.spigot().sendMessage(ChatMessageType.valueOf(Data.getconfigfile().getString("Add_Type")), new TranslatableComponent(Data.convert(Objects.requireNonNull(Data
				.getlanguagefile().getString("ADD_STORAGE")).replaceAll("%amount%", String.valueOf(number)).replaceAll(
						"%block%", name.replaceAll("_", " ")).replaceAll("%weight%", String.valueOf(Weight.getWeight(p)))
						.replaceAll("%maxweight%", String.valueOf(Weight.getMaxWeight(p))))));
		Data.savestorage();
	}

	public static void removeStorage(@NotNull Player p, String name, Integer number) {
		Data.getstoragefile().set("players." + p.getName() + ".Blocks." + name, getStorage(p, name) - number);
		// The shown weight is the current Weight minus number, computed only for the message; the
		// stored Weight is unchanged, and the count has no floor.
		p.spigot().sendMessage(ChatMessageType.valueOf(Data.getconfigfile().getString("Add_Type")), new TranslatableComponent(Data.convert(Objects.requireNonNull(Data
				.getlanguagefile().getString("REMOVE_STORAGE")).replaceAll("%amount%", String.valueOf(number)).replaceAll(
						"%block%", name.replaceAll("_", " ")).replaceAll("%weight%", String.valueOf(Weight.getWeight(p) - number))
						.replaceAll("%maxweight%", String.valueOf(Weight.getMaxWeight(p))))));
		Data.savestorage();
	}
}
