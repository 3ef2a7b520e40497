// Stands in for the game's ItemBlock.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {

    final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    @Override
    public String func_77658_a() {
        return block.getUnlocalizedName();
    }
}
