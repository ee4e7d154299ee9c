/*
 * Receives preview start, stop and error events from CameraPreview, always on the main thread.
 */
package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;

public interface PreviewListener {

    void onPreviewStarted();

    void onPreviewStopped();

    void onPreviewError(@NonNull CameraError error);
}
