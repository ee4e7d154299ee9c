/*
 * Drives the screen that lists downloaded SyviNex items. On creation it loads the downloaded ids
 * and fetches their details through the use case. It then deletes expired items and gives the
 * adapter a list of items, a basic entry and a trailing spacer. Adapter callbacks switch the
 * active item or start an update. An update downloads and deploys the file off the main thread,
 * publishing progress and blocking back press until it ends.
 */
package com.sysazo.local.navitimedrive.presentation.syvinex.manage

import android.text.TextUtils
import android.view.MenuItem
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.syvinex.SyviNexDownloadState
import com.sysazo.local.navitimedrive.syvinex.SyviNexManager
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageItem
import com.sysazo.local.navitimedrive.infra.net.response.syvinex.manage.SyviNexManageResponse
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarViewModel
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.usecase.SyviNexUseCase
import app.util3.DisposableUtil
import rxutil.RxEmitterUtil

class SyviNexManageViewModel(
        private var navigator: SyviNexManageNavigator?,
        private val syviNexManager: SyviNexManager,
        private val useCase: SyviNexUseCase)
    : ToolbarViewModel(navigator), LoadingRetryCallback, SyviNexManageListAdapter.SyviNexManageListCallback {
    /**
     * Each helper only applies the given function to value; applyDeployResult returns its result
     * and the other three discard it.
     */
    companion object {
        @JvmStatic
        fun <T, R> applyDeployResult(mapper: (T) -> R, value: T): R = mapper(value)

        @JvmStatic
        fun <T> notifyItemsLoaded(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> notifyItemsLoadFailed(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * requestStart disposes getItemIdListDisp and disposable before replacing them, and onCleared
     * disposes all three subscriptions.
     */
    private var getItemIdListDisp: io.reactivex.disposables.Disposable? = null
    /**
     * Server items with the expired ones removed, kept so that list rebuilds after a state change
     * can reuse them without refetching.
     */
    var manageItems: List<SyviNexManageItem>? = null
    private var disposable: io.reactivex.disposables.Disposable? = null

    var deleteMenu: MenuItem? = null
    val adapter = SyviNexManageListAdapter(this)
    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)
    private var fileDeployDisp: io.reactivex.disposables.Disposable? = null

    // ローディング中か
    val isUpdating = ObservableBoolean(false)

    // ロードデータの状態
    val loadingState = ObservableField<SearchStatus>(SearchStatus.Loading)

    // ファイル展開の進捗状況
    val progress = ObservableInt(0)

    // ファイル更新中はtrue
    var backPressInvalid = false

    /**
     * Loading starts as soon as the ViewModel is constructed, so the manager and use case must be
     * usable by then.
     */
    init {
        requestStart()
    }

    fun requestStart() {
        loadingState.set(SearchStatus.Loading)

        DisposableUtil.dispose(getItemIdListDisp)
        fun onSuccess(response: SyviNexManageResponse?) {
            loadingState.set(SearchStatus.Success)

            // 期限切れのアイテムは一旦非表示
            val hiddenItems = response?.items?.filter {
                it.isItemExpired
            } ?: emptyList()

            // 期限切れアイテムをすべて削除
            hiddenItems.map {
                it.itemId
            }.toTypedArray().let {
                // Deletion is started without waiting and its completion and errors are ignored;
                // the expire dialog appears whenever at least one id was expired.
                syviNexManager.deleteSyviNexItem(it).subscribe(
                        {},
                        {})

                if (it.isNotEmpty()) {
                    navigator?.showExpireDialog()
                }
            }

            // 期限切れが現在使用中の場合はデフォルトに戻す
            if (hiddenItems.any {
                TextUtils.equals(it.itemId, syviNexManager.usingSyviNexId)
            }) {
                // An expired item that is in use is replaced by the empty id, the same call
                // basicThemeStateAction makes for the basic entry.
                syviNexManager.changeSyviNex("")
            }

            // 非表示アイテムをリストから除外
            manageItems = response?.items?.minus(hiddenItems)
            // If the response is null, manageItems is null and the list shows only the basic entry
            // as in use, plus the spacer.
            createSyviNexManageList(manageItems)
            deleteMenu?.isVisible = !manageItems.isNullOrEmpty()
        }

        fun onFailure(error: Throwable) {
            // A failure in either the id lookup or the detail fetch lands here and is always
            // reported as a network error; the retry button calls requestStart again.
            loadingState.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NETWORK_ERROR)
        }

        // ダウンロード済みのドレスアップID一覧を取得
        // 0件の場合はデフォルトのみ表示
        getItemIdListDisp = io.reactivex.Single.create<List<String>> { emitter ->
                    RxEmitterUtil.emitSuccess(emitter, syviNexManager.getDownloadedItemIdList())
                }
                .subscribe({
                    // With no downloaded ids the network call is skipped and only the basic entry,
                    // marked as in use, is shown.
                    if (it.isNullOrEmpty()) {
                        loadingState.set(SearchStatus.Success)
                        createSyviNexManageList()
                    } else {
                        DisposableUtil.dispose(disposable)
                        disposable = useCase.getSyviNexManageList(it)
                                .subscribe({ onSuccess(it) }, { onFailure(it) })
                    }
                }, { onFailure(it) })
    }

    override fun onClickLoadingErrorButton() {
        requestStart()
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null

        DisposableUtil.dispose(getItemIdListDisp)
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(fileDeployDisp)
    }

    /**
     * Rebuilds the whole adapter list, rereading each item's state from the manager, so callers
     * pass manageItems after every selection change.
     */
    fun createSyviNexManageList(items: List<SyviNexManageItem>? = null) {
        val list = ArrayList<SyviNexManageListItem>()

        if (items != null) {
            list.addAll(items.map {
                // An item for which the manager returns no state is shown as USE.
                SyviNexManageListItem.Item(it,
                        syviNexManager.getSyviNexItemDownloadState(it.itemId, it.itemVersion)
                                ?: SyviNexDownloadState.USE)
            })

            // 使用中のデータが無ければデフォルトを使用中とする
            if (!list.map { it.downloadState }.contains(SyviNexDownloadState.USING)) {
                // The basic entry is USING only when no item is USING and no UPDATE item is
                // flagged as in use; for example, A=USE and B=UPDATE(using=true) make the basic
                // entry USE.
                if (!list.filter {
                    it.downloadState is SyviNexDownloadState.UPDATE
                }.any {
                    (it.downloadState as SyviNexDownloadState.UPDATE).using
                }) {
                    SyviNexDownloadState.USING
                } else {
                    SyviNexDownloadState.USE
                }
            } else {
                SyviNexDownloadState.USE
            }.let {
                list.add(SyviNexManageListItem.Basic(it))
            }
        } else {
            list.add(SyviNexManageListItem.Basic(SyviNexDownloadState.USING))
        }

        // リスト最下位の余白用データをセット
        list.add(SyviNexManageListItem.Space())

        adapter.addItems(list)
    }

    /**
     *    プログレス表示後、更新が完了すると画面をリサイクルビューの再セットする
     *
     *    @param itemId ドレスアップのid
     */
    private fun updateSyviNexFile(itemId: String) {
        // These flags are set before subscribing, so the progress display and the back-press block
        // are in place before any download starts.
        isUpdating.set(true)
        progress.set(0)
        backPressInvalid = true

        // The response body's stream and length go to deployDressItem, whose callback writes each
        // progress value.
        fileDeployDisp = useCase.getSyviNexItem(itemId,
                isReset = false).flatMapCompletable { body ->
                    syviNexManager.deployDressItem(body.byteStream(),
                            body.contentLength()) {
                        progress.set(it)
                    }
                }.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe({
                    // On success the updated item becomes the active one and the list is rebuilt
                    // from manageItems.
                    syviNexManager.changeSyviNex(itemId)
                    createSyviNexManageList(manageItems)
                    isUpdating.set(false)
                    navigator?.showSnack(R.string.syvinex_manage_update_complete)
                    backPressInvalid = false
                }, {
                    isUpdating.set(false)
                    // A failed update of the item in use falls back to the empty id and says so;
                    // otherwise only a failure message is shown.
                    if (itemId == syviNexManager.usingSyviNexId) {
                        syviNexManager.changeSyviNex("")
                        navigator?.showSnack(R.string.syvinex_manage_update_failed_and_default)
                    } else {
                        navigator?.showSnack(R.string.syvinex_manage_update_failed)
                    }
                    backPressInvalid = false
                })
    }

    override fun downloadStateAction(state: SyviNexDownloadState, itemId: String) {
        // Only USE and UPDATE trigger work; any other state is ignored.
        if (state is SyviNexDownloadState.USE) {
            syviNexManager.changeSyviNex(itemId)
            createSyviNexManageList(manageItems)

        } else if (state is SyviNexDownloadState.UPDATE) {
            updateSyviNexFile(itemId)
        }
    }

    override fun basicThemeStateAction(state: SyviNexDownloadState) {
        // Only USE selects the basic entry, and the list is rebuilt so the new selection shows.
        if (state is SyviNexDownloadState.USE) {
            syviNexManager.changeSyviNex("")
            createSyviNexManageList(manageItems)
        }
    }
}
