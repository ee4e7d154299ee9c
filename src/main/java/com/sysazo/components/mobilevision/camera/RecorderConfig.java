/*
 * Recording settings whose constructor sets quality to 5 and both durations to 10 seconds;
 * StartRecordingTask converts the durations from seconds.
 */
package com.sysazo.components.mobilevision.camera;

public final class RecorderConfig extends CameraQuality {

    public int maxDuration;
    public int splitDuration;

    public RecorderConfig() {
        maxDuration = 10;
        splitDuration = 10;
        quality = 5;
    }
}
