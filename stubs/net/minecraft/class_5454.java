// Stand-in for TeleportTarget.
package net.minecraft;

public record class_5454(class_3218 world, class_243 pos, class_243 velocity, float yaw, float pitch, class_9823 postDimensionTransition) {
    public static final class_9823 field_52247 = new class_9823() {};

    public interface class_9823 {}
}
