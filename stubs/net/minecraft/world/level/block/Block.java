// Stand-in for Minecraft's Block; its item has the same id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    @Override
    public Item asItem() {
        return Registries.ITEM.get(Registries.BLOCK.getKey(this));
    }
}
