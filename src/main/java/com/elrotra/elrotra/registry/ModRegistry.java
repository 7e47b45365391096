/*
 * Sets up the "elrotra" mod's registrations: one deferred register each for items, blocks, sound
 * events and recipe serializers, plus holders for the entries queued into them. Static
 * initialisation only queues the entries. Their suppliers run after registerRegistries attaches
 * the registers to the mod event bus and the registry event fires, so holders must not be resolved
 * before then.
 */
package com.elrotra.elrotra.registry;

import com.elrotra.elrotra.item.EverythingSpellbookItem;
import com.elrotra.elrotra.item.ExampleCosmetic;
import com.hollingsworth.arsnouveau.api.sound.SpellSound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRegistry {

    //Items
    public final static DeferredRegister.Items ITEMS = DeferredRegister.createItems("elrotra");
    public final static DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("elrotra");

    // Sounds
    public final static DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "elrotra");

    // Recipes
    public final static DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(Registries.RECIPE_SERIALIZER, "elrotra");

    /**
     * Call this once during mod construction with the mod event bus; a DeferredRegister cannot be
     * attached to a second bus.
     */
    public static void registerRegistries(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        SOUNDS.register(bus);
        RECIPE_SERIALIZERS.register(bus);
    }

    //create sound holder
    public static DeferredHolder<SoundEvent, SoundEvent> EXAMPLE_SOUND = ModRegistry.SOUNDS.register("example_sound", () -> makeSound("example_sound"));
    public static SpellSound EXAMPLE_SPELL_SOUND;

    /**
     * A variable-range event lets the sound's audible distance scale with the volume it is played
     * at; for example, "example_sound" becomes the id elrotra:example_sound.
     */
    static SoundEvent makeSound(String name) {
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("elrotra", name));
    }

    /**
     * These ids, such as elrotra:everything_spellbook, are the recipe types that recipe JSON
     * refers to.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<EverythingSpellbookRecipe>> EVERYTHING_SPELLBOOK = RECIPE_SERIALIZERS.register("everything_spellbook", EverythingSpellbookRecipe.Serializer::new);
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<EverythingSpellbookUpgradeRecipe>> EVERYTHING_SPELLBOOK_UPGRADE = RECIPE_SERIALIZERS.register("everything_spellbook_upgrade", EverythingSpellbookUpgradeRecipe.Serializer::new);
    /**
     * All four spellbooks share one item class and differ only in the constructor argument: 1, 2,
     * 3, or 99 for the creative book.
     */
    public static final DeferredItem<EverythingSpellbookItem> TIER_ONE_SPELLBOOK = ITEMS.register("tier_one_spellbook", () -> new EverythingSpellbookItem(1));
    public static final DeferredItem<EverythingSpellbookItem> TIER_TWO_SPELLBOOK = ITEMS.register("tier_two_spellbook", () -> new EverythingSpellbookItem(2));
    public static final DeferredItem<EverythingSpellbookItem> TIER_THREE_SPELLBOOK = ITEMS.register("tier_three_spellbook", () -> new EverythingSpellbookItem(3));
    public static final DeferredItem<EverythingSpellbookItem> CREATIVE_SPELLBOOK = ITEMS.register("creative_spellbook", () -> new EverythingSpellbookItem(99));
    public static final DeferredItem<ExampleCosmetic> EXAMPLE_COSMETIC = ITEMS.register("example_cosmetic", () -> new ExampleCosmetic(new Item.Properties()));
}
