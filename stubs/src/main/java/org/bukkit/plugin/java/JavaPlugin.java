// Stand-in for the Bukkit API: the base of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> ENABLED = new HashMap<>();
    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    /** The instance of that class which the server loaded. */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
        return type.cast(ENABLED.get(type));
    }

    final void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
        ENABLED.put(getClass(), this);
    }

    @Override
    public Server getServer() {
        return server;
    }

    /** config.yml of the data folder, else the one in the plugin's jar. */
    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            File saved = new File(dataFolder, "config.yml");
            try (InputStream in = saved.exists() ? new FileInputStream(saved)
                    : getClass().getClassLoader().getResourceAsStream("config.yml")) {
                config = new FileConfiguration(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    /** Copies the jar's config.yml into the data folder unless one is there. */
    public void saveDefaultConfig() {
        File saved = new File(dataFolder, "config.yml");
        if (!saved.exists()) {
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                dataFolder.mkdirs();
                Files.copy(in, saved.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void onEnable() {
    }
}
