/*
 * Log record keys for a position-fixing error: tag, distance and error count, with VALUE_TAG as
 * the fixed tag. The private constructor leaves INSTANCE as the sole object, so all use goes
 * through the static constants.
 */
package com.sysazo.local.navitimedrive.data.log;

import org.jetbrains.annotations.NotNull;

/**
 * 位置特定エラーのログ.
 *
 * <pre>
 * ログ情報
 * {key=定数: Value=値}
 * </pre>
 */
public final class PositioningError {

    private PositioningError() {
    }

    /**
     * ログのタグ
     */
    @NotNull
    public static final String KEY_TAG = "tag";
    /**
     * 距離.
     */
    @NotNull
    public static final String KEY_DISTANCE = "distance";
    /**
     * エラー回数.
     */
    @NotNull
    public static final String KEY_ERROR_COUNT = "error_count";
    /**
     * ログのタグ.
     */
    @NotNull
    public static final String VALUE_TAG = "positioning_error";
    /**
     * This is the only instance, and it holds no state of its own.
     */
    @NotNull
    public static final PositioningError INSTANCE = new PositioningError();
}
