/*
 * Steers the ghast toward the wanted position by nudging its velocity, but only while field_6374
 * equals field_6378. Every 2 to 6 calls it sweeps the bounding box along the unit direction to the
 * target. A clear path adds 0.1 times that direction to the velocity. A blocked one sets
 * field_6374 to field_6377, and calls then return early until field_6378 is set again.
 */
package galvofen.tinyghasts.entity.ai.control;

import galvofen.tinyghasts.entity.TinyGhastEntity;

import net.minecraft.class_1335;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class TinyGhastMoveControl extends class_1335 {
    private final TinyGhastEntity ghast;
    private int collisionCheckCooldown;

    public TinyGhastMoveControl(TinyGhastEntity ghast) {
        super(ghast);
        this.ghast = ghast;
    }

    @Override
    public void method_6240() {
        if (this.field_6374 != class_1335.class_1336.field_6378) {
            return;
        }

        // Post-decrement: a check runs when the counter was 0 or less, which then gains 2 to 6.
        // For example, 0 becomes -1, and adding 4 gives 3, so the next check comes 4 calls later.
        if (this.collisionCheckCooldown-- <= 0) {
            this.collisionCheckCooldown += this.ghast.method_59922().method_43048(5) + 2;
            class_243 targetVec = new class_243(this.field_6370 - this.ghast.method_23317(),
                    this.field_6369 - this.ghast.method_23318(),
                    this.field_6367 - this.ghast.method_23321());

            double distance = targetVec.method_1033();
            targetVec = targetVec.method_1029();

            if (this.isPathClear(targetVec, class_3532.method_15384(distance))) {
                this.ghast.method_18799(this.ghast.method_18798().method_1019(targetVec.method_1021(0.1)));
            } else {
                this.stopMoving();
            }
        }
    }

    private void stopMoving() {
        this.field_6374 = class_1335.class_1336.field_6377;
    }

    // 返回true表示沿途没有阻挡
    private boolean isPathClear(class_243 direction, int steps) {
        class_238 box = this.ghast.method_5829();
        // The boxes move 1 to steps-1 blocks ahead; at a distance of 1 or less no box is tested
        // and the path counts as clear.
        for (int i = 1; i < steps; i++) {
            box = box.method_997(direction);
            if (!this.ghast.method_37908().method_8587(this.ghast, box)) {
                return false;
            }
        }
        return true;
    }
}
