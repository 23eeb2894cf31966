/*
 * Registers two entity types in the tinyghasts namespace as the class loads: the tiny ghast, 0.8
 * blocks wide and high and built by TinyGhastEntity::new, and its 0.25-block fireball. Both are
 * static finals, so the first use of either field registers both, including use from the client
 * entrypoint. onInitialize then gives the ghast type its default attributes and hooks up the
 * player event listeners.
 */
package galvofen.tinyghasts;

import galvofen.tinyghasts.entity.TinyGhastEntity;
import galvofen.tinyghasts.entity.TinyGhastFireballEntity;
import galvofen.tinyghasts.event.PlayerEventHandler;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1571;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TinyGhasts implements ModInitializer {
    public static final String MOD_ID = "tinyghasts";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // 原版恶魂 4 x 4 的 0.2 倍
    public static final class_1299<TinyGhastEntity> TINYGHAST = register("tinyghast",
        class_1299.class_1300.method_5903(TinyGhastEntity::new, class_1311.field_6302).method_17687(0.8f, 0.8f));
    public static final class_1299<TinyGhastFireballEntity> TINYGHAST_FIREBALL = register("tinyghast_fireball",
        class_1299.class_1300.<TinyGhastFireballEntity>method_5903(TinyGhastFireballEntity::new, class_1311.field_17715).method_17687(0.25f, 0.25f));

    /**
     * The builder and the registry get the same key, so the name "tinyghast" yields the id
     * tinyghasts:tinyghast.
     */
    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        class_5321<class_1299<?>> key = class_5321.method_29179(class_7924.field_41266, class_2960.method_60655(MOD_ID, name));
        return class_2378.method_39197(class_7923.field_41177, key, builder.method_5905(key));
    }

    @Override
    public void onInitialize() {
        // The tiny ghast takes its default attributes from class_1571.method_26913, the builder of
        // its parent type.
        FabricDefaultAttributeRegistry.register(TINYGHAST, class_1571.method_26913());
        PlayerEventHandler.register();
    }
}
