// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public boolean isEmpty() {
        return item == Items.AIR || count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public int getCount() {
        return count;
    }

    public boolean is(ItemLike other) {
        return getItem() == other.asItem();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        // Unset types give null here; Minecraft falls back to the item's default components.
        return (T) components.get(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    public ItemStack copyWithCount(int newCount) {
        // An empty stack is copied as is here, unlike Minecraft, which returns EMPTY.
        ItemStack copy = transmuteCopy(item);
        copy.count = newCount;
        return copy;
    }

    public ItemStack transmuteCopy(ItemLike newItem) {
        ItemStack copy = new ItemStack(newItem, count);
        copy.components.putAll(components);
        return copy;
    }

    public ItemStack split(int amount) {
        ItemStack part = copyWithCount(Math.min(amount, count));
        count -= part.count;
        return part;
    }

    public Component getHoverName() {
        return getItem().getName(this);
    }

    public Tag save(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        // Components are neither saved nor parsed here, unlike Minecraft.
        tag.putString("id", Registries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        return tag;
    }

    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        CompoundTag compound = (CompoundTag) tag;
        Item item = Registries.ITEM.get(ResourceLocation.parse(compound.getString("id")));
        if (item == null || item == Items.AIR) {
            return Optional.empty();
        }
        return Optional.of(new ItemStack(item, compound.getInt("count")));
    }
}
