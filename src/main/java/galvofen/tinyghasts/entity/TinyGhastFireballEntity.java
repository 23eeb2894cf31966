/*
 * A homing projectile that a TinyGhastEntity fires at a living target. Each method_5773 call may
 * re-resolve the target from its saved UUID, re-aims the heading about every five calls while the
 * target lives, and counts down a lifetime. Hitting a block, expiring and hitting an entity all
 * end in a small explosion and removal. Damage is dealt only when the hit entity is not the
 * shooter, its owner, or an ally by team or shared owner. A tracked flag, rolled at construction,
 * picks a fire variant or a slowing, freezing snowball variant.
 */
package galvofen.tinyghasts.entity;

import galvofen.tinyghasts.TinyGhasts;

import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_4844;
import net.minecraft.class_6025;
import net.minecraft.class_8046;

public class TinyGhastFireballEntity extends class_3857 implements class_8046 {
    /**
     * Starts false through method_5693 and is set only at construction or from saved data; it
     * decides damage, effects and the item from method_7495.
     */
    private static final class_2940<Boolean> IS_SNOWBALL = 
        class_2945.method_12791(TinyGhastFireballEntity.class, class_2943.field_13323);
    
    private class_1309 target;
    private UUID targetUuid;
    private int cooldown;
    /**
     * Lowered once per method_5773 from 200, so an unhit fireball bursts and is removed on the
     * 201st call.
     */
    private int existtimer;

    public TinyGhastFireballEntity(class_1299<? extends TinyGhastFireballEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5875(true);
        this.existtimer = 200;
    }

