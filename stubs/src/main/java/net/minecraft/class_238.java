// Stand-in for Minecraft's box (class_238).
package net.minecraft;

public class class_238 {
    private final double[] min, max;

    class_238(double[] min, double[] max) {
        this.min = min;
        this.max = max;
    }

    public class_238 method_18804(class_243 by) {
        double[] d = by.xyz(), lo = min.clone(), hi = max.clone();
        for (int i = 0; i < 3; i++) {
            if (d[i] < 0) lo[i] += d[i]; else hi[i] += d[i];
        }
        return new class_238(lo, hi);
    }

    public class_238 method_1009(double x, double y, double z) {
        return method_18804(new class_243(-x, -y, -z)).method_18804(new class_243(x, y, z));
    }

    /**
     * Touching boxes count as overlapping here, unlike Minecraft, whose test uses strict
     * comparisons.
     */
    boolean method_994(class_238 other) {
        for (int i = 0; i < 3; i++) {
            if (other.max[i] < min[i] || other.min[i] > max[i]) return false;
        }
        return true;
    }
}
