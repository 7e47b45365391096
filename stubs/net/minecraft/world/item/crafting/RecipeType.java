// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<CustomRecipe> CRAFTING = new RecipeType<>();
}
