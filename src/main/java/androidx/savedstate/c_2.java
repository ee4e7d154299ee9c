/*
 * Restores and saves an owner's SavedStateRegistry under one nested Bundle key. The constructor
 * binds a new registry to the owner. a(Bundle) must run once, while the owner's lifecycle is still
 * INITIALIZED, to read the earlier state and attach the observers. b(Bundle) later writes the
 * restored entries plus the providers' current state back under that same key.
 */
package androidx.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.Map;

public final class c_2 {
    public final SavedStateRegistryOwner a;
    public final SavedStateRegistry b;

    public c_2(SavedStateRegistryOwner owner) {
        this.a = owner;
        this.b = new SavedStateRegistry();
    }

    public final void a(Bundle savedState) {
        Lifecycle lifecycle = this.a.getLifecycle();
        // This check runs before any observer is added, so a late call fails without changing the
        // lifecycle or the registry.
        if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        lifecycle.addObserver(new Recreator(this.a));
        SavedStateRegistry registry = this.b;
        if (registry.mRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        if (savedState != null) {
            registry.mRestoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        }
        lifecycle.addObserver(new SavedStateRegistry$1(registry));
        registry.mRestored = true;
    }

    public final void b(Bundle outBundle) {
        SavedStateRegistry registry = this.b;
        Bundle components = new Bundle();
        Bundle restoredState = registry.mRestoredState;
        // Restored entries go in first, so a provider under the same key overwrites them, while
        // keys that no provider claims carry over unchanged.
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        // Each registered provider writes its state under its own key.
        o.b_2.d_2 iterator = registry.mComponents.c();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
