/*
 * Each kind's getFilePath returns a segment that starts with a slash and has no trailing slash;
 * for example, IMPACT gives "/impact".
 */
package com.sysazo.local.navitimedrive.data.evvoto;

import org.jetbrains.annotations.NotNull;

/**
 * ドライブレコーダーの記録種別と保存先パス
 */
public enum EvvoToType {
    MANUAL("/manual"),
    IMPACT("/impact"),
    LOOP("/loop");

    private final @NotNull String filePath;

    EvvoToType(String filePath) {
        this.filePath = filePath;
    }

    public final @NotNull String getFilePath() {
        return filePath;
    }
}
