// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item AIR = register("air", "Air");
    public static final Item OBSIDIAN = register("obsidian", "Obsidian");
    public static final Item DIAMOND = register("diamond", "Diamond");
    public static final Item QUARTZ_BLOCK = register("quartz_block", "Block of Quartz");
    public static final Item BLAZE_ROD = register("blaze_rod", "Blaze Rod");
    public static final Item NETHER_STAR = register("nether_star", "Nether Star");
    public static final Item EMERALD = register("emerald", "Emerald");
    public static final Item ENDER_PEARL = register("ender_pearl", "Ender Pearl");
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", "Totem of Undying");

    private static Item register(String path, String englishName) {
        Component.LANG.put("item.minecraft." + path, englishName);
        // Every item gets default properties here, unlike Minecraft, where ender pearls and totems
        // stack lower.
        return Registries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", path),
                new Item(new Item.Properties()));
    }
}
