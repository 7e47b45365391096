/*
 * Mod entry point: the loader builds it with the mod event bus, on which it registers the mod's
 * registries. It then joins the game event bus so its server-starting handler logs a greeting. It
 * also offers a helper for ids in the mod's namespace.
 */
package com.elrotra.elrotra;

import com.elrotra.elrotra.registry.ModRegistry;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(elrotra.MODID)
public class elrotra {
    /**
     * Namespace used by prefix and by the event subscriber annotations.
     */
    public static final String MODID = "elrotra";
    private static final Logger LOGGER = LogManager.getLogger();

    public elrotra(IEventBus modBus) {
        ModRegistry.registerRegistries(modBus);
        // Registering the instance rather than the class is what lets the non-static handler below
        // receive events.
        NeoForge.EVENT_BUS.register(this);
    }

    /**
     * Builds an id in this mod's namespace, e.g. prefix("book") gives
     * elrotra:book.
     */
    public static ResourceLocation prefix(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }
    
}
