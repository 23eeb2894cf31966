/*
 * Attacks the ghast's current target with TinyGhastFireballEntity shots while method_18395 accepts
 * it. method_6268 counts a cooldown down only while method_6057 holds toward the target, plays
 * event 1015 at 20 and fires at 0 or below. It then sets method_7048 from the remaining count, and
 * stopping clears both method_7048 and the target.
 */
package galvofen.tinyghasts.entity.ai.goal;

import galvofen.tinyghasts.entity.TinyGhastEntity;
import galvofen.tinyghasts.entity.TinyGhastFireballEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_243;

public class TinyGhastFireballAttackGoal extends class_1352 {
    private final TinyGhastEntity ghast;
    private int attackCooldown;

    public TinyGhastFireballAttackGoal(TinyGhastEntity ghast) {
        this.ghast = ghast;
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.ghast.method_5968();
        return target != null && target.method_5805() && this.ghast.method_18395(target);
    }

    @Override
    public void method_6269() {
        super.method_6269();
        this.ghast.method_7048(true);
        // Starting at 0 means the first in-sight tick drops it to -1 and fires at once. After that
        // a shot follows every 40 in-sight ticks, with event 1015 twenty ticks before each.
        this.attackCooldown = 0;
    }

    @Override
    public void method_6270() {
        super.method_6270();
        this.ghast.method_7048(false);
        this.ghast.method_5980(null);
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        class_1309 target = this.ghast.method_5968();
        if (target == null || !target.method_5805()) {
            this.ghast.method_5980(null);
            this.ghast.method_7048(false);
            return;
        }

        if (this.ghast.method_6057(target)) {
            this.attackCooldown--;
            class_1937 world = this.ghast.method_37908();

            if (this.attackCooldown == 20 && !this.ghast.method_5701()) {
                world.method_8444(null, 1015, this.ghast.method_24515(), 0);
            }

            if (this.attackCooldown <= 0) {
                this.attackCooldown = 40;
                if (!world.field_9236) {
                    class_243 look = this.ghast.method_5828(1.0f);
                    double dx = target.method_23317() - this.ghast.method_23317();
                    // The aim vector runs from the ghast's mid-height to the target's and reaches
                    // the fireball unscaled.
                    double dy = target.method_23323(0.5) - this.ghast.method_23323(0.5);
                    double dz = target.method_23321() - this.ghast.method_23321();

                    // 产生火焰音效
                    if (!this.ghast.method_5701()) {
                        world.method_8444(null, 1016, this.ghast.method_24515(), 0);
                    }

                    TinyGhastFireballEntity fireballEntity = new TinyGhastFireballEntity(
                        world, this.ghast, target, dx, dy, dz
                    );
                    // 设置火球位置在Ghast前方2格
                    fireballEntity.method_5814(
                        this.ghast.method_23317() + look.field_1352 * 2,
                        this.ghast.method_23323(0.5) + 0.1,
                        this.ghast.method_23321() + look.field_1350 * 2
                    );
                    world.method_8649(fireballEntity);
                }
            }
        }
        // True for the last nine counts before a shot, 9 down to 1; just after firing the count is
        // 40, so it turns false.
        this.ghast.method_7048(this.attackCooldown < 10);
    }
}
