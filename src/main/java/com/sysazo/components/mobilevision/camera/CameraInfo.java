/*
 * Bundles a camera2 camera id with its CameraCharacteristics, so the two are passed around as one
 * fixed pair.
 */
package com.sysazo.components.mobilevision.camera;

import android.hardware.camera2.CameraCharacteristics;

/**
 * Camera metadata.
 */
public final class CameraInfo {

    public final String cameraId;

    public final CameraCharacteristics characteristics;

    public CameraInfo(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }
}
