package app.map.data

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.sysazo.soldavio.NaviMode

/**
 * View model of the snow depth map part: the mode to return to when the map closes, the departure
 * time shown and whether the map is loading. The factory makes it through its no-argument
 * constructor.
 */
class NewInstanceViewModelB : MapViewModelBase() {
    /** The mode shown before the snow depth map opened; null when there is nothing to return to. */
    var routeLine: NaviMode? = null
    val departureTime = ObservableField("")
    val isLoading = ObservableBoolean(false)
}
