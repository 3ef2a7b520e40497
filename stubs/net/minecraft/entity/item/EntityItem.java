// Stands in for the game's EntityItem.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {

    public int field_145804_b = 10;
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        func_70012_b(x, y, z, 0f, 0f);
        // X and Z motion share one random value here; the game draws each separately.
        field_70159_w = field_70179_y = Math.random() * 0.2 - 0.1;
        field_70181_x = 0.2;
        this.stack = stack;
    }

    public ItemStack getEntityItem() {
        return stack;
    }
}
