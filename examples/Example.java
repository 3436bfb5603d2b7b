import java.io.File;

import me.pelvelor.lingo.MessageKeyProvider;
import me.pelvelor.lingo.MessageProvider;
import org.bukkit.command.CommandSender;

/**
 * Greets a name with a prefixed message from a messages file.
 * Usage: Example.java MESSAGES_FILE NAME
 */
public class Example {

    /**
     * The keys of the messages file and their defaults.
     */
    enum Messages implements MessageKeyProvider {
        PREFIX("&8[&6Example&8] "),
        GREETING("&aHello, &e<name>&a!");

        private final String def;

        Messages(String def) {
            this.def = def;
        }

        public String getKey() {
            // The key in the messages file is the lowercased name, so PREFIX is read from prefix.
            return name().toLowerCase();
        }

        public String getDefault() {
            return def;
        }
    }

    public static void main(String[] args) {
        MessageProvider messages = new MessageProvider(Messages.class, new File(args[0]));
        messages.setPrefix(Messages.PREFIX);
        CommandSender console = System.out::println;
        // The pair fills <name> in GREETING, and the printed line starts with the prefix.
        messages.sendPrefixed(console, Messages.GREETING, "name", args[1]);
    }

}
