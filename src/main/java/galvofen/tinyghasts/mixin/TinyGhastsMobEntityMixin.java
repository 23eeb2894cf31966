/*
 * At the head of class_1308.method_5980, passes the target and callback to beforeSetTarget, which
 * is empty here. An override that cancels ci skips the whole setter, so the mob keeps its old
 * target.
 */
package galvofen.tinyghasts.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class TinyGhastsMobEntityMixin {
    // 交给子类 mixin 处理 setTarget
    @Inject(method = "method_5980", at = @At("HEAD"), cancellable = true)
    private void onSetTarget(class_1309 target, CallbackInfo ci) {
        this.beforeSetTarget(target, ci);
    }

    protected void beforeSetTarget(class_1309 target, CallbackInfo ci) {
    }
}
