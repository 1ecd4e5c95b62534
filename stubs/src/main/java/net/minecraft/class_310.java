// Stand-in for Minecraft's client (class_310), with a 320 by 240 window.
package net.minecraft;

import java.util.List;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1657 field_1724;
    public List<class_1297> field_1687;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1297 method_1560() {
        return field_1724;
    }

    /**
     * Only sets fields; Minecraft's setScreen also calls removed on the old screen and init on the
     * new one.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22789 = 320;
            screen.field_22790 = 240;
            screen.field_22793 = field_1772;
        }
    }
}
