/*
 * Drives one camera2 device that shows a preview on a SurfaceTexture and feeds extra output
 * surfaces, reporting states and errors to observers. startPreview picks the camera and preview
 * size and opens the device on a background HandlerThread. releaseCamera then builds the first
 * capture session with the preview surface, and addSurface and removeSurface rebuild it with a
 * changed surface list. A one-permit semaphore is taken before each asynchronous open or session
 * request and released by its callback, or at once if the call throws. openCamera tears everything
 * down so startPreview can run again.
 */
package com.sysazo.components.mobilevision.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import app.util.NtLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;

public final class Camera2Preview extends BaseCamera {
    /**
     * Camera chosen by startPreview. Its characteristics drive every request setting, and
     * openCamera sets it back to null.
     */
    public CameraInfo cameraInfo;
    public CameraDevice cameraDevice = null;
    public CameraCaptureSession captureSession = null;
    /**
     * Single permit. It is taken before cameraManager.openCamera or createCaptureSession and given
     * back by the matching callback, or on the spot when the call throws. openCamera also takes
     * it, which makes teardown wait for a pending request's callback.
     */
    public final Semaphore cameraLock = new Semaphore(1);
    public final CameraManager cameraManager;
    /**
     * Filled by readSettings after each configured session from the request actually sent. Its
     * previewMode is also what getState returns.
     */
    public final CameraConfig cachedSettings = new CameraConfig();
    public Handler backgroundHandler = null;
    /**
     * Created once by startPreview and quit by openCamera. Device callbacks, and session callbacks
     * requested from other threads, are delivered on it.
     */
    public HandlerThread backgroundThread = null;
    public SurfaceTexture surfaceTexture = null;
    /**
     * Surfaces for the current or pending session, in request order, with index 0 the Surface over
     * the preview texture. createSession replaces the whole list before the session is configured.
     */
    public final CopyOnWriteArrayList targetSurfaces = new CopyOnWriteArrayList();
    /**
     * Surfaces of the last successfully configured session. onConfigured diffs it against
     * targetSurfaces to report adds and removes, and a non-empty list makes isRecording true and
     * getActiveSettings non-null.
     */
    public final CopyOnWriteArrayList activeSurfaces = new CopyOnWriteArrayList();
    public Size previewSize = null;
    /**
     * Caller's settings from startPreview, or null. Its jpegQuality value is passed to applyAfMode
     * as the focus code and its fpsRange to applyFpsRange. When it is null, code 6 and no range
     * are used.
     */
    public CameraConfig requestSettings = null;
    public final CameraDevice.StateCallback deviceCallback = new CameraDevice.StateCallback() {
        @Override
        public final void onOpened(CameraDevice camera) {
            Camera2Preview.this.cameraDevice = camera;
            // Gives back the permit startPreview took before cameraManager.openCamera.
            Camera2Preview.this.cameraLock.release();
            Camera2Preview.this.observers.onOpened();
            Camera2Preview.this.observers.onStateChanged(2);
        }

        @Override
        public final void onDisconnected(CameraDevice camera) {
            // Only released while held, as in onConfigureFailed: an open or session request may
            // still hold it, and the restart below must acquire it.
            if (Camera2Preview.this.cameraLock.availablePermits() == 0) {
                Camera2Preview.this.cameraLock.release();
            }
            Camera2Preview.this.startCamera();
        }

        @Override
        public final void onError(CameraDevice camera, int error) {
            CameraError cameraError;
            // Codes follow CameraDevice.StateCallback: 1 and 2 (camera in use, too many cameras in
            // use) map to IN_USE, and 3 and 4 (camera disabled, device fault) map to DEVICE.
            // Anything else, such as 5 for a service fault, maps to UNKNOWN.
            if (error == 1 || error == 2) {
                cameraError = CameraError.IN_USE;
            } else {
                cameraError = (error == 3 || error == 4) ? CameraError.DEVICE : CameraError.UNKNOWN;
            }
            // Only released while held, as in onConfigureFailed: an open or session request may
            // still hold it, and the restart below must acquire it.
            if (Camera2Preview.this.cameraLock.availablePermits() == 0) {
                Camera2Preview.this.cameraLock.release();
            }
            // The error goes to observers before startCamera is called.
            Camera2Preview.this.observers.onError(cameraError);
            Camera2Preview.this.startCamera();
        }
    };
    public final CameraCaptureSession.StateCallback sessionCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public final void onConfigured(CameraCaptureSession session) {
            ArrayList addedSurfaces;
            CameraError cameraError;
            ArrayList removedSurfaces = null;
            try {
                // record template when more than the preview surface is attached
                CaptureRequest.Builder builder = Camera2Preview.this.cameraDevice.createCaptureRequest(Camera2Preview.this.targetSurfaces.size() > 1 ? CameraDevice.TEMPLATE_RECORD : CameraDevice.TEMPLATE_PREVIEW);
                Iterator it = Camera2Preview.this.targetSurfaces.iterator();
                while (it.hasNext()) {
                    builder.addTarget((Surface) it.next());
                }
                // With no caller settings the focus code is 6, which applyAfMode turns into AF off
                // with a fixed focus distance.
                Camera2Preview.applyAfMode(builder, Camera2Preview.this.cameraInfo, Camera2Preview.this.requestSettings == null ? 6 : Camera2Preview.this.requestSettings.jpegQuality);
                Camera2Preview.applyStabilization(builder, Camera2Preview.this.cameraInfo);
                Camera2Preview.applyFpsRange(builder, Camera2Preview.this.cameraInfo, Camera2Preview.this.requestSettings == null ? null : Camera2Preview.this.requestSettings.fpsRange);
                CaptureRequest request = builder.build();
                // Stored before setRepeatingRequest. Both catches reset it to null, so a failed
                // start leaves no session recorded.
                Camera2Preview.this.captureSession = session;
                session.setRepeatingRequest(request, null, null);
                // Caches what the device was actually asked for after fallbacks, not what the
                // caller wanted. Example: a requested macro code 5 on a camera without macro falls
                // back to AF off and reads back as 6.
                Camera2Preview.readSettings(Camera2Preview.this.cachedSettings, Camera2Preview.this.cameraInfo, request);
                cameraError = null;
            } catch (CameraAccessException | IllegalStateException | NullPointerException e) {
                NtLogger.warnWithException("e", e);
                Camera2Preview.this.captureSession = null;
                cameraError = CameraError.CLOSED;
            } catch (IllegalArgumentException e2) {
                NtLogger.warnWithException("e", e2);
                Camera2Preview.this.captureSession = null;
                cameraError = CameraError.DEVICE;
            }
            boolean firstSession = false;
            if (cameraError == null) {
                // True only when no session was configured since start or teardown, which triggers
                // the one-time state 3 below.
                firstSession = Camera2Preview.this.activeSurfaces.isEmpty();
                // Example: active [P, A] and target [P, B] give added [B] and removed [A].
                addedSurfaces = new ArrayList();
                // Index 0 is always the preview texture surface, so the diff starts at 1 to keep
                // it out of the surface events.
                for (int index = 1; index < Camera2Preview.this.targetSurfaces.size(); index++) {
                    Surface surface = (Surface) Camera2Preview.this.targetSurfaces.get(index);
                    if (!Camera2Preview.this.activeSurfaces.contains(surface)) {
                        addedSurfaces.add(surface);
                    }
                }
                removedSurfaces = new ArrayList();
                for (int index = 1; index < Camera2Preview.this.activeSurfaces.size(); index++) {
                    Surface surface2 = (Surface) Camera2Preview.this.activeSurfaces.get(index);
                    if (!Camera2Preview.this.targetSurfaces.contains(surface2)) {
                        removedSurfaces.add(surface2);
                    }
                }
                // Updated only on success. After a failed session activeSurfaces keeps the last
                // good set, so the next success reports changes relative to that set.
                Camera2Preview.this.activeSurfaces.clear();
                Camera2Preview.this.activeSurfaces.addAll(Camera2Preview.this.targetSurfaces);
            } else {
                addedSurfaces = null;
            }
            // Released on success and failure alike, giving back the permit createSession took.
            // Observers are called only after this, so one that starts another session from its
            // callback can take the permit rather than block.
            Camera2Preview.this.cameraLock.release();
            if (firstSession) {
                Camera2Preview.this.observers.onStateChanged(3);
            }
            if (addedSurfaces != null && !addedSurfaces.isEmpty()) {
                Iterator it2 = addedSurfaces.iterator();
                while (it2.hasNext()) {
                    Camera2Preview.this.observers.onSurfaceAdded((Surface) it2.next());
                }
            }
            if (removedSurfaces != null && !removedSurfaces.isEmpty()) {
                Iterator it3 = removedSurfaces.iterator();
                while (it3.hasNext()) {
                    Camera2Preview.this.observers.onSurfaceRemoved((Surface) it3.next());
                }
            }
            if (cameraError != null) {
                Camera2Preview.this.observers.onError(cameraError);
            }
        }

