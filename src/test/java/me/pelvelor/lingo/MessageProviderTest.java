/*
 * Tests MessageProvider against a messages.yml in a temporary folder, which every test builds from
 * file(). The Keys enum supplies keys and defaults, NotAnEnum checks how a provider that is not an
 * enum is handled, and Recorder collects the text sent to it. The tests read the YAML back with
 * Configurate to check what loading writes to disk.
 */
package me.pelvelor.lingo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.spongepowered.configurate.ConfigurationNode;
import org.spongepowered.configurate.yaml.YamlConfigurationLoader;

public class MessageProviderTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so messages.yml never
     * carries over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keys as a plugin declares them.
     */
    enum Keys implements MessageKeyProvider {
        PREFIX("&7[Test] "),
        GREETING("&aHi <name>, you have <count> items");

        private final String def;

        Keys(String def) {
            this.def = def;
        }

        public String getKey() {
            // The lower-cased constant name becomes the YAML node, so PREFIX is read back as
            // "prefix".
            return name().toLowerCase();
        }

        public String getDefault() {
            return def;
        }
    }

    /**
     * A key provider that is not an enum.
     */
    static class NotAnEnum implements MessageKeyProvider {
        public String getKey() {
            return "key";
        }

        public String getDefault() {
            return "value";
        }
    }

    /**
     * A player that records what it is sent.
     */
    static class Recorder implements Player {
        /**
         * Messages are kept in send order, so the last test can compare the whole list.
         */
        final List<String> messages = new ArrayList<>();

        /**
         * Calls through a Player or a CommandSender reference both land here, since Player extends
         * CommandSender.
         */
        public void sendMessage(String message) {
            messages.add(message);
        }
    }

    private File file() {
        return new File(folder.getRoot(), "messages.yml");
    }

    private ConfigurationNode read(File file) throws Exception {
        return YamlConfigurationLoader.builder().file(file).build().load();
    }

    @Test
    public void loadingWritesMissingDefaultsAndKeepsEditedValues() throws Exception {
        new MessageProvider(Keys.class, file());
        ConfigurationNode written = read(file());
        assertEquals(Keys.PREFIX.getDefault(), written.node("prefix").getString());
        assertEquals(Keys.GREETING.getDefault(), written.node("greeting").getString());

        // The file now holds only an edited prefix: that value must survive loading, and the
        // missing greeting must be filled with its default.
        Files.writeString(file().toPath(), "prefix: '&cMine '\n");
        new MessageProvider(Keys.class, file());
        written = read(file());
        assertEquals("&cMine ", written.node("prefix").getString());
        assertEquals(Keys.GREETING.getDefault(), written.node("greeting").getString());

        // An unterminated flow sequence is not valid YAML, and get is expected to fall back to the
        // default with &7 turned into §7.
        Files.writeString(file().toPath(), "prefix: [\n");
        assertEquals("\u00A77[Test] ", new MessageProvider(Keys.class, file()).get(Keys.PREFIX));
    }

    @Test
    public void nonEnumProviderIsOnlyReported() {
        new MessageProvider(NotAnEnum.class, file());
        // No messages file should appear.
        assertFalse(file().exists());
    }

    @Test
    public void getTranslatesColoursAndReplacesPlaceholders() {
        MessageProvider provider = new MessageProvider(Keys.class, file());
        // &a becomes §a, <name> becomes Steve and <count> becomes 3.
        assertEquals("\u00A7aHi Steve, you have 3 items",
                provider.get(Keys.GREETING, "name", "Steve", "count", "3"));
        // A placeholder name given without a value is expected to throw.
        assertThrows(IllegalArgumentException.class, () -> provider.get(Keys.GREETING, "name"));
    }

    @Test
    public void sendGivesMessageAndSendPrefixedPutsPrefixFirst() {
        MessageProvider provider = new MessageProvider(Keys.class, file());
        Recorder player = new Recorder();
        CommandSender sender = player;
        provider.send(player, Keys.PREFIX);
        provider.send(sender, Keys.PREFIX);
        provider.setPrefix(Keys.PREFIX);
        provider.sendPrefixed(player, Keys.GREETING, "name", "A", "count", "1");
        provider.sendPrefixed(sender, Keys.GREETING, "name", "B", "count", "2");
        // Both plain sends give the bare prefix text, and after setPrefix each prefixed message
        // starts with the translated prefix.
        assertEquals(List.of("\u00A77[Test] ", "\u00A77[Test] ",
                "\u00A77[Test] \u00A7aHi A, you have 1 items",
                "\u00A77[Test] \u00A7aHi B, you have 2 items"), player.messages);
    }

}
