// Stand-in for Ars Nouveau's EnchantingApparatusRecipe.
package com.hollingsworth.arsnouveau.common.crafting.recipes;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

public abstract class EnchantingApparatusRecipe implements Recipe<ApparatusRecipeInput> {
    private final ItemStack result;
    private final int sourceCost;

    /**
     * Keeps only the result and the source cost, whereas Ars Nouveau's version also stores the
     * reagent, pedestal ingredients and keep-NBT flag.
     */
    protected EnchantingApparatusRecipe(Ingredient reagent, ItemStack result, List<Ingredient> pedestalItems,
            int sourceCost, boolean keepNbtOfReagent) {
        this.result = result;
        this.sourceCost = sourceCost;
    }

    public abstract boolean matches(ApparatusRecipeInput input, Level level, Player player);

    @Override
    public boolean matches(ApparatusRecipeInput input, Level level) {
        return matches(input, level, null);
    }

    public int sourceCost() {
        return sourceCost;
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        return true;
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }
}
