// Stand-in for a player on the stand-in server: prints and keeps what is sent to them
// (chat messages and action-bar texts) and the items put into their inventory, which holds 36 stacks of 64.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class StandInPlayer implements Player {
    public final List<String> messages = new ArrayList<>();
    public final List<String> actionBar = new ArrayList<>();
    public final List<ItemStack> inventory = new ArrayList<>();
    public final Set<String> permissions = new HashSet<>();
    Player killer;
    private final String name;

    StandInPlayer(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only exact names count here; Bukkit also grants permissions through defaults, operator
        // status and parent permissions.
        return permissions.contains(permission);
    }

    @Override
    public Set<PermissionAttachmentInfo> getEffectivePermissions() {
        return permissions.stream().map(permission -> new PermissionAttachmentInfo(permission, true)).collect(Collectors.toSet());
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    @Override
    public PlayerInventory getInventory() {
        return items -> {
            // Room here is one total of 36 × 64 items of any material; Bukkit fills slots by each
            // material's stack size and tops up partial stacks first.
            int room = 36 * 64 - inventory.stream().mapToInt(ItemStack::getAmount).sum();
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for (int i = 0; i < items.length; i++) {
                int kept = Math.min(room, items[i].getAmount());
                room -= kept;
                if (kept > 0) {
                    inventory.add(new ItemStack(items[i].getType(), kept));
                }
                if (kept < items[i].getAmount()) {
                    left.put(i, new ItemStack(items[i].getType(), items[i].getAmount() - kept));
                }
            }
            return left;
        };
    }

    @Override
    public Spigot spigot() {
        return new Spigot() {
            @Override
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                String text = BaseComponent.toPlainText(components);
                (position == ChatMessageType.ACTION_BAR ? actionBar : messages).add(text);
                System.out.println("[" + position + " " + name + "] " + text);
            }
        };
    }

    @Override
    public String toString() {
        return name;
    }
}
