// Stands in for the Bukkit API: only the members that me.pelvelor.lingo calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * A player on the server, who can be sent messages like any sender.
 */
public interface Player extends CommandSender {
}
