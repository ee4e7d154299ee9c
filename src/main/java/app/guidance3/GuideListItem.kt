/*
 * Holds the observable fields that one guide-list row binds to, plus nested state objects for
 * highway and ordinary rows. GuideListAdapter reads visible to choose the row layout.
 */
package app.guidance3

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

class GuideListItem(
    val clickListener: View.OnClickListener
) {
    val visible = ObservableBoolean(false)
    val badgeCount = ObservableInt(0)
    val title = ObservableField("")
    val subtitle = ObservableField("")
    val distance = ObservableField(0)
    val iconResId = ObservableField<Int>()
    /**
     * Starts as a color resource id, not a resolved color value.
     */
    val backgroundColor = ObservableInt(android.R.color.transparent)
    val textColorResId = ObservableField<Int>()
    val label = ObservableField("")

    val expanded = ObservableBoolean(false)
    val selected = ObservableBoolean(false)
    val sortOrder = ObservableField<Int>()
    val enabled = ObservableBoolean(false)

    val highwayItemState = SapaViewModel()
    val ordinaryItemState = TrafficInfoModel()

    val extraState = EmptyGuidance()
}
