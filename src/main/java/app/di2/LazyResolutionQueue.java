/*
 * Collects Lazy values and forces them together: resolveAll reads each value in insertion order,
 * which computes any value not yet computed and otherwise returns the cached one.
 */
package app.di2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class LazyResolutionQueue {
    @NotNull
    public final ArrayList pendingLazies = new ArrayList<Lazy<?>>();

    public final void resolveAll() {
        Iterator iterator = this.pendingLazies.iterator();

        while (iterator.hasNext()) {
            Object pending = iterator.next();
            ((Lazy) pending).getValue();
        }

    }
}
