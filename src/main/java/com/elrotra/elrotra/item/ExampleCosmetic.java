/*
 * Defines an Ars Nouveau cosmetic item that a player can put on an entity by using it on that
 * entity. Using it on any entity that implements IDecoratable gives that entity one item from the
 * held stack. The remaining overrides describe how the item is worn: only Starbuncles and familiar
 * Starbuncles can wear it, and it renders in the head display context with a small upward offset.
 */
package com.elrotra.elrotra.item;

import com.hollingsworth.arsnouveau.api.entity.IDecoratable;
import com.hollingsworth.arsnouveau.api.item.ICosmeticItem;
import com.hollingsworth.arsnouveau.common.entity.Starbuncle;
import com.hollingsworth.arsnouveau.common.entity.familiar.FamiliarStarbuncle;
import com.hollingsworth.arsnouveau.common.items.ModItem;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ExampleCosmetic extends ModItem implements ICosmeticItem {

    public ExampleCosmetic(Item.Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack pStack, @NotNull Player pPlayer, @NotNull LivingEntity entity, @NotNull InteractionHand pUsedHand) {
        if (entity instanceof IDecoratable decoratable) {
            // split(1) takes one item off the player's stack and returns it as a new stack, so a
            // stack of 5 leaves 4 in hand.
            decoratable.setCosmeticItem(pStack.split(1));
            return InteractionResult.SUCCESS;
        }
        // Entities that cannot be decorated fall back to the default item behaviour.
        return super.interactLivingEntity(pStack, pPlayer, entity, pUsedHand);
    }

    @Override
    public boolean canWear(LivingEntity entity) {
        return entity instanceof Starbuncle || entity instanceof FamiliarStarbuncle;
    }

    @Override
    public ItemDisplayContext getTransformType() {
        return ItemDisplayContext.HEAD;
    }

    @Override
    public Vec3 getTranslations() {
        // Lifts the rendered item 0.43 units on Y from the head transform, leaving X and Z
        // unchanged.
        return new Vec3(0, 0.43, 0);
    }

    @Override
    public Vec3 getScaling() {
        // A unit scale keeps the model at its normal size.
        return new Vec3(1, 1, 1);
    }

}
