/*
 * Pairs a required Binder with an optional tag, which may be null, as one immutable binding entry.
 */
package app.di2;

import bindings.Binder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindingEntry<C, A, T> {
    @NotNull
    public final Binder<C, A, T> binder;
    @Nullable
    public final String tag;

    public BindingEntry(@NotNull Binder<C, A, T> binder, @Nullable String tag) {
        this.binder = binder;
        this.tag = tag;
    }
}
