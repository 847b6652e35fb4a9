/*
 * Loads the built plugin into a fresh server and checks what onEnable and one click leave behind:
 * the saved config.yml, the server's recipes, the stack in hand and which blocks turned to AIR.
 * Each test first fills x 6..14, y 36..64, z 6..14 with stone. Clicking tests then act as a player
 * standing at x 10.5, z 10.5. JUnit builds a new instance, server, world and temporary folder for
 * each test, so nothing carries over between them.
 */
package me.CytaZo.Main;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.Loader;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Each test enables the built plugin as a server does, in a fresh server and world of stone. */
class MinersDreamTest {
    /**
     * Loader reads plugin.yml from here, and the first test compares config.yml with this copy, so
     * the main build must have run before the tests.
     */
    private static final File CLASSES = new File("target/classes");

    @TempDir
    File plugins;
    private final Server server = new Server();
    private final World world = new World();

    @BeforeEach
    void enable() throws Exception {
        Loader.load(server, CLASSES, plugins);
        // The fill runs past every expected box and up to y 64. A wrong clear, even one at y 60,
        // would then turn stone to AIR where assertCleared looks.
        for (int x = 6; x <= 14; x++)
            for (int y = 36; y <= 64; y++)
                for (int z = 6; z <= 14; z++)
                    world.getBlockAt(x, y, z).setType(Material.STONE);
    }

    private Player click(double y, float yaw, Material item, int amount, Action action) {
        // The event holds no clicked block, so the player's location and yaw are all the plugin
        // can place the box by.
        Player player = new Player(new Location(world, 10.5, y, 10.5, yaw), new ItemStack(item, amount));
        server.getPluginManager().callEvent(new PlayerInteractEvent(player, action));
        return player;
    }

    /** Only the blocks x0..x1, y 40..42, z0..z1 are AIR; all others are still STONE. */
    private void assertCleared(int x0, int x1, int z0, int z1) {
        for (int x = 6; x <= 14; x++)
            for (int y = 36; y <= 64; y++)
                for (int z = 6; z <= 14; z++) {
                    boolean inBox = x >= x0 && x <= x1 && y >= 40 && y <= 42 && z >= z0 && z <= z1;
                    assertEquals(inBox ? Material.AIR : Material.STONE, world.getBlockAt(x, y, z).getType(),
                            x + " " + y + " " + z);
                }
    }

    private List<ShapedRecipe> recipes(Server server) {
        List<ShapedRecipe> recipes = new ArrayList<>();
        server.recipeIterator().forEachRemaining(recipe -> recipes.add((ShapedRecipe) recipe));
        return recipes;
    }

    @Test
    void enablingSavesConfigAddsOneRecipeAndRegistersTheListener() throws Exception {
        File saved = new File(plugins, "MinersDream/config.yml");
        // Files.mismatch gives -1 only for identical files. The folder name MinersDream comes from
        // plugin.yml, which Loader reads.
        assertEquals(-1, Files.mismatch(saved.toPath(), new File(CLASSES, "config.yml").toPath()));
        assertEquals(1, recipes(server).size());
        // The tags going from 5 to 4 proves the listener was registered.
        assertEquals(4, click(40, 0, Material.NAME_TAG, 5, Action.RIGHT_CLICK_BLOCK).getItemInHand().getAmount());
    }

    @Test
    void recipeGivesTwoNamedTagsFromConfig() {
        ShapedRecipe recipe = recipes(server).get(0);
        ItemStack result = recipe.getResult();
        assertEquals(Material.NAME_TAG, result.getType());
        assertEquals(2, result.getAmount());
        assertEquals("\u00a76\u00a7lMiner's Dream", result.getItemMeta().getDisplayName());
        assertEquals(List.of("\u00a77Right-click a block below y 60", "\u00a77to clear the stone in a 3x3x3",
                "\u00a77box in front of you.", "\u00a7cUses up one tag."), result.getItemMeta().getLore());
        // Five g and four r: gunpowder fills the top row and the middle sides, redstone the centre
        // and the bottom row.
        assertArrayEquals(new String[] {"ggg", "grg", "rrr"}, recipe.getShape());
        assertEquals(Map.of('g', Material.GUNPOWDER, 'r', Material.REDSTONE), recipe.getIngredientMap());
    }

