package app.detection;

import android.graphics.Matrix;
import android.media.Image;

import androidx.lifecycle.LifecycleObserver;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;

/** An interface to detect objects in an image. */
public interface ObjectDetector<DetectionResultT> extends Closeable, LifecycleObserver {
    /**
     * The interface extends Closeable, so callers release the detector with close() when they are
     * done.
     */
    void load();

    /**
     * Detects objects in an image.
     *
     * @param image an {@link Image} object.
     * @param rotationDegrees number of degrees the image is rotated.
     * @param transform transformation matrix for the {@code image}.
     * @return a {@link Task} that resolves to the detection result.
     */
    Task<DetectionResultT> detect(Image image, int rotationDegrees, Matrix transform);
}
