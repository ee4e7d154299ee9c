/*
 * Groups string constants for remote control handling: an action name, an extra name, and private
 * click and company codes.
 */
package com.sysazo.local.navitimedrive.data.device;

import org.jetbrains.annotations.NotNull;

/**
 * リモコン関連の定数
 */
public final class RemoteControlKt {

    /**
     * Public, so code outside this class can use the same key strings.
     */
    public static final @NotNull String ACTION_NAME = "remoteControl-action";

    public static final @NotNull String EXTRA_NAME = "remoteControl-extra";

    private static final @NotNull String SHORT_CLICK = "01";

    private static final @NotNull String LONG_CLICK = "02";

    private static final @NotNull String COMPANY_CODE = "5900";
}
