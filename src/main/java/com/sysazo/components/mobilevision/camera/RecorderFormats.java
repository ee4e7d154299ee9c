/*
 * Supplies CameraX with an offscreen, SurfaceTexture-backed preview surface. It also maps the
 * integer file-format codes used by RecordingRequest to muxer output formats, file extensions and
 * MIME types.
 */
package com.sysazo.components.mobilevision.camera;

import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

public final class RecorderFormats implements Preview.SurfaceProvider {

    @Override
    public void onSurfaceRequested(@NonNull SurfaceRequest request) {
        // The texture is sized to the requested resolution and detached from the current GL
        // context before a Surface is wrapped around it.
        SurfaceTexture previewTexture = new SurfaceTexture(0);
        previewTexture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
        previewTexture.detachFromGLContext();
        final Surface previewSurface = new Surface(previewTexture);
        // The result callback runs on the direct executor once the camera is done with the
        // surface, and releases both the Surface and its backing texture.
        request.provideSurface(previewSurface, CameraXExecutors.directExecutor(), result -> {
            previewSurface.release();
            previewTexture.release();
        });
    }

    /**
     * Code 1 maps to MPEG_4 and code 2 to THREE_GPP. Any other code reaches throw null, which
     * raises a NullPointerException; the other lookups here behave the same way.
     */
    public static int muxerFormat(int format) {
        switch (format) {
            case 1:
                return MediaRecorder.OutputFormat.MPEG_4;
            case 2:
                return MediaRecorder.OutputFormat.THREE_GPP;
            default:
                throw null;
        }
    }

    /**
     * Accepts codes 1 to 4, while the other lookups accept only 1 and 2.
     */
    @NonNull
    public static String getUuid(int format) {
        switch (format) {
            case 1:
                return "uuid_integration_private";
            case 2:
                return "uuid_integration";
            case 3:
                return "uuid_integration_kddi";
            case 4:
                return "uuid_integration_docomo";
            default:
                throw null;
        }
    }

    /**
     * Code 1 gives mp4 and code 2 gives 3gp, matching muxerFormat for the same code.
     */
    public static String fileExtension(int format) {
        switch (format) {
            case 1:
                return "mp4";
            case 2:
                return "3gp";
            default:
                throw null;
        }
    }

    public static String mimeType(int format) {
        switch (format) {
            case 1:
                return "video/mp4";
            case 2:
                return "video/3gpp";
            default:
                throw null;
        }
    }

    @NonNull
    public static final RecorderFormats TACHIKOMA = new RecorderFormats();
}
