/*
 * Keeps a static array of registered items, filled by rebuild from the item registry, and hands
 * out one-count stacks of a uniformly chosen entry. BlockRandomGrass draws from it whenever a
 * break does not spawn a mob.
 */
package com.meldavel.randomgrassdrops;

import cpw.mods.fml.common.registry.FMLControlledNamespacedRegistry;
import cpw.mods.fml.common.registry.GameData;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public final class DropPool {

    /**
     * Starts empty, so getRandomStack builds it on first use if postInit has not run yet. rebuild
     * replaces the whole array rather than changing it in place.
     */
    private static Item[] ITEMS = new Item[0];

    private DropPool() {
    }

    // Build list of all registered items (includes modded if present)
    public static void rebuild() {
        FMLControlledNamespacedRegistry<Item> reg = GameData.getItemRegistry();
        List<Item> list = new ArrayList<Item>(4096);

        // Item.func_150898_a(Block) returns the block's ItemBlock (or null).
        Item airItem = Item.func_150898_a(Blocks.field_150350_a);

        for (Object obj : reg) {
            if (!(obj instanceof Item))
                continue;
            Item item = (Item) obj;
            
            // The air block's item is left out by identity check.
            if (item == airItem)
                continue;
            
            if (item.func_77658_a() == null)
                continue;
            list.add(item);
        }

        ITEMS = list.toArray(new Item[list.size()]);
    }

    public static ItemStack getRandomStack(Random rand) {
        if (ITEMS.length == 0)
            rebuild();
        // If the array is still empty after a rebuild, one item of the Blocks.field_150346_d block
        // is returned instead.
        if (ITEMS.length == 0)
            return new ItemStack(Item.func_150898_a(Blocks.field_150346_d), 1, 0);

        // Each entry is equally likely: with 4000 items, each has a 1 in 4000 chance. The damage
        // value is always 0.
        return new ItemStack(ITEMS[rand.nextInt(ITEMS.length)], 1, 0);
    }
}
