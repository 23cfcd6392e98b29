/*
 * Manages sell prices and material name mappings from item.yml, and turns a player's stored
 * materials into money or items. Prices live under Price.<material>, deprecated base prices under
 * BasePrice.<material>, and Name.<material> maps a material to the key that Storage uses. Sell and
 * Take both reduce Storage and Weight by the same amount, keeping the two counts in step. Sell
 * then pays through the Vault economy, while Take hands out ItemStacks.
 */
package net.jalnoria.Manager;

import java.util.Objects;

import net.jalnoria.bCore;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;

public class Items {

    @NotNull
    public static Integer getPrice(String name) {
        return Data.getitemfile().getInt("Price." + name);
    }

    @Deprecated
    @NotNull
    public static Integer getBasePrice(String name) {
        return Data.getitemfile().getInt("BasePrice." + name);
    }

    public static void setPrice(String name, Integer price) {
        Data.getitemfile().set("Price." + name, price);
        Data.saveitems();
    }

    @Deprecated
    public static void setBasePrice(String name, Integer price) {
        Data.getitemfile().set("BasePrice." + name, price);
        Data.saveitems();
    }

    public static void addPrice(String name, Integer price) {
        Data.getitemfile().set("Price." + name, getPrice(name) + price);
        Data.saveitems();
    }

    @Deprecated
    public static void addBasePrice(String name, Integer price) {
        Data.getitemfile().set("BasePrice." + name, getBasePrice(name) + price);
        Data.saveitems();
    }

    /**
     * The difference is written first and then read back. Any result of 0 or less becomes 1, so
     * price 5 minus 7 stores 1.
     */
    public static void removePrice(String name, Integer price) {
        Data.getitemfile().set("Price." + name, getPrice(name) - price);
        if (getPrice(name) <= 0) {
            Items.setPrice(name, 1);
            Data.saveitems();
        } else {
            Data.saveitems();
        }
    }

    @Deprecated
    public static void removeBasePrice(String name, Integer price) {
        Data.getitemfile().set("BasePrice." + name, getBasePrice(name) - price);
        if (getBasePrice(name) <= 0) {
            Items.setBasePrice(name, 1);
        }
        Data.saveitems();
    }

    public static String getName(String material) {
        return Data.getitemfile().getString("Name." + material);
    }

    public static void Sell(Player p, @NotNull String name, Integer number) {
        // A material with no Name entry is ignored with no message.
        if (Items.getName(name) != null) {
            // Both the stored amount and the overall weight must cover the amount. Otherwise
            // NOT_ENOUGH_MATERIAL is sent.
            if ((Storage.getStorage(p, Items.getName(name)) >= number) && (Weight.getWeight(p) >= number)) {
                Storage.removeStorage(p, Items.getName(name), number);
                Weight.removeWeight(p, number);
                Data.savestorage();
                Data.savedata();
                // The payout is unit price times amount: a price of 4 for 32 units pays 128.
                int money = (Items.getPrice(name) * number);
                EconomyResponse r = bCore.economy.depositPlayer(p.getPlayer(), money);
                // Storage and weight are already reduced and saved at this point; a failed
                // transaction only skips the message.
                if (r.transactionSuccess()) {
                    p.sendMessage(Data.convert("&a+ " + money + "$"));
                }

            } else {
                p.sendMessage(Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("NOT_ENOUGH_MATERIAL"))));
            }
        }
    }

    public static void Take(Player p, @NotNull String name, Integer number) {
        if (Items.getName(name) != null) {
            // each item taken costs 10 stored units
            if ((Storage.getStorage(p, Items.getName(name)) >= (number * 10)) && (Weight.getWeight(p) >= (number * 10))) {
                Storage.removeStorage(p, Items.getName(name), (number * 10));
                Weight.removeWeight(p, (number * 10));
                // name must be an exact Material constant name, or requireNonNull throws.
                ItemStack items = new ItemStack(Objects.requireNonNull(Material.getMaterial(name)), number);
                // addItem returns the stacks that did not fit, and each leftover's amount times 10
                // goes back into weight and storage. Taking 5 with room for only 3 restores 20
                // units.
                for (ItemStack left : p.getInventory().addItem(items).values()) {
                    Weight.addWeight(p, left.getAmount() * 10);
                    Storage.addStorage(p, Items.getName(name), left.getAmount() * 10);
                }
                Data.savestorage();
                Data.savedata();
            } else {
                p.sendMessage(Data.convert(Objects.requireNonNull(Data.getlanguagefile().getString("NOT_ENOUGH_MATERIAL"))));
            }
        }
    }

}
