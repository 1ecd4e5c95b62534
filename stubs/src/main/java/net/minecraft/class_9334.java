// Stand-in for Minecraft's component types (class_9334): plain ids.
package net.minecraft;

public class class_9334 {
    public static final String field_49631 = "custom_name", field_49633 = "enchantments";
}
