/*
 * Tracks the chosen rainfall display time and the date shown for it. selectTime maps a list
 * position to an option, passes that option's rainfall time to the map layout, and shifts
 * currentDate from selectedDate.
 */
package app.map.data

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.sysazo.soldavio.NaviMode
import map.direction.MapDirectionController
import java.util.Date

class RainfallTimeViewModel : ViewModel() {

    var session: NaviMode? = null
    // 選択中の日時
    val currentDate = ObservableField<Date>()
    // 選択された日時
    var selectedDate: Date? = null
    // 選択された表示タイム
    var selectedOption:StrategyContext = StrategyContext.CURRENT_TIME
    // 降雨レベル
    val rainfallLevel = ObservableInt(25)

    /**
     * Picks the first option whose offset and span cover the position; for example, offset 0 with
     * span 3 covers positions 0 to 2. A position beyond every range gives SIX_HOUR_AFTER.
     * Selecting the current option again changes nothing, and a non-null controller must be a
     * MapDirectionController or the cast throws.
     */
    internal fun selectTime(
        position: Int,
        directionController: MapControlListener?
    ) {

        val option = StrategyContext.values().find {
            position < it.offset + it.span
        } ?: StrategyContext.SIX_HOUR_AFTER

        if (selectedOption == option) return
        this.selectedOption = option

        directionController?.let {
            (it as MapDirectionController).layoutState?.setMapListener(option.rainfallTime)
        }

        // 基準日時が未設定の場合は表示日時を更新しない
        selectedDate?.let {
            currentDate.set(Date(it.time + option.rainfallTime.offsetMillis))
        }
    }
}
