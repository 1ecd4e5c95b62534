// Stand-in for Minecraft's player (class_1657).
package net.minecraft;

public class class_1657 extends class_1297 {
    private final class_2561 name;
    public class_1799 hand;
    public class_2561 message;

    public class_1657(String name) {
        this.name = class_2561.method_43470(name);
    }

    public class_2561 method_5477() {
        return name;
    }

    public class_1799 method_6047() {
        return hand;
    }

    /**
     * Only keeps the last text; Minecraft's client player shows it in chat, or above the hotbar
     * when overlay is true.
     */
    public void method_7353(class_2561 text, boolean overlay) {
        message = text;
    }
}
