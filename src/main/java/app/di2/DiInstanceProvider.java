package app.di2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.kodein.di.Kodein;

/**
 * Interface providing resolved instances and the backing [Kodein].
 */
public interface DiInstanceProvider extends DiProvider {
    /**
     * Returns a resolved instance for the given [binding] and [arg].
     */
    @NotNull
    <T> T provideInstance(@NotNull BindingSpec<T> binding, @Nullable Object arg);

    /**
     * Returns the [Kodein] instance.
     */
    @NotNull
    Kodein getKodein();
}
