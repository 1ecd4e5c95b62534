// Stand-in for Minecraft's projectile utilities (class_1675): the nearest match in the client's world.
package net.minecraft;

import java.util.function.Predicate;

public class class_1675 {
    public static class_3966 method_18075(class_1297 caster, class_243 start, class_243 end, class_238 box, Predicate<class_1297> filter, double maxDistanceSq) {
        class_3966 nearest = null;
        double best = maxDistanceSq;
        for (class_1297 entity : class_310.method_1551().field_1687) {
            double distanceSq = start.method_1025(entity.pos);
            // Here end is unused and an entity counts when its box overlaps box, nearest by feet;
            // Minecraft traces start to end through each box and ranks by hit point.
            if (entity != caster && filter.test(entity) && entity.method_5829().method_994(box) && distanceSq < best) {
                nearest = new class_3966(entity);
                best = distanceSq;
            }
        }
        return nearest;
    }
}
