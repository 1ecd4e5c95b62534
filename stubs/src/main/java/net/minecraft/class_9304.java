// Stand-in for Minecraft's enchantments component (class_9304): levels in the order they were put.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;
import java.util.Set;

/**
 * This stub is mutable, while Minecraft's component is immutable.
 */
public class class_9304 extends Object2IntLinkedOpenHashMap<class_6880<class_1887>> {
    public boolean method_57543() {
        return isEmpty();
    }

    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return object2IntEntrySet();
    }
}
