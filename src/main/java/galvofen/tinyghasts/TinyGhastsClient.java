/*
 * On the client, gives the tiny ghast its own renderer and draws the fireball type with the stock
 * class_953 renderer, both made from the renderer context.
 */
package galvofen.tinyghasts;

import galvofen.tinyghasts.renderer.TinyGhastEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_953;

public class TinyGhastsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(TinyGhasts.TINYGHAST, TinyGhastEntityRenderer::new);
        EntityRendererRegistry.register(TinyGhasts.TINYGHAST_FIREBALL, class_953::new);
    }
}
