/*
 * Checks the elrotra mod end to end on the shared level that ElrotraExample.start prepares once
 * before all tests. wrap runs the enchanting apparatus over source gem blocks and extra pedestal
 * items. craft lays a book and its ingredients into a three-high crafting grid. render collects
 * what the item renderer draws. Tests assert item types, hover names, base items, codecs, draw
 * poses and the cosmetic's effect. Minecraft.getInstance() is shared between tests, so the test
 * that clears its level puts it back before asserting.
 */
package com.elrotra.elrotra;

import static com.elrotra.elrotra.item.EverythingSpellbookItem.getBaseItem;
import static com.elrotra.elrotra.registry.ModRegistry.CREATIVE_SPELLBOOK;
import static com.elrotra.elrotra.registry.ModRegistry.EXAMPLE_COSMETIC;
import static com.elrotra.elrotra.registry.ModRegistry.TIER_ONE_SPELLBOOK;
import static com.elrotra.elrotra.registry.ModRegistry.TIER_THREE_SPELLBOOK;
import static com.elrotra.elrotra.registry.ModRegistry.TIER_TWO_SPELLBOOK;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elrotra.elrotra.item.EverythingSpellbookItem;
import com.elrotra.elrotra.registry.EverythingSpellbookRecipe;
import com.elrotra.elrotra.registry.EverythingSpellbookUpgradeRecipe;
import com.elrotra.elrotra.registry.ModRegistry;
import com.google.gson.JsonParser;
import com.hollingsworth.arsnouveau.common.block.tile.EnchantingApparatusTile;
import com.hollingsworth.arsnouveau.common.entity.Starbuncle;
import com.hollingsworth.arsnouveau.common.entity.familiar.FamiliarStarbuncle;
import com.hollingsworth.arsnouveau.setup.registry.BlockRegistry;
import com.hollingsworth.arsnouveau.setup.registry.ItemsRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import example.ElrotraExample;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.ItemRenderer.Draw;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredItem;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ElrotraTest {
    /**
     * Registry lookup of the shared level, passed wherever a book is created or its base item is
     * read.
     */
    private static final HolderLookup.Provider REGISTRIES = ElrotraExample.LEVEL.registryAccess();
    /**
     * Eight ingredients that follow the book in the tier-two upgrade. With width 3, the book plus
     * these fill all nine cells, so craft adds no padding.
     */
    private static final List<ItemLike> TIER_TWO_ITEMS = List.of(Items.OBSIDIAN, Items.DIAMOND, Items.DIAMOND,
            Items.DIAMOND, Items.QUARTZ_BLOCK, Items.QUARTZ_BLOCK, Items.BLAZE_ROD, Items.BLAZE_ROD);
    private static final Matrix4f TIER_ICON_POSE = new Matrix4f().translate(0.75f, 0.75f, 0.25f).scale(0.4f);

    @BeforeAll
    static void start() throws Exception {
        // Runs once before any test, because the helpers below rely on what it registers and
        // loads.
        ElrotraExample.start();
    }

    private static String name(ItemStack stack) {
        return stack.getHoverName().getString();
    }

    /**
     * Builds a book of the given tier with a single diamond as its base, without going through a
     * recipe.
     */
    private static ItemStack diamondBook(DeferredItem<EverythingSpellbookItem> book) {
        return EverythingSpellbookItem.create(book.get(), new ItemStack(Items.DIAMOND), REGISTRIES);
    }

    // Three of the catalyst on the apparatus, with no source to spend.
    private static ItemStack wrap(ItemLike catalyst, int sourceBlocks, ItemLike... otherPedestals) {
        // Gem blocks come first, then the extras in argument order. For example, wrap(DIAMOND, 4,
        // NOVICE) gives five pedestals: four gem blocks and one novice book.
        List<ItemStack> pedestals = new ArrayList<>(
                Collections.nCopies(sourceBlocks, new ItemStack(BlockRegistry.SOURCE_GEM_BLOCK.get())));
        Stream.of(otherPedestals).forEach(item -> pedestals.add(new ItemStack(item)));
        // A source of 0 means only a recipe that costs no source can succeed, and no match gives
        // an empty stack.
        return EnchantingApparatusTile.craft(ElrotraExample.LEVEL, new ItemStack(catalyst, 3), pedestals, 0);
    }

    // The book, then the items, in a grid three high.
    private static ItemStack craft(int width, ItemStack book, List<ItemLike> items) {
        List<ItemStack> grid = new ArrayList<>(List.of(book));
        items.forEach(item -> grid.add(new ItemStack(item)));
        // The book plus the items must not exceed width × 3, or nCopies throws on a negative
        // count. Width 4 with a book and 9 items pads 12 − 10 = 2 empty cells.
        grid.addAll(Collections.nCopies(width * 3 - grid.size(), ItemStack.EMPTY));
        return CraftingMenu.craft(ElrotraExample.LEVEL, new CraftingInput(width, 3, grid));
    }

    private static List<Draw> render(ItemStack stack) {
        // The renderer appends to one shared list, so it is cleared first and copied on return;
        // otherwise draws from earlier calls would mix in.
        List<Draw> draws = Minecraft.getInstance().getItemRenderer().draws;
        draws.clear();
        PoseStack poseStack = new PoseStack();
        IClientItemExtensions.of(stack).getCustomRenderer()
                .renderByItem(stack, ItemDisplayContext.HEAD, poseStack, null, 0xF000F0, 0);
        // The renderer must leave the top pose as identity, which means popping every pose it
        // pushes.
        assertEquals(new Matrix4f(), poseStack.last());
        return List.copyOf(draws);
    }

    @Test
    void loadRegistersItemsSerializersAndSound() {
        // Expects exactly these elrotra ids: items, then recipe serializers, then the sound, each
        // group in registration order.
        assertEquals(List.of("tier_one_spellbook", "tier_two_spellbook", "tier_three_spellbook", "creative_spellbook",
                "example_cosmetic", "everything_spellbook", "everything_spellbook_upgrade", "example_sound"),
                ElrotraExample.registered().map(ResourceLocation::path).toList());
    }

    @Test
    void serverStartingLogsHello() {
        StringWriter log = new StringWriter();
        // With a null layout, the appender writes just the message and a line separator, as the
        // assertion below expects.
        WriterAppender appender = WriterAppender.createAppender(null, null, log, "test", false, true);
        appender.start();
        ((Logger) LogManager.getLogger(elrotra.class)).addAppender(appender);
        // start already posted this event once, but the appender is attached only now, so it sees
        // this post alone.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        assertEquals("HELLO from server starting" + System.lineSeparator(), log.toString());
    }

    @Test
    void apparatusWrapsTheCatalystInABookOfThePedestalBooksTier() {
        // Four gem blocks and an archmage book around three diamonds are expected to give a
        // tier-three book whose base is one diamond, not three.
        ItemStack book = wrap(Items.DIAMOND, 4, ItemsRegistry.ARCHMAGE_SPELLBOOK);
        assertTrue(book.is(TIER_THREE_SPELLBOOK));
        ItemStack base = getBaseItem(book, REGISTRIES);
        assertTrue(base.is(Items.DIAMOND) && base.getCount() == 1);
        assertEquals("DiamondのTier3スペルブック", name(book));
        // A book wrapped again as tier two keeps the diamond as its base, not the book itself.
        assertEquals("DiamondのTier2スペルブック", name(EverythingSpellbookItem.create(TIER_TWO_SPELLBOOK.get(), book, REGISTRIES)));
    }

    @Test
    void apparatusTierRuleAndRefusals() {
        // Ars Nouveau books on the pedestal map to this mod's book of the same tier, and this
        // mod's books shown here map to themselves.
        Map.of(ItemsRegistry.CREATIVE_SPELLBOOK, CREATIVE_SPELLBOOK, CREATIVE_SPELLBOOK, CREATIVE_SPELLBOOK,
                TIER_THREE_SPELLBOOK, TIER_THREE_SPELLBOOK, ItemsRegistry.APPRENTICE_SPELLBOOK, TIER_TWO_SPELLBOOK,
                TIER_TWO_SPELLBOOK, TIER_TWO_SPELLBOOK, ItemsRegistry.NOVICE_SPELLBOOK, TIER_ONE_SPELLBOOK)
                .forEach((book, result) -> assertTrue(wrap(Items.EMERALD, 4, book).is(result)));
        ItemLike novice = ItemsRegistry.NOVICE_SPELLBOOK;
        // These are refused: a spellbook as the catalyst, three or five gem blocks instead of
        // four, a second book, or obsidian beside the book.
        assertTrue(wrap(novice, 4, novice).isEmpty());
        assertTrue(wrap(Items.DIAMOND, 3, novice).isEmpty());
        assertTrue(wrap(Items.DIAMOND, 5, novice).isEmpty());
        assertTrue(wrap(Items.DIAMOND, 4, novice, novice).isEmpty());
        assertTrue(wrap(Items.DIAMOND, 4, novice, Items.OBSIDIAN).isEmpty());
    }

    @Test
    void booksWithoutAUsableBaseAreNamedAfterAir() {
        // Made without create, the book has no base item, so its name falls back to Air and
        // getBaseItem gives an empty stack.
        ItemStack book = new ItemStack(TIER_ONE_SPELLBOOK);
        assertEquals("AirのTier1スペルブック", name(book));
        assertTrue(getBaseItem(book, REGISTRIES).isEmpty());
        // A base tag holding an empty compound cannot be read as an item and gives the same
        // fallback.
        CompoundTag unparsable = new CompoundTag();
        unparsable.put(EverythingSpellbookItem.BASE_ITEM_TAG, new CompoundTag());
        book.set(DataComponents.CUSTOM_DATA, CustomData.of(unparsable));
        assertEquals("AirのTier1スペルブック", name(book));
        assertTrue(getBaseItem(book, REGISTRIES).isEmpty());
        assertEquals("Emeraldのクリエイティブスペルブック", name(wrap(Items.EMERALD, 4, ItemsRegistry.CREATIVE_SPELLBOOK)));
    }

    @Test
    void craftingUpgradesToTierTwoThenThreeKeepingTheBase() {
        ItemStack tierTwo = craft(3, diamondBook(TIER_ONE_SPELLBOOK), TIER_TWO_ITEMS);
        assertTrue(tierTwo.is(TIER_TWO_SPELLBOOK));
        // A second eight-item set lifts the tier-two result to tier three, and the name shows the
        // diamond base survived both steps.
        ItemStack tierThree = craft(3, tierTwo, List.of(Items.NETHER_STAR, ItemsRegistry.WILDEN_TRIBUTE, Items.EMERALD,
                Items.EMERALD, Items.ENDER_PEARL, Items.ENDER_PEARL, Items.ENDER_PEARL, Items.TOTEM_OF_UNDYING));
        assertEquals("DiamondのTier3スペルブック", name(tierThree));
    }

    @Test
    void upgradeRefusesWrongItemsWrongBookSmallGridsAndOtherTiers() {
        List<ItemLike> items = new ArrayList<>(TIER_TWO_ITEMS);
        // Index 3 is a diamond, and swapping it for an emerald breaks the tier-two pattern.
        items.set(3, Items.EMERALD);
        assertTrue(craft(3, diamondBook(TIER_ONE_SPELLBOOK), items).isEmpty());
        items.set(3, Items.DIAMOND);
        items.add(Items.DIAMOND);
        assertTrue(craft(4, diamondBook(TIER_ONE_SPELLBOOK), items).isEmpty());
        // A book already at tier two does not accept the tier-two upgrade.
        assertTrue(craft(3, diamondBook(TIER_TWO_SPELLBOOK), TIER_TWO_ITEMS).isEmpty());
        assertFalse(new EverythingSpellbookUpgradeRecipe(2).canCraftInDimensions(2, 2));
        Exception error = assertThrows(IllegalArgumentException.class, () -> ModRegistry.EVERYTHING_SPELLBOOK_UPGRADE
                .get().codec().decode(JsonParser.parseString("{\"tier\": 4}").getAsJsonObject()));
        assertEquals("Unsupported spellbook tier: 4", error.getMessage());
    }

    @Test
    void streamCodecsCarryRecipesToTheClient() {
        // Both round trips share one buffer, so each decode must consume exactly what its encode
        // wrote, or the next read would be misaligned.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        var upgrade = ModRegistry.EVERYTHING_SPELLBOOK_UPGRADE.get().streamCodec();
        upgrade.encode(buffer, new EverythingSpellbookUpgradeRecipe(2));
        assertTrue(upgrade.decode(buffer).getResultItem(REGISTRIES).is(TIER_TWO_SPELLBOOK));
        var apparatus = ModRegistry.EVERYTHING_SPELLBOOK.get().streamCodec();
        var recipe = (EverythingSpellbookRecipe) ElrotraExample.LEVEL.recipes.get(
                ResourceLocation.fromNamespaceAndPath("elrotra", "everything_spellbook"));
        apparatus.encode(buffer, recipe);
        // The apparatus recipe decodes to the very instance loaded from data, not an equal copy.
        assertSame(recipe, apparatus.decode(buffer));
    }

    @Test
    void rendererDrawsTheBaseItemThenTheTierIcon() {
        // A tier-two diamond book draws twice: the diamond base first, then the apprentice book as
        // its tier icon.
        List<Draw> draws = render(diamondBook(TIER_TWO_SPELLBOOK));
        assertEquals(2, draws.size());
        assertTrue(draws.get(0).stack().is(Items.DIAMOND));
        assertEquals(new Matrix4f().translate(0.45f, 0.45f, 0.5f).scale(0.95f), draws.get(0).pose());
        assertTrue(draws.get(1).stack().is(ItemsRegistry.APPRENTICE_SPELLBOOK));
        assertEquals(TIER_ICON_POSE, draws.get(1).pose());
        // Books without a base draw the tier icon first, with each tier matched to the Ars Nouveau
        // book of that tier.
        Map.of(TIER_THREE_SPELLBOOK, ItemsRegistry.ARCHMAGE_SPELLBOOK, CREATIVE_SPELLBOOK,
                ItemsRegistry.CREATIVE_SPELLBOOK, TIER_ONE_SPELLBOOK, ItemsRegistry.NOVICE_SPELLBOOK)
                .forEach((book, icon) -> assertTrue(render(new ItemStack(book)).get(0).stack().is(icon)));
    }

    @Test
    void withoutALevelOnlyTheTierIconIsDrawn() {
        // Without a client level, the base is skipped and only the tier icon remains. The level is
        // put back before asserting, so later tests render bases again.
        Minecraft.getInstance().level = null;
        List<Draw> draws = render(diamondBook(TIER_TWO_SPELLBOOK));
        Minecraft.getInstance().level = ElrotraExample.LEVEL;
        assertEquals(List.of(TIER_ICON_POSE), draws.stream().map(Draw::pose).toList());
    }

    @Test
    void cosmeticDressesStarbunclesOnlyWithOneItem() {
        // The stack holds two, so the checks can show that exactly one is used.
        ItemStack held = new ItemStack(EXAMPLE_COSMETIC, 2);
        Starbuncle starbuncle = new Starbuncle();
        assertEquals(InteractionResult.PASS,
                held.getItem().interactLivingEntity(held, null, new LivingEntity(), InteractionHand.MAIN_HAND));
        // Dressing a Starbuncle succeeds, stores a one-item stack as its cosmetic and leaves one
        // in hand.
        assertEquals(InteractionResult.SUCCESS,
                held.getItem().interactLivingEntity(held, null, starbuncle, InteractionHand.MAIN_HAND));
        assertTrue(starbuncle.getCosmeticItem().is(EXAMPLE_COSMETIC) && starbuncle.getCosmeticItem().getCount() == 1);
        assertEquals(1, held.getCount());
        assertTrue(EXAMPLE_COSMETIC.get().canWear(starbuncle) && EXAMPLE_COSMETIC.get().canWear(new FamiliarStarbuncle()));
        assertFalse(EXAMPLE_COSMETIC.get().canWear(new LivingEntity()));
    }
}
