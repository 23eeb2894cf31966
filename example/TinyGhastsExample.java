// Plays the host: starts the mod as Fabric would and runs one scene on the stand-in server.
import com.google.gson.*;
import galvofen.tinyghasts.TinyGhasts;
import galvofen.tinyghasts.entity.*;
import java.nio.file.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class TinyGhastsExample {
    public static void main(String[] args) throws Exception {
        // 1. the entrypoints that fabric.mod.json names
        JsonObject entrypoints = JsonParser.parseString(Files.readString(Path.of("src/main/resources/fabric.mod.json")))
            .getAsJsonObject().getAsJsonObject("entrypoints");
        // Each name under "main" must be a ModInitializer with a public no-argument constructor.
        // If the array is absent, Gson returns null and the loop throws.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints run in the same process, so renderer registration also happens in
        // this scene.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }

        // 2. a server with an overworld and a nether; a player joins in the overworld
        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = new class_3218(server);
        class_3218 nether = new class_3218(server);
        class_3222 player = new class_3222(overworld);
        overworld.method_8649(player);
        // JOIN is invoked by hand so that listeners registered in onInitialize see the player
        // join.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, server);

        // 3. a tiny ghast near the player, who interacts with it
        TinyGhastEntity ghast = TinyGhasts.TINYGHAST.method_5883(overworld);
        ghast.method_5814(0, 2, 1);
        overworld.method_8649(ghast);
        ghast.method_5688(player, class_1268.field_5808);
        System.out.println("Tiny ghast's owner: " + (ghast.method_35057() == player ? "the player" : "none"));

        // 4. a zombie hurts the player; the worlds tick until it is dead or time is up
        for (int tick = 0; tick < 20; tick++) overworld.method_18765(() -> true);
        class_1642 zombie = class_1299.field_6051.method_5883(overworld);
        zombie.method_5814(0, 0, 8);
        overworld.method_8649(zombie);
        player.method_64397(overworld, zombie.method_48923().method_48812(zombie), 2);
        float health = zombie.method_6032();
        // Stops once the zombie is removed, or after 2400 ticks, which is two minutes at 20 ticks
        // a second.
        for (int tick = 0; tick < 2400 && zombie.method_5805(); tick++) {
            server.method_3738().forEach(world -> world.method_18765(() -> true));
            for (class_1297 entity : overworld.method_27909()) {
                // Age counts up on each tick, so it is 0 only before a fireball's first tick and
                // each fireball prints once.
                if (entity instanceof TinyGhastFireballEntity fireball && fireball.field_6012 == 0) { // fired this tick
                    System.out.println("Fireball: " + (fireball.method_7495().method_7909() == class_1802.field_8543 ? "snowball" : "fire charge"));
                }
            }
            // The assignment moves the baseline, so only a new drop in health prints.
            if (zombie.method_6032() < health) {
                System.out.println("Zombie's health: " + (health = zombie.method_6032()));
            }
        }

        // 5. the player goes to the nether
        player.method_5731(new class_5454(nether, player.method_19538(), class_243.field_1353, 0, 0, class_5454.field_52247));
        // The event is fired after the move so that listeners find the player already in the
        // nether.
        ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(player, overworld, nether);
        System.out.println("Tiny ghast's world: " + (ghast.method_37908() == nether ? "the nether" : "the overworld"));
    }
}
