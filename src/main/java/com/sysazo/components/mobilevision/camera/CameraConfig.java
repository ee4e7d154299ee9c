/*
 * Holds the preview and JPEG settings for a camera start, with a copy constructor that builds a
 * separate FpsRange so the copy and the source do not share the range object. The defaults are
 * previewMode 2, jpegQuality 6 and no fpsRange.
 */
package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * カメラ設定
 *
 */
public final class CameraConfig implements Serializable {

    /**
     * プレビューFPSの範囲指定
     */
    @Nullable
    public FpsRange fpsRange;

    /**
     * プレビュー画質の指定
     */
    public int previewMode = 2;

    /**
     * Camera configuration
     */
    public CameraConfig() {
    }

    /**
     * Camera configuration
     *
     * @param config copy source
     */
    public CameraConfig(@NonNull CameraConfig config) {
        this.previewMode = config.previewMode;
        // Field initializers run before any constructor body, even when the field is declared
        // below the constructor. The copied values therefore replace the defaults.
        this.jpegQuality = config.jpegQuality;
        if (config.fpsRange != null) {
            this.fpsRange = new FpsRange(config.fpsRange.getLower(), config.fpsRange.getUpper());
        }
    }

    /**
     * JPEG quality. Default 6
     */
    public int jpegQuality = 6;
}
