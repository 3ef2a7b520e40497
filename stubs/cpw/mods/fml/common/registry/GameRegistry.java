// Stands in for Forge's GameRegistry.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class GameRegistry {

    public static Block registerBlock(Block block, String name) {
        // The name is stored as given, without the mod-id prefix Forge adds.
        GameData.getBlockRegistry().add(name, block);
        GameData.getItemRegistry().add(name, new ItemBlock(block));
        return block;
    }
}
