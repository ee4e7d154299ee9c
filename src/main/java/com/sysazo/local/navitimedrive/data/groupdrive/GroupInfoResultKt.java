/*
 * Holds a single private constant, the "[Error]" tag string.
 */
package com.sysazo.local.navitimedrive.data.groupdrive;

import org.jetbrains.annotations.NotNull;

public final class GroupInfoResultKt {

    private static final @NotNull String ERROR_MESSAGE_TAG = "[Error]";
}
