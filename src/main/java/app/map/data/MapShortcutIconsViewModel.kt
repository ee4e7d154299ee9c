/*
 * Holds the state for the map's shortcut tile strip and builds its adapter. setupAdapter creates a
 * fresh adapter whose callback turns a tapped ShortcutType into one call on the optional map
 * listener plus an analytics screen record. It then fills the adapter from buildItems and
 * refreshes it. buildItems chooses which tiles appear from the pro-course preference, and it
 * passes the isJoin observable into the group drive tile, so the tile and this view model share
 * one flag. shortcutAdapter stays null until setupAdapter has run.
 */
package app.map.data

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.sysazo.local.navitimedrive.R
import app.gasprice.res.StringIds
import app.navi.callback.MapNavigationView
import app.pref.AuthPrefs
import analytics2.AnalyticsTracker

class MapShortcutIconsViewModel(
    private val listener: MapNavigationView?,
    private val authenticationPref: AuthPrefs
) : ViewModel() {

    // ショートカットアイコンAdapter
    var shortcutAdapter: MapShortcutIconsAdapter? = null
        /**
         * Only setupAdapter assigns this, so each call discards the previous adapter and its
         * callback.
         */
        private set
    // グループドライブ参加中
    val isJoin = ObservableBoolean(false)
    // レコーダー起動中
    val isRecording = ObservableBoolean(false)
    // Whether the user has guidance sound on (the map's sound setting); the list is redrawn when it
    // changes.
    val isAudioEnableByUser = ObservableBoolean(true)

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * アイテムを初期化.
     */
    fun setupAdapter() {
        shortcutAdapter = null
        // The callback captures listener. When listener is null, a tap still records analytics but
        // triggers no map action.
        shortcutAdapter = MapShortcutIconsAdapter(shortcutIconsCallback = object : MapShortcutIconsAdapter.ShortcutIconsCallback {
            override fun onItemClicked(type: MapShortcutIconsViewModel.ShortcutType) {
                // The when covers every ShortcutType, so a new enum entry needs a new branch here;
                // each branch yields the screen name sent below.
                val screenName: String = when (type) {
                    ShortcutType.MY_HOME -> {
                        listener?.onClickMyHome()
                        // Only the home and office taps log a named event in addition to the
                        // screen record.
                        AnalyticsTracker.logEvent("nt_tap_go_home")
                        "自宅"
                    }

                    ShortcutType.MY_OFFICE -> {
                        listener?.onClickMyOffice()
                        AnalyticsTracker.logEvent("nt_tap_go_office")
                        "職場"
                    }

                    ShortcutType.MY_FOLDER -> {
                        listener?.toggleDriveMode()
                        "Myフォルダ"
                    }

                    ShortcutType.PARKING -> {
                        listener?.showCompass()
                        "駐車場"
                    }

                    ShortcutType.GAS -> {
                        listener?.resumeNavigation()
                        "ガソリン"
                    }

                    ShortcutType.CONVINI -> {
                        listener?.updateRouteDisplay()
                        "コンビニ"
                    }

                    ShortcutType.TOILET -> {
                        listener?.refreshMap()
                        "トイレ"
                    }

                    ShortcutType.OTHERS -> {
                        listener?.clearCurrentSpot()
                        "その他"
                    }

                    ShortcutType.GROUP_DRIVE -> {
                        listener?.onMapReady()
                        "グループドライブ"
                    }
                }
                // タグ送信
                AnalyticsTracker.trackScreen("地図ヘッダーv7", screenName)
            }
        }
        )
        shortcutAdapter?.also {
            // The items are built only after the adapter exists, and notifyDataSetChanged is
            // needed because assigning items does not notify on its own.
            it.items = buildItems()
            it.notifyDataSetChanged()
        }
    }

    /**
     * アイテムを構築.
     */
    internal fun buildItems(): List<ShortcutItem> {
        // The order of the adds is the display order. A pro-course user gets home, office, folder,
        // parking, gas, convenience store, toilet, others and group drive, which is 9 items. Other
        // users get the last 6.
        val items = arrayListOf<ShortcutItem>()

        // Myハウス
        if (authenticationPref.isProCourse) {
            // 自宅
            items.add(
                ShortcutItem.DefaultItem(itemType = ShortcutType.MY_HOME)
            )
            // 職場
            items.add(
                ShortcutItem.DefaultItem(itemType = ShortcutType.MY_OFFICE)
            )
            // Myフォルダ
            items.add(
                ShortcutItem.DefaultItem(itemType = ShortcutType.MY_FOLDER)
            )
        }

        // 駐車場
        items.add(
            ShortcutItem.DefaultItem(itemType = ShortcutType.PARKING)
        )
        // ガソリン
        items.add(
            ShortcutItem.DefaultItem(itemType = ShortcutType.GAS)
        )
        // コンビニ
        items.add(
            ShortcutItem.DefaultItem(itemType = ShortcutType.CONVINI)
        )
        // トイレ
        items.add(
            ShortcutItem.DefaultItem(itemType = ShortcutType.TOILET)
        )
        // その他
        items.add(
            ShortcutItem.DefaultItem(itemType = ShortcutType.OTHERS)
        )
        // グループドライブ
        items.add(
            ShortcutItem.GroupDriveItem(itemType = ShortcutType.GROUP_DRIVE, isJoin = isJoin)
        )

        // A new list is built on each call, so adapters created by separate setupAdapter calls
        // never share one list.
        return items
    }

    /**
     * リストアイテム.
     */
    sealed class ShortcutItem {
        data class DefaultItem(
            val itemType: app.map.data.MapShortcutIconsViewModel.ShortcutType,
            val enableLandscapeLayout: Boolean = true
        ) : MapShortcutIconsViewModel.ShortcutItem()

        /**
         * isJoin is the view model's own observable instance, so the adapter reads the live flag
         * whenever it binds this item.
         */
        data class GroupDriveItem(
            val itemType: app.map.data.MapShortcutIconsViewModel.ShortcutType,
            val isJoin: ObservableBoolean
        ) : MapShortcutIconsViewModel.ShortcutItem()

        data class RecorderItem(
            val itemType: app.map.data.MapShortcutIconsViewModel.ShortcutType,
            val isRecording: ObservableBoolean
        ) : MapShortcutIconsViewModel.ShortcutItem()
    }

    /**
     * アイコンの種別.
     */
    enum class ShortcutType(val iconRes: Int, val titleRes: Int) {
        /**
         * Each entry pairs a drawable id with a title string id, and the adapter hands the whole
         * entry to the tile binding.
         */
        MY_HOME(R.drawable.vector_my_home, StringIds.my_home),
        MY_OFFICE(R.drawable.vector_my_office, StringIds.my_office),
        MY_FOLDER(R.drawable.vector_my_spot, StringIds.my_folder),
        PARKING(R.drawable.ic_category_parking, StringIds.parking),
        GAS(R.drawable.ic_category_gas, StringIds.gas),
        CONVINI(R.drawable.ic_category_convenience_store, StringIds.convini),
        TOILET(R.drawable.ic_category_toilet, StringIds.toilet),
        OTHERS(R.drawable.ic_category_more, StringIds.others),
        GROUP_DRIVE(R.drawable.vector_group_drive, StringIds.group_drive)
    }
}
