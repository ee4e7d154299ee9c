/*
 * Supplies the header map for group drive requests; each call builds a new, empty HashMap, so
 * callers can add entries without affecting other calls.
 */
package com.sysazo.local.navitimedrive.infra.net;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * groupDriveAPIを叩くときのヘッダー
 */
public final class GroupDriveRequestHeader {

    @NotNull
    public Map<String, String> groupDriveRequestHeader() {
        return new HashMap<>();
    }
}
