/*
 * Shared DIBindingKey constants for Kotlin Unit and Object; anyType also roots
 * DefaultContextHolder's context.
 */
package app.di2;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class TypeTokens {
    @NotNull
    public static final DIBindingKey unitType = new DIBindingKey<>(Unit.class);
    @NotNull
    public static final DIBindingKey anyType = new DIBindingKey<>(Object.class);
}
