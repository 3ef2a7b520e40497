/*
 * Collects the living entity classes that can be instantiated from the entity name map, and builds
 * random instances of them on demand. rebuild filters and sorts the classes into a static array.
 * createRandomLiving picks from that array, rebuilding it first if it is empty, and constructs the
 * chosen class through its (World) constructor. BlockRandomGrass calls createRandomLiving on its
 * rare spawn roll and drops an item instead when it gets null.
 */
package com.meldavel.randomgrassdrops;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public final class EntityPool {

    // Runtime reflection casts are checked elsewhere; we build only from EntityLivingBase classes.
    @SuppressWarnings("unchecked")
    private static Class<? extends Entity>[] ENTITIES = (Class<? extends Entity>[]) new Class<?>[0];

    private EntityPool() {
    }

    public static void rebuild() {
        // The set drops a class that is registered under more than one name, so each class gets
        // one slot and equal odds.
        Set<Class<? extends Entity>> set = new HashSet<Class<? extends Entity>>(2048);

        // field_75625_b maps entity names to entity classes
        Map<?, ?> map = EntityList.field_75625_b;

        for (Object value : map.values()) {
            if (!(value instanceof Class))
                continue;
            Class<?> cls = (Class<?>) value;

            // Only mobs/animals-ish (living), no players
            if (!EntityLivingBase.class.isAssignableFrom(cls))
                continue;
            if (EntityPlayer.class.isAssignableFrom(cls))
                continue;
            // Abstract classes cannot be instantiated even if they declare a public (World)
            // constructor.
            if (Modifier.isAbstract(cls.getModifiers()))
                continue;

            // Must have a (World) constructor
            try {
                // getConstructor finds only public constructors, so a class whose (World)
                // constructor is not public is also skipped.
                cls.getConstructor(World.class);
            } catch (NoSuchMethodException e) {
                continue;
            }

            set.add((Class<? extends Entity>) cls);
        }

        // HashSet order is unspecified. Sorting by name makes a given random index pick the same
        // class each time for the same set of classes.
        List<Class<? extends Entity>> list = new ArrayList<Class<? extends Entity>>(set);
        // Stable ordering by class name
        Collections.sort(list, new Comparator<Class<? extends Entity>>() {
            @Override
            public int compare(Class<? extends Entity> a, Class<? extends Entity> b) {
                return a.getName().compareTo(b.getName());
            }
        });

        ENTITIES = list.toArray(new Class[0]);
    }

    public static EntityLivingBase createRandomLiving(World world, Random rand) {
        if (ENTITIES.length == 0)
            rebuild();
        if (ENTITIES.length == 0)
            return null;

        // Try a few times in case the chosen entity fails to construct
        for (int attempt = 0; attempt < 25; attempt++) {
            // Up to 25 draws are made. A constructor that throws is caught below and another class
            // is drawn.
            Class<? extends Entity> cls = ENTITIES[rand.nextInt(ENTITIES.length)];
            try {
                Entity e = cls.getConstructor(World.class).newInstance(world);
                if (!(e instanceof EntityLivingBase))
                    continue;
                return (EntityLivingBase) e;
            } catch (Throwable ignored) {
            }
        }
        // Reached only after 25 failed attempts. The caller then drops an item instead.
        return null;
    }
}
