// Stand-in for Minecraft's draw context (class_332) on a 320 by 240 window: it writes each call down.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();

    /**
     * Fixed 320 and 240, where Minecraft gives the scaled window size.
     */
    public int method_51421() {
        return 320;
    }

    public int method_51443() {
        return 240;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        add("fill", x1, y1, x2 + "," + y2 + " #" + Integer.toHexString(color));
    }

    /**
     * The color is dropped.
     */
    public void method_27535(class_327 renderer, class_2561 text, int x, int y, int color) {
        add("text", x, y, text);
    }

    public void method_25300(class_327 renderer, String text, int centerX, int y, int color) {
        add("centered", centerX, y, text);
    }

    public void method_51427(class_1799 stack, int x, int y) {
        add("item", x, y, stack);
    }

    public void method_51431(class_327 renderer, class_1799 stack, int x, int y) {
        add("overlay", x, y, stack);
    }

    private void add(String what, int x, int y, Object detail) {
        calls.add(what + " " + x + "," + y + " " + detail);
    }
}
