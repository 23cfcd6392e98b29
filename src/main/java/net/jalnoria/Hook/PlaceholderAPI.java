/*
 * Exposes per-player values from the plugin's manager classes as PlaceholderAPI placeholders under
 * the identifier bCore. onPlaceholderRequest tests the requested name against fixed names
 * case-insensitively, then against the storage_, price_ and bank_ prefixes, and hands the lookup
 * to static getters in Power, PlayerData, Weight, Lucky, Storage, Items, Bank and Event. Each
 * result is turned into a string. Author and version are read from the running plugin's
 * description, so bCore.getInstance() must be set before PlaceholderAPI queries them.
 */
package net.jalnoria.Hook;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import net.jalnoria.Manager.Bank;
import net.jalnoria.Manager.Data;
import net.jalnoria.Manager.Event;
import net.jalnoria.Manager.Items;
import net.jalnoria.Manager.Lucky;
import net.jalnoria.Manager.PlayerData;
import net.jalnoria.Manager.Power;
import net.jalnoria.Manager.Storage;
import net.jalnoria.Manager.Weight;
import net.jalnoria.bCore;

import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class PlaceholderAPI extends PlaceholderExpansion {


    @NotNull
    @Override
    public String getAuthor() {
        return bCore.getInstance().getDescription().getAuthors().toString();
    }

    @NotNull
    @Override
    public String getIdentifier() {
        return "bCore";
    }

    @NotNull
    @Override
    public String getVersion() {
        return bCore.getInstance().getDescription().getVersion();
    }

    /**
     * Returning true keeps this expansion registered when PlaceholderAPI reloads its expansions.
     */
    @Override
    public boolean persist() {
        return true;
    }


    @Override
    public String onPlaceholderRequest(Player p, @NotNull String identifier) {

        // PlaceholderAPI can request a placeholder without an online player, so p is null here and
        // a fixed text is returned instead of a lookup.
        if (p == null) {
            return "Player not online";
        }

        if (identifier.equalsIgnoreCase("power")) {
            return String.valueOf(Power.getPower(p));
        }

        if (identifier.equalsIgnoreCase("level")) {
            return String.valueOf(PlayerData.getLevel(p));
        }

        if (identifier.equalsIgnoreCase("xp")) {
            return String.valueOf(PlayerData.getXP(p));
        }

        if (identifier.equalsIgnoreCase("leveluptimes")) {
            return String.valueOf(PlayerData.getleveluptimes(p));
        }

        if (identifier.equalsIgnoreCase("restorepower")) {
            return String.valueOf(Power.getRestorePower(p));
        }

        if (identifier.equalsIgnoreCase("maxpower")) {
            return String.valueOf(Power.getMaxPower(p));
        }

        if (identifier.equalsIgnoreCase("weight")) {
            return String.valueOf(Weight.getWeight(p));
        }

        if (identifier.equalsIgnoreCase("maxweight")) {
            return String.valueOf(Weight.getMaxWeight(p));
        }

        if (identifier.equalsIgnoreCase("luckychance")) {
            return String.valueOf(Lucky.getLuckyChance(p));
        }

        // Prefix matches use startsWith, so they are case-sensitive, unlike the equalsIgnoreCase
        // checks above. The rest of the name is upper-cased, so storage_iron looks up IRON.
        if (identifier.startsWith("storage_")) {
            String name = identifier.substring(8).toUpperCase();
            return String.valueOf(Storage.getStorage(p, name));
        }

        // The six-character prefix is cut off and the rest is upper-cased to form the price key,
        // so price_coal reads Price.COAL.
        if (identifier.startsWith("price_")) {
            String name = identifier.substring(6).toUpperCase();
            return String.valueOf(Items.getPrice(name));
        }

        // Only money and max_money are answered under this prefix; any other suffix gives an empty
        // string, not null.
        if (identifier.startsWith("bank_")) {
            String name = identifier.substring(5).toLowerCase();
            if (name.equalsIgnoreCase("money")) return String.valueOf(Bank.getBankMoney(p));
            // Capacity is not stored but computed as bank level times the config value Level_Bank.
            // For example, level 3 with Level_Bank 10000 shows 30000.
            if (name.equalsIgnoreCase("max_money"))
                return String.valueOf((Bank.getBankLevel(p) * Data.getconfigfile().getInt("Level_Bank")));
            else return "";

        }

        if (identifier.equalsIgnoreCase("blocks_event")) {
            return String.valueOf(Event.getBlockEvent(p));
        }

        if (identifier.equalsIgnoreCase("blocks")) {
            return String.valueOf(PlayerData.getBlocks(p));
        }

        // Returning null tells PlaceholderAPI that this expansion does not handle the identifier.
        return null;
    }
}
