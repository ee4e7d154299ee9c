/*
 * Runs a VideoRecorder's stop step. For action 2 it reports the recorder's surface as released,
 * stops the recorder and reports the recorded file with reason NONE; any other action only resets.
 * If that step throws IllegalStateException, the partial file is deleted and NOT_SAVED is
 * reported. resetRecorder runs in every case, through the finally block.
 */
package com.sysazo.components.mobilevision.camera;

import android.view.Surface;

import app.util.NtLogger;

public final class RecordStopRunnable implements Runnable {
    public final int action;
    public final VideoRecorder owner;

    public RecordStopRunnable(VideoRecorder videoRecorder, int action) {
        this.owner = videoRecorder;
        this.action = action;
    }

    @Override
    public final void run() {
        try {
            if (this.action == 2) {
                Surface surface = this.owner.surface;
                if (surface != null) {
                    this.owner.callback.onSurfaceReleased(surface);
                }
                this.owner.recorder.stop();
                CaptureResult captureResult = VideoRecorder.openRecordedFile(this.owner.recordFile);
                this.owner.callback.onRecordingStopped(RecordStopReason.NONE, captureResult);
            }
        } catch (IllegalStateException e) {
            int ignored = VideoRecorder.NO_ERROR;
            NtLogger.debug("b0", "media recorder stop error: " + e.getMessage());
            MediaFileOutput recordFile = this.owner.recordFile;
            if (recordFile != null && !recordFile.deleteFile()) {
                NtLogger.debug("b0", "delete save file error");
            }
            this.owner.callback.onStatusChanged(RecorderStatus.NOT_SAVED);
        } finally {
            this.owner.resetRecorder();
        }
    }
}
