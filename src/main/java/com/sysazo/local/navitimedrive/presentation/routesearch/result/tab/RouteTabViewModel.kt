/*
 * Holds the data-binding state for one route tab on the route result screen, judged against
 * whichever route summary is currently selected. Construction runs updateSelectedSummary once.
 * After that, each selection change calls it again to set the selected flag, background and time.
 * onSelectParkAndRide instead marks every such tab as unselected and shows its own time, not a
 * difference.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.tab

import android.graphics.Typeface
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RouteSummary
import kotlin.math.roundToInt

class RouteTabViewModel(
        val summary: RouteSummary,
        selectedSummary: RouteSummary
) : AbstractRouteTabViewModel() {

    var titleResId: ObservableField<Int> = ObservableField(
            if (summary.isHighwayRoute) R.string.route_result_tab_route_name_highway else R.string.route_result_tab_route_name_ordinary
    )
    val titleColor: ObservableField<Int> = ObservableField(R.color.text_default)
    var titleBgColor: ObservableField<Int> = ObservableField(
            if (summary.isHighwayRoute) R.drawable.route_result_tab_highway_background else R.drawable.route_result_tab_ordinary_background
    )
    val time: ObservableInt = ObservableInt(0)
    val diffTimeColor: ObservableField<Int> = ObservableField(R.color.text_default)
    val diffStyle: ObservableField<Typeface> = ObservableField(Typeface.DEFAULT)
    val isSelected = ObservableBoolean(false)
    val tabBackgroundRes = ObservableInt(R.drawable.route_result_tab_selected_background)
    val isSelectedParkAndRide = ObservableBoolean(false)

    val isHighway = summary.isHighwayRoute
    val cost = summary.cost

    /**
     * The text is greyed only when this tab is unselected and its time difference is positive. An
     * unselected tab with a difference of 0 or less keeps the default color.
     */
    private fun getDiffTimeColorRes(time: Int): Int {
        return if (isSelected.get().not() && time > 0) {
            R.color.text_default_disable
        } else {
            R.color.text_default
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below the observable fields, or updateSelectedSummary would touch fields that are not yet
     * set.
     */
    init {
        updateSelectedSummary(selectedSummary)
    }

    fun onSelectParkAndRide() {
        isSelectedParkAndRide.set(true)
        isSelected.set(false)
        tabBackgroundRes.set(R.drawable.route_result_tab_unselected_background)
        // The value is divided by 60 and rounded to the nearest whole number, so 150 becomes 2.5
        // and then 3.
        val time = (summary.minute / 60.0).roundToInt()
        this.time.set(time)
        diffTimeColor.set(R.color.text_default_disable)
    }

    fun updateSelectedSummary(selectedSummary: RouteSummary) {
        // The park-and-ride flag is cleared first, so a normal selection always undoes an earlier
        // onSelectParkAndRide.
        isSelectedParkAndRide.set(false)
        if (summary == selectedSummary) {
            isSelected.set(true)
            tabBackgroundRes.set(R.drawable.route_result_tab_selected_background)
        } else {
            isSelected.set(false)
            tabBackgroundRes.set(R.drawable.route_result_tab_unselected_background)
        }

        // isSelected must be set above before this call, because getTime reads it to choose
        // between a total and a difference.
        val time = getTime(selectedSummary)
        this.time.set(time)
        diffTimeColor.set(getDiffTimeColorRes(time))
    }

    /**
     * The selected tab shows its own rounded value. Any other tab shows its difference from the
     * selected one. For example, 1800 against a selected 1200 gives (600 / 60) = 10, and 1200
     * against 1800 gives -10.
     */
    private fun getTime(selectedSummary: RouteSummary): Int {
        return if (isSelected.get()) {
            (selectedSummary.minute / 60.0).roundToInt()
        } else {
            ((this.summary.minute - selectedSummary.minute) / 60.0).roundToInt()
        }
    }
}
