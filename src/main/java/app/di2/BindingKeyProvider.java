/*
 * Strategies for choosing which keys of a BindingRegistry's binding map to report: AllBindingKeys
 * gives every key, while UnboundBindingKeys gives only keys whose first entry's binder has no
 * scope. Both hold no state and are reached through INSTANCE.
 */
package app.di2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.kodein.di.Kodein;

public interface BindingKeyProvider {
    @NotNull
    Set<Kodein.Key<?, ?, ?>> getBindingKeys(@NotNull BindingRegistry bindingRegistry);

    public static final class AllBindingKeys implements BindingKeyProvider {
        public static final AllBindingKeys INSTANCE = new AllBindingKeys();

        @Override
        @NotNull
        public final Set<Kodein.Key<?, ?, ?>> getBindingKeys(@NotNull BindingRegistry registry) {
            // Returns the key view of the map that getBindingMap returns, not a copy, so later
            // changes to that map show through it.
            return registry.getBindingMap().keySet();
        }
    }


    public static final class UnboundBindingKeys implements BindingKeyProvider {
        public static final UnboundBindingKeys INSTANCE = new UnboundBindingKeys();

        @Override
        @NotNull
        public final Set<Kodein.Key<?, ?, ?>> getBindingKeys(@NotNull BindingRegistry registry) {
            Map bindingMap = registry.getBindingMap();
            // LinkedHashMap keeps the kept keys in the order the registry map iterates them.
            Map unbound = new LinkedHashMap();
            Iterator iterator = bindingMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                boolean unscoped;
                // Only the first entry of each list decides the key; the entry is cast to
                // ScopedBindingEntry, and CollectionsKt.first throws NoSuchElementException when
                // the list is empty.
                if (((ScopedBindingEntry) CollectionsKt.first((List) entry.getValue())).binder.getScope() == null) {
                    unscoped = true;
                } else {
                    unscoped = false;
                }

                if (unscoped) {
                    unbound.put(entry.getKey(), entry.getValue());
                }
            }

            // The key set of a new map, so unlike AllBindingKeys it does not follow later changes
            // to the registry.
            return unbound.keySet();
        }
    }
}
