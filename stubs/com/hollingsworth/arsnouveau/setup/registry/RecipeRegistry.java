// Stand-in for Ars Nouveau's RecipeRegistry.
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;

import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeType;

public final class RecipeRegistry {
    /**
     * Never registered here, whereas Ars Nouveau registers its recipe types.
     */
    private static final RecipeType<EnchantingApparatusRecipe> APPARATUS = new RecipeType<>();
    public static final Supplier<RecipeType<EnchantingApparatusRecipe>> APPARATUS_TYPE = () -> APPARATUS;
}
