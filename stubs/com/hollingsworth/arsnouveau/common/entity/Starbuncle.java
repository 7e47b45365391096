// Stand-in for Ars Nouveau's Starbuncle.
package com.hollingsworth.arsnouveau.common.entity;

import com.hollingsworth.arsnouveau.api.entity.IDecoratable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Extends LivingEntity here, whereas Ars Nouveau's Starbuncle extends PathfinderMob.
 */
public class Starbuncle extends LivingEntity implements IDecoratable {
    private ItemStack cosmetic = ItemStack.EMPTY;

    @Override
    public void setCosmeticItem(ItemStack stack) {
        cosmetic = stack;
    }

    @Override
    public ItemStack getCosmeticItem() {
        return cosmetic;
    }
}
