/*
 * Controls and rewards fishing. Players at or below minimum_power cannot fish. For item catches, a
 * roll against the player's Lucky chance decides between a bonus of XP and Power, or a plain XP
 * gain that costs one point of Power.
 */
package net.jalnoria.Events;

import java.util.Objects;

import net.jalnoria.Manager.Data;
import net.jalnoria.Manager.Lucky;
import net.jalnoria.Manager.PlayerData;
import net.jalnoria.Manager.Power;

import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.jetbrains.annotations.NotNull;

public class Fishing implements Listener {

    /**
     * LOWEST priority lets this handler set the cancel state before other handlers run, and events
     * that are already cancelled are skipped.
     */
    @EventHandler(priority = EventPriority.LOWEST, ignoreCancelled = true)
    public void onFishing(@NotNull PlayerFishEvent e) {
        String NEED_MORE_POWER = Data.getlanguagefile().getString("NEED_MORE_POWER");
        String PREFIX = Data.getlanguagefile().getString("PREFIX");
        String LUCKY = Data.getlanguagefile().getString("LUCKY");
        String NOT_FISH = Data.getlanguagefile().getString("NOT_FISH");
        Integer POWER = Data.getconfigfile().getInt("Lucky_Power");
        Integer XP = Data.getconfigfile().getInt("Lucky_XP");
        Integer LEVELUP = PlayerData.getleveluptimes(e.getPlayer());
        if (Power.getPower(e.getPlayer()) <= Data.getconfigfile().getInt("minimum_power")) {
            e.getPlayer().sendMessage(Data.convert(PREFIX + NEED_MORE_POWER));
            e.setCancelled(true);
        } else if ((e.getCaught() instanceof Item)) {
            // The roll is uniform in [0, 100), so a luck chance of 30 succeeds about 30% of the
            // time and a chance of 100 or more always succeeds.
            double systemchance = Math.random() * 100;
            double playerchance = Lucky.getLuckyChance(e.getPlayer());
            if (playerchance >= systemchance) {
                // Both rewards add the player's level-up count to the configured base, so Lucky_XP
                // 10 with 3 level-ups gives 13.
                PlayerData.addXP(e.getPlayer(), (XP + PlayerData.getleveluptimes(e.getPlayer())));
                Power.addPower(e.getPlayer(), (POWER + PlayerData.getleveluptimes(e.getPlayer())));
                e.getPlayer().sendMessage(Data.convert(PREFIX + Objects.requireNonNull(LUCKY).replaceAll("%power%", String.valueOf(POWER + LEVELUP)).replaceAll("%xp%", String.valueOf(XP + LEVELUP))));
            } else {
                PlayerData.addXP(e.getPlayer(), Data.getconfigfile().getInt("xp") + PlayerData.getleveluptimes(e.getPlayer()));
                Power.removePower(e.getPlayer(), 1);
                // The catch is explicitly allowed here, then cancelled again if the caught item
                // has enchantments. requireNonNull throws if the item has no meta.
                e.setCancelled(false);
                if (Objects.requireNonNull(((Item) e.getCaught()).getItemStack().getItemMeta()).hasEnchants()) {
                    e.getPlayer().sendMessage(Data.convert(PREFIX + NOT_FISH));
                    e.setCancelled(true);
                }
            }
        }
    }
}
