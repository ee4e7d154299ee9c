/*
 * Collects ClickAction listeners into a map keyed by class. Each ClickListenerBinding fixes its
 * type to BindingKey.class, so all bindings share one key and the map keeps the action from
 * whichever binding the set yields last.
 */
package app.di.listeners;

import java.util.HashMap;
import java.util.Set;

import app.action.ClickAction;

public final class ClickListenerMap {
    public final HashMap<Class<?>, ClickAction> bindings;

    public ClickListenerMap(Set<ClickListenerBinding> set) {
        HashMap<Class<?>, ClickAction> hashMap = new HashMap<>();
        this.bindings = hashMap;
        for (ClickListenerBinding binding : set) {
            hashMap.put(binding.type, binding.listener);
        }
    }

    public static final class ClickListenerBinding {
        public final Class<?> type = BindingKey.class;
        public final ClickAction listener;

        public ClickListenerBinding(ClickAction listener) {
            this.listener = listener;
        }
    }
}
