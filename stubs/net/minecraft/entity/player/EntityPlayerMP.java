// Stands in for the game's EntityPlayerMP.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

    /**
     * Created at once here; in the game the handler is assigned when the player logs in.
     */
    public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer();

    public EntityPlayerMP(World world) {
        super(world);
    }
}
