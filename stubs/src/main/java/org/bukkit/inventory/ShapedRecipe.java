// Stand-in for the Bukkit API: a recipe whose rows of chars stand for ingredients.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
    private final ItemStack result;
    private String[] rows;
    private final Map<Character, Material> ingredients = new HashMap<>();

    public ShapedRecipe(ItemStack result) {
        this.result = result;
    }

    /**
     * Rows are stored unchecked; Bukkit requires one to three equal rows of one to three chars.
     */
    public ShapedRecipe shape(String... rows) {
        this.rows = rows;
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    @Override
    public ItemStack getResult() {
        return result;
    }

    public String[] getShape() {
        return rows;
    }

    public Map<Character, Material> getIngredientMap() {
        return ingredients;
    }
}
