/*
 * Contract for turning a Kodein.Key and a context into callable functions, backed by a
 * BindingRegistry.
 */
package app.di2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.kodein.di.Kodein;

public interface BindingResolver {
    @NotNull
    Function0 resolveFactory(@NotNull Kodein.Key key, Object context);

    @NotNull
    <C, A, T> Function1<A, T> resolveFunction(@NotNull Kodein.Key<? super C, ? super A, ? extends T> key, C context, int defaultContextType);

    @NotNull
    BindingRegistry getBindingRegistry();

    public interface BindingScope {
    }

    public static final class Defaults {
        @NotNull
        public static Function1 resolveFunction$default(BindingResolver bindingResolver, Kodein.Key binding, Object context, int defaultContextType, int i, Object obj) {
            // Ignores its defaultContextType, i and obj arguments and always passes 0 as
            // defaultContextType to resolveFunction.
            return bindingResolver.resolveFunction(binding, context, 0);
        }
    }
}