    @Test
    void editedConfigNamesTheTagOnTheNextStart() throws Exception {
        // The file exists before the restart, so saveDefaultConfig keeps it and the plugin reads
        // the edited name.
        Files.writeString(new File(plugins, "MinersDream/config.yml").toPath(), "item_name: '&bDeep Digger'\n"
                + "lore_line_1: a\nlore_line_2: b\nlore_line_3: c\nlore_line_4: d\n");
        Server restarted = new Server();
        Loader.load(restarted, CLASSES, plugins);
        assertEquals("\u00a7bDeep Digger", recipes(restarted).get(0).getResult().getItemMeta().getDisplayName());
    }

    @Test
    void rightClickBelowSixtyUsesATagAndClearsTheStoneSouth() {
        Player player = click(40, 0, Material.NAME_TAG, 5, Action.RIGHT_CLICK_BLOCK);
        assertEquals(4, player.getItemInHand().getAmount());
        // Yaw 0 from block 10, 40, 10 gives x 9..11, z 11..13. That is three deep starting one
        // block ahead along +z, three wide, from y 40 to 42.
        assertCleared(9, 11, 11, 13);
    }

    @ParameterizedTest
    @CsvSource({"90, 7, 9, 9, 11", "180, 9, 11, 7, 9", "270, 11, 13, 9, 11", "-90, 11, 13, 9, 11"})
    void eachFacingClearsItsOwnBox(float yaw, int x0, int x1, int z0, int z1) {
        click(40, yaw, Material.NAME_TAG, 5, Action.RIGHT_CLICK_BLOCK);
        assertCleared(x0, x1, z0, z1);
    }

    @Test
    void aSingleTagIsUsedUpAndStillClears() {
        assertEquals(0, click(40, 0, Material.NAME_TAG, 1, Action.RIGHT_CLICK_BLOCK).getItemInHand().getAmount());
        assertCleared(9, 11, 11, 13);
    }

    @Test
    void onlyStoneIsCleared() {
        world.getBlockAt(10, 41, 12).setType(Material.DIRT);
        click(40, 0, Material.NAME_TAG, 5, Action.RIGHT_CLICK_BLOCK);
        // AIR next to the dirt shows the click did run.
        assertEquals(Material.DIRT, world.getBlockAt(10, 41, 12).getType());
        assertEquals(Material.AIR, world.getBlockAt(10, 41, 11).getType());
    }

    @ParameterizedTest
    @CsvSource({"60, NAME_TAG, RIGHT_CLICK_BLOCK", "40, NAME_TAG, LEFT_CLICK_BLOCK",
            "40, NAME_TAG, RIGHT_CLICK_AIR", "40, DIRT, RIGHT_CLICK_BLOCK"})
    void nothingChangesAndNoTagIsUsed(double y, Material item, Action action) {
        assertEquals(5, click(y, 0, item, 5, action).getItemInHand().getAmount());
        assertCleared(0, -1, 0, -1); // an empty box: every block is still stone
    }

    /** Cancels every right-click before the plugin sees it, as a region protection would. */
    public static class Protection implements Listener {
        /**
         * LOW sorts ahead of NORMAL in PluginManager, so this runs before any handler at NORMAL or
         * later.
         */
        @EventHandler(priority = EventPriority.LOW)
        public void onPlayerUse(PlayerInteractEvent event) {
            event.setCancelled(true);
        }
    }

    @Test
    void aClickThatAnotherListenerCancelledChangesNothing() {
        server.getPluginManager().registerEvents(new Protection(), null);
        // PluginManager still calls handlers on a cancelled event unless they set ignoreCancelled,
        // so leaving the event alone is up to the plugin.
        assertEquals(5, click(40, 0, Material.NAME_TAG, 5, Action.RIGHT_CLICK_BLOCK).getItemInHand().getAmount());
        assertCleared(0, -1, 0, -1);
    }
}
