/*
 * Loads the tenant partnerships of the spot given by spotCode as soon as the view model is built,
 * and shows them in the adapter as sections with headers, plus a side index of the header titles.
 * searchTenantList subscribes to SpotUseCase. onSearchSuccess or onSearchFailure then sets
 * searchStatus and errorType, which the loading layout observes. The full headed list is kept in
 * baseTenantList. filter narrows it to matching tenant rows, and resetFilter puts it back. Retry,
 * back and mic clicks go to the navigator, which is cleared in onCleared so later callbacks do
 * nothing.
 */
package com.sysazo.local.navitimedrive.presentation.tenantlist

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.data.SearchErrorType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.partnership.TenantPartnership
import com.sysazo.local.navitimedrive.data.spot.SearchSpotAddParams
import com.sysazo.local.navitimedrive.presentation.widget.listindex.ListIndexCallback
import com.sysazo.local.navitimedrive.presentation.widget.loadinglayout.LoadingRetryCallback
import com.sysazo.local.navitimedrive.presentation.widget.wordfilter.ToolbarWordFilterViewModel
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import java.util.regex.Pattern
import io.reactivex.disposables.Disposable
import app.util3.DisposableUtil
import app.util3.normalizeNfkc
import app.util3.kanaRow

/**
 * テナント一覧ビューモデル.
 */
