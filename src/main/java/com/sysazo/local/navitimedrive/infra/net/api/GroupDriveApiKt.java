/*
 * Keeps the header name x-api-key as a private string constant.
 */
package com.sysazo.local.navitimedrive.infra.net.api;

import org.jetbrains.annotations.NotNull;

public final class GroupDriveApiKt {

    @NotNull
    private static final String API_KEY = "x-api-key";
}
