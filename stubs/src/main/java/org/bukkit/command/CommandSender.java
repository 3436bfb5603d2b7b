// Stands in for the Bukkit API: only the members that me.pelvelor.lingo calls.
package org.bukkit.command;

/**
 * Anything that can be sent a chat message.
 */
public interface CommandSender {

    /**
     * Sends the given text to this sender.
     */
    void sendMessage(String message);

}
