/*
 * Backs the address search screen. At construction it loads the prefectures, orders them into
 * index headers and names, and gives the same list to the adapter and to indexedList. A side index
 * tap finds the header's position in indexedList and asks the navigator to scroll there. The
 * current-location tag turns the guidance position into an address and then runs the word search,
 * which opens the lower address screen for the first hit. Each subscription is kept in its own
 * field, and onCleared disposes all of them and drops the navigator.
 */
package com.sysazo.local.navitimedrive.presentation.address.searchtop

import androidx.databinding.ObservableField
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.address.Prefecture
import com.sysazo.local.navitimedrive.data.address.PrefectureDisplayData
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import app.map2.MapStateController
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import app.util3.DisposableUtil
import app.util3.toGeoLocation

class AddressSearchTopViewModel(
    private var navigator: AddressSearchTopNavigator?,
    private val addressUseCase: AddressUseCase,
    callback: ToolbarFreeWordViewModel.ToolbarFreeWordCallback?,
    private val mapStateController: MapStateController
) : ToolbarFreeWordViewModel(navigator, callback, mapStateController, false) {
    companion object {
        @JvmStatic
        fun <T> acceptWordSearchResult(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptCurrentTagError(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptCurrentTagResponse(callback: (T) -> Any?, value: T) {
            callback(value)
        }

        @JvmStatic
        fun <T> acceptWordSearchError(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    val listAdapter = AddressSearchTopListAdapter(navigator)
    val indexedList = ObservableField<List<PrefectureDisplayData>>(emptyList())
    val indexCallback = object : AddressSearchTopPrefectureListIndexCallback {
        override fun onClickIndex(index: PrefectureDisplayData) {
            indexedList.get()?.let { list ->
                val position = list.indexOf(index)
                this@AddressSearchTopViewModel.navigator?.scrollToPosition(position)
            }
        }
    }

    private var disposable: Disposable? = null
    private var currentAddressDisposable: Disposable? = null
    private var addressWordSearchDisposable: Disposable? = null
    private var codeSearchDisposable: Disposable? = null
    private var offset: Int = 0


    init {
        // The prefectures are read once, here, and the list is not rebuilt later.
        val list = indexed(addressUseCase.prefectures())
        listAdapter.setPrefectureList(list)
        indexedList.set(list)
    }

    // Groups prefectures by syllable (sorted), each group headed by its index entry and sorted by kana.
    private fun indexed(list: List<Prefecture>): List<PrefectureDisplayData> {
        // toSortedMap orders the groups by the natural order of their syllable keys. For example,
        // groups {ka: [B, A], a: [C]} with A's kana before B's give [Index(a), C, Index(ka), A,
        // B].
        return list.groupBy { it.syllable }.toSortedMap()
            .flatMap { element ->
                element.value.sortedBy { it.kana }.map { PrefectureDisplayData.PrefectureName(it) }.toMutableList<PrefectureDisplayData>()
                    .apply {
                        // Inserting at 0 puts each header before its names. toMutableList is
                        // needed because map returns a read-only List.
                        add(0, PrefectureDisplayData.Index(element.key))
                    }
            }
    }

    override fun onCleared() {
        super.onCleared()
        DisposableUtil.dispose(disposable)
        DisposableUtil.dispose(currentAddressDisposable)
        DisposableUtil.dispose(addressWordSearchDisposable)
        DisposableUtil.dispose(codeSearchDisposable)
        // After this, every navigator?. call in the class does nothing.
        navigator = null
    }

    fun onClickCurrentTag() {
        // If any link in this chain is null, the method shows the no-location toast and returns
        // before any request is made.
        val location = mapStateController.getGuidanceInfo()?.positionSource?.location?.let {
            Coord(it.latitudeMillSec, it.longitudeMillSec)
        } ?: kotlin.run {
            navigator?.showToast(R.string.no_current_location)
            return
        }

        // The parts of the first item's address are joined with no separator, so parts named A and
        // B become "AB". The result is searched with isCurrentAddress set to true. An empty or
        // missing address, or a failed lookup, shows the no-location toast.
        currentAddressDisposable = addressUseCase.getAddress(location.toGeoLocation())
            .subscribe({ response ->
                response.items.firstOrNull()?.address?.takeIf { it.isNotEmpty() }?.let { address ->
                    searchAddressByWord(address.joinToString("") { it.name }, true)
                } ?: navigator?.showToast(R.string.no_current_location)
            }, {
                navigator?.showToast(R.string.no_current_location)
            }, Functions.EMPTY_ACTION)
    }

    /**
     * A search started by the current-position lookup shows its toast when nothing is found; a
     * typed word's search that fails shows the loading error.
     */
    fun searchAddressByWord(word: String, isCurrentAddress: Boolean = false) {
        // The earlier word search is disposed first, so only the newest request can lead to
        // navigation.
        DisposableUtil.dispose(addressWordSearchDisposable)
        // offset is never changed in this class, so it stays 0, and the limit is 1, so only the
        // first match is requested.
        addressWordSearchDisposable = addressUseCase.getAddressListByWord(word, offset, 1)
            .subscribe({ response ->
                val item = response.items.firstOrNull() ?: run {
                    if (isCurrentAddress) navigator?.showToast(R.string.no_current_location)
                    return@subscribe
                }
                // An item with more than one address part is passed whole to LowerFlow. With one
                // part or none, its code and name open the lower screen the same way a prefecture
                // tap does.
                val param = if (item.address.size > 1) {
                    AddressLowerParam.LowerFlow(item)
                } else {
                    AddressLowerParam.FromPref(item.code, item.name)
                }
                navigator?.showLowAddress(param)
            }, {
                navigator?.showToast(if (isCurrentAddress) R.string.no_current_location else R.string.loading_error)
            }, Functions.EMPTY_ACTION)
    }
}
