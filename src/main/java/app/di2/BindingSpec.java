/*
 * Describes a bindable type: its name, type arguments, super- and subtypes, a settable value, and
 * a match test against another spec.
 */
package app.di2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BindingSpec<T> {
    @Nullable
    BindingSpec<T> getSuperType();

    boolean matches(@NotNull BindingSpec<?> other);

    @NotNull
    String getName();

    void setValue(@NotNull Object value);

    @NotNull
    List<BindingSpec<?>> getSubTypes();

    @NotNull
    BindingSpec<?>[] getTypeArgs();
}
