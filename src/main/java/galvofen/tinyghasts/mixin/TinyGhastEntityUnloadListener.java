/*
 * Injects at the head of class_5579's updateTrackingStatus, before the original body runs. When
 * method_31883 on the new status is false, it collects every TinyGhastEntity in the chunk's
 * sections and calls teleportToOwner on each one, inside the world it is in. Any exception is
 * logged and swallowed, so the original method still runs.
 */
package galvofen.tinyghasts.mixin;

import galvofen.tinyghasts.TinyGhasts;
import galvofen.tinyghasts.entity.TinyGhastEntity;

import java.util.ArrayList;
import java.util.stream.Stream;

import net.minecraft.class_1923;
import net.minecraft.class_3218;
import net.minecraft.class_5568;
import net.minecraft.class_5572;
import net.minecraft.class_5573;
import net.minecraft.class_5579;
import net.minecraft.class_5584;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_5579.class)
public abstract class TinyGhastEntityUnloadListener {
    
    /**
     * Shadowed section storage of the mixed-in class, read to find the chunk's sections.
     */
    @Shadow
    @Final
    class_5573<class_5568> field_27265;

    // 监听区块卸载
    @Inject(method = "updateTrackingStatus(Lnet/minecraft/util/math/ChunkPos;Lnet/minecraft/world/entity/EntityTrackingStatus;)V", at = @At("HEAD"))
    private void onUnload(class_1923 chunkPos, class_5584 trackingStatus, CallbackInfo ci) {
        try {
            if (!trackingStatus.method_31883()) {
                // Sections are looked up by the chunk's long key from method_8324.
                Stream<class_5572<class_5568>> sections = field_27265.method_31782(chunkPos.method_8324());
                
                // Ghasts are gathered first and teleported afterwards, so teleportToOwner only
                // runs once the section stream has been fully consumed.
                ArrayList<TinyGhastEntity> tinyghastsToCheck = new ArrayList<>();
                sections.forEach(section -> section.method_31766().forEach(e -> {
                    if (e instanceof TinyGhastEntity tinyghast) {
                        tinyghastsToCheck.add(tinyghast);
                    }
                }));
                
                for (TinyGhastEntity tinyghast : tinyghastsToCheck) {
                    // Ghasts whose world is not a class_3218 are skipped.
                    if (tinyghast.method_37908() instanceof class_3218 serverWorld) {
                        tinyghast.teleportToOwner(serverWorld);
                    }
                }
            }
        }catch (Exception e) {
            TinyGhasts.LOGGER.error("Error processing chunk unload", e);
        }
        
    }
}
