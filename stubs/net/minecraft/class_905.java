// Stand-in for GhastEntityRenderer; nothing is drawn.
package net.minecraft;

public class class_905 extends class_897<class_1571> {
    public class_905(class_5617.class_5618 context) {}

    public void method_4054(class_10042 renderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {}

    /**
     * Always the idle texture here; Minecraft shows the shooting one while the ghast shoots.
     */
    public class_2960 method_3972(class_10029 renderState) { return class_2960.method_60655("minecraft", "textures/entity/ghast/ghast.png"); }

    public class_10029 method_62449() { return new class_10029(); }

    protected float method_55832(class_10042 renderState) { return this.field_4673; }
}
