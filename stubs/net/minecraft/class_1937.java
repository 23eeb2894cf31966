// Stand-in for World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

public abstract class class_1937 {
    /**
     * isClient is fixed to false, so this world always acts as the server side.
     */
    public final boolean field_9236 = false;
    public final class_5819 field_9229 = new class_5819(new java.util.Random(0));
    public final Set<class_2338> solidBlocks = new HashSet<>();
    final List<class_1297> entities = new ArrayList<>();

    <T> Stream<T> entitiesOf(Class<T> type) { return this.entities.stream().filter(type::isInstance).map(type::cast); }

    public boolean method_8649(class_1297 entity) { return this.entities.add(entity); }

    public class_1297 method_66347(UUID uuid) {
        return this.entities.stream().filter(entity -> entity.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return this.entitiesOf(type).filter(entity -> entity.method_5829().intersects(box) && predicate.test(entity)).toList();
    }

    public boolean method_22347(class_2338 pos) { return !this.solidBlocks.contains(pos); }

    public boolean method_8587(class_1297 entity, class_238 box) {
        return this.solidBlocks.stream().noneMatch(pos -> box.intersects(new class_238(pos.method_10263(), pos.method_10264(), pos.method_10260(),
                pos.method_10263() + 1, pos.method_10264() + 1, pos.method_10260() + 1)));
    }

    /**
     * Explosions do nothing here; Minecraft damages nearby entities and can break blocks.
     */
    public void method_8537(class_1297 entity, double x, double y, double z, float power, boolean createFire, class_7867 sourceType) {}

    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {}

    public enum class_7867 {
        field_40888
    }
}
