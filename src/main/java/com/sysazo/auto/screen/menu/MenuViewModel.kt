/*
 * Builds the car menu's grid items and publishes each tap as a SearchEntryType through targets,
 * which the menu screen observes. It also loads the registered home from the history repository,
 * rejects a home that lacks a name or coordinates with a ScreenException, and on success writes
 * the spot back as a history entry. Its screen registers it as a lifecycle observer, and on
 * destroy it disposes the pending history write.
 */
package com.sysazo.auto.screen.menu

import androidx.car.app.CarContext
import androidx.car.app.model.GridItem
import androidx.car.app.model.ItemList
import androidx.car.app.model.ParkedOnlyOnClickListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.LanraZoHistoryRepository
import app.car.navigation.toCarIcon
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.util3.DisposableUtil
import app.search.SearchEntryType

class MenuViewModel(
    private val lanraZoRepository: LanraZoHistoryRepository
) : LifecycleObserver {

    /**
     * Tracks the most recent history write so that onCleared can dispose it.
     */
    private var disposable: Disposable? = null

    /** The repository the car menu's go-home fetch reads my data from. */
    val repository: LanraZoHistoryRepository get() = lanraZoRepository

    /**
     * Set on the main thread by the click listeners; LiveData notifies on every set, even when a
     * tap repeats the previous target.
     */
    private val _targets = MutableLiveData<SearchEntryType>()
    val targets: MutableLiveData<SearchEntryType> = _targets

    /**
     * Adds one item per SearchEntryType in declaration order, with a large image and a title
     * chosen by exhaustive when blocks, so each new enum value must be mapped in each block.
     */
    fun createItemList(carContext: CarContext): ItemList =
        ItemList.Builder()
            .apply {
                SearchEntryType.values().map { target ->
                    GridItem.Builder()
                        .setImage(
                            carContext.toCarIcon(
                                when (target) {
                                    SearchEntryType.FREE_WORD_SEARCH_AUTO         -> R.drawable.ic_auto_menu_free_word
                                    SearchEntryType.FREE_WORD_ADDRESS_SEARCH      -> R.drawable.ic_auto_menu_free_word_address
                                    SearchEntryType.FREE_WORD_SEARCH_GO_HOME      -> R.drawable.ic_auto_menu_free_word_go_home
                                    SearchEntryType.FREE_WORD_SEARCH_NEAR_PARKING -> R.drawable.ic_auto_menu_free_word_parking
                                    SearchEntryType.MY_FOLDER                     -> R.drawable.ic_auto_menu_my_folder
                                    SearchEntryType.CATEGORY                      -> R.drawable.ic_auto_menu_category
                                }
                            ),
                            GridItem.IMAGE_TYPE_LARGE
                        )
                        .setTitle(
                            carContext.getString(
                                when (target) {
                                    SearchEntryType.FREE_WORD_SEARCH_AUTO ->
                                        R.string.auto_spot_menu_free_word_search_item_title

                                    SearchEntryType.FREE_WORD_ADDRESS_SEARCH ->
                                        R.string.auto_spot_menu_address_search_item_title

                                    SearchEntryType.FREE_WORD_SEARCH_GO_HOME ->
                                        R.string.auto_spot_menu_go_home_item_title

                                    SearchEntryType.FREE_WORD_SEARCH_NEAR_PARKING ->
                                        R.string.auto_spot_menu_parking_search_item_title

                                    SearchEntryType.MY_FOLDER ->
                                        R.string.auto_spot_menu_my_folder_item_title

                                    SearchEntryType.CATEGORY ->
                                        R.string.auto_spot_menu_category_item_title
                                }
                            )
                        )
                        .apply {
                            when (target) {
                                // Searches that need text input are only usable while parked
                                SearchEntryType.FREE_WORD_SEARCH_AUTO,
                                SearchEntryType.FREE_WORD_ADDRESS_SEARCH ->
                                    setOnClickListener(ParkedOnlyOnClickListener.create { _targets.value = target })

                                else -> setOnClickListener { _targets.value = target }
                            }
                        }
                        .build()
                }.forEach { addItem(it) }
            }
            .build()

    /**
     * Reads on the io scheduler and delivers on the main thread; validation throws inside map, so
     * an incomplete home arrives as a HomeAreaNotFoundReason error and doOnSuccess skips the
     * history write.
     */
    fun fetchHomeSpot(): Single<Spot> =
        lanraZoRepository.fetchHome()
            .map { home ->
                validateOrThrow(home.name, home.latitude, home.longitude)
                home.toSpot()
            }
            .doOnSuccess { spot -> insertHistory(spot) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())

    /**
     * Results and errors of the write are ignored; a spot whose history name is null or empty is
     * not written at all.
     */
    internal fun insertHistory(spot: Spot) {
        val history = spot.toSpotHistory()
        if (!history.name.isNullOrEmpty()) {
            disposable = lanraZoRepository.updateMyData(editLanraZoList = null, editSpotHistoryList = listOf(history))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { })
        }
    }

    // A home without a name or coordinates counts as not registered
    internal fun validateOrThrow(name: String?, latitude: Int?, longitude: Int?) {
        // For name "" with latitude 1 and longitude 2, isNullOrEmpty is true, so this throws; a
        // coordinate of 0 still passes, since only null is checked.
        if (name.isNullOrEmpty() || latitude == null || longitude == null) {
            throw ScreenException(ScreenException.FailureReason.HomeAreaNotFoundReason)
        }
    }

    /**
     * Runs when the owning screen is destroyed, because MenuScreen adds this object as an observer
     * of its lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onCleared() {
        DisposableUtil.disposeSafely(disposable)
        disposable = null
    }

}
