package com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.detect

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.databinding.ObservableBoolean
import app.util3.DisposableUtil
import com.sysazo.local.navitimedrive.data.vehiclemanager.NumberPlateRecognizeResponse
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.vehicleregister.numberplate.NumberPlateDetectErrorType
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import io.fotoapparat.result.BitmapPhoto
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.ByteArrayOutputStream

/**
 * ナンバープレート撮影画面の ViewModel
 *
 * Takes a picture, cuts out the part inside the plate frame, has the server read the plate and
 * opens the confirm screen with what it read; a failed reading shows the error of its code.
 *
 * @param myCarId the car being edited, passed on to the confirm screen; null for a new car
 * @param hasFlash whether the device has a flash (null when it could not be told)
 */
class NumberPlateDetectViewModel(
    private val myCarId: String?,
    private var navigator: NumberPlateDetectNavigator?,
    private val vehicleManagerUseCase: VehicleManagerUseCase,
    hasFlash: Boolean?,
) : ToolbarViewModel(navigator) {

    val isLoading = ObservableBoolean(false)
    val isFlash = ObservableBoolean(false)
    val isFlashVisible = ObservableBoolean(hasFlash == true)

    private var detectDisposable: Disposable? = null

    fun onClickTakePicture() {
        // A second tap while a picture is being read is ignored.
        if (isLoading.get()) return
        isLoading.set(true)
        navigator?.takePicture { photo, cameraWidth, cameraHeight, frameWidth, frameHeight ->
            detect(cropFrame(photo, cameraWidth, cameraHeight, frameWidth, frameHeight))
        } ?: isLoading.set(false)
    }

    fun onClickFlash() {
        isFlash.set(!isFlash.get())
        navigator?.switchFlash(isFlash.get())
    }

    fun close() {
        navigator?.closePage()
    }

    private fun detect(image: ByteArray) {
        DisposableUtil.dispose(detectDisposable)
        detectDisposable = vehicleManagerUseCase.detectNumberPlateImage(image)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribeBy(
                onSuccess = { response ->
                    isLoading.set(false)
                    onDetected(response)
                },
                onError = {
                    isLoading.set(false)
                    showError(NumberPlateDetectErrorType.CommonError().title, NumberPlateDetectErrorType.CommonError().message)
                }
            )
    }

    private fun onDetected(response: NumberPlateRecognizeResponse) {
        val info = response.numberPlateInfo
        val errorCode = response.errorStatus?.code
        when {
            info != null -> navigator?.showNumberPlateConfirm(info, myCarId)
            errorCode == NumberPlateDetectErrorType.ImageDetect().errorCode ->
                showError(NumberPlateDetectErrorType.ImageDetect().title, NumberPlateDetectErrorType.ImageDetect().message)
            errorCode == NumberPlateDetectErrorType.Maintenance().errorCode -> {
                val error = NumberPlateDetectErrorType.Maintenance()
                navigator?.showDetectErrorTextDialog(error.title, error.message) { navigator?.closePage() }
            }
            errorCode == NumberPlateDetectErrorType.OutsideServiceTime().errorCode -> {
                val error = NumberPlateDetectErrorType.OutsideServiceTime()
                navigator?.showDetectErrorWithImageDialog(error.title, error.message, error.image) { navigator?.closePage() }
            }
            else -> showError(NumberPlateDetectErrorType.CommonError().title, NumberPlateDetectErrorType.CommonError().message)
        }
    }

    // The screen stays open, so another picture can be taken.
    private fun showError(title: Int, message: Int) {
        navigator?.showDetectErrorTextDialog(title, message) {}
    }

    /**
     * The preview fills the camera view (centre crop) and the plate frame stands in its middle: the
     * same middle part of the upright picture, scaled from view pixels to picture pixels, is sent
     * as a JPEG.
     */
    private fun cropFrame(photo: BitmapPhoto, cameraWidth: Int, cameraHeight: Int, frameWidth: Int, frameHeight: Int): ByteArray {
        val upright = if (photo.rotationDegrees == 0) photo.bitmap else Bitmap.createBitmap(
            photo.bitmap, 0, 0, photo.bitmap.width, photo.bitmap.height,
            Matrix().apply { postRotate(-photo.rotationDegrees.toFloat()) }, true
        )
        val scale = maxOf(cameraWidth.toFloat() / upright.width, cameraHeight.toFloat() / upright.height)
        val width = (frameWidth / scale).toInt().coerceIn(1, upright.width)
        val height = (frameHeight / scale).toInt().coerceIn(1, upright.height)
        val cropped = Bitmap.createBitmap(upright, (upright.width - width) / 2, (upright.height - height) / 2, width, height)
        return ByteArrayOutputStream().use {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)
            it.toByteArray()
        }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(detectDisposable)
        navigator = null
    }
}
