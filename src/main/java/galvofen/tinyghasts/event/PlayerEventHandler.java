/*
 * Moves a player's TinyGhastEntity pets to follow that player after a world change, a death, a
 * respawn and a login, by registering one Fabric callback for each event. The world-change,
 * respawn and login callbacks go through teleportPetsToPlayer, which scans every server world for
 * tamed ghasts owned by the player and calls teleportToOwner on them. World change and respawn
 * then also query one specific world a second time. The death callback queries the player's
 * current world and moves owned ghasts to the target from method_60590 instead of calling
 * teleportToOwner.
 */
package galvofen.tinyghasts.event;

import galvofen.tinyghasts.entity.TinyGhastEntity;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5454;
import net.minecraft.class_5575;

public class PlayerEventHandler {
    // 宠物带传送
    public static void register() {
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register(
            (player, origin, destination) -> {
                teleportPetsToPlayer(player, destination);
                // This second query of the origin world matches by isOwner alone, without the
                // isTamed check that teleportPetsToPlayer applies.
                List<? extends TinyGhastEntity> ghastsInOrigin = origin.method_18198(
                    class_5575.method_31795(TinyGhastEntity.class), 
                    ghast -> ghast.isOwner(player)
                );
                for(TinyGhastEntity ghast: ghastsInOrigin) {
                    ghast.teleportToOwner(destination);
                }
            }
        );

        // 死亡后将宠物传送到重生点
        ServerLivingEntityEvents.AFTER_DEATH.register(
            (entity, damageSource) -> {
                // Only dying entities that are class_3222 are handled; any other living entity's
                // death is ignored.
                if(entity instanceof class_3222 player) {
                    class_5454 target = player.method_60590(false, class_5454.field_52247);
                    // Each owned ghast is moved to the same target computed once above, then
                    // method_6340 is called on its method_5942.
                    player.method_51469().method_18198(class_5575.method_31795(TinyGhastEntity.class), ghast -> ghast.isOwner(player)).forEach(tinyGhast -> {
                        tinyGhast.method_5731(target);
                        tinyGhast.method_5942().method_6340();
                    });
                }
            }
        );
        // 重生后传送
        ServerPlayerEvents.AFTER_RESPAWN.register(
            (oldPlayer, newPlayer, alive) -> {
                teleportPetsToPlayer(newPlayer, (class_3218) newPlayer.method_37908());
                // The predicate accepts either player instance, so ghasts whose method_35057 still
                // returns the old instance also match.
                oldPlayer.method_51469().method_18198(class_5575.method_31795(TinyGhastEntity.class), tinyghast -> tinyghast.method_35057() == oldPlayer || tinyghast.method_35057() == newPlayer).forEach(
                    tinyghast -> {
                        tinyghast.teleportToOwner((class_3218) newPlayer.method_37908());
                    }
        
                );
            }
        );

        // 登录时传送
        ServerPlayConnectionEvents.JOIN.register(
            (handler, sender, server) -> {
                class_3222 player = handler.method_32311();
                // The cast throws ClassCastException if method_37908 does not return a class_3218.
                teleportPetsToPlayer(player, (class_3218) player.method_37908());
            }
        );
    }
    
    // 将宠物传送到主人位置的通用方法
    private static void teleportPetsToPlayer(class_1309 owner, class_3218 targetWorld) {
        if(owner.method_5682() == null){
            return;
        }
        for(class_3218 world : owner.method_5682().method_3738()) {
            for(class_1297 entity : world.method_27909()) {
                if(entity instanceof TinyGhastEntity ghast) {
                    // 检查是否是该玩家的宠物
                    if(ghast.isTamed() && ghast.isOwner(owner)) {
                        ghast.teleportToOwner(targetWorld);
                    }
                }
            }
        }
    }
}
