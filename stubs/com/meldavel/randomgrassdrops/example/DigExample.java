// Stands in for the game loading and running the mod: Forge loads it, then a player digs the block.
package com.meldavel.randomgrassdrops.example;

import com.meldavel.randomgrassdrops.RandomGrassDrops;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class DigExample {

    public static class Pig extends EntityLiving {
        public Pig(World world) {
            super(world);
        }
    }

    public static class Cow extends EntityLiving {
        public Cow(World world) {
            super(world);
        }
    }

    public static void main(String[] args) {
        int breaks = args.length > 0 ? Integer.parseInt(args[0]) : 20;
        Random rand = args.length > 1 ? new Random(Long.parseLong(args[1])) : new Random();

        // The game's own content, registered before mods load
        GameRegistry.registerBlock(Blocks.field_150349_c, "grass");
        Item spade = new ItemSpade(breaks).setUnlocalizedName("shovelIron");
        GameData.getItemRegistry().add("iron_shovel", spade);
        GameData.getItemRegistry().add("apple", new Item().setUnlocalizedName("apple"));
        EntityList.field_75625_b.put("Pig", Pig.class);
        EntityList.field_75625_b.put("Cow", Cow.class);

        RandomGrassDrops mod = new RandomGrassDrops();
        mod.preInit(new FMLPreInitializationEvent());
        mod.init(new FMLInitializationEvent());
        mod.postInit(new FMLPostInitializationEvent());

        Block block = RandomGrassDrops.randomGrass;
        World world = new World(rand);
        int x = 0, y = 64, z = 0;
        world.func_147449_b(x, y, z, block);
        EntityPlayerMP player = new EntityPlayerMP(world);

        float hand = block.func_149737_a(player, world, x, y, z);
        player.heldItem = new ItemStack(spade, 1, 0);
        float speed = block.func_149737_a(player, world, x, y, z);
        System.out.println("Dig speed per tick: " + hand + " by hand, " + speed + " with the spade");

        for (int i = 0; i < breaks; i++) {
            // This stub World never ticks, so time is moved on here by the ticks one dig takes at
            // this speed; in the game the world advances its own time every tick.
            world.totalWorldTime += (long) Math.ceil(1f / speed);
            int seen = world.loadedEntityList.size();
            block.removedByPlayer(world, player, x, y, z, true);
            for (Entity e : world.loadedEntityList.subList(seen, world.loadedEntityList.size())) {
                String what = e instanceof EntityItem
                        ? ((EntityItem) e).getEntityItem().func_77973_b().func_77658_a()
                        : e.getClass().getSimpleName();
                System.out.println("tick " + world.func_82737_E() + ": " + what + " at " + e.posX + ", " + e.posY + ", " + e.posZ);
            }
        }

        System.out.println("Block in place: " + (world.func_147439_a(x, y, z) == block) + ", spade damage: "
                + player.heldItem.getItemDamage() + ", packets to the player: " + player.field_71135_a.sentPackets.size());
    }
}
