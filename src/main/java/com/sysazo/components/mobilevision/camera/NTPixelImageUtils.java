/*
 * Turns camera2 Image frames into JPEG bytes, using native routines from the "yuv" library for the
 * plane work. The three planes of a YUV_420_888 frame are merged into one I420 buffer, converted
 * to NV21 and compressed with YuvImage. For a JPEG frame, the bytes are copied out as they are.
 */
package com.sysazo.components.mobilevision.camera;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

final class NTPixelImageUtils {

    static {
        // Runs when the class is initialized, so the native library is loaded before any native
        // method here can be called. If the library cannot be found, class loading fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("yuv");
    }

    public NTPixelImageUtils() {
    }

    private static native byte[] convertI420ToNV21(byte[] i420, int width, int height);

    private static native byte[] margeI420(ByteBuffer yBuffer,   int yRowStride,
                                        ByteBuffer uBuffer,  int uRowStride,
                                        ByteBuffer vBuffer,  int vRowStride,
                                        int uvPixelStride,
                                        int width, int height);

    public static native byte[] convertARGBToNV21(byte[] data, int width, int height);
    public static native byte[] convertARGBToI420(byte[] data, int width, int height);

    public static byte[] toJpegBytes(Image image) {
        switch (image.getFormat()) {
        case ImageFormat.YUV_420_888:
            // Planes 0, 1 and 2 are taken as Y, U and V. The pixel stride of the U plane is passed
            // for both chroma planes.
            final Image.Plane[] planes = image.getPlanes();
            final ByteBuffer yBuffer = planes[0].getBuffer();
            final int yRowStride = planes[0].getRowStride();

            final ByteBuffer uBuffer = planes[1].getBuffer();
            final int uRowStride = planes[1].getRowStride();

            final ByteBuffer vBuffer = planes[2].getBuffer();
            final int vRowStride = planes[2].getRowStride();

            final int uvPixelStride = planes[1].getPixelStride();

            final int width = image.getWidth();
            final int height = image.getHeight();
            final byte[] i420 = margeI420(
                yBuffer, yRowStride,
                uBuffer, uRowStride,
                vBuffer, vRowStride,
                uvPixelStride,
                width, height);
            final byte[] nv21 = convertI420ToNV21(i420, width, height);

            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            // Compresses the whole frame at JPEG quality 80 into the in-memory stream.
            yuvImage.compressToJpeg(new Rect(0, 0, width, height), 80, out);

            return out.toByteArray();

        case ImageFormat.JPEG:
            final ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            final byte[] jpeg = new byte[buffer.remaining()];
            // Copies every byte of plane 0 from the buffer's current position up to its limit.
            buffer.get(jpeg);
            return jpeg;

        default:
            // Any format other than YUV_420_888 or JPEG is rejected with IllegalStateException.
            throw new IllegalStateException("Image format is unsupported.");
        }
    }
}
