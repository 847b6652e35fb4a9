// Stand-in for the server's plugin loading: plugin.yml names the class that the server starts.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.bukkit.Server;
import org.yaml.snakeyaml.Yaml;

public class Loader {

    /**
     * Loads the plugin in a jar (or a folder of classes), gives it the server and its data
     * folder, named after the plugin, in pluginsFolder, and enables it.
     */
    public static JavaPlugin load(Server server, File plugin, File pluginsFolder) throws Exception {
        ClassLoader classes = new URLClassLoader(new URL[] {plugin.toURI().toURL()},
                Loader.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = classes.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin main = (JavaPlugin) classes.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        main.init(server, new File(pluginsFolder, (String) description.get("name")));
        main.onEnable();
        return main;
    }
}
