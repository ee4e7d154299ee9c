/*
 * Callback for a tap on a map shortcut icon, given its non-null type.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu.item;

import org.jetbrains.annotations.NotNull;

public interface IconClickLister {
    void onClickShortcutIcon(@NotNull MapShortcutItemType shortcut);
}
