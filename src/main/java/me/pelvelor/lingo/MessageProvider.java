/*
 * Loads chat messages from a YAML file, keyed by the enum constants of a MessageKeyProvider, and
 * formats them for Bukkit senders. The constructor builds the node tree once. get looks up a key,
 * falls back to its default, translates '&' colour codes and swaps <placeholder> pairs. The send
 * methods only deliver get's result. setPrefix must be called before the sendPrefixed methods,
 * since prefix stays unset until then.
 */
package me.pelvelor.lingo;

import java.io.File;

import org.apache.commons.lang.StringUtils;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.spongepowered.configurate.ConfigurationNode;
import org.spongepowered.configurate.yaml.NodeStyle;
import org.spongepowered.configurate.yaml.YamlConfigurationLoader;

public class MessageProvider {

    private ConfigurationNode configurationNode;

    private String prefix;

    /**
     * Fills in the default for every key missing from the file and writes the file back, so users
     * see all keys. Any failure is only printed, leaving the provider usable, with the defaults
     * if the file could not be loaded.
     */
    public MessageProvider(Class<? extends MessageKeyProvider> keyProvider, File file) {
        YamlConfigurationLoader configurationLoader = YamlConfigurationLoader.builder()
                .file(file)
                .nodeStyle(NodeStyle.BLOCK)
                .build();
        this.configurationNode = configurationLoader.createNode();
        try {
            this.configurationNode = configurationLoader.load();
            if(keyProvider.isEnum()) {
                for(MessageKeyProvider singleKeyProvider : keyProvider.getEnumConstants()) {
                    ConfigurationNode keyNode = configurationNode.node(singleKeyProvider.getKey());
                    // Only absent keys get defaults, so text already edited in the file is kept.
                    if(keyNode.empty())
                        keyNode.set(singleKeyProvider.getDefault());
                }
            } else {
                // Caught below, so a non-enum provider only prints an error and the file is not
                // saved.
                throw new Exception("Key provider is not an enum");
            }
            // Saving writes the filled-in defaults back to the file in block-style YAML.
            configurationLoader.save(configurationNode);
        } catch(Exception ex) {
            System.err.println("An error occurred while loading messages: " + ex.getMessage());
            // Only the cause's stack trace is printed; the exception itself shows just its
            // message.
            if(ex.getCause() != null)
                ex.getCause().printStackTrace();
        }
    }

    public String get(MessageKeyProvider key, String... replacements) {
        ConfigurationNode keyNode = this.configurationNode.node(key.getKey());
        // getString returns the key's default when the node holds no value; '&' codes then become
        // Bukkit colour codes.
        String message = ChatColor.translateAlternateColorCodes('&', keyNode.getString(key.getDefault()));
        if(replacements.length > 0) {
            // Replacements come in placeholder/value pairs
            Util.validate(replacements.length % 2 == 0, "Replacements length must be even");
            // Example: get(KEY, "player", "Steve") turns "Hi <player>" into "Hi Steve", replacing
            // every occurrence of that placeholder.
            for(int i = 0; i+1 < replacements.length; i+=2)
                message = StringUtils.replace(message, "<" + replacements[i] + ">", replacements[i+1]);
        }
        return message;
    }

    public void setPrefix(MessageKeyProvider prefixKey) {
        // Resolved once, without replacements, and stored for the sendPrefixed methods.
        this.prefix = get(prefixKey);
    }

    public void send(Player player, MessageKeyProvider key, String... replacements) {
        player.sendMessage(get(key, replacements));
    }

    public void send(CommandSender sender, MessageKeyProvider key, String... replacements) {
        sender.sendMessage(get(key, replacements));
    }

    public void sendPrefixed(Player player, MessageKeyProvider key, String... replacements) {
        // Prefix and message are joined directly, so any separating space must be part of the
        // prefix text.
        player.sendMessage(prefix + get(key, replacements));
    }

    public void sendPrefixed(CommandSender sender, MessageKeyProvider key, String... replacements) {
        sender.sendMessage(prefix + get(key, replacements));
    }

}
