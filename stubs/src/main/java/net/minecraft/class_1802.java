// Stand-in for Minecraft's items (class_1802): plain ids.
package net.minecraft;

public class class_1802 {
    public static final String field_22022 = "netherite_sword";
}
