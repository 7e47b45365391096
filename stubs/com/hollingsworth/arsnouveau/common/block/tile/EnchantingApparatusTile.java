// Stand-in for Ars Nouveau's Enchanting Apparatus.
package com.hollingsworth.arsnouveau.common.block.tile;

import com.hollingsworth.arsnouveau.common.crafting.recipes.ApparatusRecipeInput;
import com.hollingsworth.arsnouveau.setup.registry.RecipeRegistry;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class EnchantingApparatusTile {
    /**
     * A one-shot static craft here, whereas in Ars Nouveau this class is a block entity.
     */
    public static ItemStack craft(Level level, ItemStack catalyst, List<ItemStack> pedestals, int source) {
        ApparatusRecipeInput input = new ApparatusRecipeInput(catalyst, pedestals);
        return level.getRecipes(RecipeRegistry.APPARATUS_TYPE.get())
                .filter(recipe -> recipe.matches(input, level)).findFirst()
                .filter(recipe -> recipe.sourceCost() <= source)
                .map(recipe -> recipe.assemble(input, level.registryAccess())).orElse(ItemStack.EMPTY);
    }
}