    public TinyGhastFireballEntity(class_1937 world, TinyGhastEntity owner, class_1309 target, 
                                   double directionX, double directionY, double directionZ) {
        this(TinyGhasts.TINYGHAST_FIREBALL, world);
        this.method_7432(owner);
        this.target = target;
        this.targetUuid = target.method_5667();
        this.method_7485(directionX, directionY, directionZ, 1.0f, 1.0f);
        this.cooldown = 0;
        
        // A 25% roll made only where field_9236 is false; elsewhere the flag keeps its false
        // default at this point.
        if (!world.field_9236 && world.field_9229.method_43057() < 0.25f) {
            this.field_6011.method_12778(IS_SNOWBALL, true);
        }
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.field_8814;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(IS_SNOWBALL, false);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        
        // 从UUID恢复目标引用
        if (!method_37908().field_9236 && (target == null || !target.method_5805()) && targetUuid != null) {
            if (method_37908() instanceof class_3218 serverWorld) {
                class_1297 entity = serverWorld.method_66347(targetUuid);
                if (entity instanceof class_1309 living && living.method_5805()) {
                    target = living;
                } else {
                    // Once the UUID no longer resolves to a living entity the reference is
                    // dropped, and the fireball flies on along its last heading.
                    target = null;
                }
            }
        }
        
        // 目标追踪逻辑
        if (target != null && target.method_5805() && cooldown <= 0) {
            // Aims three quarters up the target's height; for a height of 1.8 that is 1.35 above
            // its position.
            class_243 targetPos = target.method_19538().method_1031(0, target.method_17682() * 3.0f / 4.0f, 0);
            class_243 currentPos = this.method_19538();
            class_243 direction = targetPos.method_1020(currentPos).method_1029();
            
            this.method_7485(direction.field_1352, direction.field_1351, direction.field_1350, 1.0f, 1.0f);
            cooldown = 5;
        }
        
        if (cooldown < 0) {
            cooldown = 5;
        }
        cooldown--;

        existtimer--;
        if (existtimer < 0) {
            createVisualExplosion();
            this.method_31472();
        }
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        
        // 发射者不是TinyGhast时直接爆炸
        if (!(this.method_24921() instanceof TinyGhastEntity owner)) {
            createVisualExplosion();
            this.method_31472();
            return;
        }
        if (!(entityHitResult.method_17782() instanceof class_1309 entity)) {
            createVisualExplosion();
            this.method_31472();
            return;
        }
        
        // 检查是否是发射者或其主人
        if (entity == owner || entity == owner.method_35057()) {
            createVisualExplosion();
            this.method_31472();
            return;
        }
        
        // 检查是否属于同一队伍
        if (owner.method_35057() != null && owner.method_35057().method_5781() != null) {
            if (entity.method_5781() == owner.method_35057().method_5781()) {
                createVisualExplosion();
                this.method_31472();
                return;
            }
        }
        
        // 检查其他TinyGhast（通过同一主人检查）
        if (entity instanceof class_6025 ownable) {
            // Either owner field of the hit entity may match the shooter's owner. When the shooter
            // has no owner, an ownable entity with a null field also matches and takes no damage.
            if (ownable.method_35057() == owner.method_35057() || ownable.method_67519() == owner.method_35057()) {
                createVisualExplosion();
                this.method_31472();
                return;
            }
        }
        
        // 对目标造成伤害
        boolean isSnowball = this.field_6011.method_12789(IS_SNOWBALL);
        class_1282 damageSource = this.method_48923().method_48831();
        
        // 如果有主人，使用主人作为攻击者
        if (owner.method_35057() instanceof class_1657 player) {
            damageSource = this.method_48923().method_48802(player);
        }
        
        // Damage and the effect need a class_3218 world, but the freeze increase and the knockback
        // run in any world. Freeze adds 160 to the current value, so repeated hits stack.
        if (isSnowball) {
            // 雪球效果：减速和冰冻，伤害为两格（4点）
            if (this.method_37908() instanceof class_3218 serverWorld) {
                entity.method_64397(serverWorld, damageSource, 4.0f);
                entity.method_6092(new class_1293(class_1294.field_5909, 80, 1)); // 减速2级，4秒
            }
            // 设置冰冻伤害（通过设置生物状态实现）
            entity.method_32317(entity.method_32315() + 160); // 增加8秒冰冻
            // 给予击退(0.5)
            class_243 knockbackVec = this.method_19538().method_1020(entity.method_19538()).method_1029();
            entity.method_6005(0.5, knockbackVec.field_1352, knockbackVec.field_1350);
        } else {
            // 普通烈焰弹：标准伤害
            if (this.method_37908() instanceof class_3218 serverWorld) {
                entity.method_64397(serverWorld, damageSource, 1.0f);
                entity.method_20803(40); // 2秒火焰
            }
        }
        
        createVisualExplosion();
        this.method_31472();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        createVisualExplosion();
        this.method_31472();
    }

    /**
     * 创建小型爆炸效果（不产生火焰）
     */
    private void createVisualExplosion() {
        // A 0.5-power blast with false and field_40888, made only where field_9236 is false;
        // callers remove the fireball either way.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 0.5f, false, class_1937.class_7867.field_40888);
        }
    }

    @Override
    public class_1799 method_7495() {
        // 根据是否是雪球返回不同的物品
        if (this.field_6011.method_12789(IS_SNOWBALL)) {
            return new class_1799(class_1802.field_8543);
        }
        return new class_1799(class_1802.field_8814);
    }
    
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("IsSnowball", this.field_6011.method_12789(IS_SNOWBALL));
        // 保存目标UUID
        if (targetUuid != null) {
            nbt.method_67494("Target", class_4844.field_40825, targetUuid);
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        // A missing IsSnowball reads as false, and a missing Target leaves the current targetUuid
        // as it was.
        super.method_5749(nbt);
        this.field_6011.method_12778(IS_SNOWBALL, nbt.method_10577("IsSnowball").orElse(false));
        // 读取目标UUID
        if (nbt.method_67491("Target", class_4844.field_40825).isPresent()) {
            this.targetUuid = nbt.method_67491("Target", class_4844.field_40825).orElse(null);
        }
    }
}
