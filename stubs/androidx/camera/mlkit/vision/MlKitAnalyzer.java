// Stand-in for CameraX's ML Kit analyzer (androidx.camera:camera-mlkit-vision), which no registry here
// serves: an ImageAnalysis analyzer that hands each camera frame to its ML Kit detectors one after
// another and gives their results, mapped into the target coordinate system, to a consumer.
package androidx.camera.mlkit.vision;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;
    /** Sensor to target coordinates, as CameraX last gave it; null until then. */
    private Matrix sensorToTarget;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor,
                         Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    public final void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        // The detectors report coordinates in the upright (rotated) frame; this maps them into the target.
        Matrix frameToTarget = new Matrix();
        if (targetCoordinateSystem != ImageAnalysis.COORDINATE_SYSTEM_ORIGINAL) {
            if (sensorToTarget == null) {
                imageProxy.close();
                return;
            }
            Matrix sensorToFrame = new Matrix(imageProxy.getImageInfo().getSensorToBufferTransformMatrix());
            RectF bounds = new RectF(0, 0, imageProxy.getWidth(), imageProxy.getHeight());
            Matrix bufferToFrame = new Matrix();
            bufferToFrame.setRotate(rotation);
            bufferToFrame.mapRect(bounds);
            bufferToFrame.postTranslate(-bounds.left, -bounds.top);
            sensorToFrame.postConcat(bufferToFrame);
            sensorToFrame.invert(frameToTarget);
            frameToTarget.postConcat(sensorToTarget);
        }
        detect(imageProxy, image, rotation, frameToTarget, 0, new HashMap<>(), new HashMap<>());
    }

    /** Runs detector [index] on the frame, then the next one; after the last, reports and closes the frame. */
    private void detect(ImageProxy imageProxy, Image image, int rotation, Matrix frameToTarget, int index,
                        Map<Detector<?>, Object> values, Map<Detector<?>, Throwable> throwables) {
        if (index >= detectors.size()) {
            long timestamp = imageProxy.getImageInfo().getTimestamp();
            imageProxy.close();
            executor.execute(() -> consumer.accept(new Result(values, timestamp, throwables)));
            return;
        }
        Detector<?> detector = detectors.get(index);
        try {
            detector.process(image, rotation, frameToTarget).addOnCompleteListener(executor, task -> {
                if (task.isCanceled()) {
                    throwables.put(detector, new CancellationException("The task is canceled."));
                } else if (task.isSuccessful()) {
                    values.put(detector, task.getResult());
                } else {
                    throwables.put(detector, task.getException());
                }
                detect(imageProxy, image, rotation, frameToTarget, index + 1, values, throwables);
            });
        } catch (Exception e) {
            throwables.put(detector, e);
            detect(imageProxy, image, rotation, frameToTarget, index + 1, values, throwables);
        }
    }

    @Override
    public final int getTargetCoordinateSystem() {
        return targetCoordinateSystem;
    }

    @Override
    public final void updateTransform(Matrix matrix) {
        sensorToTarget = matrix == null ? null : new Matrix(matrix);
    }

    /** The results of all detectors for one camera frame. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final long timestamp;
        private final Map<Detector<?>, Throwable> throwables;

        public Result(Map<Detector<?>, Object> values, long timestamp, Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.timestamp = timestamp;
            this.throwables = throwables;
        }

        /** The result of [detector], one of the analyzer's; null when its detection failed. */
        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            checkDetector(detector);
            return (T) values.get(detector);
        }

        /** The error of [detector], one of the analyzer's; null when it finished without one. */
        public Throwable getThrowable(Detector<?> detector) {
            checkDetector(detector);
            return throwables.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }

        private void checkDetector(Detector<?> detector) {
            if (!values.containsKey(detector) && !throwables.containsKey(detector)) {
                throw new IllegalArgumentException("The detector does not exist");
            }
        }
    }
}
