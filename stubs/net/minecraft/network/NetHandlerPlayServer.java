// Stands in for the game's NetHandlerPlayServer: keeps the packets sent to the player.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

public class NetHandlerPlayServer {

    public final List<Packet> sentPackets = new ArrayList<Packet>();

    public void func_147359_a(Packet packet) {
        sentPackets.add(packet);
    }
}
