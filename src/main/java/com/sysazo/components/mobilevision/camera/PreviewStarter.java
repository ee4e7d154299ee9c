/*
 * A Runnable that starts a CameraPreview. It records the start flag and config on the preview,
 * then starts the camera at once if the surface exists, or registers the preview's
 * SurfaceListener. That listener starts the camera when the surface appears. The field writes are
 * not synchronized, so the task is meant for the main thread.
 */
package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * カメラプレビュー開始タスク
 */
public final class PreviewStarter implements Runnable {

    public final CameraPreview preview;

    public final CameraConfig config;

    public PreviewStarter(@NonNull CameraPreview preview, @Nullable CameraConfig config) {
        this.preview = preview;
        this.config = config;
    }

    @Override
    public void run() {
        // プレビュー開始フラグを設定する
        this.preview.previewStarted = true;
        // The config is stored on the preview so that later starts reuse it, from the surface
        // listener or when visibility returns.
        this.preview.previewConfig = this.config;

        // プレビュー用サーフェーステクスチャが利用可能な場合はカメラを起動する
        if (this.preview.textureView.isAvailable()) {
            this.preview.camera.startPreviewAsync(
                this.preview.textureView.getSurfaceTexture(),
                this.preview.getWidth(),
                this.preview.getHeight(),
                this.config);
        } else {
            // サーフェステクスチャが利用可能な状態まで待機する
            this.preview.textureView.setSurfaceTextureListener(this.preview.surfaceListener);
        }
    }
}
