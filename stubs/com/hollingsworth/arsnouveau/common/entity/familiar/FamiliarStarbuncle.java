// Stand-in for Ars Nouveau's FamiliarStarbuncle.
package com.hollingsworth.arsnouveau.common.entity.familiar;

import com.hollingsworth.arsnouveau.api.entity.IDecoratable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Extends LivingEntity here, whereas Ars Nouveau's version extends FamiliarEntity.
 */
public class FamiliarStarbuncle extends LivingEntity implements IDecoratable {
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
