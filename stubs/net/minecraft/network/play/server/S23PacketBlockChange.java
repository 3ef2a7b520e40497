// Stands in for the game's S23PacketBlockChange.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.world.World;

public class S23PacketBlockChange extends Packet {

    public S23PacketBlockChange(int x, int y, int z, World world) {
    }
}
