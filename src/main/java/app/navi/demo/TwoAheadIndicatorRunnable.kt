/*
 * On a starting two_ahead_start event it plays the fragment's motion layout to its end. On a
 * non-starting two_ahead_end event it snaps progress back to zero. Any other event does nothing.
 */
package app.navi.demo

import app.navi.R
import com.sysazo.soldavio.presentation.demo.ordinary.DemoNormalNaviFragment

class TwoAheadIndicatorRunnable(
    private val starting: Boolean,
    private val event: Int,
    private val fragment: DemoNormalNaviFragment,
) : Runnable {
    override fun run() {
        if (starting) {
            if (event == R.id.two_ahead_start) fragment.binding.motionLayout.transitionToEnd()
        } else {
            if (event == R.id.two_ahead_end) fragment.binding.motionLayout.setProgress(0f)
        }
    }
}
