/*
 * Contract for a store of bindings keyed by Kodein.Key, each key mapping to a list of
 * ScopedBindingEntry, alongside context mappers and an optional type system. Lookups return
 * Triples of key, entries and the ContextMapper that goes with them.
 */
package app.di2;

import bindings.ContextMapper;
import bindings.TypeSystem;

import java.util.List;
import java.util.Map;

import kotlin.Triple;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.kodein.di.Kodein;

public interface BindingRegistry {
    @NotNull
    Map<Kodein.Key<?, ?, ?>, List<ScopedBindingEntry<?, ?, ?>>> getBindingMap();

    @NotNull
    List<ContextMapper<?, ?>> getTypeTokens();

    @Nullable
    TypeSystem getTypeSystem();

    @NotNull
    List<Triple<Kodein.Key<?, ?, ?>, List<ScopedBindingEntry<?, ?, ?>>, ContextMapper<?, ?>>> getBindingsFor(@NotNull NavGraphEntry type);

    /**
     * Returns null when no binding matches the key.
     */
    @Nullable
    <C, A, T> Triple<Kodein.Key<Object, A, T>, List<ScopedBindingEntry<Object, A, T>>, ContextMapper<C, Object>> findBinding(@NotNull Kodein.Key<? super C, ? super A, ? extends T> key);

    /**
     * Unlike findBinding, each Triple here holds one entry rather than a list.
     */
    @NotNull
    <C, A, T> List<Triple<Kodein.Key<Object, A, T>, ScopedBindingEntry<Object, A, T>, ContextMapper<C, Object>>> findAllBindings(@NotNull Kodein.Key<? super C, ? super A, ? extends T> key, int maxCount, boolean onlySubTypes);
}
