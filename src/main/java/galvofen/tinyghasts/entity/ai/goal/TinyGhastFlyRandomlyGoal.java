/*
 * Picks short wander destinations and hands them to the move control in one step, as method_6266
 * is false. It starts with a 1 in 5 chance when method_6241 is false. Otherwise it starts when the
 * current destination is under 1 block or over about 8.49 blocks away. Destinations lie near the
 * owner when there is one, else near the ghast.
 */
package galvofen.tinyghasts.entity.ai.goal;

import galvofen.tinyghasts.entity.TinyGhastEntity;

import java.util.EnumSet;

import net.minecraft.class_1335;
import net.minecraft.class_1352;
import net.minecraft.class_5819;

public class TinyGhastFlyRandomlyGoal extends class_1352 {
    private final TinyGhastEntity ghast;

    public TinyGhastFlyRandomlyGoal(TinyGhastEntity ghast) {
        this.ghast = ghast;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1335 moveControl = this.ghast.method_5962();
        if (!moveControl.method_6241()) {
            return this.ghast.method_59922().method_43048(5) == 1; // 20%概率
        }
        
        double distanceX = moveControl.method_6236() - this.ghast.method_23317();
        double distanceY = moveControl.method_6235() - this.ghast.method_23318();
        double distanceZ = moveControl.method_6237() - this.ghast.method_23321();
        double squaredDistance = distanceX * distanceX + distanceY * distanceY + distanceZ * distanceZ;
        
        // For example, a destination offset by 6, 6, 0 gives 72, which is not over 72, so no new
        // pick; 6, 6, 1 gives 73 and does.
        return squaredDistance < 1 || squaredDistance > 72.0;
    }

    @Override
    public boolean method_6266() {
        return false;
    }

    @Override
    public void method_6269() {
        class_5819 random = this.ghast.method_59922();
        // Each offset maps a random float from 0..1 to -1..1 and scales it: up to 4 blocks
        // horizontally, 2 vertically.
        double targetX = this.ghast.method_23317() + (random.method_43057() * 2.0f - 1.0f) * 4.0f;
        double targetY = this.ghast.method_23318() + (random.method_43057() * 2.0f - 1.0f) * 2.0f;
        double targetZ = this.ghast.method_23321() + (random.method_43057() * 2.0f - 1.0f) * 4.0f;
        // Owner-based values replace the ghast-based ones, using fresh random draws.
        if (this.ghast.method_35057() != null) {
            targetX = this.ghast.method_35057().method_23317() + (random.method_43057() * 2.0f - 1.0f) * 4.0f;
            targetY = this.ghast.method_35057().method_23318() + (random.method_43057() * 2.0f - 1.0f) * 2.0f;
            targetZ = this.ghast.method_35057().method_23321() + (random.method_43057() * 2.0f - 1.0f) * 4.0f;
        }

        this.ghast.method_5962().method_6239(targetX, targetY, targetZ, 1.0);
    }
}
