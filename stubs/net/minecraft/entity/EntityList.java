// Stands in for the game's EntityList.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {

    public static final Map<String, Class<?>> field_75625_b = new HashMap<String, Class<?>>();
}
