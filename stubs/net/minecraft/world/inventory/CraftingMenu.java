// Stand-in for Minecraft's crafting table.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public final class CraftingMenu {
    public static ItemStack craft(Level level, CraftingInput grid) {
        // Takes the first match in insertion order; Minecraft's CraftingMenu has no such static
        // helper.
        return level.getRecipes(RecipeType.CRAFTING)
                .filter(recipe -> recipe.canCraftInDimensions(grid.width(), grid.height()) && recipe.matches(grid, level))
                .findFirst().map(recipe -> recipe.assemble(grid, level.registryAccess())).orElse(ItemStack.EMPTY);
    }
}
