// Stands in for the game's Entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {

    public double posX, posY, posZ;
    public double field_70159_w, field_70181_x, field_70179_y;

    public Entity(World world) {
    }

    /**
     * Yaw and pitch are ignored here, unlike the game.
     */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        posX = x;
        posY = y;
        posZ = z;
    }
}
