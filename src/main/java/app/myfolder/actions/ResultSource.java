/*
 * Extends Invalidator with a getter that must return a non-null CoroutineScope.
 */
package app.myfolder.actions;

import car.home.Invalidator;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public interface ResultSource extends Invalidator {
    @NotNull
    CoroutineScope getScope();
}
