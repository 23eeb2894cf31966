/*
 * A tamable flying mob whose owner is kept only as a UUID: the first player to interact with it
 * becomes the owner, and the UUID is saved under the NBT key "Owner". Every owner lookup goes
 * through method_35057, which searches all server worlds, so an owner in another dimension is
 * still found.
 */
package galvofen.tinyghasts.entity;

import galvofen.tinyghasts.entity.ai.control.TinyGhastMoveControl;
import galvofen.tinyghasts.entity.ai.goal.OwnerHurtByTargetGoal;
import galvofen.tinyghasts.entity.ai.goal.TeleportToOwnerGoal;
import galvofen.tinyghasts.entity.ai.goal.TinyGhastFireballAttackGoal;
import galvofen.tinyghasts.entity.ai.goal.TinyGhastFlyRandomlyGoal;
import galvofen.tinyghasts.entity.ai.goal.TinyGhastRevengeGoal;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3532;
import net.minecraft.class_4844;
import net.minecraft.class_5454;
import net.minecraft.class_6025;

public class TinyGhastEntity extends class_1571 implements class_6025 {
    private UUID ownerUuid;

    public TinyGhastEntity(class_1299<? extends class_1571> entityType, class_1937 world) {
        super(entityType, world);
        // Replaces the move control that the parent constructor set; that constructor has already
        // run method_5959, so the goals exist before this line.
        this.field_6207 = new TinyGhastMoveControl(this);
    }

    @Override
    protected void method_5959() {
        // Lower numbers run first, so striking back for the owner outranks striking back for
        // itself.
        this.field_6185.method_6277(1, new OwnerHurtByTargetGoal(this));
        this.field_6185.method_6277(2, new TinyGhastRevengeGoal(this));
        this.field_6201.method_6277(1, new TeleportToOwnerGoal(this, 12.0));
        this.field_6201.method_6277(2, new TinyGhastFireballAttackGoal(this));
        this.field_6201.method_6277(3, new TinyGhastFlyRandomlyGoal(this));
    }

    // 未驯服时，交互的玩家成为主人
    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Ownership is set only once. Later interactions, including the owner's, get the parent's
        // result, which the tests see as field_5811.
        if (!this.isTamed()) {
            this.ownerUuid = player.method_5667();
            this.method_5971();
            return class_1269.field_5812;
        }
        return super.method_5992(player, hand);
    }

    public boolean isTamed() {
        return this.ownerUuid != null;
    }

    /**
     * Returns false for an untamed ghast because equals(null) is false. A null entity throws
     * NullPointerException.
     */
    public boolean isOwner(class_1309 entity) {
        return entity.method_5667().equals(this.ownerUuid);
    }

    // 在服务器的所有维度中查找主人
    @Override
    public class_1309 method_35057() {
        // Returns null if the ghast is untamed, has no server, or no world holds a living entity
        // with this UUID.
        if (this.ownerUuid == null || this.method_5682() == null) return null;
        for (class_3218 world : this.method_5682().method_3738()) {
            if (world.method_66347(this.ownerUuid) instanceof class_1309 owner) {
                return owner;
            }
        }
        return null;
    }

    public void teleportToOwner(class_3218 world) {
        class_1309 owner = this.method_35057();
        if (owner == null) return;
        class_2338 ownerPos = owner.method_24515();
        // Centres on the owner's block. An owner at (-3.2, 64.7, 5.9) stands in block (-4, 64, 5),
        // so the ghast lands at (-3.5, 64.0, 5.5) in the given world.
        class_243 destination = new class_243(ownerPos.method_10263() + 0.5, ownerPos.method_10264(), ownerPos.method_10260() + 0.5);
        this.method_5731(new class_5454(world, destination, class_243.field_1353, this.method_36454(), this.method_36455(), class_5454.field_52247));
        this.method_5942().method_6340();
    }

    // 从方块中心到主人眼睛的直线上没有固体方块
    public boolean isLineOfSightClear(class_2338 pos) {
        // Throws if the owner cannot be found. Blocks are read from this ghast's world, not the
        // owner's.
        class_243 from = new class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5);
        class_243 line = this.method_35057().method_33571().method_1020(from);
        // Takes four samples per block and skips both ends. A 2.5-block line gives 10 steps and
        // tests the points from 1/10 to 9/10 of the way. A line of a quarter block or less tests
        // nothing and returns true.
        int steps = class_3532.method_15384(line.method_1033() * 4);
        for (int i = 1; i < steps; i++) {
            class_243 point = from.method_1019(line.method_1021((double) i / steps));
            class_2338 blockPos = new class_2338(class_3532.method_15357(point.field_1352), class_3532.method_15357(point.field_1351), class_3532.method_15357(point.field_1350));
            if (!this.method_37908().method_22347(blockPos)) return false;
        }
        return true;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (this.ownerUuid != null) {
            nbt.method_67494("Owner", class_4844.field_40825, this.ownerUuid);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // A missing key reads as null, so loading untamed data clears any owner set earlier.
        this.ownerUuid = nbt.method_67491("Owner", class_4844.field_40825).orElse(null);
    }
}
