/*
 * On enable, saves the default config.yml unless present, registers an Events listener, then runs
 * CustomItems.MinersDream.
 */
package me.CytaZo.Main;

import me.CytaZo.Main.Events.Events;
import me.CytaZo.Main.Item.CustomItems;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new Events(), this);
        new CustomItems().MinersDream();
    }

}
