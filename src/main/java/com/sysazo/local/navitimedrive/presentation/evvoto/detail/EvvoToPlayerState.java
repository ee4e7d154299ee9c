/*
 * Three player layouts, each pairing a height fraction with a width fraction, in that constructor
 * order.
 */
package com.sysazo.local.navitimedrive.presentation.evvoto.detail;

/**
 * 基本モードと全画面のレイアウト情報
 */
public enum EvvoToPlayerState {
    /**
     * Half height and full width; LAND swaps the two, and FULL uses 1.0 for both.
     */
    PORT(0.5f, 1.0f),
    LAND(1.0f, 0.5f),
    FULL(1.0f, 1.0f);

    private final float heightPer;
    private final float widthPer;

    EvvoToPlayerState(float heightPer, float widthPer) {
        this.heightPer = heightPer;
        this.widthPer = widthPer;
    }

    public final float getHeightPer() {
        return this.heightPer;
    }

    public final float getWidthPer() {
        return this.widthPer;
    }
}