        @Override
        public final void onConfigureFailed(CameraCaptureSession session) {
            // Releases and reports DEVICE only while the permit is held. Otherwise the failure is
            // not reported.
            if (Camera2Preview.this.cameraLock.availablePermits() == 0) {
                Camera2Preview.this.cameraLock.release();
                Camera2Preview.this.observers.onError(CameraError.DEVICE);
            }
        }
    };

    public Camera2Preview(Context context) {
        super(context);
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        this.cameraManager = cameraManager;
        // A context without a camera service is rejected here.
        if (cameraManager == null) {
            throw new IllegalArgumentException("Context is invalid.");
        }
    }

    /**
     * Focus codes 1 to 5 map to AUTO, CONTINUOUS_PICTURE, CONTINUOUS_VIDEO, EDOF and MACRO. Code 6
     * and any other nonzero code map to OFF, and 0 throws NullPointerException. If the camera does
     * not list the mode, the method retries once with 6, and if OFF is missing too nothing is set.
     * Example: code 3 asks for CONTINUOUS_VIDEO; on a camera without it the call recurses with 6
     * and sets OFF plus a focus distance.
     */
    public static void applyAfMode(CaptureRequest.Builder builder, CameraInfo cameraInfo, int focusMode) {
        if (focusMode == 0) {
            throw new NullPointerException();
        }
        int afMode;
        switch (focusMode - 1) {
            case 0:
                afMode = CameraMetadata.CONTROL_AF_MODE_AUTO;
                break;
            case 1:
                afMode = CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
                break;
            case 2:
                afMode = CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
                break;
            case 3:
                afMode = CameraMetadata.CONTROL_AF_MODE_EDOF;
                break;
            case 4:
                afMode = CameraMetadata.CONTROL_AF_MODE_MACRO;
                break;
            default:
                afMode = CameraMetadata.CONTROL_AF_MODE_OFF;
                break;
        }
        int[] availableModes = cameraInfo.characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean supported = false;
        if (availableModes != null) {
            for (int mode : availableModes) {
                if (mode == afMode) {
                    supported = true;
                    break;
                }
            }
        }
        if (!supported) {
            if (focusMode != 6) {
                applyAfMode(builder, cameraInfo, 6);
            }
            return;
        }
        builder.set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(afMode));
        // Only code 6 goes on to set a focus distance. Another code that fell through to OFF, such
        // as 7, leaves the distance unset.
        if (focusMode != 6) {
            return;
        }
        CaptureRequest.Key<Float> key = CaptureRequest.LENS_FOCUS_DISTANCE;
        String str = Build.MODEL;
        // 0.0 is the camera2 focus distance for infinity. The model strings listed below get -1.0
        // instead.
        float f = 0.0f;
        if (str != null) {
            switch (str) {
                case "502SH":
                case "LGT31":
                case "LGT32":
                    f = -1.0f;
                    break;
                default:
                    break;
            }
        }
        builder.set(key, Float.valueOf(f));
    }

    /**
     * Sets optical stabilization when the lens lists it, otherwise digital video stabilization
     * when listed, otherwise neither key.
     */
    public static void applyStabilization(CaptureRequest.Builder builder, CameraInfo cameraInfo) {
        int[] opticalModes = cameraInfo.characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        boolean z = false;
        if (opticalModes != null) {
            for (int mode : opticalModes) {
                if (mode == CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON) {
                    z = true;
                    break;
                }
            }
        }
        // Optical stabilization is preferred, and digital video stabilization is
        // set to off while it is active.
        if (z) {
            builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON);
            builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
            return;
        }
        // Reached only without optical stabilization. A missing list leaves both modes at the
        // template defaults.
        int[] videoModes = cameraInfo.characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
        if (videoModes != null) {
            for (int mode : videoModes) {
                if (mode == CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CameraMetadata.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                    return;
                }
            }
        }
    }

    /**
     * An exact match with the requested range wins at once. Otherwise the narrowest listed range
     * that contains the request is chosen. If none contains it, nothing is set and auto-exposure
     * keeps the template's range.
     */
    public static void applyFpsRange(CaptureRequest.Builder builder, CameraInfo cameraInfo, FpsRange fpsRange) {
        if (fpsRange == null) {
            return;
        }
        Range[] rangeArr = (Range[]) cameraInfo.characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        Range range = null;
        List rangeList = (rangeArr == null || rangeArr.length == 0) ? null : Arrays.asList(rangeArr);
        if (rangeList == null) {
            return;
        }
        Range requested = Range.create(Integer.valueOf(fpsRange.getLower()), Integer.valueOf(fpsRange.getUpper()));
        Iterator it = rangeList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Range candidate = (Range) it.next();
            if (candidate.equals(requested)) {
                range = candidate;
                break;
            } else if (candidate.contains(requested) && (range == null || range.contains(candidate))) {
                range = candidate;
            }
        }
        if (range != null) {
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, range);
        }
    }

    /**
     * Reverses the mappings the apply methods use, so cachedSettings holds the same codes callers
     * pass in.
     */
    public static void readSettings(CameraConfig cachedSettings, CameraInfo cameraInfo, CaptureRequest request) {
        Integer num = (Integer) cameraInfo.characteristics.get(CameraCharacteristics.LENS_FACING);
        // A missing LENS_FACING counts as back, so it gives 2.
        if ((num != null ? num.intValue() : CameraMetadata.LENS_FACING_BACK) == CameraMetadata.LENS_FACING_FRONT) {
            // 1 for a front camera. Back, external or unknown facing gives 2.
            cachedSettings.previewMode = 1;
        } else {
            cachedSettings.previewMode = 2;
        }
        Integer num2 = request.get(CaptureRequest.CONTROL_AF_MODE);
        // Reverse of applyAfMode: AUTO gives 1, CONTINUOUS_PICTURE 2, CONTINUOUS_VIDEO 3, EDOF 4
        // and MACRO 5. OFF, a missing key or any other mode gives 6.
        int afMode = num2 != null ? num2.intValue() : CameraMetadata.CONTROL_AF_MODE_OFF;
        if (afMode == CameraMetadata.CONTROL_AF_MODE_AUTO) {
            cachedSettings.jpegQuality = 1;
        } else if (afMode == CameraMetadata.CONTROL_AF_MODE_MACRO) {
            cachedSettings.jpegQuality = 5;
        } else if (afMode == CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO) {
            cachedSettings.jpegQuality = 3;
        } else if (afMode == CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE) {
            cachedSettings.jpegQuality = 2;
        } else if (afMode != CameraMetadata.CONTROL_AF_MODE_EDOF) {
            cachedSettings.jpegQuality = 6;
        } else {
            cachedSettings.jpegQuality = 4;
        }
        Range range = request.get(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE);
        // Without a range in the request, the fpsRange from an earlier session stays cached.
        if (range != null) {
            cachedSettings.fpsRange = new FpsRange((Integer) range.getLower(), (Integer) range.getUpper());
        }
    }

    public final CameraConfig getActiveSettings() {
        // Null until a session has been configured, and again after teardown clears
        // activeSurfaces.
        if ((this.activeSurfaces.size() > 0) == false) {
            return null;
        }
        return new CameraConfig(this.cachedSettings);
    }

    @Override
    public final int getState() {
        // readSettings writes 1 for a front camera and 2 otherwise after each configured session.
        return this.cachedSettings.previewMode;
    }

    @Override
    public final boolean isRecording() {
        // activeSurfaces includes the preview surface, so this is true from the first configured
        // session on, not only once a second output is attached.
        return this.activeSurfaces.size() > 0;
    }

    @Override
    public final void openCamera() {
        // Nothing to tear down when no preview was started.
        if (this.surfaceTexture == null) {
            return;
        }
        this.observers.onStateChanged(6);
        try {
            // Waits until any pending open or session request has had its callback, so the close
            // does not overlap a request in flight.
            this.cameraLock.acquire();
            CameraCaptureSession cameraCaptureSession = this.captureSession;
            if (cameraCaptureSession != null) {
                cameraCaptureSession.close();
            }
            this.captureSession = null;
            CameraDevice cameraDevice = this.cameraDevice;
            if (cameraDevice != null) {
                cameraDevice.close();
            }
            this.cameraDevice = null;
            this.cameraLock.release();
        } catch (InterruptedException unused) {
            // teardown continues without closing the session and device
        }
        if (this.backgroundHandler != null) {
            // On the background thread itself a join would wait on the current thread forever, so
            // it only quits. From any other thread quitSafely lets queued callbacks finish, and
            // join waits for the thread to end.
            if (Thread.currentThread() == this.backgroundThread) {
                this.backgroundThread.quit();
            } else {
                this.backgroundThread.quitSafely();
                try {
                    this.backgroundThread.join();
                } catch (InterruptedException e) {
                    NtLogger.warnWithException("e", e);
                }
            }
            this.backgroundThread = null;
            this.backgroundHandler = null;
        }
        this.cameraInfo = null;
        // Clearing surfaceTexture reopens the guard at the top of startPreview.
        this.surfaceTexture = null;
        this.targetSurfaces.clear();
        this.activeSurfaces.clear();
        this.requestSettings = null;
        this.observers.onStateChanged(7);
    }

    @Override
    public final void releaseCamera() {
        CameraError sessionError;
        if (this.surfaceTexture == null) {
            this.observers.onError(CameraError.CLOSED);
        } else if (this.targetSurfaces.size() <= 0 && (sessionError = createSession(new Surface(this.surfaceTexture))) != null) {
            this.observers.onError(sessionError);
        }
    }

    @Override
    public final void startPreview(SurfaceTexture surfaceTexture, int screenWidth, int screenHeight, CameraConfig settings) {
        CameraError cameraError;
        // Only one preview at a time. openCamera clears surfaceTexture to allow another.
        if (this.surfaceTexture != null) {
            return;
        }
        this.observers.onStateChanged(1);
        // With no settings the facing code is 2, the value readSettings writes for a non-front
        // camera.
        int cameraFacing = settings != null ? settings.previewMode : 2;
        if (!CameraUtils.hasCamera(this.context, cameraFacing)) {
            this.observers.onError(CameraError.UNSUPPORTED);
            return;
        }
        this.cameraInfo = CameraUtils.findCamera(this.cameraManager, cameraFacing);
        if (this.cameraInfo == null) {
            this.observers.onError(CameraError.DEVICE);
            return;
        }
        StreamConfigurationMap map = (StreamConfigurationMap) this.cameraInfo.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map == null) {
            // These two checks throw to the caller instead of notifying observers, after state 1
            // was already announced.
            throw new IllegalStateException("has not stream configuration map.");
        }
        Size[] sizeArr = map.getOutputSizes(SurfaceTexture.class);
        if (sizeArr == null || sizeArr.length == 0) {
            throw new IllegalStateException("has not surface texture class sizes.");
        }
        List sizeList = Arrays.asList(sizeArr);
        ArrayList previewSizes = new ArrayList();
        Iterator it = sizeList.iterator();
        while (it.hasNext()) {
            Size size = (Size) it.next();
            previewSizes.add(new CameraUtils.PreviewSize(size.getWidth(), size.getHeight()));
        }
        // findPreviewSizeIndex works on previewSizes, but its index is applied to sizeList. This
        // holds because previewSizes was built in the same order. The last argument is the maximum
        // under CameraUtils.AreaComparator.
        this.previewSize = (Size) sizeList.get(CameraUtils.findPreviewSizeIndex(previewSizes, screenWidth, screenHeight, (CameraUtils.PreviewSize) Collections.max(previewSizes, new CameraUtils.AreaComparator())));
        this.surfaceTexture = surfaceTexture;
        // The texture's buffers now match the chosen size. It is stored before the open so later
        // session steps find it.
        surfaceTexture.setDefaultBufferSize(this.previewSize.getWidth(), this.previewSize.getHeight());
        this.requestSettings = settings != null ? new CameraConfig(settings) : null;
        // Made only once and reused until openCamera quits it.
        if (this.backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread("NTCameraBackground");
            this.backgroundThread = handlerThread;
            handlerThread.start();
            this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        }
        try {
            this.cameraLock.acquire();
            // the lock is released by the device callback once the camera opens
            this.cameraManager.openCamera(this.cameraInfo.cameraId, this.deviceCallback, this.backgroundHandler);
            return;
        } catch (InterruptedException e) {
            // The permit was never taken, so it is not released.
            NtLogger.warnWithException("e", e);
            this.observers.onError(CameraError.UNKNOWN);
            return;
        } catch (CameraAccessException e2) {
            NtLogger.warnWithException("e", e2);
            cameraError = CameraError.DEVICE;
        } catch (SecurityException e3) {
            NtLogger.warnWithException("e", e3);
            cameraError = CameraError.PERMISSION;
        }
        // After a failed open surfaceTexture stays set, so a new startPreview returns early until
        // openCamera clears it.
        this.cameraLock.release();
        this.observers.onError(cameraError);
    }

    @Override
    public final void addSurface(Surface surface) {
        // Appends one surface to the current list and rebuilds the session, skipping when no
        // preview is running or the surface is already listed. Example: [P, A] plus B gives [P, A,
        // B].
        runLocked(new Runnable() {
            @Override
            public final void run() {
                if (Camera2Preview.this.surfaceTexture == null) {
                    return;
                }
                if (Camera2Preview.this.targetSurfaces.contains(surface)) {
                    return;
                }
                Surface[] surfaceArr = new Surface[Camera2Preview.this.targetSurfaces.size() + 1];
                for (int index = 0; index < Camera2Preview.this.targetSurfaces.size(); index++) {
                    // Slot 0 keeps the Surface over the preview texture. The other surfaces keep
                    // their order.
                    surfaceArr[index] = (Surface) Camera2Preview.this.targetSurfaces.get(index);
                }
                surfaceArr[surfaceArr.length - 1] = surface;
                CameraError sessionError = Camera2Preview.this.createSession(surfaceArr);
                if (sessionError != null) {
                    Camera2Preview.this.observers.onError(sessionError);
                }
            }
        });
    }

    @Override
    public final void removeSurface(Surface surface) {
        // Drops one surface and rebuilds the session with the rest in order. Example: [P, A, B]
        // minus A gives [P, B].
        runLocked(new Runnable() {
            @Override
            public final void run() {
                if (Camera2Preview.this.surfaceTexture == null) {
                    return;
                }
                if (!Camera2Preview.this.targetSurfaces.contains(surface)) {
                    return;
                }
                int removedIndex = Camera2Preview.this.targetSurfaces.indexOf(surface);
                Surface[] surfaceArr = new Surface[Camera2Preview.this.targetSurfaces.size() - 1];
                int next = 0;
                for (int index = 0; index < Camera2Preview.this.targetSurfaces.size(); index++) {
                    if (removedIndex != index) {
                        surfaceArr[next] = (Surface) Camera2Preview.this.targetSurfaces.get(index);
                        next++;
                    }
                }
                CameraError sessionError = Camera2Preview.this.createSession(surfaceArr);
                if (sessionError != null) {
                    Camera2Preview.this.observers.onError(sessionError);
                }
            }
        });
    }

    @Override
    public final int getSensorOrientation() {
        CameraInfo cameraInfo = this.cameraInfo;
        // Returns 0 when no camera is selected and Integer.MIN_VALUE when the characteristic is
        // missing, which tells the two cases apart.
        if (cameraInfo == null) {
            return 0;
        }
        Integer num = (Integer) cameraInfo.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        return num == null ? Integer.MIN_VALUE : num.intValue();
    }

    /**
     * Returns null once the request is submitted; the session callback then releases the permit.
     * On failure it releases the permit it took, if any, and returns the error.
     */
    public final CameraError createSession(Surface... surfaces) {
        CameraError cameraError;
        try {
            this.cameraLock.acquire();
            this.targetSurfaces.clear();
            // Replaced before the request so onConfigured builds its request and diff from this
            // list. It stays replaced even when the call below throws.
            Collections.addAll(this.targetSurfaces, surfaces);
            List surfaceList = Arrays.asList(surfaces);
            // Called on the background thread, a null handler makes camera2 deliver callbacks on
            // the current thread's looper, which is that same thread. From any other thread they
            // are posted to backgroundHandler.
            Handler handler = Thread.currentThread() == this.backgroundThread ? null : this.backgroundHandler;
            // the lock is released by the session callback
            this.cameraDevice.createCaptureSession(surfaceList, this.sessionCallback, handler);
            return null;
        } catch (InterruptedException e) {
            // The permit was never taken, so it is not released.
            NtLogger.warnWithException("e", e);
            return CameraError.UNKNOWN;
        } catch (CameraAccessException | IllegalArgumentException e2) {
            NtLogger.warnWithException("e", e2);
            cameraError = CameraError.DEVICE;
        } catch (IllegalStateException | NullPointerException e3) {
            NtLogger.warnWithException("e", e3);
            cameraError = CameraError.CLOSED;
        }
        this.cameraLock.release();
        return cameraError;
    }
}
