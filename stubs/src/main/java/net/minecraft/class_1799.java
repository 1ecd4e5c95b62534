// Stand-in for Minecraft's item stack (class_1799): an item id and its components.
package net.minecraft;

import java.util.HashMap;

public class class_1799 extends HashMap<String, Object> {
    public final String item;

    public class_1799(String item) {
        this.item = item;
    }

    /**
     * Only a null item is empty here, while Minecraft also treats air as empty.
     */
    public boolean method_7960() {
        return item == null;
    }

    public <T> T method_58694(String type) {
        return (T) get(type);
    }

    public void method_57379(String type, Object value) {
        put(type, value);
    }

    @Override
    public String toString() {
        return String.valueOf(getOrDefault(class_9334.field_49631, item));
    }
}
