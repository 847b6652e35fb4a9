// Stand-in for the Bukkit API: the materials the plugin and its runs use.
package org.bukkit;

public enum Material {
    AIR, STONE, DIRT, NAME_TAG, GUNPOWDER, REDSTONE
}
