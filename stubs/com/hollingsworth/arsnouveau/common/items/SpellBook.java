// Stand-in for Ars Nouveau's SpellBook.
package com.hollingsworth.arsnouveau.common.items;

import com.hollingsworth.arsnouveau.api.spell.SpellTier;

import net.minecraft.world.item.Item;

public class SpellBook extends ModItem {
    private final SpellTier tier;

    public SpellBook(SpellTier tier) {
        super(new Item.Properties());
        this.tier = tier;
    }

    public SpellTier getTier() {
        return tier;
    }
}
