/*
 * On the client only, this attaches one shared custom item renderer to the four spellbook items of
 * this mod. Those items are then drawn through that renderer, which layers the wrapped base item
 * under a tier icon.
 */
package com.elrotra.elrotra.client;

import com.elrotra.elrotra.elrotra;
import com.elrotra.elrotra.registry.ModRegistry;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber(modid = elrotra.MODID, value = Dist.CLIENT)
public final class EverythingSpellbookClientExtensions {
    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // One extensions object is passed for all four items, so every tier shares the same
        // renderer instance.
        event.registerItem(
                new SpellbookItemExtensions(),
                ModRegistry.TIER_ONE_SPELLBOOK,
                ModRegistry.TIER_TWO_SPELLBOOK,
                ModRegistry.TIER_THREE_SPELLBOOK,
                ModRegistry.CREATIVE_SPELLBOOK);
    }

    private static final class SpellbookItemExtensions implements IClientItemExtensions {
        /**
         * Built once, when the extensions object is made. The renderer's constructor reads the
         * client instance, which this client-only subscriber provides during registration.
         */
        private final BlockEntityWithoutLevelRenderer renderer = new EverythingSpellbookRenderer();

        @Override
        public @NotNull BlockEntityWithoutLevelRenderer getCustomRenderer() {
            return renderer;
        }
    }
}
