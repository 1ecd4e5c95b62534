/*
 * Shows, on the HUD, the main-hand item and enchantments of whichever other player the camera is
 * aimed at, and lets the user move that panel. onInitializeClient registers two keys and an
 * end-of-tick handler: one key flips renderingEnabled, and the other opens HudConfigScreen. Each
 * frame, onHudRender ray-casts from the camera to find a target player and passes that player's
 * stack to renderHudOverlay. The overlay is anchored at the static fractions hudX and hudY.
 * HudConfigScreen reads the same fields to draw a preview and rewrites them while the panel is
 * dragged, so the HUD uses the new position once the screen closes.
 */
package com.example.handitem;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9779;
import org.lwjgl.glfw.GLFW;

public class HandItemClient implements ClientModInitializer {

    /**
     * Read by onHudRender on every frame and flipped only by the toggle key, so turning it off
     * skips the ray-cast as well as the drawing.
     */
    public static boolean renderingEnabled = true;
    private static class_304 toggleKey;
    private static class_304 configKey;
    
    // HUD Position storage (fraction of the screen size, 0.0 to 1.0)
    public static double hudX = 0.55; 
    /**
     * Both fractions are multiplied by the current screen size at draw time, so the anchor follows
     * window resizes; for example, 0.55 of a 1920-wide screen puts the left edge at 1056.
     */
    public static double hudY = 0.45;

