/*
 * Runnable that drives the fragment's spot label animation. When starting from two_ahead_start it
 * runs the transition to its end, and when stopping from two_ahead_end it resets progress to 0;
 * other pairs do nothing.
 */
package navi.guidance

import com.sysazo.local.navitimedrive.R
import com.sysazo.soldavio.presentation.normalnavi.NormalNaviFragment

class TwoAheadAlphaTask constructor(
    val starting: Boolean,
    val twoAheadState: Int,
    val fragment: NormalNaviFragment,
) : Runnable {

    override fun run() {
        if (starting) {
            if (twoAheadState == R.id.two_ahead_start) {
                fragment.binding.spotLabelView.transitionToEnd()
            }
        } else if (twoAheadState == R.id.two_ahead_end) {
            fragment.binding.spotLabelView.progress = 0f
        }
    }
}
