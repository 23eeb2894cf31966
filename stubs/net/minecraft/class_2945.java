// Stand-in for DataTracker.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) { return new class_2940<>(); }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) { return (T) this.values.get(data); }

    /**
     * Only stores the value; Minecraft also marks it dirty and notifies the entity.
     */
    public <T> void method_12778(class_2940<T> data, T value) { this.values.put(data, value); }

    // the builder is the tracker it builds
    public static class class_9222 extends class_2945 {
        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            this.method_12778(data, value);
            return this;
        }
    }
}
