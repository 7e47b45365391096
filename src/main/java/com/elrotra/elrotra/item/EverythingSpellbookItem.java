/*
 * A spellbook item that wraps another item. The create method saves a single copy of the wrapped
 * stack and its display name into the result's custom data, getBaseItem parses that copy back, and
 * getName builds the shown name from the saved name and the tier. The apparatus recipe calls
 * create, the upgrade recipe calls upgrade, and the renderer calls getBaseItem.
 */
package com.elrotra.elrotra.item;

import com.hollingsworth.arsnouveau.api.spell.SpellTier;
import com.hollingsworth.arsnouveau.common.items.SpellBook;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

import org.jetbrains.annotations.NotNull;

public class EverythingSpellbookItem extends SpellBook {
    public static final String BASE_ITEM_TAG = "BaseItem";
    public static final String BASE_ITEM_NAME_TAG = "BaseItemName";

    public EverythingSpellbookItem(int tier) {
        super(SpellTier.SPELL_TIER_MAP.get(tier));
    }

    public static ItemStack create(EverythingSpellbookItem spellbook, ItemStack baseItem, HolderLookup.Provider registries) {
        ItemStack result = new ItemStack(spellbook);
        // An empty base item gives a book with no saved entry, which getName then shows under the
        // air item's name.
        if (baseItem.isEmpty()) {
            return result;
        }

        // Re-wrapping a spellbook of this kind keeps its original base item
        ItemStack sourceItem = baseItem;
        // When wrapping a book of this kind, its stored base item is used instead, so the saved
        // item is not a book inside a book. If that book holds nothing, the book itself is stored.
        if (baseItem.getItem() instanceof EverythingSpellbookItem) {
            ItemStack originalItem = getBaseItem(baseItem, registries);
            if (!originalItem.isEmpty()) {
                sourceItem = originalItem;
            }
        }

        // Saved at count 1, so a stack of many still stores one item. The name is read from the
        // source stack, so a renamed item keeps its custom name.
        Tag serializedItem = sourceItem.copyWithCount(1).save(registries);
        if (serializedItem instanceof CompoundTag baseTag) {
            String baseName = sourceItem.getHoverName().getString();
            CustomData.update(DataComponents.CUSTOM_DATA, result, tag -> {
                // An entry already under the key is kept rather than overwritten.
                if (!tag.contains(BASE_ITEM_TAG, Tag.TAG_COMPOUND)) {
                    tag.put(BASE_ITEM_TAG, baseTag.copy());
                    tag.putString(BASE_ITEM_NAME_TAG, baseName);
                }
            });
        }
        return result;
    }

    public static ItemStack upgrade(ItemStack spellbook, EverythingSpellbookItem upgradedBook) {
        // Copies the stack into the higher-tier item along with its components, so the saved base
        // item and name carry over.
        return spellbook.transmuteCopy(upgradedBook);
    }

    public static ItemStack getBaseItem(ItemStack spellbook, HolderLookup.Provider registries) {
        CustomData customData = spellbook.get(DataComponents.CUSTOM_DATA);
        // Returns EMPTY when there is no custom data, when no compound sits under the key, or when
        // the saved tag fails to parse against the given registries.
        if (customData == null) {
            return ItemStack.EMPTY;
        }
        CompoundTag tag = customData.copyTag();
        if (tag.contains(BASE_ITEM_TAG, Tag.TAG_COMPOUND)) {
            return ItemStack.parse(registries, tag.getCompound(BASE_ITEM_TAG)).orElse(ItemStack.EMPTY);
        }
        return ItemStack.EMPTY;
    }

    @Override
    public @NotNull Component getName(ItemStack stack) {
        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        // A missing or empty saved name falls back to the translated air item name.
        String baseName = customData == null
                ? Component.translatable("item.minecraft.air").getString()
                : customData.copyTag().getString(BASE_ITEM_NAME_TAG);
        if (baseName.isEmpty()) {
            baseName = Component.translatable("item.minecraft.air").getString();
        }
        // For example, tier 2 appends the tier suffix with the number 2, while tier 99 uses the
        // separate creative suffix with no number.
        String suffix = getTier().value == 99
                ? "のクリエイティブスペルブック"
                : "のTier" + getTier().value + "スペルブック";
        return Component.literal(baseName + suffix);
    }
}
