// Stand-in for Ars Nouveau's IDecoratable.
package com.hollingsworth.arsnouveau.api.entity;

import net.minecraft.world.item.ItemStack;

public interface IDecoratable {
    void setCosmeticItem(ItemStack stack);

    ItemStack getCosmeticItem();
}
