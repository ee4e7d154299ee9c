// Stand-in for Fotoapparat (io.fotoapparat:fotoapparat), which no registry here serves: opens a camera on
// the device (through android.hardware.Camera), shows its preview in a CameraView, takes pictures and
// switches the flash.
@file:Suppress("DEPRECATION")

package io.fotoapparat

import android.content.Context
import android.hardware.Camera
import android.view.Surface
import android.view.WindowManager
import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.Logger
import io.fotoapparat.log.none
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.LensPositionSelector
import io.fotoapparat.selector.back
import io.fotoapparat.view.CameraView
import java.util.concurrent.CompletableFuture

class Fotoapparat @JvmOverloads constructor(
    private val context: Context,
    private val view: CameraView,
    private val scaleType: ScaleType = ScaleType.CenterCrop,
    private val lensPosition: LensPositionSelector = back(),
    private var cameraConfiguration: CameraConfiguration = CameraConfiguration.default(),
    private val logger: Logger = none(),
    private val cameraErrorCallback: (CameraException) -> Unit = {},
) {
    private var camera: Camera? = null
    private var cameraId = -1

    /** Opens the chosen camera and starts its preview. */
    fun start() {
        // The camera is opened synchronously on the calling thread here, unlike Fotoapparat, which
        // runs start, stop and picture taking on its own background executor.
        if (camera != null) return
        try {
            val ids = (0 until Camera.getNumberOfCameras()).associateBy { id ->
                val info = Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) LensPosition.Front else LensPosition.Back
            }
            val wanted = ids.keys.lensPosition() ?: throw CameraException("No camera matches the lens position asked for.")
            cameraId = ids.getValue(wanted)
            val opened = Camera.open(cameraId)
            camera = opened
            logger.log("Camera $cameraId opened.")
            val rotation = displayOrientation()
            opened.setDisplayOrientation(rotation)
            applyConfiguration(opened)
            val size = opened.parameters.previewSize
            if (rotation % 180 == 0) view.setPreviewResolution(size.width, size.height, scaleType)
            else view.setPreviewResolution(size.height, size.width, scaleType)
            view.getPreview { texture ->
                camera?.let {
                    it.setPreviewTexture(texture)
                    it.startPreview()
                    logger.log("Preview started.")
                }
            }
        } catch (e: Exception) {
            val error = e as? CameraException ?: CameraException("The camera could not be opened.", e)
            logger.log(error.toString())
            stop()
            cameraErrorCallback(error)
        }
    }

    /** Stops the preview and frees the camera. */
    fun stop() {
        camera?.let {
            runCatching { it.stopPreview() }
            it.release()
            logger.log("Camera $cameraId closed.")
        }
        camera = null
    }

    /** Takes a picture; the preview goes on afterwards. */
    fun takePicture(): PhotoResult {
        val future = CompletableFuture<PhotoResult.Photo>()
        val opened = camera
        if (opened == null) {
            future.completeExceptionally(CameraException("The camera is not open."))
        } else {
            try {
                opened.takePicture(null, null) { data, cam ->
                    future.complete(PhotoResult.Photo(data, pictureRotation()))
                    runCatching { cam.startPreview() }
                }
            } catch (e: RuntimeException) {
                future.completeExceptionally(CameraException("The picture could not be taken.", e))
            }
        }
        return PhotoResult(future)
    }

    /** Applies a new configuration to the open camera (and to the next one opened). */
    fun updateConfiguration(newConfiguration: CameraConfiguration) {
        cameraConfiguration = newConfiguration
        camera?.let { applyConfiguration(it) }
    }

    private fun applyConfiguration(opened: Camera) {
        val parameters = opened.parameters
        val supported = parameters.supportedFlashModes.orEmpty().mapNotNull { FLASH_MODES.entries.firstOrNull { entry -> entry.value == it }?.key }
        // Only the flash mode is taken from the configuration here, unlike Fotoapparat, which also
        // sets focus mode, picture and preview resolutions, JPEG quality and other camera
        // parameters from it.
        val flash = cameraConfiguration.flashMode(supported) ?: return
        parameters.flashMode = FLASH_MODES.getValue(flash)
        opened.parameters = parameters
        logger.log("Flash mode ${parameters.flashMode}.")
    }

    private fun displayRotation(): Int {
        @Suppress("DEPRECATION")
        val rotation = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        return when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + displayRotation()) % 360) % 360
        } else {
            (info.orientation - displayRotation() + 360) % 360
        }
    }

    private fun pictureRotation(): Int {
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (info.orientation + displayRotation()) % 360
        } else {
            (info.orientation - displayRotation() + 360) % 360
        }
    }

    private companion object {
        val FLASH_MODES: Map<Flash, String> = mapOf(
            Flash.Off to Camera.Parameters.FLASH_MODE_OFF,
            Flash.On to Camera.Parameters.FLASH_MODE_ON,
            Flash.Auto to Camera.Parameters.FLASH_MODE_AUTO,
            Flash.AutoRedEye to Camera.Parameters.FLASH_MODE_RED_EYE,
            Flash.Torch to Camera.Parameters.FLASH_MODE_TORCH,
        )
    }
}
