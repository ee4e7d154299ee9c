/*
 * Callbacks for a LinkInfo being added and for a LinkInfo receiving an int index.
 */
package app.navigation.listener;

import media.LinkInfo;

import org.jetbrains.annotations.NotNull;

public interface LinkListener {
    void onLinkAdded(@NotNull LinkInfo linkInfo);

    void onLinkIndexed(@NotNull LinkInfo linkInfo, int index);
}
