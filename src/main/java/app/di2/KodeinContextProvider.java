package app.di2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.kodein.di.Kodein;
import org.kodein.di.KodeinContext;

/**
 * Provides the [Kodein] instance, the [KodeinContext] used when retrieving instances,
 * and an optional [LazyResolutionQueue].
 */
public interface KodeinContextProvider {

    /**
     * The [Kodein] instance.
     */
    @NotNull
    Kodein getKodein();

    /**
     * The [KodeinContext] to be used when retrieving elements.
     */
    @NotNull
    KodeinContext<?> getKodeinContext();

    /**
     * Either `null` or a [LazyResolutionQueue] holding lazily resolved instances.
     */
    @Nullable
    LazyResolutionQueue getKodeinTrigger();
}
