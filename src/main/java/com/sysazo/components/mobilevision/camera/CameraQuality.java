/*
 * Turns a quality level and a facing into a CamcorderProfile, or null when the device cannot
 * record it. The level is mapped to a CamcorderProfile constant. The first legacy camera id with
 * the requested facing and that profile supplies the profile. A camera2 CameraInfo for the facing
 * comes from the shared CameraHolder cache or is looked up again. On LEGACY-level hardware, the
 * profile's frame size must also appear among the MediaRecorder output sizes.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Video quality of the capture
 */
public abstract class CameraQuality implements Serializable {

    /**
     * Valid values run from 0 to 8 (LOW, HIGH, QCIF, CIF, QVGA, 480P, 720P, 1080P, 2160P). The
     * default of 5 selects QUALITY_480P, and any other value makes selectProfile return null.
     */
    public int quality = 5;

    @Nullable
    public CamcorderProfile selectProfile(@NonNull Context context, int facing) {
        // 品質を CamcorderProfile の品質値に変換する
        int profileQuality;
        switch (this.quality) {
            case 0:
                profileQuality = CamcorderProfile.QUALITY_LOW;
                break;
            case 1:
                profileQuality = CamcorderProfile.QUALITY_HIGH;
                break;
            case 2:
                profileQuality = CamcorderProfile.QUALITY_QCIF;
                break;
            case 3:
                profileQuality = CamcorderProfile.QUALITY_CIF;
                break;
            case 4:
                profileQuality = CamcorderProfile.QUALITY_QVGA;
                break;
            case 5:
                profileQuality = CamcorderProfile.QUALITY_480P;
                break;
            case 6:
                profileQuality = CamcorderProfile.QUALITY_720P;
                break;
            case 7:
                profileQuality = CamcorderProfile.QUALITY_1080P;
                break;
            case 8:
                profileQuality = CamcorderProfile.QUALITY_2160P;
                break;
            default:
                profileQuality = -1;
                break;
        }
        // -1 marks a quality outside 0 to 8; it is never passed to CamcorderProfile.
        if (profileQuality == -1) {
            return null;
        }

        // カメラの向きを変換する
        int cameraFacing;
        // A facing of 1 maps to the front camera and 2 to the back camera. Any other facing throws
        // IllegalArgumentException rather than returning null.
        switch (facing - 1) {
            case 0:
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;
                break;
            case 1:
                cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
                break;
            default:
                throw new IllegalArgumentException();
        }

        // 指定された向きのカメラから品質に合うプロファイルを取得する
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        CamcorderProfile profile = null;
        // One CameraInfo is reused for every id, and the first id that matches both facing and
        // quality wins.
        for (int cameraId = 0; cameraId < numberOfCameras; cameraId++) {
            Camera.getCameraInfo(cameraId, cameraInfo);
            if (cameraInfo.facing == cameraFacing && CamcorderProfile.hasProfile(cameraId, profileQuality)) {
                profile = CamcorderProfile.get(cameraId, profileQuality);
                break;
            }
        }

        // カメラで対応できる品質ではない場合は、無しとして扱う
        if (profile == null) {
            return null;
        }

        // 向きごとにキャッシュしたカメラ情報を取得する
        CameraHolder.CachedCamera cachedCamera;
        // The lock is held across the CameraManager query, so two callers cannot replace the cache
        // at the same time. A cache built for facing 1 is dropped and looked up again when a call
        // asks for facing 2.
        synchronized (CameraHolder.lock) {
            CameraHolder.CachedCamera current = CameraHolder.cachedCamera;
            if (current != null && current.id != facing) {
                CameraHolder.cachedCamera = null;
            }
            if (CameraHolder.cachedCamera == null) {
                CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                CameraInfo info;
                if (manager != null) {
                    info = CameraUtils.findCamera(manager, facing);
                } else {
                    info = null;
                }
                // When no camera is found, the cache stays null, so the next call searches again
                // instead of remembering the failure.
                CameraHolder.cachedCamera = info == null ? null : new CameraHolder.CachedCamera(facing, info);
            }
            cachedCamera = CameraHolder.cachedCamera;
        }
        if (cachedCamera == null) {
            return null;
        }

        // LEGACY の端末では MediaRecorder の出力サイズに含まれる場合のみ対応とする
        int videoFrameWidth = profile.videoFrameWidth;
        int videoFrameHeight = profile.videoFrameHeight;
        CameraInfo info = cachedCamera.info;
        boolean supported = true;
        // A missing hardware level counts as unsupported, and any level other than LEGACY accepts
        // the profile as it is. On LEGACY, a profile with a 1280x720 frame passes only if
        // Size(1280, 720) is listed.
        Integer level = info.characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (level != null) {
            if (level == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                StreamConfigurationMap map = info.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map != null) {
                    Size[] outputSizes = map.getOutputSizes(MediaRecorder.class);
                    if (outputSizes != null && outputSizes.length != 0) {
                        // Size.equals compares width and height, so contains matches by value.
                        supported = Arrays.asList(outputSizes).contains(new Size(videoFrameWidth, videoFrameHeight));
                    } else {
                        supported = false;
                    }
                } else {
                    supported = false;
                }
            }
        } else {
            supported = false;
        }

        // 動作保証範囲外の品質はnullとして扱う
        if (!supported) {
            return null;
        }
        return profile;
    }
}
