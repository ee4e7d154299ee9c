/*
 * Exposes one route spot to data binding as observable hint, name, icon and delete-button fields.
 * Assigning a new type recomputes all four fields. The name is set before the visibility check
 * runs, because that check reads the name for goal spots and for the later via spots. Item clicks
 * and delete clicks go to the Listener until onCleared drops it. DiffCallback compares these view
 * models for the list adapter's diff.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.DiffUtil
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpotType
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotGoal
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotStart
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotVia
import com.sysazo.local.navitimedrive.infra.database.route.data.SpotSearchType
import com.sysazo.local.navitimedrive.infra.database.route.data.ViaSpotType

/**
 * The property initializers run from top to bottom, so name already holds a value when
 * deleteButtonVisibility's initializer calls checkDeleteButtonVisibility.
 */
class RouteSpotViewModel(
    initialType: RouteSearchSpotType,
    private var listener: Listener?
) : ViewModel() {

    interface Listener {
        fun onClickItem(spotType: RouteSearchSpotType)
        fun onClickDeleteButton(spotType: RouteSearchSpotType)
    }

    /** field */
    // RouteSpotType
    var type: RouteSearchSpotType = initialType
        set(value) {
            // The order of these steps matters: name must be updated before the visibility check.
            // For example, a VIA2 type whose spot name is empty sets name to "", and the
            // visibility then comes out false.
            field = value
            hint.set(value.getHint())
            val spotName = getSpotName()
            name.set(spotName)
            imageResource.set(value.getImageResourceId())
            deleteButtonVisibility.set(checkDeleteButtonVisibility(value))
        }

    // Hint
    val hint = ObservableInt(type.getHint())
    // Spot Name
    val name = ObservableField(getSpotName())
    // Spot Icon
    val imageResource = ObservableInt(type.getImageResourceId())
    // Delete Button Visibility
    val deleteButtonVisibility = ObservableBoolean(checkDeleteButtonVisibility(type))

    /** レイアウトの削除ボタンの可視性を判定 */
    private fun checkDeleteButtonVisibility(type: RouteSearchSpotType): Boolean {
        return when(type) {
            is RouteSpotStart -> {
                // A start spot hides its delete button only when it uses the current location.
                when(type.searchType) {
                    SpotSearchType.CURRENT -> false
                    else -> true
                }
            }
            is RouteSpotGoal -> {
                // A goal spot shows its delete button only after a name has been set.
                name.get().isNullOrEmpty().not()
            }
            is RouteSpotVia -> {
                // VIA1 always shows its delete button, VIA2 to VIA5 show it only once they have a
                // name, and any other index shows it.
                when(type.viaIndex) {
                    ViaSpotType.VIA1.index -> true
                    ViaSpotType.VIA2.index -> {
                        (name.get().isNullOrEmpty()).not()
                    }
                    ViaSpotType.VIA3.index -> {
                        (name.get().isNullOrEmpty()).not()
                    }
                    ViaSpotType.VIA4.index -> {
                        (name.get().isNullOrEmpty()).not()
                    }
                    ViaSpotType.VIA5.index -> {
                        (name.get().isNullOrEmpty()).not()
                    }
                    else -> true
                }
            }
            else -> false
        }
    }
    /** 表示Spot名を取得 */
    private fun getSpotName(): String {
        // HOME, OFFICE and CURRENT display the search type's own typeName. Any other type displays
        // the spot's name, or "" when it has no spot.
        return when(type.searchType) {
            SpotSearchType.HOME, SpotSearchType.OFFICE, SpotSearchType.CURRENT -> {
                type.searchType.typeName
            }
            else -> type.spot?.name ?: ""
        }
    }

    /** ViewModel解放時にリスナーを解除する */
    override fun onCleared() {
        super.onCleared()
        // With the listener cleared, any later onClick or onClickDeleteButton call does nothing.
        listener = null
    }

    /** Action */
    fun onClick() {
        listener?.onClickItem(type)
    }
    fun onClickDeleteButton() {
        listener?.onClickDeleteButton(type)
    }

    /** DiffUtilCallback */
    class DiffCallback(
        private val old: List<RouteSpotViewModel>,
        private val new: List<RouteSpotViewModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        /**
         * Item identity depends on equality of the view model objects themselves, not on the spots
         * they hold.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldType = old[oldItemPosition].type
            val newType = new[newItemPosition].type
            // When both spots are via spots with different indexes, the contents differ even if
            // their names match, such as two via spots that trade places.
            if (oldType is RouteSpotVia && newType is RouteSpotVia) {
                if (oldType.viaIndex != newType.viaIndex) return false
            }
            // Only the spot names are compared here, so two types that both have no spot count as
            // having the same contents.
            return oldType.spot?.name == newType.spot?.name
        }
    }
}
