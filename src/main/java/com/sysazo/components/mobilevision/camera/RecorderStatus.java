/*
 * Lists the recorder's outcome and failure states; fromCode maps an integer back to a constant by
 * comparing it with each constant's hashCode, the value VideoEncoder sends in its result messages.
 */
package com.sysazo.components.mobilevision.camera;

import org.jetbrains.annotations.Contract;

/**
 * レコーダのステータス
 */
public enum RecorderStatus {

    /**
     * 非定義
     */
    UNKNOWN,

    /**
     * サービスプロセス停止
     */
    SERVER_DIED,

    /**
     * 保存されていない
     */
    NOT_SAVED,

    /**
     * サービス状態：設定中
     */
    SETTING,

    /**
     * サポートされていない画質
     */
    UNSUPPORTED_QUALITY,

    /**
     * サービス状態：実行中
     */
    RUNNING_RECORDER,

    /**
     * サービス状態：カメラプレビュー中でない
     */
    NOT_CAMERA_PREVIEWING,

    /**
     * MediaCodecの生成に失敗
     */
    ENCODER_CREATION;

    @Contract(pure = true)
    public static RecorderStatus fromCode(int code) {
        for (RecorderStatus value : RecorderStatus.values()) {
            if (value.hashCode() == code) {
                return value;
            }
        }
        // Any code that matches no constant falls back to UNKNOWN, so the method never returns
        // null.
        return UNKNOWN;
    }
}
