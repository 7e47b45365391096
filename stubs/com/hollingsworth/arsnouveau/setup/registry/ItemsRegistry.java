// Stand-in for Ars Nouveau's ItemsRegistry.
package com.hollingsworth.arsnouveau.setup.registry;

import com.hollingsworth.arsnouveau.api.spell.SpellTier;
import com.hollingsworth.arsnouveau.common.items.SpellBook;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ItemsRegistry {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ars_nouveau");
    public static final DeferredItem<SpellBook> NOVICE_SPELLBOOK = ITEMS.register("novice_spell_book", () -> new SpellBook(SpellTier.ONE));
    public static final DeferredItem<SpellBook> APPRENTICE_SPELLBOOK = ITEMS.register("apprentice_spell_book", () -> new SpellBook(SpellTier.TWO));
    public static final DeferredItem<SpellBook> ARCHMAGE_SPELLBOOK = ITEMS.register("archmage_spell_book", () -> new SpellBook(SpellTier.THREE));
    public static final DeferredItem<SpellBook> CREATIVE_SPELLBOOK = ITEMS.register("creative_spell_book", () -> new SpellBook(SpellTier.CREATIVE));
    public static final DeferredItem<Item> WILDEN_TRIBUTE = ITEMS.register("wilden_tribute", () -> new Item(new Item.Properties()));
    public static final DeferredItem<Item> SOURCE_GEM_BLOCK = ITEMS.register("source_gem_block", () -> new Item(new Item.Properties()));
}
