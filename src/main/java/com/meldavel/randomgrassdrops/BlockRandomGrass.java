package com.meldavel.randomgrassdrops;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.S23PacketBlockChange;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Block that survival players can never break: removedByPlayer always keeps it in place and spawns
 * a random item or, 1 time in 100, a random living entity instead.
 */
public class BlockRandomGrass extends Block {

    // Entity spawn chance: 1 in 100
    private static final int ENTITY_CHANCE = 100;

    private static final int COOLDOWN_TICKS = 2;

    // Last reward's tick and spot: the stamp repeats every 16 ticks
    private long lastTick = -1;
    private int lastX, lastY, lastZ;

    public BlockRandomGrass() {
        super(Material.field_151577_b);
        func_149663_c("randomgrassdrops.random_grass");
        func_149711_c(0.6F); // dirt-like hardness
        func_149672_a(field_149779_h); // dirt-like sound
        func_149647_a(CreativeTabs.field_78030_b);

        // Treat it like a shovel-breakable block, same as vanilla grass/dirt.
        setHarvestLevel("shovel", 0);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister reg) {
        // No texture needed, we reuse vanilla grass icons.
    }

    // Icons (top / sides / bottom) match vanilla grass
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Metadata is ignored and 0 is always passed, because this block's metadata holds a tick
        // stamp (0–15) rather than a variant.
        return Blocks.field_150349_c.func_149691_a(side, 0);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return Blocks.field_150349_c.func_149673_e(world, x, y, z, side);
    }

    @Override
    public int func_149741_i(int meta) {
        return Blocks.field_150349_c.func_149741_i(meta);
    }

    @Override
    public int func_149720_d(IBlockAccess world, int x, int y, int z) {
        return Blocks.field_150349_c.func_149720_d(world, x, y, z);
    }

    @Override
    public float func_149737_a(EntityPlayer player, World world, int x, int y, int z) {
        float base = super.func_149737_a(player, world, x, y, z);

        ItemStack held = player.func_71045_bC();
        if (held != null && held.func_77973_b() instanceof ItemSpade) {
            // A held spade triples the base value, e.g. 0.05 becomes 0.15.
            return base * 3f;
        }
        return base;
    }

    @Override
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        // Creative mode: behave like vanilla grass (just break, no spawns, no durability loss).
        if (player != null && player.field_71075_bZ.field_75098_d) {
            return super.removedByPlayer(world, player, x, y, z, willHarvest);
        }

        // Client side: only resync the block, the server decides what happens
        if (world.field_72995_K) {
            world.func_147471_g(x, y, z);
            return false;
        }

        // Anti double-fire: store the low 4 bits of the world tick in block metadata
        long now = world.func_82737_E();
        int last = world.func_72805_g(x, y, z);
        // Metadata holds now & 0xF, so its range is 0–15. For example, tick 1000 gives 8 (1000 =
        // 62*16 + 8). A second call in the same tick matches and does nothing.
        if ((now & 0xF) == last && now == lastTick && x == lastX && y == lastY && z == lastZ) {
            return false; // prevents double firing
        }
        // The stamp is written before anything spawns, so a repeat call in the same tick is
        // rejected before it can drop a second reward.
        world.func_72921_c(x, y, z, (int) (now & 0xF), 2);
        lastTick = now;
        lastX = x;
        lastY = y;
        lastZ = z;

        // Break particles + breaking sound
        int meta = world.func_72805_g(x, y, z);
        // meta is read after the stamp, so it equals now & 0xF. It is shifted above the block id,
        // e.g. meta 8 adds 8 << 12 = 32768.
        world.func_72926_e(2001, x, y, z, Block.func_149682_b(this) + (meta << 12));

        // Decide what to spawn
        boolean spawnEntity = world.field_73012_v.nextInt(ENTITY_CHANCE) == 0;

        if (spawnEntity) {
            // Null when the entity pool is empty or all 25 construction attempts fail; the else
            // branch then drops an item instead.
            EntityLivingBase mob = EntityPool.createRandomLiving(world, world.field_73012_v);
            if (mob != null) {
                // Centred on the block, 1.2 above its base, facing a random yaw from 0 to 360.
                mob.func_70012_b(x + 0.5, y + 1.2, z + 0.5, world.field_73012_v.nextFloat() * 360f, 0f);
                if (mob instanceof EntityLiving) {
                    ((EntityLiving) mob).func_110161_a(null);
                }
                world.func_72838_d(mob);
            } else {
                // Fallback: if mob creation failed, still drop an item
                ItemStack fallback = DropPool.getRandomStack(world.field_73012_v);
                if (fallback != null)
                    spawnItemAbove(world, x, y, z, fallback);
            }
        } else {
            ItemStack drop = DropPool.getRandomStack(world.field_73012_v);
            if (drop != null)
                spawnItemAbove(world, x, y, z, drop);
        }

        // Damage tool
        ItemStack held = player.func_71045_bC();
        if (held != null) {
            held.func_77972_a(1, player);
        }

        // Resend the block to clients and notify neighbours
        world.func_147471_g(x, y, z);
        world.func_147444_c(x, y, z, this);

        // Extra safety: force client sync
        if (player instanceof EntityPlayerMP) {
            ((EntityPlayerMP) player).field_71135_a.func_147359_a(new S23PacketBlockChange(x, y, z, world));
        }

        // Returning false keeps the block in place
        return false;
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune) {
        // Always empty, so harvesting yields nothing extra; rewards come only from
        // removedByPlayer.
        return new ArrayList<ItemStack>(0);
    }

    private void spawnItemAbove(World world, int x, int y, int z, ItemStack stack) {
        // Null or empty stacks are skipped, so no zero-size item entity is spawned.
        if (stack == null || stack.field_77994_a <= 0)
            return;

        EntityItem ent = new EntityItem(world, x + 0.5, y + 1.1, z + 0.5, stack.func_77946_l());
        // Zero motion leaves the item resting on top of the block instead of scattering.
        ent.field_70159_w = 0.0;
        ent.field_70181_x = 0.0;
        ent.field_70179_y = 0.0;
        ent.field_145804_b = 0; // no pickup delay
        world.func_72838_d(ent);
    }
}
