// Stands in for the game's Item.
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.block.Block;

public class Item {

    private String name;
    int maxDamage; // 0: takes no damage

    /**
     * Scans for the first ItemBlock of the block; the game looks it up through the registry.
     */
    public static Item func_150898_a(Block block) {
        for (Item item : GameData.getItemRegistry()) {
            if (item instanceof ItemBlock && ((ItemBlock) item).block == block) {
                return item;
            }
        }
        return null;
    }

    public Item setUnlocalizedName(String name) {
        this.name = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + name;
    }
}
