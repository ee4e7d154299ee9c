/*
 * Creates Kotlin Lazy values from an argument by passing itself and that argument to a
 * LazyCreator. When a parent LazyResolutionQueue is set, each new Lazy is also added to the
 * queue's pending list, so resolveAll can force it later.
 */
package app.di2;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.kodein.di.KodeinContext;

public final class LazyBindingFactory<V> {
    @Nullable
    public final LazyResolutionQueue parent;
    @NotNull
    public final KodeinContext<?> kodeinContext;
    @NotNull
    public final Function2<KodeinContext<?>, Boolean, V> creator;

    @NotNull
    public final Lazy createLazy(@Nullable Object argument) {
        Lazy l = LazyKt.lazy(new LazyCreator(this, argument));
        LazyResolutionQueue queue = this.parent;
        // With no parent queue the Lazy is returned unregistered and is computed only when its
        // value is first read.
        if (queue != null) {
            ArrayList pending = queue.pendingLazies;
            if (pending != null) {
                pending.add(l);
            }
        }

        return l;
    }

    public LazyBindingFactory(@Nullable LazyResolutionQueue parent, @NotNull KodeinContext<?> kodeinContext, @NotNull Function2<? super KodeinContext<?>, ? super Boolean, ? extends V> creator) {
        this.parent = parent;
        this.kodeinContext = kodeinContext;
        // The cast narrows the wildcard types of creator to the field's exact Function2 type.
        this.creator = (Function2) creator;
    }
}
