// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Stream.of(items).map(ItemLike::asItem).toList());
    }

    @Override
    public boolean test(ItemStack stack) {
        // EMPTY matches no stack here, while Minecraft's matches empty stacks.
        return items.contains(stack.getItem());
    }
}
