package galvofen.tinyghasts.entity.ai.goal;

import galvofen.tinyghasts.entity.TinyGhastEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5454;

/**
 * One-shot teleport. It starts when the owner is in another world or farther than
 * teleportDistance. It never continues, so each start is a single attempt.
 */
public class TeleportToOwnerGoal extends class_1352 {
    private final TinyGhastEntity ghast;
    private final double teleportDistance;

    public TeleportToOwnerGoal(TinyGhastEntity ghast, double teleportDistance) {
        this.ghast = ghast;
        this.teleportDistance = teleportDistance;
    }

    @Override
    public boolean method_6264() {
        class_1309 owner = this.ghast.method_35057();
        if (owner == null) return false;
        // If owner in different world -> teleport immediately
        if (owner.method_37908() != this.ghast.method_37908()) return true;
        // Squared distances avoid a square root. A teleportDistance of 12 compares against 144.
        return this.ghast.method_5858(owner) > this.teleportDistance * this.teleportDistance;
    }

    @Override
    public boolean method_6266() {
        return false; // each start is one try
    }

    @Override
    public void method_6269() {
        class_1309 owner = this.ghast.method_35057();
        if (owner == null) return;
        // 如果主人在其他维度，传送到主人维度
        // If owner in another dimension, teleport to owner's dimension
        if (owner.method_37908() instanceof class_3218 ownerWorld && owner.method_37908() != this.ghast.method_37908()) {
            // coordinates: use owner's block center
            class_243 destination = new class_243(owner.method_24515().method_10263() + 0.5, owner.method_24515().method_10264(), owner.method_24515().method_10260() + 0.5);
            // Use vanilla teleport target for cross-dimension
            class_5454 target = new class_5454(ownerWorld, destination, class_243.field_1353, this.ghast.method_36454(), this.ghast.method_36455(), class_5454.field_52247);
            this.ghast.method_5731(target);
            return;
        }
        
        class_2338 ownerPos = owner.method_24515();
        // 尝试在主人周围寻找合适位置
        // Try to find a suitable position around the owner 
        for (int i = 0; i < 10; i++) {
            // Offsets run from -4 to 4. Cells where both |x| and |z| are under 2 are skipped, but
            // they still use up one of the 10 tries.
            int x = this.ghast.method_59922().method_39332(-4, 4);
            int z = this.ghast.method_59922().method_39332(-4, 4);
            // 确保不会直接出现在主人位置
            // Ensure that the ghast does not teleport directly on top of the owner
            if (Math.abs(x) < 2 && Math.abs(z) < 2) continue;
            
            int y = this.ghast.method_59922().method_39332(-5, 5);
            class_2338 targetPos = new class_2338(ownerPos.method_10263() + x, ownerPos.method_10264() + y, ownerPos.method_10260() + z);
            
            // 检查是否有直接视线
            // Check for a clear line of sight
            if (this.ghast.isLineOfSightClear(targetPos) &&
                this.ghast.method_37908().method_22347(targetPos)) {
                // Lands at the block centre, 0.5 up, with the last argument false.
                this.ghast.method_6082(
                    targetPos.method_10263() + 0.5,
                    targetPos.method_10264() + 0.5,
                    targetPos.method_10260() + 0.5,
                    false
                );
                this.ghast.method_5942().method_6340();
                return;
            }
        }

        // 如果找不到视线，随机选择附近空气位置
        // If no clear line of sight found, choose a random nearby air position
        for (int i = 0; i < 10; i++) {
            int x = this.ghast.method_59922().method_39332(-4, 4);
            int z = this.ghast.method_59922().method_39332(-4, 4);
            if (Math.abs(x) < 2 && Math.abs(z) < 2) continue;
            
            int y = this.ghast.method_59922().method_39332(-5, 5);
            class_2338 targetPos = new class_2338(ownerPos.method_10263() + x, ownerPos.method_10264() + y, ownerPos.method_10260() + z);
            
            if (this.ghast.method_37908().method_22347(targetPos)) {
                this.ghast.method_6082(
                    targetPos.method_10263() + 0.5,
                    targetPos.method_10264() + 0.5,
                    targetPos.method_10260() + 0.5,
                    false
                );
                this.ghast.method_5942().method_6340();
                return;
            }
        }
    }
}
