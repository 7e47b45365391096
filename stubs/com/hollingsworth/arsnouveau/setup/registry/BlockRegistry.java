// Stand-in for Ars Nouveau's BlockRegistry.
package com.hollingsworth.arsnouveau.setup.registry;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class BlockRegistry {
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ars_nouveau");
    public static final DeferredHolder<Block, Block> SOURCE_GEM_BLOCK = BLOCKS.register("source_gem_block", Block::new);
}
