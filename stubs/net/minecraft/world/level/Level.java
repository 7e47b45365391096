// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;

public class Level {
    public final Map<ResourceLocation, Recipe<?>> recipes = new LinkedHashMap<>();

    public HolderLookup.Provider registryAccess() {
        return new HolderLookup.Provider() {
        };
    }

    @SuppressWarnings("unchecked")
    public <T extends Recipe<?>> Stream<T> getRecipes(RecipeType<T> type) {
        // Scans this map in insertion order; Minecraft goes through its RecipeManager.
        return recipes.values().stream().filter(recipe -> recipe.getType() == type).map(recipe -> (T) recipe);
    }
}
