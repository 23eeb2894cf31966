// Stand-in for ThrownItemEntity.
package net.minecraft;

import java.util.List;

public abstract class class_3857 extends class_1297 implements class_8046 {
    private class_1297 owner;

    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    protected abstract class_1792 method_16942();

    public class_1799 method_7495() { return new class_1799(this.method_16942()); }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    @Override
    public class_1297 method_24921() { return this.owner; }

    /**
     * Divergence is ignored, so the throw has no random spread, unlike Minecraft.
     */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        this.method_18799(new class_243(x, y, z).method_1029().method_1021(speed));
    }

    protected void method_7454(class_3966 entityHitResult) {}

    protected void method_24920(class_3965 blockHitResult) {}

    // moves, then hits the first other living entity it meets, or a solid block it is in
    @Override
    public void method_5773() {
        super.method_5773();
        List<class_1309> hits = this.method_37908().method_8390(class_1309.class, this.method_5829(),
                entity -> entity != this.owner && entity.method_5805());
        if (!hits.isEmpty()) {
            this.method_7454(new class_3966(hits.get(0)));
        } else if (!this.method_37908().method_22347(this.method_24515())) {
            this.method_24920(new class_3965());
        }
    }
}
