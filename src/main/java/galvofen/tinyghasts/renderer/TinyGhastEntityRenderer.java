/*
 * Client-only renderer that reuses class_905 and draws at a fifth of its scale. method_4054 and
 * method_3936 both route to render, which pushes the matrix stack, scales each axis by 0.2, calls
 * the superclass draw and then pops. Texture, state creation and the float from method_55831 are
 * delegated straight to the superclass.
 */
package galvofen.tinyghasts.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10017;
import net.minecraft.class_10029;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_905;

@Environment(EnvType.CLIENT)
public class TinyGhastEntityRenderer extends class_905 {

    public TinyGhastEntityRenderer(class_5617.class_5618 context) {
        super(context);
        // field_4673 is set to 0.5 after super(context), overriding whatever value the superclass
        // constructor assigned.
        this.field_4673 = 0.5F;
    }

    public void render(class_10029 ghastEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Push and pop are paired so the 0.2 scale only applies to this draw and does not carry
        // into later entities rendered with the same stack.
        matrixStack.method_22903();
        // 缩小到原版恶魂的 0.2 倍
        matrixStack.method_22905(0.2f, 0.2f, 0.2f);
        
        // This calls super.method_4054 rather than this.method_4054, because this class's override
        // calls render, which would recurse without end.
        super.method_4054(ghastEntityRenderState, matrixStack, vertexConsumerProvider, light);
        
        matrixStack.method_22909();
    }

    public class_2960 method_3885(class_10042 renderState) {
        // The cast throws ClassCastException if the state is not a class_10029.
        return super.method_3972((class_10029)renderState);
    }

    @Override
    public void method_4054(class_10042 renderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        this.render((class_10029) renderState, matrixStack, vertexConsumerProvider, light);
    }

    public class_10017 method_55269() {
        return super.method_62449();
    }

    protected float method_55831(class_10017 renderState) {
        return super.method_55832((class_10042) renderState);
    }

    public void method_3936(class_10017 renderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // The cast assumes every state passed here is a class_10029.
        this.render((class_10029) renderState, matrixStack, vertexConsumerProvider, light);
    }
}
