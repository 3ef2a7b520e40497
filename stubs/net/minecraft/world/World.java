// Stands in for the game's World: keeps blocks, metadata, a tick count, a Random and the entities spawned.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class World implements IBlockAccess {

    public boolean field_72995_K;
    public Random field_73012_v;
    public long totalWorldTime;
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    private final Map<String, Block> blocks = new HashMap<String, Block>();
    private final Map<String, Integer> metadata = new HashMap<String, Integer>();

    public World(Random rand) {
        field_73012_v = rand;
    }

    public long func_82737_E() {
        return totalWorldTime;
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(x + " " + y + " " + z);
        return block == null ? Blocks.field_150350_a : block;
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(x + " " + y + " " + z);
        return meta == null ? 0 : meta;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        blocks.put(x + " " + y + " " + z, block);
        metadata.remove(x + " " + y + " " + z);
        return true;
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        metadata.put(x + " " + y + " " + z, meta);
        return true;
    }

    /**
     * These three calls do nothing here; the game plays effects, sends block updates to clients
     * and notifies neighbours.
     */
    public void func_72926_e(int type, int x, int y, int z, int data) {
    }

    public void func_147471_g(int x, int y, int z) {
    }

    public void func_147444_c(int x, int y, int z, Block block) {
    }

    /**
     * Always adds the entity, even where the game would refuse one in an unloaded chunk.
     */
    public boolean func_72838_d(Entity entity) {
        loadedEntityList.add(entity);
        return true;
    }
}
