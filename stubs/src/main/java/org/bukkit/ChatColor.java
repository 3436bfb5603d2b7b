// Stands in for the Bukkit API: only the members that me.pelvelor.lingo calls.
package org.bukkit;

/**
 * Turns alternate colour codes into the server's own colour codes.
 */
public final class ChatColor {

    private static final String CODES = "0123456789abcdefklmnor";

    private ChatColor() {
    }

    /**
     * Replaces the given char with '§' wherever it stands before a colour or format code,
     * and lowers that code; all other text stays as it is.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        // Null text throws NullPointerException here; Bukkit throws IllegalArgumentException.
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < chars.length; i++) {
            char code = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && CODES.indexOf(code) >= 0) {
                chars[i] = '\u00A7';
                chars[i + 1] = code;
            }
        }
        return new String(chars);
    }

}
