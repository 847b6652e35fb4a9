// Stand-in for the Bukkit API: a plugin's settings read from YAML.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(InputStream yaml) {
        Map<String, Object> read = new Yaml().load(yaml);
        values = read == null ? Map.of() : read;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
