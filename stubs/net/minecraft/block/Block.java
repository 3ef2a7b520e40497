// Stands in for the game's Block.
package net.minecraft.block;

import cpw.mods.fml.common.registry.GameData;

import java.util.ArrayList;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {

    public static final SoundType field_149779_h = new SoundType();

    private String name;
    private float hardness;
    private IIcon icon;

    public Block(Material material) {
    }

    public static int func_149682_b(Block block) {
        return GameData.getBlockRegistry().getId(block);
    }

    public Block func_149663_c(String name) {
        this.name = name;
        return this;
    }

    public String getUnlocalizedName() {
        return "tile." + name;
    }

    public Block func_149711_c(float hardness) {
        this.hardness = hardness;
        return this;
    }

    /**
     * Sound, creative tab, material and harvest level are all ignored by this stub, unlike the
     * game, which stores them.
     */
    public Block func_149672_a(SoundType sound) {
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public void setHarvestLevel(String tool, int level) {
    }

    public void func_149651_a(IIconRegister reg) {
        icon = reg.func_94245_a(name);
    }

    public IIcon func_149691_a(int side, int meta) {
        return icon;
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public int func_149741_i(int meta) {
        return 0xFFFFFF;
    }

    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return 0xFFFFFF;
    }

    /**
     * The held tool and whether it can harvest are ignored here; in the game, tool speed and
     * harvestability change this result.
     */
    public float func_149737_a(EntityPlayer player, World world, int x, int y, int z) {
        return hardness < 0 ? 0f : 1f / hardness / 30f;
    }

    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        world.func_147449_b(x, y, z, Blocks.field_150350_a);
        return true;
    }

    /**
     * Always one of the block's own item, ignoring meta and fortune, unlike the game's
     * dropped-item and quantity hooks.
     */
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        drops.add(new ItemStack(Item.func_150898_a(this), 1, 0));
        return drops;
    }

    public static class SoundType {
    }
}
