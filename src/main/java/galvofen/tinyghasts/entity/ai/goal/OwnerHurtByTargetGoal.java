/*
 * A tamed ghast targets the entity given by its owner's method_49107, once for each new owner
 * method_6117 value, and only if method_18395 accepts that entity.
 */
package galvofen.tinyghasts.entity.ai.goal;

import galvofen.tinyghasts.entity.TinyGhastEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;

public class OwnerHurtByTargetGoal extends class_1405 {
    private final TinyGhastEntity ghast;
    private class_1309 attacker;
    private int lastAttackedTime;

    public OwnerHurtByTargetGoal(TinyGhastEntity ghast) {
        super(ghast, false);
        this.ghast = ghast;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (!this.ghast.isTamed()) return false;
        class_1309 owner = this.ghast.method_35057();
        if (owner == null) return false;
        this.attacker = owner.method_49107();
        if (owner.method_6117() != this.lastAttackedTime) {
            return this.attacker != null && this.ghast.method_18395(this.attacker);
        }
        return false;
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.attacker);
        class_1309 owner = this.ghast.method_35057();
        if (owner != null) {
            // Recording the value stops the same event from starting the goal again;
            // lastAttackedTime starts at 0.
            this.lastAttackedTime = owner.method_6117();
        }
        super.method_6269();
    }
}
