/*
 * Lists the brand choices for a parking or gas-station category filter as one-line rows of string
 * resource ids. It then maps a tapped id back to its category enum for the callback. Construction
 * fills the list from the enum values of the given type, headed by a "no brand selected" entry.
 * Other category types get only that entry and ignore clicks.
 */
package com.sysazo.local.navitimedrive.presentation.spotsearchcondition.category

import android.content.Context
import app.items.DividerType
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.data.gasstation.GasStationCategory
import com.sysazo.local.navitimedrive.data.parking.ParkingCategory
import com.sysazo.local.navitimedrive.presentation.widget.list.SimpleOneLineRecyclerViewAdapter
import com.sysazo.local.navitimedrive.usecase.MemberUseCase

class CategoryConditionAdapter(
    private val type: CategoryTopType,
    private val memberUseCase: MemberUseCase,
    private val callback: CategoryConditionAdapterCallback
) : SimpleOneLineRecyclerViewAdapter<Int>() {

    override fun getLineType(): DividerType
        = DividerType.PADDING_LINE

    override fun listName(item: Int, context: Context, position: Int): String {
        // Items are string resource ids, so each row's text is just the resolved string.
        return context.getString(item)
    }

    override fun onClick(item: Int) {
        // The lookup runs on the tapped resource id. The callback takes a nullable category, so a
        // lookup with no match, such as the leading "no select" id, can reach it.
        when (type) {
            CategoryTopType.PARKING -> {
                callback.onClickParkingCategory(ParkingCategory.findByNameResId(item))
            }

            CategoryTopType.GAS -> {
                callback.onClickGasStationCategory(GasStationCategory.findByNameRes(item))
            }

            else -> {}
        }
    }

    /**
     * This runs at construction, after the constructor properties are set, so type is available
     * here.
     */
    init {
        val list = buildList<Int> {
            // This always comes first, so position 0 is the "no selection" row for every type.
            add(R.string.category_result_filter_condition_no_select_brand)
            when (type) {
                CategoryTopType.PARKING -> {
                    // Every ParkingCategory except PARKING itself is listed. For example, an enum
                    // of PARKING plus three others yields four rows.
                    ParkingCategory.values().forEach { category ->
                        if (category != ParkingCategory.PARKING) {
                            add(category.nameResId)
                        }
                    }
                }

                CategoryTopType.GAS -> {
                    GasStationCategory.values().forEach { category ->
                        add(category.nameResId)
                    }
                }

                else -> {}
            }
        }
        setItems(list)
    }

    interface CategoryConditionAdapterCallback {
        fun onClickGasStationCategory(category: GasStationCategory?)
        fun onClickParkingCategory(category: ParkingCategory?)
    }
}
