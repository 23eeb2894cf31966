// Stand-in for NbtCompound.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10556(String key, boolean value) { this.values.put(key, value); }

    public Optional<Boolean> method_10577(String key) { return Optional.ofNullable((Boolean) this.values.get(key)); }

    /**
     * Stores the value itself; Minecraft encodes it with the codec.
     */
    public <T> void method_67494(String key, Codec<T> codec, T value) { this.values.put(key, value); }

    @SuppressWarnings("unchecked")
    public <T> Optional<T> method_67491(String key, Codec<T> codec) { return Optional.ofNullable((T) this.values.get(key)); }
}
