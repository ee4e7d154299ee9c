/*
 * Backs a detail screen for one item: on construction it fetches the item by id and publishes the
 * loading status, details, preview images and download state through observable fields for data
 * binding. The action button dispatches on that download state to switch to the item, download it
 * or update it. A download streams the response body into syviNexManager.deployDressItem, which
 * reports progress, and on success the item becomes the current one and a snack is shown.
 * onCleared disposes the subscriptions and drops the navigator so that later callbacks do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.detail

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.detail.SyviNexDetailItem
import com.sysazo.local.navitimedrive.presentation.syvinex.toolbar.SyviNexToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil

class SyviNexDetailViewModel(
        navigator: SyviNexDetailNavigator?,
        private val useCase: SyviNexUseCase,
        private val syviNexManager: SyviNexManager,
        private val itemId: String
) : SyviNexToolbarViewModel(navigator), LoadingRetryCallback {
    /**
     * Each helper just applies the given function to the value; mapDownloadResponse returns the
     * result, while the accept variants discard it.
     */
    companion object {
        @JvmStatic
        fun <T, R> mapDownloadResponse(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> acceptRequestError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptRequestResponse(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptDownloadResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * True from the start of a download until it succeeds or fails, so a caller can ignore back
     * presses while files are being deployed.
     */
    var backPressInvalid: Boolean = false

    private var disposable: Disposable? = null
    private var downloadDisposable: Disposable? = null
    private var fileDeployDisposable: Disposable? = null

    private var syviNexDetailItem: SyviNexDetailItem? = null

    private var navigator: SyviNexDetailNavigator? = navigator

    private fun requestStart() {

        // Disposing the previous request first means a retry replaces any fetch still in flight,
        // so two callbacks never write the same fields.
        DisposableUtil.dispose(disposable)
        loadingState.set(SearchStatus.Loading)
        disposable = useCase.getSyviNexDetail(itemId).subscribe({
            // A null response counts as NO_RESULT; only the error callback maps to NETWORK_ERROR.
            if (it != null) {
                // Kept so updateDownloadState can recompute the state later, since that state
                // depends on both itemId and itemVersion.
                syviNexDetailItem = it.item
                loadingState.set(SearchStatus.Success)
                detail.set(it.item)
                imageAdapter.addItems(it.item.previewPaths)
                downloadState.set(syviNexManager.getSyviNexItemDownloadState(it.item.itemId, it.item.itemVersion))
            } else {
                loadingState.set(SearchStatus.Failed)
                errorType.set(SearchErrorType.NO_RESULT)
            }
        }, {
            loadingState.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NETWORK_ERROR)
        })
    }

    private fun downloadSyviNexFile(isUpdate: Boolean) {
        progress.set(0)
        backPressInvalid = true
        isDownloading.set(true)

        // isUpdate picks the update request; the body's stream and content length go to
        // deployDressItem, whose callback writes progress directly.
        downloadDisposable = useCase
                .getSyviNexItem(itemId, isUpdate)
                .flatMapCompletable {
                    syviNexManager.deployDressItem(it.byteStream(), it.contentLength(), { progressValue ->
                        progress.set(progressValue)
                    })
                }
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    downloadComplete()
                }, {
                    isDownloading.set(false)
                    backPressInvalid = false
                    navigator?.showSnack(R.string.syvinex_detail_download_failed)
                })
    }

    /**
     * The UPDATE check runs before downloadState is set to USING, so the snack says update or
     * download complete correctly; swapping these lines would always show the download text.
     */
    private fun downloadComplete() {
        isDownloading.set(false)
        backPressInvalid = false
        syviNexManager.changeSyviNex(itemId)
        navigator?.showSnack(
                if (downloadState.get() is SyviNexDownloadState.UPDATE) R.string.syvinex_manage_update_complete
                else R.string.syvinex_detail_download_complete
        )
        downloadState.set(SyviNexDownloadState.USING)
        backPressInvalid = false
    }

    fun onClickDressAction() {
        // A null state returns early, and USING or any other state falls into else and does
        // nothing.
        when (downloadState.get() ?: return) {
            is SyviNexDownloadState.USE -> {
                syviNexManager.changeSyviNex(itemId)
                downloadState.set(SyviNexDownloadState.USING)
            }
            is SyviNexDownloadState.DOWNLOAD -> {
                downloadSyviNexFile(false)
            }
            is SyviNexDownloadState.UPDATE -> {
                downloadSyviNexFile(true)
            }
            else -> {}
        }
    }

    /**
     * Returns null without a change if the detail has not loaded yet; otherwise it re-reads the
     * state from syviNexManager.
     */
    fun updateDownloadState() = syviNexDetailItem?.let {
        downloadState.set(syviNexManager.getSyviNexItemDownloadState(it.itemId, it.itemVersion))
    }

    fun onClickCommerce() {
        navigator?.showCommercePage()
    }

    // LoadingRetryCallback
    override fun onClickLoadingErrorButton() = requestStart()

    // ViewModel
    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(downloadDisposable)
        DisposableUtil.dispose(fileDeployDisposable)
        DisposableUtil.dispose(disposable)
        // Clearing navigator turns the navigator?. calls in late callbacks and image clicks into
        // no-ops.
        this.navigator = null
    }

    val errorType = ObservableField<SearchErrorType>(SearchErrorType.COMMON_ERROR)
    val loadingState = ObservableField<SearchStatus>(SearchStatus.Loading)
    val isDownloading = ObservableBoolean(false)
    val progress = ObservableInt(0)
    /**
     * Starts as DOWNLOAD and is replaced once the fetch succeeds.
     */
    val downloadState = ObservableField<SyviNexDownloadState>(SyviNexDownloadState.DOWNLOAD)
    val detail = ObservableField<SyviNexDetailItem>()
    val imageAdapter = SyviNexDetailImageAdapter { urls, startPos ->
        navigator?.showSyviNexThumbnail(urls, startPos)
    }

    /**
     * This sits after the property declarations because Kotlin runs initializers in order, so
     * requestStart only runs once every observable field and the adapter exist.
     */
    init {
        requestStart()
    }
}
