/*
 * Checks the mod's block against the stub game. load() registers vanilla grass, leaves Mob as the
 * only entity class, runs preInit then postInit on a new mod, and places the mod's block at 0, 64,
 * 0 in a world at tick 1000 beside a server player holding a spade. Each test digs through dig()
 * and then checks the block, its metadata, the world's entity list, the spade's damage and the
 * player's packet list. Fixed pins the world's random draws, so a test can force the mob or the
 * item branch and drawable() can walk every drop-pool index.
 */
package com.meldavel.randomgrassdrops;

import static org.junit.Assert.*;

import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Test;

public class RandomGrassDropsTest {

    /**
     * The only class load() leaves in the entity list, so the pool built from it yields this
     * class.
     */
    public static class Mob extends EntityLiving {
        public Mob(World world) {
            super(world);
        }
    }

    /**
     * Construction always throws, to show that a failed mob spawn falls back to an item drop.
     */
    public static class Broken extends EntityLiving {
        public Broken(World world) {
            super(world);
            throw new IllegalStateException();
        }
    }

    /**
     * An Entity that is not an EntityLiving, which the entity pool has to leave out.
     */
    public static class Thing extends Entity {
        public Thing(World world) {
            super(world);
        }
    }

    /**
     * Class and constructor are package-private, so a pool that keeps only public world
     * constructors skips it.
     */
    static class Hidden extends EntityLiving {
        Hidden(World world) {
            super(world);
        }
    }

    // nextInt gives pick and keeps the bound asked for
    static class Fixed extends Random {
        /**
         * bound is overwritten on every call, so it holds the bound of the last nextInt; methods
         * that are not overridden, such as nextFloat, still come from the ordinary randomly seeded
         * sequence.
         */
        int pick, bound;

        @Override
        public int nextInt(int n) {
            bound = n;
            return pick;
        }
    }

    private Block block;
    private World world;
    private EntityPlayerMP player;
    /**
     * JUnit builds a new test instance for each test, so each test starts with an undamaged spade
     * whose maximum damage is 10.
     */
    private ItemStack spade = new ItemStack(new ItemSpade(10), 1, 0);

    @Before
    public void load() {
        GameRegistry.registerBlock(Blocks.field_150349_c, "grass");
        // The map is static and later tests add to it, so it is cleared first and Mob is the only
        // class left.
        EntityList.field_75625_b.clear();
        EntityList.field_75625_b.put("Mob", Mob.class);
        RandomGrassDrops mod = new RandomGrassDrops();
        mod.preInit(null);
        mod.postInit(null);
        block = RandomGrassDrops.randomGrass;
        world = new World(new Random());
        // survivalDigKeepsTheBlockAndDropsAnItem expects the dug block's metadata to be this
        // tick's low four bits: 1000 is 0x3E8, so 8.
        world.totalWorldTime = 1000;
        world.func_147449_b(0, 64, 0, block);
        player = new EntityPlayerMP(world);
        player.heldItem = spade;
    }

    /**
     * willHarvest is true, as for a player's dig; the tests expect false when the block stays and
     * true when it is removed.
     */
    private boolean dig() {
        return block.removedByPlayer(world, player, 0, 64, 0, true);
    }

    // Every item the drop pool can give
    private static Set<Item> drawable() {
        Set<Item> items = new HashSet<Item>();
        Fixed rand = new Fixed();
        // The first round runs before bound is known; each round draws index pick and the loop
        // stops once pick reaches the recorded bound, so a pool of 3 is drawn at 0, 1 and 2.
        do {
            items.add(DropPool.getRandomStack(rand).func_77973_b());
        } while (++rand.pick < rand.bound);
        return items;
    }

    @Test
    public void loadingRegistersTheBlockAndFillsThePools() {
        Item own = Item.func_150898_a(block);
        assertNotNull(own);
        assertTrue(drawable().contains(own));
        assertTrue(EntityPool.createRandomLiving(world, new Random()) instanceof Mob);
    }

    @Test
    public void survivalDigKeepsTheBlockAndDropsAnItem() {
        Fixed rand = new Fixed();
        // pick 0 takes the mob branch, as oneInAHundredSpawnsAMobOrElseAnItem shows, so 1 forces
        // an item drop.
        rand.pick = 1;
        world.field_73012_v = rand;
        assertFalse(dig());
        assertSame(block, world.func_147439_a(0, 64, 0));
        assertEquals(1000 & 0xF, world.func_72805_g(0, 64, 0));
        assertEquals(1, world.loadedEntityList.size());
        EntityItem item = (EntityItem) world.loadedEntityList.get(0);
        assertEquals(1, item.getEntityItem().field_77994_a);
        // Centre of the block, 1.1 above its base, with no motion: the stub EntityItem starts with
        // random sideways motion and 0.2 upward, so the zeros show the motion was reset after
        // construction.
        assertArrayEquals(new double[] {0.5, 65.1, 0.5, 0, 0, 0}, new double[] {item.posX, item.posY, item.posZ,
            item.field_70159_w, item.field_70181_x, item.field_70179_y}, 1e-9);
        // The stub's pickup delay starts at 10, so 0 shows it was cleared.
        assertEquals(0, item.field_145804_b);
        assertEquals(1, spade.getItemDamage());
        assertEquals(1, player.field_71135_a.sentPackets.size());
        // Normal breaking yields nothing, so digging is the only source of items.
        assertTrue(block.getDrops(world, 0, 64, 0, 0, 0).isEmpty());
    }

