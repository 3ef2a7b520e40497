// Stands in for Forge's FMLControlledNamespacedRegistry: what is registered, by name, in order.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FMLControlledNamespacedRegistry<I> implements Iterable<I> {

    private final Map<String, I> byName = new LinkedHashMap<String, I>();

    public void add(String name, I thing) {
        byName.put(name, thing);
    }

    public int getId(I thing) {
        // Ids here are positions in registration order, not ids that Forge assigns.
        return new ArrayList<I>(byName.values()).indexOf(thing);
    }

    @Override
    public Iterator<I> iterator() {
        return byName.values().iterator();
    }
}
