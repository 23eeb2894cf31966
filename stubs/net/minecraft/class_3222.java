// Stand-in for ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) { super(world); }

    public class_3218 method_51469() { return (class_3218) this.method_37908(); }

    // the overworld's spawn, at the origin
    public class_5454 method_60590(boolean alive, class_5454.class_9823 postDimensionTransition) {
        return new class_5454(this.method_5682().method_3738().get(0), class_243.field_1353, class_243.field_1353, 0, 0, postDimensionTransition);
    }
}
