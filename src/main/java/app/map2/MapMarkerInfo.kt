package app.map2

import com.sysazo.local.navitimedrive.data.Spot

/**
 * What the map holds of the marker selected on it: the selected spot, and whether that spot
 * stands among the user's my spots (LanraZo) and under which key of the my data.
 */
data class MapMarkerInfo(
    var selectedInfo: SelectedInfo = SelectedInfo(),
    var isRegisteredAsLanraZo: Boolean = false,
    var myDataKeyOnLanraZo: String? = null,
) {

    /** The selected marker's spot; null while the marker has none. */
    data class SelectedInfo(
        val spot: Spot? = null,
    )
}
