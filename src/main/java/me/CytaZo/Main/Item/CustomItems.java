/*
 * Builds a name-tag item whose display name and four lore lines are read from the plugin config
 * and passed through Utils.chat, then registers a shaped crafting recipe that yields two of that
 * item.
 */
package me.CytaZo.Main.Item;

import java.util.ArrayList;

import me.CytaZo.Main.Main;
import me.CytaZo.Main.Utils.Utils;

import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class CustomItems implements Listener {

    private Plugin plugin = Main.getPlugin(Main.class);

    public void MinersDream(){

        ItemStack item = new ItemStack(Material.NAME_TAG, 2);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Utils.chat(plugin.getConfig().getString("item_name")));
        ArrayList<String> lore = new ArrayList<>();

        lore.add(Utils.chat(plugin.getConfig().getString("lore_line_1")));
        lore.add(Utils.chat(plugin.getConfig().getString("lore_line_2")));
        lore.add(Utils.chat(plugin.getConfig().getString("lore_line_3")));
        lore.add(Utils.chat(plugin.getConfig().getString("lore_line_4")));

        meta.setLore(lore);
        // Meta is applied before the recipe is built so the recipe result carries the configured
        // name and lore.
        item.setItemMeta(meta);
        ShapedRecipe recipe = new ShapedRecipe(item);

        // Rows top to bottom: five gunpowder form the top row and middle edges, and four redstone
        // fill the centre and bottom row.
        recipe.shape("ggg", "grg", "rrr");

        recipe.setIngredient('r', Material.REDSTONE);
        recipe.setIngredient('g', Material.GUNPOWDER);

        plugin.getServer().addRecipe(recipe);

    }

}