    @Override
    public void onInitializeClient() {
        // Register Key Bindings
        toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.handitem.toggle",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_H, // H for Hide/Show
                "category.handitem.keys"
        ));

        configKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.handitem.config",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_J, // J for Position Config
                "category.handitem.keys"
        ));

        // Register Tick Event for keys and logic
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs until method_1436 returns false, so every pending trigger is handled
            // in the same tick; two triggers in one tick flip the flag twice and leave it
            // unchanged.
            while (toggleKey.method_1436()) {
                renderingEnabled = !renderingEnabled;
                // The flag flips even without field_1724; only the status message needs it.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43470("Hand item HUD: " + (renderingEnabled ? "ON" : "OFF")), true);
                }
            }

            while (configKey.method_1436()) {
                // A fresh screen is built on each trigger, so isDragging always starts false.
                client.method_1507(new HudConfigScreen());
            }
        });

        // Register HUD rendering callback
        HudRenderCallback.EVENT.register(this::onHudRender);
    }

    private void onHudRender(class_332 context, class_9779 tickCounter) {
        if (!renderingEnabled) return;

        class_310 client = class_310.method_1551();
        // Both field_1687 and field_1724 must exist before the ray-cast can run.
        if (client.field_1687 == null || client.field_1724 == null) return;

        // Don't render while the config screen draws its own preview
        if (client.field_1755 instanceof HudConfigScreen) return;

        // Check if the user is looking at another player
        class_1657 targetPlayer = getTargetedPlayer(client, tickCounter.method_60637(true));
        if (targetPlayer == null) return;

        class_1799 mainHand = targetPlayer.method_6047();
        // An empty stack draws nothing, not even the name, so aiming at an empty-handed player
        // shows no panel.
        if (mainHand == null || mainHand.method_7960()) return;

        // Render the HUD overlay using current relative coordinates
        renderHudOverlay(context, client, mainHand, targetPlayer.method_5477(), 
                         (int) (context.method_51421() * hudX), 
                         (int) (context.method_51443() * hudY));
    }

    /**
     * Shared by the live HUD and the config preview. x and y are the icon's top-left corner; the
     * box starts 2 px above and left of it, and the name sits one line higher at y - 10, outside
     * the box.
     */
    public static void renderHudOverlay(class_332 context, class_310 client, class_1799 stack, class_2561 playerName, int x, int y) {
        class_327 textRenderer = client.field_1772;
        List<class_2561> enchantsList = getEnchantmentsTexts(stack);
        
        // Layout configuration
        int itemSize = 16;
        int textLineHeight = 10;
        
        // Calculate total background size
        int maxTextWidth = 0;
        for (class_2561 enchant : enchantsList) {
            maxTextWidth = Math.max(maxTextWidth, textRenderer.method_27525(enchant));
        }

        // Add some spacing between item and text
        int totalWidth = itemSize + (maxTextWidth > 0 ? maxTextWidth + 8 : 4);
        // Worked sizes: enchantment lines up to 60 px wide give a width of 16 + 60 + 8 = 84, and
        // no lines give 16 + 4 = 20. Three lines give a height of max(16, 30) + 4 = 34, and none
        // give 20, so the icon always fits.
        int totalHeight = Math.max(itemSize, enchantsList.size() * textLineHeight) + 4;

        // Draw background box
        context.method_25294(x - 2, y - 2, x + totalWidth, y + totalHeight, 0x90000000); // Semi-transparent black

        // Draw player name headline
        context.method_27535(textRenderer, playerName, x + 18, y - textLineHeight, 0xFFFFFFFF);

        // Draw item icon
        context.method_51427(stack, x, y);
        // Draw stack count and durability bar
        context.method_51431(textRenderer, stack, x, y);

        // Draw enchantments text
        int currentY = y;
        // 18 is the 16 px icon plus a 2 px gap, the same column the name uses.
        int currentX = x + 18; // Offset text after the item icon
        for (class_2561 enchant : enchantsList) {
            context.method_27535(textRenderer, enchant, currentX, currentY, 0xFFFFFFFF);
            currentY += textLineHeight;
        }
    }

    /**
     * tickDelta comes from method_60637(true) and is passed to the camera's position and rotation
     * calls, so the ray uses the frame's partial-tick values rather than only the last tick's.
     */
    private class_1657 getTargetedPlayer(class_310 client, float tickDelta) {
        class_1297 camera = client.method_1560();
        if (camera == null) return null;

        double maxDistance = 256.0;
        class_243 cameraPos = camera.method_5836(tickDelta);
        class_243 rotationVec = camera.method_5828(tickDelta);
        // The end point is the camera position plus the rotation vector scaled by 256.
        class_243 endPos = cameraPos.method_1031(rotationVec.field_1352 * maxDistance, rotationVec.field_1351 * maxDistance, rotationVec.field_1350 * maxDistance);
        
        // Expand bounding box to cast the ray
        class_238 box = camera.method_5829().method_18804(rotationVec.method_1021(maxDistance)).method_1009(1.0D, 1.0D, 1.0D);
        
        // The search box is the camera's box stretched along the ray and grown by 1 on each axis.
        // Distances are compared as squares, so 256 becomes 65536. The filter accepts only
        // class_1657 entities that are not the local field_1724 and for which method_7325 is
        // false.
        class_3966 entityHitResult = class_1675.method_18075(camera, cameraPos, endPos, box, 
            (entity) -> entity instanceof class_1657 && entity != client.field_1724 && !entity.method_7325(), maxDistance * maxDistance);

        if (entityHitResult != null) {
            // The cast holds because the filter admits only class_1657 instances.
            return (class_1657) entityHitResult.method_17782();
        }
        return null;
    }

    /**
     * Returns an empty list when the component is absent or method_57543 reports it empty, which
     * also shrinks the panel width to the icon-only case.
     */
    private static List<class_2561> getEnchantmentsTexts(class_1799 stack) {
        List<class_2561> lines = new ArrayList<>();
        class_9304 enchants = stack.method_58694(class_9334.field_49633);
        if (enchants != null && !enchants.method_57543()) {
            int count = 0;
            // Iteration follows method_57539's order and stops after five entries, which caps the
            // text at 50 px and the box height at 54.
            for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchants.method_57539()) {
                // Render up to 5 enchantments to prevent messy layouts
                if (count >= 5) break; 
                lines.add(class_1887.method_8179(entry.getKey(), entry.getIntValue()));
                count++;
            }
        }
        return lines;
    }

    /**
     * Config screen for the user to move the HUD around
     */
    public static class HudConfigScreen extends class_437 {
        /**
         * Set only by a press inside the hit box and cleared by any release.
         */
        private boolean isDragging = false;
        /**
         * Where the press that started the drag landed, relative to the anchor.
         */
        private double grabX, grabY;
        /**
         * A fixed item, so the preview can be drawn without any player being targeted.
         */
        private final class_1799 previewStack = new class_1799(class_1802.field_22022);

        protected HudConfigScreen() {
            super(class_2561.method_43470("HUD Configuration"));
            // Give the preview item a custom name
            previewStack.method_57379(class_9334.field_49631, class_2561.method_43470("Preview Sword"));
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            super.method_25394(context, mouseX, mouseY, delta);
            
            // Darken background
            context.method_25294(0, 0, this.field_22789, this.field_22790, 0x44000000);
            
            // Drawing header text
            context.method_25300(this.field_22793, "Drag the HUD to reposition it", this.field_22789 / 2, 20, 0xFFFFFF);
            context.method_25300(this.field_22793, "Press ESC to save and close", this.field_22789 / 2, 35, 0xAAAAAA);

            // This uses the same formula as onHudRender, so the preview lands exactly where the
            // live HUD will.
            int x = (int) (this.field_22789 * hudX);
            int y = (int) (this.field_22790 * hudY);

            // Render live preview
            renderHudOverlay(context, this.field_22787, previewStack, class_2561.method_43470("Example Player"), x, y);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // The hit box is fixed, not measured from the overlay: it spans x - 5 to x + 100 and y
            // - 15 to y + 60, which takes in the name line above the icon.
            int x = (int) (this.field_22789 * hudX);
            int y = (int) (this.field_22790 * hudY);
            
            // Simple hit-box check for dragging the panel
            if (mouseX >= x - 5 && mouseX <= x + 100 && mouseY >= y - 15 && mouseY <= y + 60) {
                isDragging = true;
                // Storing the offset keeps the panel from jumping under the cursor; a press at 600
                // with the anchor at 560 gives grabX = 40.
                grabX = mouseX - x;
                grabY = mouseY - y;
                return true;
            }
            // Presses outside the box fall through to the base screen's handling.
            return super.method_25402(mouseX, mouseY, button);
        }

        @Override
        public boolean method_25406(double mouseX, double mouseY, int button) {
            // This clears on a release of any button, not only the one that started the drag.
            isDragging = false;
            return super.method_25406(mouseX, mouseY, button);
        }

        @Override
        public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
            // Example: on a screen 1000 wide, mouseX 700 with grabX 40 gives hudX = 0.66. With
            // mouseX 20 the result is negative and is clamped to 0.
            if (isDragging) {
                // Keep the grab offset, and the fractions within 0 to 1 so the HUD stays on screen.
                hudX = Math.min(1, Math.max(0, (mouseX - grabX) / this.field_22789));
                hudY = Math.min(1, Math.max(0, (mouseY - grabY) / this.field_22790));
                return true;
            }
            return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
        }

        @Override
        public boolean method_25421() {
            return false;
        }
    }
}
