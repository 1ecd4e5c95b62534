// Stand-in for Minecraft's entity (class_1297): a 0.6 by 1.8 box at the position the host sets.
package net.minecraft;

public class class_1297 {
    public class_243 pos = new class_243(0, 0, 0), look = new class_243(0, 0, 1);
    public boolean spectator;

    /**
     * Tick delta is ignored here, while Minecraft interpolates positions.
     */
    public class_243 method_5836(float tickDelta) {
        return pos.method_1031(0, 1.62, 0);
    }

    public class_243 method_5828(float tickDelta) {
        return look;
    }

    public class_238 method_5829() {
        return new class_238(pos.method_1031(-0.3, 0, -0.3).xyz(), pos.method_1031(0.3, 1.8, 0.3).xyz());
    }

    public boolean method_7325() {
        return spectator;
    }
}
