package mapview

import android.widget.TextView
import com.sysazo.map.MapFragment

/**
 * The map fragment that shows the copyright texts of the visible tiles in its copyright overlay
 * (CallbackAdapter hears them as the map's ItemsListener).
 */
open class MapViewFragment : MapFragment() {

    /** The overlay with the copyright text; set when the fragment's view is made. */
    lateinit var copyrightOverlay: CopyrightOverlay

    /** The copyright text over the map. */
    class CopyrightOverlay(@JvmField val copyrightText: TextView) {

        /** Lays the text out again after it changed. */
        fun updateLayout() {
            copyrightText.requestLayout()
        }
    }
}
