// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    public Level level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    /**
     * Returns null, as does getEntityModels, whereas the game returns real objects.
     */
    public Object getBlockEntityRenderDispatcher() {
        return null;
    }

    public Object getEntityModels() {
        return null;
    }
}
