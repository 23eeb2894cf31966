/*
 * Mixin invoker exposing class_1297's method as invokeSetWorld, taking a class_1937, for direct
 * calls.
 */
package galvofen.tinyghasts.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1297.class)
public interface TinyGhastEntityAccessor {
    @Invoker
    void invokeSetWorld(class_1937 world);
}
