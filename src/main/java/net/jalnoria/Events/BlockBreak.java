package net.jalnoria.Events;

import org.bukkit.event.Listener;

public class BlockBreak implements Listener {
}
