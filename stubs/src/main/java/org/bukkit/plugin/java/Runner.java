// Plays the server's part for one click: loads a plugin jar, prints its recipes, puts a player
// in a filled world, hands the plugin one PlayerInteractEvent and prints what changed.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Iterator;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;

/**
 * Loads the plugin jar, with its data folder beside the jar, prints each recipe it registered,
 * fills the 9×9×9 cube centred on the player's block, sends one interact event, then prints each
 * block no longer holding the fill and the amount left in hand.
 */
public class Runner {

    public static void main(String[] args) throws Exception {
        if (args.length != 9) {
            System.err.println("usage: <plugin jar> <x> <y> <z> <yaw> <item> <amount> <action> <fill material>");
            System.exit(2);
        }
        Server server = new Server();
        File jar = new File(args[0]).getAbsoluteFile();
        Loader.load(server, jar, jar.getParentFile());
        for (Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
            ShapedRecipe recipe = (ShapedRecipe) it.next();
            ItemStack result = recipe.getResult();
            System.out.println("recipe: " + result.getAmount() + " " + result.getType());
            System.out.println("  name: " + result.getItemMeta().getDisplayName());
            result.getItemMeta().getLore().forEach(line -> System.out.println("  lore: " + line));
            System.out.println("  shape: " + String.join(" ", recipe.getShape()));
            System.out.println("  ingredients: " + recipe.getIngredientMap());
        }

        World world = new World();
        Location at = new Location(world, Double.parseDouble(args[1]), Double.parseDouble(args[2]),
                Double.parseDouble(args[3]), Float.parseFloat(args[4]));
        Material fill = Material.valueOf(args[8]);
        int bx = at.getBlockX(), by = at.getBlockY(), bz = at.getBlockZ();
        for (int x = bx - 4; x <= bx + 4; x++)
            for (int y = by - 4; y <= by + 4; y++)
                for (int z = bz - 4; z <= bz + 4; z++)
                    world.getBlockAt(x, y, z).setType(fill);
        Player player = new Player(at, new ItemStack(Material.valueOf(args[5]), Integer.parseInt(args[6])));
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.valueOf(args[7])));

        for (int x = bx - 4; x <= bx + 4; x++)
            for (int y = by - 4; y <= by + 4; y++)
                for (int z = bz - 4; z <= bz + 4; z++)
                    if (world.getBlockAt(x, y, z).getType() != fill)
                        System.out.println("changed " + x + " " + y + " " + z + ": " + fill
                                + " -> " + world.getBlockAt(x, y, z).getType());
        System.out.println("left in hand: " + player.getItemInHand().getAmount());
    }
}
