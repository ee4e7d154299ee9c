/*
 * Contract for objects that can hand out a non-null Android Context.
 */
package app.map2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextHolder {
    @NotNull Context getContext();
}
