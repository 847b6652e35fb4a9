// Stand-in for the Bukkit API: colour codes.
package org.bukkit;

public class ChatColor {

    /** The given char before a colour or format code becomes the server's section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(java.util.regex.Pattern.quote(String.valueOf(altColorChar))
                + "([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }
}
