package app.di2;

import impl.DefaultKodein;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.kodein.di.Kodein;

/**
 * Wraps another Kodein with a fixed context and an optional trigger.
 */
public final class KodeinDelegate implements Kodein {
    public final Kodein kodein;
    @NotNull
    public final KodeinContext<?> context;
    @Nullable
    public final LazyResolutionQueue trigger;

    public KodeinDelegate(@NotNull KodeinContextProvider kodeinContextProvider, @NotNull KodeinContext<?> context, @Nullable LazyResolutionQueue trigger) {
        // The cast requires the provider to be a DefaultKodein. Any other provider throws
        // ClassCastException.
        this.kodein = (DefaultKodein) kodeinContextProvider;
        this.context = context;
        this.trigger = trigger;
    }

    /**
     * The [BindingResolver] of the wrapped [Kodein].
     */
    @Override
    @NotNull
    public final BindingResolver u0() {
        return this.kodein.u0();
    }

    /**
     * Returns this instance.
     */
    @Override
    @NotNull
    public final Kodein getKodein() {
        // Returns itself rather than the wrapped instance, so callers keep this context and
        // trigger.
        return this;
    }

    /**
     * The [KodeinContext] to be used when retrieving elements.
     */
    @Override
    @NotNull
    public final KodeinContext<?> getKodeinContext() {
        return this.context;
    }

    /**
     * Either `null` or a [LazyResolutionQueue] holding lazily resolved instances.
     */
    @Override
    @Nullable
    public final LazyResolutionQueue getKodeinTrigger() {
        return this.trigger;
    }
}
