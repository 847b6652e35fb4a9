// Stand-in for the Bukkit API: what a plugin offers to its own classes.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    FileConfiguration getConfig();

    Server getServer();
}
