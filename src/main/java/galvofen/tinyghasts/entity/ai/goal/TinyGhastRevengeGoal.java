/*
 * Makes the ghast target the living entity from method_6065 if method_18395 accepts it and
 * field_6012 is within 100 ticks of the method_6117 value. On start it also gives that target to
 * each other TinyGhastEntity with the same player owner inside this ghast's box grown by 40, 20
 * and 40.
 */
package galvofen.tinyghasts.entity.ai.goal;

import galvofen.tinyghasts.entity.TinyGhastEntity;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_1657;

public class TinyGhastRevengeGoal extends class_1405 {
    private final TinyGhastEntity ghast;
    private class_1309 lastAttacker;
    private int lastAttackedTime;

    public TinyGhastRevengeGoal(TinyGhastEntity ghast) {
        super(ghast, false);
        this.ghast = ghast;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = this.ghast.method_6065();
        if (attacker == null || !attacker.method_5805()) return false;
        if (!this.ghast.method_18395(attacker)) return false;
        this.lastAttackedTime = this.ghast.method_6117();
        // For example, last hurt at 500, the goal can start while field_6012 is 599 or less.
        return this.ghast.field_6012 < this.lastAttackedTime + 100;
    }

    @Override
    public void method_6269() {
        this.ghast.method_5980(this.ghast.method_6065());
        this.lastAttacker = this.ghast.method_6065();
        this.lastAttackedTime = this.ghast.method_6117();
        
        // 召唤同类
        if (this.ghast.method_35057() instanceof class_1657 owner) {
            this.ghast.method_37908()
                .method_8390(
                    TinyGhastEntity.class,
                    this.ghast.method_5829().method_1009(40, 20, 40),
                    otherGhast -> otherGhast != this.ghast && otherGhast.method_35057() == owner
                )
                .forEach(allyGhast -> allyGhast.method_5980(this.ghast.method_6065()));
        }
        
        super.method_6269();
    }
}
