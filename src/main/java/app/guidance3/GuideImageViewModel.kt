/*
 * Base view model that shows one guidance image chosen by a subclass. On each guidance update it
 * asks findGuidanceIndex for a point and loads that point's bitmap. It caches by index, so
 * repeated updates for the same point skip reloading.
 */
package app.guidance3

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import com.sysazo.components.navi.navigation.GuideHolder
import location.provider.GuidancePointList
import location.provider.NaviPosition

abstract class GuideImageViewModel(
    naviSession: MapNavigationView?,
) : GuidanceViewModel(naviSession) {

    /**
     * Returning -1 means no point applies, and the image is cleared.
     */
    abstract fun findGuidanceIndex(guidanceInfo: GuidancePointList): Int
    val bitmap = ObservableField<Bitmap>()
    val visible = ObservableBoolean(true)
    private var index = -1

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        val found = findGuidanceIndex(guidanceInfo)
        if (found == -1) {
            clearImage()
            return
        }
        // If the index matches the last one and its bitmap is loaded, there is nothing to do; a
        // null bitmap is retried on the next update.
        if (index == found && bitmap.get() != null) {
            return
        }
        clearImage()
        index = found
        bitmap.set(guidanceInfo.getImageBitmap(index))
    }

    protected fun clearImage() {
        index = -1
        bitmap.set(null)
    }

    override fun reset() {
        clearImage()
    }

    override fun clearState() {
        clearImage()
    }
}
