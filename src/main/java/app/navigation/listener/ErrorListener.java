/*
 * Callback pair that reports success, or failure with a non-null Error.
 */
package app.navigation.listener;

import org.jetbrains.annotations.NotNull;

public interface ErrorListener {
    void onSuccess();

    void onError(@NotNull Error error);
}
