/*
 * Holds one shared root context built on TypeTokens.anyType, with null as its second argument.
 */
package app.di2;

import org.jetbrains.annotations.NotNull;

public final class DefaultContextHolder {
    public static final DefaultContextHolder INSTANCE = new DefaultContextHolder();
    @NotNull
    public static final KodeinContext.Root rootBinding = new KodeinContext.Root<>(TypeTokens.anyType, null);
}
