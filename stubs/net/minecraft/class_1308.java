// Stand-in for MobEntity.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1335 field_6207;
    private final class_1408 navigation = new class_1408();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6207 = new class_1335(this);
        this.method_5959();
    }

    protected void method_5959() {}

    @Override
    public void method_5773() {
        super.method_5773();
        this.field_6185.tick();
        this.field_6201.tick();
        this.field_6207.method_6240();
    }

    public class_1335 method_5962() { return this.field_6207; }

    public class_1408 method_5942() { return this.navigation; }

    public class_1309 method_5968() { return this.target; }

    public void method_5980(class_1309 target) { this.target = target; }

    public void method_5971() {} // nothing despawns here

    /**
     * This stub calls method_5992 directly; Minecraft's MobEntity.interact handles leads and some
     * items first.
     */
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return this.method_5992(player, hand); }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
}
