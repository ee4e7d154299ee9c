/*
 * Downloads a user-location item by id into its own folder under saveRoot and reports the download
 * through observable progress and a downloading flag. download builds its chain from deployItem,
 * which fetches the stream, writes it with progress callbacks and delivers the result on the main
 * thread. On completion the navigator validates the item. On success a snack offers to apply the
 * item as the map setting. Any failure goes through downloadFailed, which cleans up and leaves the
 * page.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.store

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.UserLocationUseCase
import java.io.File
import io.reactivex.disposables.Disposable
import app.storage2.FileHelper
import app.userlocation.UserLocationUtils
import app.util3.DisposableUtil

class UserLocationStoreViewModel(
        private val saveRoot: File,
        private val useCase: UserLocationUseCase,
        private val storageController: FileHelper,
        private val mapSettingUseCase: MapSettingUseCase,
        private var navigator: UserLocationStoreNavigator?
) : ToolbarViewModel(navigator, R.menu.menu_account_setting) {

    /**
     * Takes the current values reported while the stream is saved, and is reset to 0 at the start
     * of each download.
     */
    val progress = ObservableInt(0)
    val isDownloading = ObservableBoolean(false)
    private var downloadDisposable: Disposable? = null

    fun download(itemId: String) {
        progress.set(0)
        isDownloading.set(true)
        downloadDisposable = deployItem(itemId) {
            progress.set(it)
        }.subscribe({
            // A null navigator makes this check false, so the item is then handled as a failed
            // download.
            if (navigator?.validateItem(itemId) == true) {
                isDownloading.set(false)
                navigator?.snack(
                        R.string.user_location_downloading_success_comfirm,
                        CONFIRM_LENGTH,
                        R.string.user_location_downloading_success_setting
                ) {
                    mapSettingUseCase.setUserLocation(itemId)
                    navigator?.snack(R.string.user_location_changed, -1, null, null)
                    // The review is shown at most once, because the flag is set before showReview,
                    // and built-in item ids never trigger it.
                    if (!mapSettingUseCase.isUserLocationSettingReviewShowed() && !UserLocationUtils.builtinItemIds.contains(itemId)) {
                        mapSettingUseCase.setUserLocationSettingReviewShowed(true)
                        navigator?.showReview()
                    }
                }
            } else {
                downloadFailed(itemId)
            }
        }, {
            downloadFailed(itemId)
        })
    }

    private fun deployItem(id: String, onProgress: (current: Int) -> Unit) = useCase.downloadUserLocation(id)
            .flatMapCompletable {
                val dir = storageController.ensureChildDir(saveRoot, id)
                storageController.saveStreamWithProgress(it.byteStream(), it.contentLength(), dir.absolutePath, onProgress)
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    private fun downloadFailed(id: String) {
        isDownloading.set(false)
        // Deletes the same per-item directory that deployItem writes into, whether the download
        // errored or failed validation.
        storageController.deleteRecursive(storageController.ensureChildDir(saveRoot, id))
        navigator?.snack(R.string.user_location_downloading_failed, -1, null, null)
        navigator?.exitPage()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing ends a running download, so its callbacks no longer reach this view model or
        // the navigator.
        DisposableUtil.dispose(downloadDisposable)
        navigator = null
    }

    companion object {
        @JvmStatic
        fun <T, R> applyStoreMapper(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun storeUserLocation(viewModel: UserLocationStoreViewModel, itemId: String) {
            viewModel.mapSettingUseCase.setUserLocation(itemId)
        }

        @JvmStatic
        fun <T> invokeDownloadCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        /** The setting action of the download-success snack bar (download's snack listener). */
        @JvmStatic
        fun applyUserLocationSetting(viewModel: UserLocationStoreViewModel, itemId: String, view: android.view.View?) {
            viewModel.mapSettingUseCase.setUserLocation(itemId)
            viewModel.navigator?.snack(R.string.user_location_changed, -1, null, null)
            if (!viewModel.mapSettingUseCase.isUserLocationSettingReviewShowed() && !UserLocationUtils.builtinItemIds.contains(itemId)) {
                viewModel.mapSettingUseCase.setUserLocationSettingReviewShowed(true)
                viewModel.navigator?.showReview()
            }
        }

        /**
         * Passed as the snack length of the success prompt, whereas the other snacks pass -1.
         */
        private const val CONFIRM_LENGTH = 7000
    }
}
