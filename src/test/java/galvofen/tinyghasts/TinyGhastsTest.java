/*
 * Runs the mod on a fresh server for each test. Each instance builds an overworld, a nether, an
 * owner player and a zombie, then calls onInitialize. The tests spawn entities, tick the worlds,
 * teleport and fire the Fabric events by hand. Mixin handlers and the unload listener are called
 * through reflection, since nothing weaves them here.
 */
package galvofen.tinyghasts;

import static org.junit.jupiter.api.Assertions.*;

import galvofen.tinyghasts.entity.*;
import galvofen.tinyghasts.mixin.*;
import galvofen.tinyghasts.renderer.TinyGhastEntityRenderer;
import java.lang.reflect.*;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

// Each test starts the mod on a stand-in server.
class TinyGhastsTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 overworld = new class_3218(server);
    final class_3218 nether = new class_3218(server);
    /**
     * Field initializers run before the constructor body, so the owner at (0.5, 64, 0.5) and the
     * zombie about 7.5 blocks away already exist when onInitialize runs.
     */
    final class_3222 owner = add(new class_3222(overworld), 0.5, 64, 0.5);
    final class_1642 zombie = add(class_1299.field_6051.method_5883(overworld), 0, 64, 8);

    TinyGhastsTest() {
        new TinyGhasts().onInitialize();
    }

    <T extends class_1297> T add(T entity, double x, double y, double z) {
        entity.method_5814(x, y, z);
        entity.method_37908().method_8649(entity);
        return entity;
    }

    /**
     * Spawns an untamed ghast, so the player's main-hand interaction makes that player its owner.
     */
    TinyGhastEntity pet(class_3222 player, class_3218 world, double x, double y, double z) {
        TinyGhastEntity ghast = add(TinyGhasts.TINYGHAST.method_5883(world), x, y, z);
        ghast.method_5688(player, class_1268.field_5808);
        return ghast;
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.method_3738().forEach(world -> world.method_18765(() -> true));
        }
    }

    /**
     * Sends the entity to the world origin with zero velocity. No world-change event fires, so
     * tests that need one invoke it afterwards.
     */
    void moveTo(class_1297 entity, class_3218 world) {
        entity.method_5731(new class_5454(world, class_243.field_1353, class_243.field_1353, 0, 0, class_5454.field_52247));
    }

    // solid blocks in the overworld, from (x0, y0, z0) to (x1, y1, z1)
    void fill(int x0, int x1, int y0, int y1, int z0, int z1) {
        // Bounds come in inclusive pairs per axis, so fill(-4, 4, 59, 69, -4, 4) marks 9 x 11 x 9
        // = 891 blocks.
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    overworld.solidBlocks.add(new class_2338(x, y, z));
                }
            }
        }
    }

    // a mixin's private handler, called as Mixin would: the stand-in host weaves none
    Method handler(Class<?> mixin, String name) {
        // Takes the first declared method with that name, so overloads are not told apart. A
        // missing name throws from get().
        Method handler = Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(name)).findFirst().get();
        handler.setAccessible(true);
        return handler;
    }

    @Test
    void interactionTamesAndOwnerSurvivesSaveAndLoad() {
        class_3222 other = add(new class_3222(overworld), 3, 64, 0);
        TinyGhastEntity ghast = pet(owner, overworld, 1, 66, 1);
        assertEquals(class_1269.field_5811, ghast.method_5688(other, class_1268.field_5808));
        class_2487 nbt = new class_2487();
        ghast.method_5652(nbt);
        // loaded is never added to a world, but it was created for the overworld, so it still
        // reaches the server and finds the owner by UUID.
        TinyGhastEntity loaded = TinyGhasts.TINYGHAST.method_5883(overworld);
        loaded.method_5749(nbt);
        assertSame(owner, loaded.method_35057());
        assertFalse(loaded.isOwner(other));
    }

    @Test
    void petTeleportsBesideOwnerToASpotTheOwnerSees() {
        // away starts in the other world and far starts about 30.5 blocks off, so each has to come
        // to the owner.
        TinyGhastEntity away = pet(owner, nether, 0, 64, 0);
        TinyGhastEntity far = pet(owner, overworld, -30, 64, 0);
        // no air near the owner: the try fails
        fill(-4, 4, 59, 69, -4, 4);
        tick(1);
        overworld.solidBlocks.clear();
        // a wall at x = 1 hides every spot beyond it from the owner
        fill(1, 1, 58, 71, -5, 5);
        for (int i = 0; i < 20; i++) {
            // Each round puts far back at x = -30. One tick later it must be within 12 blocks
            // (squared distance under 144) and on the owner's side of the wall.
            far.method_5814(-30, 64, 0);
            tick(1);
            assertTrue(far.method_5858(owner) < 144 && far.method_23317() < 1);
            tick(1);
        }
        assertTrue(away.method_37908() == overworld && away.method_5858(owner) < 144);
    }

    @Test
    void petsFollowOwnerAcrossWorldsDeathRespawnAndJoin() {
        TinyGhastEntity ghast = pet(owner, overworld, 1, 66, 0);
        TinyGhastEntity othersGhast = pet(add(new class_3222(overworld), 9, 64, 0), overworld, 9, 66, 0);
        // moveTo fires nothing, so the event is raised here by hand. Only the owner's pet follows.
        moveTo(owner, nether);
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(owner, overworld, nether);
        assertTrue(ghast.method_37908() == nether && othersGhast.method_37908() == overworld);

        owner.method_5814(100, 64, 100);
        // After death the pet waits at the overworld origin. AFTER_RESPAWN, given the same object
        // as old and new player, then brings it beside the owner in the nether.
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(owner, owner.method_48923().method_48831());
        assertTrue(ghast.method_37908() == overworld && ghast.method_19538().method_1033() == 0, "at the respawn point");
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(owner, owner, false);
        assertTrue(ghast.method_37908() == nether && ghast.method_5858(owner) < 1);

        moveTo(ghast, overworld);
        // The JOIN event alone pulls the pet back from another world to its owner's world.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(owner), null, server);
        assertSame(nether, ghast.method_37908());
    }

    @Test
    void clientEntrypointRegistersBothRenderers() {
        new TinyGhastsClient().onInitializeClient();
        class_5617.class_5618 context = new class_5617.class_5618();
        // Each registered factory is called with an empty context to check the type of renderer it
        // makes.
        assertInstanceOf(TinyGhastEntityRenderer.class, EntityRendererRegistry.FACTORIES.get(TinyGhasts.TINYGHAST).method_32166(context));
        assertInstanceOf(class_953.class, EntityRendererRegistry.FACTORIES.get(TinyGhasts.TINYGHAST_FIREBALL).method_32166(context));
    }

    @Test
    void snowGolemNeverTargetsTinyGhast() throws Exception {
        TinyGhastEntity ghast = pet(owner, overworld, 0, 66, 0);
        CallbackInfo golemAtGhast = new CallbackInfo();
        CallbackInfo golemAtZombie = new CallbackInfo();
        // The private handler is found on TinyGhastsMobEntityMixin. Its call to beforeSetTarget
        // dispatches to the snow-golem subclass, which cancels only for the tiny ghast.
        Method onSetTarget = handler(TinyGhastsMobEntityMixin.class, "onSetTarget");
        onSetTarget.invoke(new TinyGhastsSnowGolemMixin() {}, ghast, golemAtGhast);
        onSetTarget.invoke(new TinyGhastsSnowGolemMixin() {}, zombie, golemAtZombie);
        assertTrue(golemAtGhast.isCancelled());
        assertFalse(golemAtZombie.isCancelled());
    }

    @Test
    void chunkThatStopsTickingSendsPetsToOwner() throws Exception {
        TinyGhastEntity ghast = pet(owner, overworld, 100, 64, 100);
        // The ghast at x = z = 100 lies in chunk (6, 6), since 100 >> 4 = 6.
        class_1923 chunk = new class_1923(6, 6);
        TinyGhastEntityUnloadListener listener = new TinyGhastEntityUnloadListener() {};
        Field cache = TinyGhastEntityUnloadListener.class.getDeclaredField("field_27265");
        cache.setAccessible(true);
        cache.set(listener, new class_5573<>(Map.of(chunk.method_8324(), List.of(new class_5572<>(List.<class_5568>of(ghast))))));
        Method onUnload = handler(TinyGhastEntityUnloadListener.class, "onUnload");
        // With class_5584(true) the ghast stays at x = 100. With false it is sent beside its
        // owner.
        onUnload.invoke(listener, chunk, new class_5584(true), new CallbackInfo());
        assertEquals(100, ghast.method_23317());
        onUnload.invoke(listener, chunk, new class_5584(false), new CallbackInfo());
        assertTrue(ghast.method_5858(owner) < 1);
    }

    @Test
    void petFiresAtWhoeverHurtItsOwner() {
        TinyGhastEntity ghast = pet(owner, overworld, 0, 66, 1);
        tick(10);
        owner.method_64397(overworld, zombie.method_48923().method_48812(zombie), 2);
        for (int i = 0; i < 100 && zombie.method_6032() == 20; i++) {
            tick(1);
        }
        // The damage check that follows expects 19 (20 - 1) for a fire charge and 16 (20 - 4) for
        // a snowball.
        assertSame(zombie, ghast.method_5968());
        // a fire charge burns; a snowball slows
        assertTrue(zombie.method_5809() ? zombie.method_6032() == 19
            : zombie.method_6032() == 16 && zombie.method_6059(class_1294.field_5909));
        tick(101); // the owner forgets the zombie
    }

    @Test
    void hurtPetAndOwnersOtherPetTargetAttacker() {
        TinyGhastEntity ghast = pet(owner, overworld, 2, 66, 0);
        TinyGhastEntity ally = pet(owner, overworld, -2, 66, 0);
        // Only the first pet is hurt, yet after one tick both of the owner's pets target the
        // zombie.
        ghast.method_64397(overworld, zombie.method_48923().method_48812(zombie), 1);
        tick(1);
        assertTrue(ghast.method_5968() == zombie && ally.method_5968() == zombie);
    }

    @Test
    void fireballSparesOwnersSideLasts200TicksAndKeepsKindAndTargetThroughSaveAndLoad() {
        TinyGhastEntity ghast = pet(owner, overworld, 0, 70, 0);
        class_3222 teammate = add(new class_3222(overworld), -8, 64, 0);
        for (class_1309 victim : List.of(owner, teammate, pet(owner, overworld, 5, 64, 5))) {
            // a still fireball inside the victim hits it on the next tick
            TinyGhastFireballEntity fireball = add(new TinyGhastFireballEntity(overworld, ghast, zombie, 0, 0, 0),
                victim.method_23317(), victim.method_23318() + 0.1, victim.method_23321());
            tick(1);
            assertTrue(fireball.method_31481() && victim.method_6032() == 20);
            new class_268(owner, teammate); // a team from the second victim on
        }

        // The target stays far off at z = 1000. The loop rebuilds the fireball until its item is
        // field_8543, the kind the example prints as a snowball.
        class_1642 far = add(class_1299.field_6051.method_5883(overworld), 0, 64, 1000);
        TinyGhastFireballEntity fireball;
        do {
            fireball = new TinyGhastFireballEntity(overworld, ghast, far, 0, 0, 1);
        } while (fireball.method_7495().method_7909() != class_1802.field_8543);
        add(fireball, 20, 66, 0);
        class_2487 nbt = new class_2487();
        fireball.method_5652(nbt);
        // A new fireball of the registered type takes the saved data. It must keep its item and,
        // after one tick, head along +z toward the saved target.
        TinyGhastFireballEntity loaded = add(TinyGhasts.TINYGHAST_FIREBALL.method_5883(overworld), 30, 66, 0);
        loaded.method_5749(nbt);
        tick(1);
        assertFalse(loaded.method_31481());
        assertSame(class_1802.field_8543, loaded.method_7495().method_7909());
        assertTrue(loaded.method_18798().field_1350 > 0.9, "homes on the saved target");
        // The first fireball survives 1 + 199 = 200 ticks and is removed on the 201st.
        tick(199);
        assertFalse(fireball.method_31481());
        tick(1);
        assertTrue(fireball.method_31481());
    }
}
