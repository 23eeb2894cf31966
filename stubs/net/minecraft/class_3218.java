// Stand-in for ServerWorld.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        this.server = server;
        server.method_3738().add(this);
    }

    public <T extends class_1297> List<? extends T> method_18198(class_5575<class_1297, T> filter, Predicate<? super T> predicate) {
        return this.entitiesOf(filter.type()).filter(predicate).toList();
    }

    public Iterable<class_1297> method_27909() { return List.copyOf(this.entities); }

    /**
     * Only entities are ticked and shouldKeepTicking is ignored; Minecraft also advances time,
     * weather and chunks.
     */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        for (class_1297 entity : List.copyOf(this.entities)) {
            if (entity.method_37908() == this && !entity.method_31481()) entity.method_5773();
        }
    }
}