class TenantListViewModel(
    private val spotCode: String,
    private val useCase: SpotUseCase,
    private var navigator: TenantListNavigator?,
    private val memberUseCase: MemberUseCase,
) : ToolbarWordFilterViewModel(), LoadingRetryCallback {
    companion object {
        /**
         * Both helpers just call the callback with the value. The one-argument calls inside
         * searchTenantList resolve to the private members, not to these.
         */
        @JvmStatic
        fun <T> onSearchFailure(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> onSearchSuccess(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    /**
     * Holds the running search subscription. It is disposed before each new search and in
     * onCleared.
     */
    private var disposable: Disposable? = null

    val adapter = TenantListAdapter(object : TenantListAdapter.TenantListAdapterCallback {
        override fun onClick(tenant: TenantPartnership) {
            // A tenant whose toSpot gives null opens nothing.
            tenant.toSpot()?.let { navigator?.showSpotDetail(it) }
        }
    }, true)

    val listIndex = ObservableField<List<String>>(emptyList())

    val listIndexCallback = object : ListIndexCallback {
        override fun onClick(index: String) {
            // If the adapter has no position for the tapped index, the list is not scrolled.
            adapter.getIndexPosition(index)?.toInt()?.let { position ->
                navigator?.scrollToPosition(position)
            }
        }
    }

    val listIndexVisible = ObservableField(true)

    val searchStatus = ObservableField(SearchStatus.Loading)

    val errorType = ObservableField(SearchErrorType.COMMON_ERROR)

    /**
     * The full list with headers from the last successful search. filter searches it, and
     * resetFilter restores it.
     */
    private var baseTenantList: List<TenantListAdapter.TenantListTypeItem> = emptyList()

    init {
        searchTenantList()
    }

    /**
     * indexデータ生成.
     */
    private fun indexed(list: List<TenantPartnership>): List<TenantListAdapter.TenantListTypeItem> {
        // Builds the list in three passes over child tenants only. Tenants whose initial has a
        // non-blank kanaRow come first, sorted by ruby and grouped by kanaRow. Because groupBy
        // keeps first-seen order, the headers follow ruby order. Next come one-letter Latin
        // initials, half- or full-width, under "A". Everything else is sorted by name under "他".
        // For example, rubies "かえで", "Zoo", "あおば" give the あおば group, then the かえで group, then "A"
        // with Zoo.
        val all = mutableListOf<TenantListAdapter.TenantListTypeItem>()
        list.filter { it.isChild() }
            .filter {
                it.initial()?.kanaRow?.isNotBlank() == true
            }.sortedBy {
                it.ruby
            }.groupBy {
                it.initial()?.kanaRow
            }.forEach { (key, value) ->
                all.add(TenantListAdapter.TenantListTypeItem.HeaderItem(key.orEmpty()))
                value.forEach {
                    all.add(TenantListAdapter.TenantListTypeItem.TenantItem(it))
                }
            }
        list.filter { it.isChild() }
            .filter {
                it.initial()?.let { initial ->
                    initial.matches("""[a-zA-Zａ-ｚＡ-Ｚ]""".toRegex())
                } == true
            }.sortedBy {
                it.ruby
            }.let {
                // A section with no tenants gets no header.
                if (it.isNotEmpty()) {
                    all.add(TenantListAdapter.TenantListTypeItem.HeaderItem("A"))
                    it.forEach { spot ->
                        all.add(TenantListAdapter.TenantListTypeItem.TenantItem(spot))
                    }
                }
            }
        list.filter { it.isChild() }
            .filter {
                it.initial()?.kanaRow.isNullOrBlank() &&
                    it.initial()?.matches("""[a-zA-Zａ-ｚＡ-Ｚ]""".toRegex()) != true
            }.sortedBy {
                it.name
            }.let {
                if (it.isNotEmpty()) {
                    all.add(TenantListAdapter.TenantListTypeItem.HeaderItem("他"))
                    it.forEach { spot ->
                        all.add(TenantListAdapter.TenantListTypeItem.TenantItem(spot))
                    }
                }
            }
        return all
    }

    /**
     * フィルター許可.
     */
    private fun isFilterAllowed(): Boolean {
        // Filtering is blocked while loading or after a failure, when baseTenantList may be empty
        // or stale.
        return searchStatus.get().let { status ->
            status == SearchStatus.Success || status == SearchStatus.NoData
        }
    }

    /**
     * テナントリスト検索.
     */
    private fun searchTenantList() {
        val params = SearchSpotAddParams
            .createSpotListDefaultAddParams(memberUseCase.isMember())
        // Loading is set first so the UI shows progress. Disposing the old subscription keeps a
        // retry from leaving two searches running.
        searchStatus.set(SearchStatus.Loading)
        DisposableUtil.dispose(disposable)
        disposable = useCase.searchSpotDetail(
            params,
            spotCode
        ).subscribe(
            { onSearchSuccess(it) },
            { onSearchFailure(it) }
        )
    }

    /**
     * テナントリスト検索API結果.
     */
    private fun onSearchSuccess(spot: Spot) {
        // A missing tenant list is reported as Failed with NO_RESULT, not as an empty success.
        spot.partnerships?.tenant?.let {
            val indexedList = indexed(it)
            adapter.setList(indexedList)
            // The index holds each header title once, in list order.
            listIndex.set(indexedList.filterIsInstance<TenantListAdapter.TenantListTypeItem.HeaderItem>()
                .map { index ->
                    index.title
                }
                .distinct())
            baseTenantList = indexedList
            searchStatus.set(SearchStatus.Success)
            // Clears the filter word after a fresh load.
            inputWord.set("")
        } ?: run {
            searchStatus.set(SearchStatus.Failed)
            errorType.set(SearchErrorType.NO_RESULT)
        }
    }

    /**
     * テナントリスト検索API失敗.
     */
    private fun onSearchFailure(throwable: Throwable) {
        searchStatus.set(SearchStatus.Failed)
        errorType.set(SearchErrorType.NETWORK_ERROR)
    }

    override fun isFocusFirst(): Boolean {
        return false
    }

    override fun filter(wordList: List<String>) {
        if (!isFilterAllowed()) return
        val items = baseTenantList.filterIsInstance<TenantListAdapter.TenantListTypeItem.TenantItem>()
            .filter {
                // Builds one lookahead per word, so every word must occur somewhere, in any order
                // and ignoring case, in "name ruby" after NFKC. For example, words ["cafe", "東"]
                // become (?i)^(?=.*\Qcafe\E)(?=.*\Q東\E).*, and an empty list matches every tenant.
                val pattern = "(?i)^" + wordList.joinToString("") { "(?=.*" + Pattern.quote(it.normalizeNfkc()) + ")" } + ".*"
                pattern.toRegex()
                    .matches("${it.tenant.name} ${it.tenant.ruby}".normalizeNfkc())
            }

        // Results drop the headers, so the side index is hidden.
        adapter.setList(items)
        listIndexVisible.set(false)
        // リスト位置を最上部に
        navigator?.scrollToPosition(0)
        if (items.isEmpty()) {
            searchStatus.set(SearchStatus.NoData)
            errorType.set(SearchErrorType.NO_RESULT)
        } else {
            searchStatus.set(SearchStatus.Success)
        }
    }

    override fun resetFilter() {
        adapter.setList(baseTenantList)
        listIndexVisible.set(true)
        // リスト位置を最上部に
        navigator?.scrollToPosition(0)
        // Only a NoData state from filtering is turned back into Success. A Failed or Loading
        // state stays as it is.
        if (searchStatus.get() == SearchStatus.NoData) {
            searchStatus.set(SearchStatus.Success)
        }
    }

    override fun onClickBack() {
        navigator?.backPage()
    }

    override fun onClickLoadingErrorButton() {
        searchTenantList()
    }

    override fun onClickMic() {
        navigator?.showVoiceInput()
    }

    override fun onCleared() {
        super.onCleared()
        navigator = null
        DisposableUtil.dispose(disposable)
    }
}
