// Stand-in for Entity.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 implements class_5568 {
    private final class_1299<?> type;
    class_1937 world;
    protected final class_2945 field_6011;
    private final class_5819 random;
    public int field_6012;
    private final UUID uuid = UUID.randomUUID();
    private class_243 pos = class_243.field_1353;
    private class_243 velocity = class_243.field_1353;
    private boolean removed;
    private int fireTicks;
    private int frozenTicks;
    class_268 team;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.random = new class_5819(new java.util.Random(world.field_9229.random().nextLong()));
        class_2945.class_9222 builder = new class_2945.class_9222();
        this.method_5693(builder);
        this.field_6011 = builder;
    }

    protected void method_5693(class_2945.class_9222 builder) {}

    protected void method_5652(class_2487 nbt) {}

    protected void method_5749(class_2487 nbt) {}

    /**
     * In this stub, tick moves the entity by its velocity with no collision and then scales
     * velocity by 0.91. Minecraft's Entity.tick does not move the entity.
     */
    public void method_5773() {
        this.field_6012++;
        this.pos = this.pos.method_1019(this.velocity);
        this.velocity = this.velocity.method_1021(0.91);
    }

    public class_1937 method_37908() { return this.world; }

    public MinecraftServer method_5682() { return this.world instanceof class_3218 serverWorld ? serverWorld.server : null; }

    public UUID method_5667() { return this.uuid; }

    public class_5819 method_59922() { return this.random; }

    public class_8109 method_48923() { return new class_8109(); }

    public class_243 method_19538() { return this.pos; }

    public double method_23317() { return this.pos.field_1352; }

    public double method_23318() { return this.pos.field_1351; }

    public double method_23321() { return this.pos.field_1350; }

    public double method_23323(double heightScale) { return this.pos.field_1351 + this.method_17682() * heightScale; }

    public class_243 method_33571() { return this.pos.method_1031(0, this.method_17682() * 0.85, 0); }

    public float method_17682() { return this.type.height(); }

    public class_2338 method_24515() {
        return new class_2338(class_3532.method_15357(this.pos.field_1352), class_3532.method_15357(this.pos.field_1351), class_3532.method_15357(this.pos.field_1350));
    }

    public class_238 method_5829() {
        double half = this.type.width() / 2.0;
        return new class_238(this.pos.field_1352 - half, this.pos.field_1351, this.pos.field_1350 - half,
                this.pos.field_1352 + half, this.pos.field_1351 + this.type.height(), this.pos.field_1350 + half);
    }

    public void method_5814(double x, double y, double z) { this.pos = new class_243(x, y, z); }

    public double method_5858(class_1297 other) {
        double distance = other.pos.method_1020(this.pos).method_1033();
        return distance * distance;
    }

    public class_243 method_18798() { return this.velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    // nothing turns here: all look along +z
    public float method_36454() { return 0; }

    public float method_36455() { return 0; }

    public class_243 method_5828(float tickDelta) { return new class_243(0, 0, 1); }

    public boolean method_5701() { return false; }

    public void method_5875(boolean noGravity) {} // nothing falls here

    public void method_31472() {
        this.removed = true;
        this.world.entities.remove(this);
    }

    public boolean method_31481() { return this.removed; }

    public boolean method_5805() { return !this.removed; }

    public class_268 method_5781() { return this.team; }

    public void method_20803(int ticks) { this.fireTicks = ticks; }

    public boolean method_5809() { return this.fireTicks > 0; }

    public int method_32315() { return 140; }

    public void method_32317(int ticks) { this.frozenTicks = ticks; }

    /**
     * This stub keeps the same object across worlds and only moves it between entity lists.
     * Minecraft's teleportTo makes a new entity when a non-player changes world.
     */
    public class_1297 method_5731(class_5454 target) {
        if (target.world() != this.world) {
            this.world.entities.remove(this);
            target.world().entities.add(this);
            this.world = target.world();
        }
        this.pos = target.pos();
        this.velocity = target.velocity();
        return this;
    }
}
