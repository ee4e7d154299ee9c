/*
 * Base for view models that show one guidance bitmap. A subclass picks which index to show, and
 * onGuidanceInfo loads that index's image only when the index changes or no image is held. reset,
 * clearState and a -1 index all go through reset2, which drops the index and the image but leaves
 * visible untouched.
 */
package app.guidance3

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.navi.callback.MapNavigationView
import app.navigation.display.GuidanceViewModel
import location.provider.GuidancePointList
import location.provider.NaviPosition
import com.sysazo.components.navi.navigation.GuideHolder

abstract class GuidanceImageViewModel(mapNavigationView: MapNavigationView?) :
        GuidanceViewModel(mapNavigationView) {
    val hasImage = ObservableField<Boolean>(false)
    val image = ObservableField<Bitmap>()
    val visible = ObservableBoolean(true)

    var currentIndex = -1

    override fun onGuidanceInfo(
        guidanceInfo: GuidancePointList,
        positionData: NaviPosition,
        status: GuideHolder.GuideStatus
    ) {
        val guidanceIndex = findGuidanceIndex(guidanceInfo)
        if (guidanceIndex == -1) {
            reset2()
        } else if (currentIndex != guidanceIndex || image.get() == null) {
            reset2()
            currentIndex = guidanceIndex
            image.set(guidanceInfo.getImageBitmap(guidanceIndex))
            hasImage.set(image.get() != null)
        }
    }

    override fun reset() {
        reset2()
    }

    override fun clearState() {
        reset2()
    }

    fun reset2() {
        currentIndex = -1
        image.set(null)
        hasImage.set(false)
    }

    abstract fun findGuidanceIndex(guidanceInfo: GuidancePointList): Int
}
