/*
 * Listens for this mod's config loading and reloading events through static handlers that the
 * event bus subscriber annotation registers.
 */
package com.elrotra.elrotra;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;

@EventBusSubscriber(modid = elrotra.MODID)
public final class Config {
    @SubscribeEvent
    public static void onLoad(ModConfigEvent.Loading configEvent) {
    }

    @SubscribeEvent
    public static void onReload(ModConfigEvent.Reloading configEvent) {
    }
}
