/*
 * Registers the random grass block during pre-initialisation. The random item and entity pools are
 * filled in post-initialisation, after every mod has registered its content, so the pools can
 * include other mods' items and entities.
 */
package com.meldavel.randomgrassdrops;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

@Mod(modid = RandomGrassDrops.MODID, name = RandomGrassDrops.NAME, version = RandomGrassDrops.VERSION)
public class RandomGrassDrops {

    public static final String MODID = "randomgrassdrops";
    public static final String NAME = "Random Grass Drops";
    public static final String VERSION = "1.0.0";

    public static Block randomGrass;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        randomGrass = new BlockRandomGrass();
        // The block is created and registered here, before postInit scans the item registry.
        GameRegistry.registerBlock(randomGrass, "random_grass");
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {

    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // These run here rather than earlier because content from mods that load later would
        // otherwise be missing. Each pool also rebuilds on demand if its array is empty.
        DropPool.rebuild();
        EntityPool.rebuild();
    }
}
