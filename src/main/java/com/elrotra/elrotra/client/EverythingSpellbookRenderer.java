/*
 * Draws a spellbook item as two item renders stacked in one pose. The first is the item it wraps,
 * scaled near full size. The second is a small Ars Nouveau spellbook near the corner, chosen from
 * the book's tier. The wrapped item is parsed from the stack's custom data on every call, using
 * the current client level's registries.
 */
package com.elrotra.elrotra.client;

import com.elrotra.elrotra.item.EverythingSpellbookItem;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public final class EverythingSpellbookRenderer extends BlockEntityWithoutLevelRenderer {
    public EverythingSpellbookRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack,
            MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemRenderer itemRenderer = Minecraft.getInstance().getItemRenderer();
        // With no client level there are no registries to parse the saved item with, so only the
        // tier icon is drawn.
        ItemStack baseItem = Minecraft.getInstance().level == null
                ? ItemStack.EMPTY
                : EverythingSpellbookItem.getBaseItem(stack, Minecraft.getInstance().level.registryAccess());
        if (!baseItem.isEmpty()) {
            // Each render sits inside its own push and pop, so its translate and scale do not leak
            // into the next draw or into the caller's pose.
            poseStack.pushPose();
            poseStack.translate(0.45, 0.45, 0.5);
            poseStack.scale(0.95F, 0.95F, 0.95F);
            itemRenderer.renderStatic(baseItem, displayContext, packedLight, packedOverlay, poseStack,
                    bufferSource, null, 0);
            poseStack.popPose();
        }

        // Small Ars Nouveau spellbook icon in the corner showing the tier
        ItemStack tierIcon = switch (((EverythingSpellbookItem) stack.getItem()).getTier().value) {
            // The cast relies on this renderer being registered only for this mod's spellbooks.
            // Tier value 2 maps to the apprentice book, 3 to archmage and 99 to creative; any
            // other value, including 1, falls to novice.
            case 2 -> new ItemStack(ItemsRegistry.APPRENTICE_SPELLBOOK.get());
            case 3 -> new ItemStack(ItemsRegistry.ARCHMAGE_SPELLBOOK.get());
            case 99 -> new ItemStack(ItemsRegistry.CREATIVE_SPELLBOOK.get());
            default -> new ItemStack(ItemsRegistry.NOVICE_SPELLBOOK.get());
        };
        poseStack.pushPose();
        // Shifted further out than the base item and scaled to 0.4, so the icon overlaps one
        // corner of the base item like a badge.
        poseStack.translate(0.75, 0.75, 0.25);
        poseStack.scale(0.40F, 0.40F, 0.40F);
        itemRenderer.renderStatic(tierIcon, displayContext, packedLight, packedOverlay, poseStack,
                bufferSource, null, 0);
        poseStack.popPose();
    }
}
