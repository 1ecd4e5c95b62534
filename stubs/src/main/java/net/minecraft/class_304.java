// Stand-in for Minecraft's key binding (class_304): it hands out the presses queued on it.
package net.minecraft;

public class class_304 {
    public final String key, category;
    public final int code;
    public int presses;

    /**
     * The input type is ignored here, while Minecraft keeps it.
     */
    public class_304(String key, class_3675.class_307 type, int code, String category) {
        this.key = key;
        this.code = code;
        this.category = category;
    }

    public boolean method_1436() {
        return presses > 0 && presses-- > 0;
    }
}
