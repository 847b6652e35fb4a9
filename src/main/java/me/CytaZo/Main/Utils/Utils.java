package me.CytaZo.Main.Utils;

import org.bukkit.ChatColor;

public class Utils {

    // Turns & colour codes, as written in config.yml, into the server's.
    public static String chat(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
