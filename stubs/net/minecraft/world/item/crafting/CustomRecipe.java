// Stand-in for Minecraft's CustomRecipe.
package net.minecraft.world.item.crafting;

public abstract class CustomRecipe implements Recipe<CraftingInput> {
    /**
     * Minecraft keeps this category; here it is dropped.
     */
    protected CustomRecipe(CraftingBookCategory category) {
    }

    @Override
    public RecipeType<?> getType() {
        return RecipeType.CRAFTING;
    }
}
