/*
 * Drives the HandItemClient entrypoints through the Host harness, checking its key bindings, the H
 * and J keys, each frame's recorded draw calls and HUD dragging on the config screen. Each test
 * first resets the static settings and rebuilds the world, where Steve stands five blocks ahead
 * holding a diamond sword.
 */
package com.example.handitem;

import static com.example.handitem.HandItemClient.*;
import static example.Host.CLIENT;
import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_H;
import static org.lwjgl.glfw.GLFW.GLFW_KEY_J;

import example.Host;
import java.util.List;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HandItemClientTest {
    private class_1657 other;

    @BeforeEach
    void load() throws Exception {
        // The defaults are fractions of the 320 by 240 window: 0.55 × 320 = 176 and 0.45 × 240 =
        // 108, the item position the frame checks expect.
        renderingEnabled = true;
        hudX = 0.55;
        hudY = 0.45;
        other = Host.start();
    }

    @Test
    void loadingRegistersNamedKeys() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/handitem/lang/en_us.json").readAllBytes()), bound = "";
        for (class_304 binding : KeyBindingHelper.BINDINGS) {
            assertTrue(lang.contains(binding.key) && lang.contains(binding.category));
            bound += binding.key + " " + binding.code + " " + binding.category + "; ";
        }
        // 72 and 74 are the GLFW codes of H and J.
        assertEquals("key.handitem.toggle 72 category.handitem.keys; key.handitem.config 74 category.handitem.keys; ", bound);
    }

    @Test
    void toggleKeyFlipsOncePerPressAndSaysSoWhenThereIsAPlayer() {
        Host.key(GLFW_KEY_H);
        assertEquals("Hand item HUD: OFF", CLIENT.field_1724.message.toString());
        // Two presses in one tick flip it twice, from off to on to off.
        Host.key(GLFW_KEY_H, GLFW_KEY_H);
        assertFalse(renderingEnabled);
        // Without a player no message can be sent, but the press still flips the setting.
        CLIENT.field_1724 = null;
        Host.key(GLFW_KEY_H);
        assertTrue(renderingEnabled);
    }

    @Test
    void hudShowsTheTargetsNameItemAndAtMostFiveEnchantments() {
        class_9304 enchantments = new class_9304();
        for (String name : "A B C D E F".split(" ")) {
            enchantments.put(new class_6880<>(new class_1887(name)), 2);
        }
        other.hand.method_57379(class_9334.field_49633, enchantments);
        // The name sits 10 above the item and each enchantment 10 apart, so the fifth is at 108 +
        // 4 × 10 = 148; the sixth, F, is left out.
        assertEquals(List.of("fill 174,106 218,162 #90000000", "text 194,98 Steve", "item 176,108 diamond_sword",
                "overlay 176,108 diamond_sword", "text 194,108 A 2", "text 194,118 B 2", "text 194,128 C 2",
                "text 194,138 D 2", "text 194,148 E 2"), Host.frame());
    }

    @Test
    void noHudForSpectatorUnseenPlayerEmptyHandToggledOffOpenScreenOrNoWorld() throws Exception {
        List<Runnable> cases = List.of(() -> other.spectator = true, () -> other.pos = new class_243(5, 0, 5),
                () -> other.hand = new class_1799(null), () -> Host.key(GLFW_KEY_H), () -> Host.key(GLFW_KEY_J),
                () -> CLIENT.field_1687 = null);
        for (Runnable change : cases) {
            load();
            change.run();
            assertFalse(String.join(" ", Host.frame()).contains("Steve"));
        }
    }

    @Test
    void configKeyOpensAScreenWithThePreviewThatDoesNotPause() {
        Host.key(GLFW_KEY_J);
        assertFalse(CLIENT.field_1755.method_25421());
        // The sword shows as Preview Sword because the stub stack prints its custom name.
        assertTrue(Host.frame().containsAll(List.of("fill 0,0 320,240 #44000000", "centered 160,20 Drag the HUD to reposition it",
                "centered 160,35 Press ESC to save and close", "text 194,98 Example Player", "item 176,108 Preview Sword")));
    }

    @Test
    void dragMovesTheHudOnlyFromAPressInsideUntilRelease() {
        Host.key(GLFW_KEY_J);
        class_437 screen = CLIENT.field_1755;
        // 10,10 lies outside the box starting at 174,106, so nothing is grabbed and the drag is
        // refused.
        assertFalse(screen.method_25402(10, 10, 0));
        assertFalse(screen.method_25403(20, 20, 0, 10, 10));
        assertTrue(screen.method_25402(176, 108, 0));
        // Moving 60 left and 50 up takes the item from 176,108 to 116,58.
        screen.method_25403(116, 58, 0, -60, -50);
        screen.method_25406(116, 58, 0);
        assertFalse(screen.method_25403(20, 20, 0, -96, -38));
        CLIENT.method_1507(null);
        assertEquals("item 116,58 diamond_sword", Host.frame().get(2));
    }

    @Test
    void dragKeepsTheGrabOffsetAndTheHudOnScreen() {
        Host.key(GLFW_KEY_J);
        class_437 screen = CLIENT.field_1755;
        // The press is 10,10 inside the item corner, so dragging the mouse to 116,58 puts the HUD
        // at 106,48.
        screen.method_25402(186, 118, 0);
        screen.method_25403(116, 58, 0, -70, -60);
        assertEquals(List.of(106 / 320.0, 48 / 240.0), List.of(hudX, hudY));
        // A far drag is clamped so the fractions end at 0.0 and 1.0.
        screen.method_25403(-500, 900, 0, -616, 842);
        assertEquals(List.of(0.0, 1.0), List.of(hudX, hudY));
    }
}
