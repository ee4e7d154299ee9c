package app.di2;

import org.jetbrains.annotations.NotNull;

/**
 * Simple interface providing access to the [DiAware] instance.
 */
public interface DiProvider {
    /** Provides access to the [DiAware] instance. */
    @NotNull
    DiAware getDiAware();
}
