/*
 * Describes one recording: the target camera, output path, file-format code and encoder options,
 * on top of the quality inherited from CameraQuality. Profile selection overrides the container
 * and codec, and copy gives CameraRecorder its own snapshot of the request.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RecordingRequest extends CameraQuality {

    public String filePath;
    public LabelledCamera target;
    public int bitRate;
    public int fileFormat;

    public boolean enableAudio;
    public boolean lowLatency;

    public RecordingRequest(
            @NonNull LabelledCamera target,
            @NonNull String filePath,
            int fileFormat
    ) {
        // Defaults are a 300000 bit rate, audio on and low latency off; callers change the public
        // fields after construction.
        this.bitRate = 300000;
        this.enableAudio = true;
        this.lowLatency = false;

        this.filePath = filePath;
        this.target = target;
        this.fileFormat = fileFormat;
    }

    @Nullable
    @Override
    public final CamcorderProfile selectProfile(@NonNull Context context, int cameraId) {
        CamcorderProfile profile = super.selectProfile(context, cameraId);
        if (profile != null) {
            // Forces the container from fileFormat and H.264 video; a fileFormat other than 1 or 2
            // makes muxerFormat throw here.
            profile.fileFormat = RecorderFormats.muxerFormat(fileFormat);
            profile.videoCodec = MediaRecorder.VideoEncoder.H264;
        }
        return profile;
    }

    @NonNull
    public final RecordingRequest copy() {
        RecordingRequest result = new RecordingRequest(target, filePath, fileFormat);
        result.quality = quality;
        result.bitRate = bitRate;
        result.enableAudio = enableAudio;
        result.lowLatency = lowLatency;
        return result;
    }
}
