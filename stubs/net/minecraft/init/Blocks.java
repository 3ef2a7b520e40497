// Stands in for the game's Blocks.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {

    /**
     * Every block here, air included, shares one material, unlike the game.
     */
    public static final Block field_150350_a = new Block(Material.field_151577_b).func_149663_c("air");
    public static final Block field_150349_c = new Block(Material.field_151577_b).func_149663_c("grass");
    public static final Block field_150346_d = new Block(Material.field_151577_b).func_149663_c("dirt");
}
