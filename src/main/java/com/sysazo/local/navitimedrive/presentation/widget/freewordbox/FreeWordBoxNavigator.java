/*
 * Callbacks from a free-word box: an icon tap with a nullable type, a mic tap, clearing, and
 * searching a non-null string.
 */
package com.sysazo.local.navitimedrive.presentation.widget.freewordbox;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FreeWordBoxNavigator {
    void onClickIcon(@Nullable FreeWordBoxIconType freeWordBoxIconType);

    void onClickMic();

    void onFreeWordClear();

    void searchFreeWord(@NotNull String str);
}