    @Test
    public void secondDigInTheSameTickDoesNothing() {
        // 1008 & 0xF is 0, the same as a freshly placed block's metadata; the checks below show
        // the first dig still spawned one entity and cost one point of damage, and only the second
        // was skipped.
        world.totalWorldTime = 1008;
        dig();
        assertFalse(dig());
        assertEquals(1, world.loadedEntityList.size());
        assertEquals(1, spade.getItemDamage());
    }

    @Test
    public void oneInAHundredSpawnsAMobOrElseAnItem() {
        world.field_73012_v = new Fixed();
        dig();
        Entity mob = world.loadedEntityList.get(0);
        assertTrue(mob instanceof Mob);
        // The mob appears at the block's centre, 1.2 above its base.
        assertArrayEquals(new double[] {0.5, 65.2, 0.5}, new double[] {mob.posX, mob.posY, mob.posZ}, 1e-9);
        EntityList.field_75625_b.put("Mob", Broken.class);
        // The pool is built from the map, so it has to be rebuilt before it sees Broken.
        EntityPool.rebuild();
        // A new tick, so this dig is not skipped as a second dig in the same tick.
        world.totalWorldTime++;
        dig();
        // The fixed pick takes the mob branch again, but Broken throws, so an item is spawned
        // instead.
        assertTrue(world.loadedEntityList.get(1) instanceof EntityItem);
    }

    @Test
    public void creativeBreaksItLikeGrass() {
        player.field_71075_bZ.field_75098_d = true;
        assertTrue(dig());
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 64, 0));
        assertTrue(world.loadedEntityList.isEmpty());
        assertEquals(0, spade.getItemDamage());
    }

    @Test
    public void clientSideKeepsTheBlockAndSpawnsNothing() {
        world.field_72995_K = true;
        assertFalse(dig());
        assertSame(block, world.func_147439_a(0, 64, 0));
        assertTrue(world.loadedEntityList.isEmpty());
    }

    @Test
    public void spadeDigsThreeTimesFaster() {
        // The stub Block's 1 / hardness / 30 for a hardness of 0.6: about 0.0556 per tick, so the
        // spade should give about 0.1667.
        float base = 1f / 0.6f / 30f;
        assertEquals(3 * base, block.func_149737_a(player, world, 0, 64, 0), 1e-6);
        // A plain item gets only the base speed, since the stub Block ignores the held tool.
        player.heldItem = new ItemStack(new Item(), 1, 0);
        assertEquals(base, block.func_149737_a(player, world, 0, 64, 0), 1e-6);
    }

    @Test
    public void looksLikeGrass() {
        // The register returns a new icon on every call, so assertSame below can tell grass's own
        // icon from any other.
        Blocks.field_150349_c.func_149651_a(new IIconRegister() {
            @Override
            public IIcon func_94245_a(String name) {
                return new IIcon() {
                };
            }
        });
        block.func_149651_a(null); // asking for an icon of its own would throw
        IIcon grass = Blocks.field_150349_c.func_149691_a(0, 0);
        // Both the world-aware lookup and the metadata lookup must hand back grass's exact icon
        // object on all six sides.
        for (int side = 0; side < 6; side++) {
            assertSame(grass, block.func_149673_e(world, 0, 64, 0, side));
            assertSame(grass, block.func_149691_a(side, 15));
        }
        assertEquals(0xFFFFFF, block.func_149741_i(15));
        assertEquals(0xFFFFFF, block.func_149720_d(world, 0, 64, 0));
    }

    @Test
    public void dropPoolLeavesOutItemsWithoutAName() {
        Item unnamed = new Item() {
            @Override
            public String func_77658_a() {
                return null;
            }
        };
        // The registry is static, so this item stays registered for the tests that run after this
        // one.
        GameData.getItemRegistry().add("unnamed", unnamed);
        DropPool.rebuild();
        assertFalse(drawable().contains(unnamed));
    }

    @Test
    public void entityPoolKeepsEachLivingClassWithAPublicWorldConstructorOnce() {
        Map<String, Class<?>> map = EntityList.field_75625_b;
        // None of these should enter the pool: a second name for Mob, the abstract EntityLiving, a
        // player class that is not an EntityLiving, an Entity that is not living, and Hidden with
        // no public constructor.
        map.put("MobAgain", Mob.class);
        map.put("Living", EntityLiving.class);
        map.put("Player", EntityPlayerMP.class);
        map.put("Thing", Thing.class);
        map.put("Hidden", Hidden.class);
        EntityPool.rebuild();
        Fixed rand = new Fixed();
        assertTrue(EntityPool.createRandomLiving(world, rand) instanceof Mob);
        // A bound of 1 shows the pool held a single class when it was drawn from.
        assertEquals(1, rand.bound);
    }
}
