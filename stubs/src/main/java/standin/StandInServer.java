// Stand-in for the Bukkit/Spigot server that loads bCore: the host's part and no more. It boots with an
// in-memory economy registered as the Vault Economy service, reads plugin.yml from the class path, creates
// and enables the main class that it names (data folder <server folder>/plugins/<name>), runs listeners in
// priority order, lets players join and quit, fires the events that bCore listens to, lets time pass for
// scheduled tasks (20 ticks a second), and prints and keeps broadcasts and console commands.
package standin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.clip.placeholderapi.PlaceholderAPI;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInServer implements Server, PluginManager, ServicesManager, BukkitScheduler {
    public final Economy economy = new StandInEconomy();
    public final List<String> broadcasts = new ArrayList<>();
    public final List<String> commands = new ArrayList<>();
    private final Map<String, StandInPlayer> online = new LinkedHashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    private record Handler(Listener listener, Method method, EventHandler info) {
    }

    private static final class Task implements BukkitTask {
        private final Runnable runnable;
        private final long period;
        private long next;
        private boolean cancelled;

        private Task(Runnable runnable, long next, long period) {
            this.runnable = runnable;
            this.next = next;
            this.period = period;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }

    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[Console] " + message);
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    public static StandInServer boot(File folder) throws Exception {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        ClassLoader loader = StandInServer.class.getClassLoader();
        PluginDescriptionFile description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new PluginDescriptionFile(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugin.init(server, description, new File(folder, "plugins/" + description.getName()));
        plugin.onEnable();
        System.out.println("[Server] " + description.getName() + " " + description.getVersion() + " enabled");
        return server;
    }

    public StandInPlayer join(String name) {
        StandInPlayer player = new StandInPlayer(name);
        online.put(name, player);
        System.out.println("[Server] " + name + " joined");
        callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void quit(Player player) {
        online.remove(player.getName());
    }

    public void breakBlock(Player player) {
        callEvent(new BlockBreakEvent(player));
    }

    public void kill(Player killer) {
        LivingEntity mob = () -> killer;
        callEvent(new EntityDeathEvent(mob));
    }

    public void die(StandInPlayer player, Player killer) {
        player.killer = killer;
        callEvent(new PlayerDeathEvent(player));
    }

    /** A fish (or other item) caught; true when the catch is kept, and it goes into the inventory. */
    public boolean fish(Player player, Material type, boolean enchanted) {
        ItemStack stack = new ItemStack(type, 1);
        stack.setItemMeta(() -> enchanted);
        Item caught = () -> stack;
        PlayerFishEvent event = new PlayerFishEvent(player, caught);
        callEvent(event);
        if (!event.isCancelled()) {
            player.getInventory().addItem(stack);
        }
        return !event.isCancelled();
    }

    public String placeholders(Player player, String text) {
        return PlaceholderAPI.setPlaceholders(player, text);
    }

    public void advance(int seconds) {
        for (int i = 0; i < seconds * 20; i++) {
            tick++;
            for (Task task : List.copyOf(tasks)) {
                if (!task.cancelled && task.next == tick) {
                    task.next += task.period;
                    task.runnable.run();
                }
            }
            tasks.removeIf(task -> task.cancelled);
        }
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return List.copyOf(online.values());
    }

    /**
     * Only an exact name matches here; Bukkit falls back to a case-insensitive match on the start
     * of an online player's name.
     */
    @Override
    public Player getPlayer(String name) {
        return online.get(name);
    }

    @Override
    public int broadcastMessage(String message) {
        broadcasts.add(message);
        System.out.println("[Broadcast] " + message);
        return online.size();
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /** No command is registered here: the line is printed and kept, and false says that nothing ran it. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        commands.add(commandLine);
        System.out.println("[" + sender.getName() + " command] /" + commandLine);
        return false;
    }

    /**
     * A fixed text here, whatever the server; Bukkit reports the version that is running.
     */
    @Override
    public String getBukkitVersion() {
        return "1.16.5-R0.1-SNAPSHOT";
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public ServicesManager getServicesManager() {
        return this;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return this;
    }

    /**
     * The plugin argument is ignored and only public methods are scanned here; Bukkit also takes
     * declared private handlers, ties them to the plugin and refuses one that is not enabled.
     */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            EventHandler info = method.getAnnotation(EventHandler.class);
            if (info != null) {
                handlers.add(new Handler(listener, method, info));
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Handler handler : handlers) {
                boolean skip = handler.info.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled();
                if (handler.info.priority() == priority && handler.method.getParameterTypes()[0].isInstance(event) && !skip) {
                    try {
                        handler.method.invoke(handler.listener, event);
                    } catch (InvocationTargetException e) {
                        // A handler's exception is rethrown here and stops the remaining handlers,
                        // where Bukkit logs it and goes on with the event.
                        throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }

    /** Only the economy is registered as a service here. */
    @Override
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
        return service.isInstance(economy) ? new RegisteredServiceProvider<>(service.cast(economy)) : null;
    }

    /**
     * The first run is due at tick plus delay, and advance raises the tick before each check, so a
     * delay of 0 or less never runs here, while Bukkit runs it on the next tick.
     */
    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        Task scheduled = new Task(task, tick + delay, period);
        tasks.add(scheduled);
        return scheduled;
    }
}
