/*
 * For class_1473, overrides the beforeSetTarget hook inherited from TinyGhastsMobEntityMixin,
 * cancelling the callback whenever the proposed target is a TinyGhastEntity and letting other
 * targets through.
 */
package galvofen.tinyghasts.mixin;

import galvofen.tinyghasts.entity.TinyGhastEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1473;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1473.class)
public abstract class TinyGhastsSnowGolemMixin extends TinyGhastsMobEntityMixin {
    @Override
    protected void beforeSetTarget(class_1309 target, CallbackInfo ci) {
        if(target instanceof TinyGhastEntity) {
            ci.cancel();
        }
    }
}
