// Stands in for the game's EntityLiving.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {

    public EntityLiving(World world) {
        super(world);
    }

    /**
     * Returns data unchanged, without the game's spawn setup.
     */
    public IEntityLivingData func_110161_a(IEntityLivingData data) {
        return data;
    }
}
