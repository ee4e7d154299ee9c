/*
 * A BindingEntry that also records the BindingRegistry passed at construction; UnboundBindingKeys
 * reads its binder's scope to filter keys.
 */
package app.di2;

import bindings.Binder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopedBindingEntry<C, A, T> extends BindingEntry<C, A, T> {
    @NotNull
    public final BindingRegistry registry;

    public ScopedBindingEntry(@NotNull Binder<C, A, T> binder, @Nullable String tag, @NotNull BindingRegistry registry) {
        super(binder, tag);

        this.registry = registry;
    }
}
