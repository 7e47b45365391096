/*
 * A shapeless crafting-table recipe that raises a book of this mod from tier one to two, or from
 * two to three. The target tier is the recipe's only data, read from a "tier" field, and a fixed
 * ingredient list is built from it in the constructor. Matching compares the grid's non-empty
 * stacks against that list. Assembling copies the book found in the grid into the higher-tier
 * item, so its stored base item and name carry over.
 */
package com.elrotra.elrotra.registry;

import com.elrotra.elrotra.item.EverythingSpellbookItem;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CustomRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.util.RecipeMatcher;

import org.jetbrains.annotations.NotNull;

public final class EverythingSpellbookUpgradeRecipe extends CustomRecipe {
    /**
     * Only 2 and 3 are accepted; ingredientsFor throws for any other value, so no instance holds
     * another tier.
     */
    private final int targetTier;
    private final NonNullList<Ingredient> ingredients;

    public EverythingSpellbookUpgradeRecipe(int targetTier) {
        super(CraftingBookCategory.MISC);
        this.targetTier = targetTier;
        this.ingredients = ingredientsFor(targetTier);
    }

    private static NonNullList<Ingredient> ingredientsFor(int targetTier) {
        NonNullList<Ingredient> ingredients = NonNullList.create();
        // Tier two takes nine items: the tier-one book, one obsidian, three diamonds, two quartz
        // blocks and two blaze rods.
        if (targetTier == 2) {
            ingredients.add(Ingredient.of(ModRegistry.TIER_ONE_SPELLBOOK));
            ingredients.add(Ingredient.of(Items.OBSIDIAN));
            for (int i = 0; i < 3; i++) {
                ingredients.add(Ingredient.of(Items.DIAMOND));
            }
            for (int i = 0; i < 2; i++) {
                ingredients.add(Ingredient.of(Items.QUARTZ_BLOCK));
            }
            for (int i = 0; i < 2; i++) {
                ingredients.add(Ingredient.of(Items.BLAZE_ROD));
            }
        } else if (targetTier == 3) {
            // Tier three also takes nine: the tier-two book, a nether star, a wilden tribute, two
            // emeralds, three ender pearls and a totem of undying.
            ingredients.add(Ingredient.of(ModRegistry.TIER_TWO_SPELLBOOK));
            ingredients.add(Ingredient.of(Items.NETHER_STAR));
            ingredients.add(Ingredient.of(ItemsRegistry.WILDEN_TRIBUTE.get()));
            for (int i = 0; i < 2; i++) {
                ingredients.add(Ingredient.of(Items.EMERALD));
            }
            for (int i = 0; i < 3; i++) {
                ingredients.add(Ingredient.of(Items.ENDER_PEARL));
            }
            ingredients.add(Ingredient.of(Items.TOTEM_OF_UNDYING));
        } else {
            throw new IllegalArgumentException("Unsupported spellbook tier: " + targetTier);
        }
        return ingredients;
    }

    @Override
    public boolean matches(CraftingInput input, Level level) {
        // Shapeless: all non-empty slots must match the ingredient list exactly
        List<ItemStack> inputs = new ArrayList<>();
        // The size check rejects any grid with more or fewer stacks. RecipeMatcher then pairs each
        // stack with a distinct ingredient and returns null when no full pairing exists.
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            if (!stack.isEmpty()) {
                inputs.add(stack);
            }
        }
        return inputs.size() == ingredients.size() && RecipeMatcher.findMatches(inputs, ingredients) != null;
    }

    @Override
    public @NotNull ItemStack assemble(CraftingInput input, HolderLookup.@NotNull Provider registries) {
        for (int i = 0; i < input.size(); i++) {
            ItemStack stack = input.getItem(i);
            // In a matching grid, the only book of either tier is the one the ingredient list
            // names, so the first one found is the book to upgrade.
            if (stack.is(ModRegistry.TIER_ONE_SPELLBOOK) || stack.is(ModRegistry.TIER_TWO_SPELLBOOK)) {
                return EverythingSpellbookItem.upgrade(stack, upgradedBook());
            }
        }
        // Reached only when the grid holds no book of either tier.
        return ItemStack.EMPTY;
    }

    private EverythingSpellbookItem upgradedBook() {
        // Any target other than 2 gives tier three; the constructor has already ruled out values
        // other than 2 and 3.
        return targetTier == 2
                ? ModRegistry.TIER_TWO_SPELLBOOK.get()
                : ModRegistry.TIER_THREE_SPELLBOOK.get();
    }

    @Override
    public boolean canCraftInDimensions(int width, int height) {
        // Both ingredient lists have nine entries, so only a 3x3 grid fits and the four-slot
        // inventory grid is too small.
        return width * height >= ingredients.size();
    }

    @Override
    public @NotNull ItemStack getResultItem(HolderLookup.@NotNull Provider registries) {
        // Shows a plain higher-tier book with no base item, since the real result depends on the
        // book placed in the grid.
        return new ItemStack(upgradedBook());
    }

    @Override
    public @NotNull RecipeSerializer<?> getSerializer() {
        return ModRegistry.EVERYTHING_SPELLBOOK_UPGRADE.get();
    }

    public static final class Serializer implements RecipeSerializer<EverythingSpellbookUpgradeRecipe> {
        /**
         * The JSON form is one integer "tier" field, and encoding writes the stored tier back out.
         */
        private static final MapCodec<EverythingSpellbookUpgradeRecipe> CODEC = Codec.INT.fieldOf("tier")
                .xmap(EverythingSpellbookUpgradeRecipe::new, recipe -> recipe.targetTier);
        /**
         * Sent as a single var-int tier and rebuilt through the same constructor, so the receiving
         * side rebuilds the ingredient list itself.
         */
        private static final StreamCodec<RegistryFriendlyByteBuf, EverythingSpellbookUpgradeRecipe> STREAM_CODEC =
                StreamCodec.composite(ByteBufCodecs.VAR_INT, recipe -> recipe.targetTier,
                        EverythingSpellbookUpgradeRecipe::new);

        @Override
        public @NotNull MapCodec<EverythingSpellbookUpgradeRecipe> codec() {
            return CODEC;
        }

        @Override
        public @NotNull StreamCodec<RegistryFriendlyByteBuf, EverythingSpellbookUpgradeRecipe> streamCodec() {
            return STREAM_CODEC;
        }
    }
}
