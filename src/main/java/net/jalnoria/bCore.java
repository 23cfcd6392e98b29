/*
 * Plugin main class whose onEnable sets the static instance, creates the configuration through
 * Data, takes the Vault Economy provider from the services manager, registers five event listeners
 * and registers the PlaceholderAPI hook.
 */
package net.jalnoria;

import java.util.Objects;

import net.jalnoria.Events.BlockBreak;
import net.jalnoria.Events.Death;
import net.jalnoria.Events.Fishing;
import net.jalnoria.Events.Join;
import net.jalnoria.Events.Kill;
import net.jalnoria.Hook.PlaceholderAPI;
import net.jalnoria.Manager.Data;
import net.milkbowl.vault.economy.Economy;

import brivenix.ponder.minecraft.bukkit.abs.PonderBukkitPlugin;

public class bCore extends PonderBukkitPlugin {

    public static Economy economy;
    private static bCore instance;

    public static bCore getInstance() {
        return instance;
    }

    @Override
    public void onEnable() {
        // Set first, so getInstance already gives this plugin while the later steps run.
        instance = this;
        Data.createconfig();
        // With no Economy registration, requireNonNull throws and onEnable stops before any
        // listener is registered.
        economy = Objects.requireNonNull(getServer().getServicesManager().getRegistration(Economy.class)).getProvider();
        getServer().getPluginManager().registerEvents(new BlockBreak(), this);
        getServer().getPluginManager().registerEvents(new Death(), this);
        getServer().getPluginManager().registerEvents(new Fishing(), this);
        getServer().getPluginManager().registerEvents(new Join(), this);
        getServer().getPluginManager().registerEvents(new Kill(), this);
        new PlaceholderAPI().register();
    }
}
