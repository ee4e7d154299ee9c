/*
 * Encoder listener that only keeps a reference to the ConstantRecorder.Recorder whose VideoEncoder
 * receives it.
 */
package com.sysazo.components.mobilevision.camera;

import androidx.annotation.NonNull;

public final class RecorderEncoderCallback extends VideoEncoder.EncoderListener {

    public final ConstantRecorder.Recorder recorder;

    public RecorderEncoderCallback(@NonNull ConstantRecorder.Recorder recorder) {
        this.recorder = recorder;
    }
}
