// The example: the host's part, loading the entrypoints in fabric.mod.json, then playing keys and frames.
package example;

import static org.lwjgl.glfw.GLFW.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

public class Host {
    public static final class_310 CLIENT = class_310.method_1551();

    public static void main(String[] args) throws Exception {
        class_9304 enchantments = new class_9304();
        for (String name : "Sharpness Smite Looting Mending Unbreaking Knockback".split(" ")) {
            enchantments.put(new class_6880<>(new class_1887(name)), 3);
        }
        start().hand.method_57379(class_9334.field_49633, enchantments);
        print("frame");
        key(GLFW_KEY_H);
        print("H: " + CLIENT.field_1724.message + "; frame");
        key(GLFW_KEY_H, GLFW_KEY_J);
        print("H, J; frame");
        class_437 screen = CLIENT.field_1755;
        screen.method_25402(186, 118, 0);
        screen.method_25403(116, 58, 0, -70, -60);
        screen.method_25406(116, 58, 0);
        CLIENT.method_1507(null);
        print("drag from 186,118 to 116,58, Escape; frame");
    }

    public static class_1657 start() throws Exception {
        KeyBindingHelper.BINDINGS.clear();
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        HudRenderCallback.EVENT.listeners.clear();
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        class_1657 other = new class_1657("Steve");
        other.pos = new class_243(0, 0, 5);
        other.hand = new class_1799("diamond_sword");
        CLIENT.method_1507(null);
        CLIENT.field_1724 = new class_1657("Alex");
        CLIENT.field_1687 = List.of(CLIENT.field_1724, other);
        return other;
    }

    public static void key(int... codes) {
        for (int code : codes) {
            KeyBindingHelper.BINDINGS.stream().filter(binding -> binding.code == code).forEach(binding -> binding.presses++);
        }
        // Fires one end-of-tick event per call, however many keys are queued, whereas the game
        // fires it every client tick.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(CLIENT));
    }

    public static List<String> frame() {
        class_332 context = new class_332();
        // The tick counter always gives 1 here; Minecraft's gives the fraction of the current
        // tick.
        HudRenderCallback.EVENT.listeners.forEach(callback -> callback.onHudRender(context, ignoreFreeze -> 1));
        if (CLIENT.field_1755 != null) {
            CLIENT.field_1755.method_25394(context, 0, 0, 1);
        }
        return context.calls;
    }

    private static void print(String step) {
        System.out.println("== " + step);
        frame().forEach(call -> System.out.println("  " + call));
    }
}
