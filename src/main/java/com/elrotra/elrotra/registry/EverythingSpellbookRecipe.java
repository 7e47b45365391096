/*
 * An enchanting apparatus recipe with no fixed inputs. It matches any non-spellbook catalyst when
 * the pedestals hold exactly four source gem blocks and one spellbook. Its result wraps the
 * catalyst in a book of this mod whose tier follows the pedestal spellbook. The recipe carries no
 * data, so the serializer hands out one shared instance from both codecs.
 */
package com.elrotra.elrotra.registry;

import com.elrotra.elrotra.item.EverythingSpellbookItem;
import com.hollingsworth.arsnouveau.common.crafting.recipes.ApparatusRecipeInput;
import com.hollingsworth.arsnouveau.common.crafting.recipes.EnchantingApparatusRecipe;
import com.hollingsworth.arsnouveau.common.items.SpellBook;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.hollingsworth.arsnouveau.setup.registry.RecipeRegistry;
import com.mojang.serialization.MapCodec;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public final class EverythingSpellbookRecipe extends EnchantingApparatusRecipe {
    private static final int REQUIRED_SOURCE_BLOCKS = 4;

    public EverythingSpellbookRecipe() {
        // The parent gets an empty reagent, output and pedestal list and zero cost; matching and
        // the result come from the overrides below instead.
        super(Ingredient.EMPTY, ItemStack.EMPTY, List.of(), 0, false);
    }

    @Override
    public boolean matches(ApparatusRecipeInput input, Level level, @Nullable Player player) {
        ItemStack reagent = input.catalyst();
        // A spellbook as catalyst is rejected, and an empty catalyst has nothing to wrap.
        if (reagent.isEmpty() || reagent.getItem() instanceof SpellBook) {
            return false;
        }

        // Pedestals must hold exactly four source blocks and one spellbook, nothing else
        int sourceBlocks = 0;
        int spellbooks = 0;
        for (ItemStack pedestalItem : input.pedestals()) {
            // Empty pedestals are skipped, so unused pedestals do not block the match.
            if (pedestalItem.isEmpty()) {
                continue;
            }
            if (pedestalItem.is(BlockRegistry.SOURCE_GEM_BLOCK.get().asItem())) {
                sourceBlocks++;
            } else if (pedestalItem.getItem() instanceof SpellBook) {
                spellbooks++;
            } else {
                // Any other item on a pedestal fails the match at once.
                return false;
            }
        }
        // For example, four blocks plus one book match, while five blocks, or four blocks with two
        // books, do not.
        return sourceBlocks == REQUIRED_SOURCE_BLOCKS && spellbooks == 1;
    }

    @Override
    public int sourceCost() {
        // Costs no source.
        return 0;
    }

    @Override
    public @NotNull ItemStack assemble(ApparatusRecipeInput input, HolderLookup.@NotNull Provider registries) {
        EverythingSpellbookItem spellbook = tierFor(input.pedestals());
        // create stores a single copy, so the saved item has count 1 whatever the catalyst count
        // is.
        return EverythingSpellbookItem.create(spellbook, input.catalyst(), registries);
    }

    /**
     * Picks the result tier from the pedestal books. A creative or archmage book of either mod
     * returns at once. An apprentice book or this mod's tier-two book only raises the default, and
     * any other book, such as novice, leaves tier one. For example, [apprentice, archmage] gives
     * tier three and [novice] gives tier one.
     */
    private static EverythingSpellbookItem tierFor(List<ItemStack> pedestalItems) {
        EverythingSpellbookItem spellbook = ModRegistry.TIER_ONE_SPELLBOOK.get();
        for (ItemStack stack : pedestalItems) {
            if (stack.is(ItemsRegistry.CREATIVE_SPELLBOOK.get()) || stack.is(ModRegistry.CREATIVE_SPELLBOOK)) {
                return ModRegistry.CREATIVE_SPELLBOOK.get();
            }
            if (stack.is(ItemsRegistry.ARCHMAGE_SPELLBOOK.get()) || stack.is(ModRegistry.TIER_THREE_SPELLBOOK)) {
                return ModRegistry.TIER_THREE_SPELLBOOK.get();
            }
            if (stack.is(ItemsRegistry.APPRENTICE_SPELLBOOK.get()) || stack.is(ModRegistry.TIER_TWO_SPELLBOOK)) {
                spellbook = ModRegistry.TIER_TWO_SPELLBOOK.get();
            }
        }
        return spellbook;
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return ModRegistry.EVERYTHING_SPELLBOOK.get();
    }

    @Override
    public @NotNull RecipeType<?> getType() {
        // Registered under Ars Nouveau's apparatus type, so it is looked up alongside that mod's
        // apparatus recipes.
        return RecipeRegistry.APPARATUS_TYPE.get();
    }

    public static final class Serializer implements RecipeSerializer<EverythingSpellbookRecipe> {
        private static final EverythingSpellbookRecipe INSTANCE = new EverythingSpellbookRecipe();
        /**
         * Unit codecs read and write nothing, so every decoded recipe is this same instance.
         */
        private static final MapCodec<EverythingSpellbookRecipe> CODEC = MapCodec.unit(INSTANCE);
        private static final StreamCodec<RegistryFriendlyByteBuf, EverythingSpellbookRecipe> STREAM_CODEC =
                StreamCodec.unit(INSTANCE);

        @Override
        public @NotNull MapCodec<EverythingSpellbookRecipe> codec() {
            return CODEC;
        }

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, EverythingSpellbookRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
