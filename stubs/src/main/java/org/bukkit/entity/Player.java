// Stand-in for the Bukkit API: a player standing at one location with a stack in hand.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Player {
    private final Location location;
    private final ItemStack itemInHand;

    public Player(Location location, ItemStack itemInHand) {
        this.location = location;
        this.itemInHand = itemInHand;
    }

    /** A new copy on every call, so changing it moves no player. */
    public Location getLocation() {
        return location.clone();
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }
}
