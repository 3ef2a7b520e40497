// Stands in for the game's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {

    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public ItemStack heldItem;

    public EntityPlayer(World world) {
        super(world);
    }

    /**
     * Returns the heldItem field; the game reads the current inventory slot.
     */
    public ItemStack func_71045_bC() {
        return heldItem;
    }
}
