// Stand-in for Ars Nouveau's ApparatusRecipeInput.
package com.hollingsworth.arsnouveau.common.crafting.recipes;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record ApparatusRecipeInput(ItemStack catalyst, List<ItemStack> pedestals) {
}
