/*
 * Relays camera preview events to a RecordingSession.CameraRecorder, acting only on that
 * recorder's registered surface. When the surface becomes available, the recorder flushes if it is
 * encoding and otherwise posts message 0. When the surface is released, or the camera reports
 * state 7, the recording is cancelled.
 */
package com.sysazo.components.mobilevision.camera;

import android.view.Surface;

import androidx.annotation.NonNull;

public final class PreviewSurfaceCallback extends PreviewCallbacks {

    public final RecordingSession.CameraRecorder recorder;

    public PreviewSurfaceCallback(@NonNull RecordingSession.CameraRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onSurfaceAvailable(@NonNull Surface surface) {
        if (recorder.previewSurface != surface) return;
        if (recorder.encoding) {
            recorder.flush();
        } else {
            recorder.sendMessage(0, 0, null);
        }
    }

    @Override
    public void onSurfaceReleased(@NonNull Surface surface) {
        if (recorder.previewSurface != surface) return;
        recorder.cancel();
        // Message 3 carries the status code to the listener's onFrame on the main thread.
        recorder.sendMessage(
                3,
                RecorderStatus.NOT_CAMERA_PREVIEWING.hashCode(),
                null
        );
    }

    @Override
    public void onStateChanged(int state) {
        if (state == 7) {
            recorder.cancel();
        }
    }
}
