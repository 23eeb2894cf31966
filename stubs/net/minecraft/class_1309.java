// Stand-in for LivingEntity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1309 extends class_1297 {
    private final Set<class_1291> effects = new HashSet<>();
    private float health = 20;
    private class_1309 attacker;
    private int lastAttackedTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.attacker != null && this.field_6012 - this.lastAttackedTime > 100) {
            this.attacker = null;
            this.lastAttackedTime = this.field_6012;
        }
    }

    public float method_6032() { return this.health; }

    @Override
    public boolean method_5805() { return super.method_5805() && this.health > 0; }

    /**
     * Health drops by the full amount here, with no armor, resistance or hurt cooldown, which
     * Minecraft's LivingEntity applies first.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        if (!this.method_5805()) return false;
        this.health = Math.max(0, this.health - amount);
        if (source.method_5529() instanceof class_1309 living) {
            this.attacker = living;
            this.lastAttackedTime = this.field_6012;
        }
        return true;
    }

    public class_1309 method_6065() { return this.attacker; }

    public class_1309 method_49107() { return this.attacker; }

    public int method_6117() { return this.lastAttackedTime; }

    public boolean method_6092(class_1293 effect) { return this.effects.add(effect.effect()); }

    public boolean method_6059(class_1291 effect) { return this.effects.contains(effect); }

    public void method_6005(double strength, double x, double z) {
        this.method_18799(this.method_18798().method_1020(new class_243(x, 0, z).method_1029().method_1021(strength)));
    }

    public boolean method_6082(double x, double y, double z, boolean particleEffects) {
        this.method_5814(x, y, z);
        return true;
    }

    /**
     * This stub only compares worlds, while Minecraft also needs a clear line of sight between the
     * two.
     */
    public boolean method_6057(class_1297 entity) { return entity.method_37908() == this.method_37908(); }

    public boolean method_18395(class_1309 target) { return target.method_5805(); }
}
