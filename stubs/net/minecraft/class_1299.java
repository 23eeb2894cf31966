// Stand-in for EntityType.
package net.minecraft;

public record class_1299<T extends class_1297>(class_4049<T> factory, float width, float height) {
    public static final class_1299<class_1642> field_6051 = new class_1299<>(class_1642::new, 0.6f, 1.95f);
    public static final class_1299<class_1657> field_6097 = new class_1299<>(null, 0.6f, 1.8f);

    public T method_5883(class_1937 world) { return this.factory.method_18384(this, world); }

    public interface class_4049<T extends class_1297> {
        T method_18384(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width;
        private float height;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The spawn group is ignored in this stub; Minecraft's builder keeps it for the built
         * type.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) { return new class_1300<>(factory); }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) { return new class_1299<>(this.factory, this.width, this.height); }
    }
}
