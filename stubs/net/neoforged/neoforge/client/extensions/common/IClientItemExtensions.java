// Stand-in for NeoForge's IClientItemExtensions.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    static IClientItemExtensions of(ItemStack stack) {
        // Gives null when nothing is registered; NeoForge returns a default.
        return RegisterClientExtensionsEvent.ITEMS.get(stack.getItem());
    }

    BlockEntityWithoutLevelRenderer getCustomRenderer();
}
