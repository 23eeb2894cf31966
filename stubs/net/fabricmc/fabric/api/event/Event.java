// Stand-in for Fabric API's Event: its invoker calls every registered listener.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    @SuppressWarnings("unchecked")
    public Event(Class<T> type) {
        this.invoker = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            for (T listener : this.listeners) {
                // Listener exceptions arrive wrapped in UndeclaredThrowableException here;
                // Fabric's invoker throws them unwrapped.
                method.invoke(listener, args);
            }
            return null;
        });
    }

    public void register(T listener) {
        this.listeners.add(listener);
    }

    public T invoker() {
        return this.invoker;
    }
}
