package compat;

import android.graphics.ImageFormat;

/**
 * The ImageReader settings for a recorder image type. Type 1 is the YUV_420_888 stream that
 * ConstantRecorder encodes (its bit rate is computed from YUV_420_888's bits per pixel); any other
 * type throws NullPointerException, as RecorderFormats' code tables do.
 */
public final class RecorderImageFormats {

    private RecorderImageFormats() {
    }

    public static int imageFormat(int imageType) {
        switch (imageType) {
            case 1:
                return ImageFormat.YUV_420_888;
            default:
                throw null;
        }
    }

    /**
     * Two buffers: the image listener uses acquireLatestImage, which needs one image in hand and one
     * more to drop older frames.
     */
    public static int maxImages(int imageType) {
        switch (imageType) {
            case 1:
                return 2;
            default:
                throw null;
        }
    }
}
