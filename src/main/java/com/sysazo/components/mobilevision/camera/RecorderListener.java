/*
 * Callbacks for recorder start, stop, per-frame status and captured-picture results.
 */
package com.sysazo.components.mobilevision.camera;

public interface RecorderListener {

    void onStart();

    void onStop();

    void onFrame(RecorderStatus status);

    void onPictureTaken(RecordStopReason stopReason, CaptureResult result);
}
