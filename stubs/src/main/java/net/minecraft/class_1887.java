// Stand-in for Minecraft's enchantment (class_1887).
package net.minecraft;

public record class_1887(String name) {
    /**
     * Uses the bare name and a digit; Minecraft translates the name and shows the level as a Roman
     * numeral.
     */
    public static class_2561 method_8179(class_6880<class_1887> entry, int level) {
        return class_2561.method_43470(entry.comp_349().name + " " + level);
    }
}
