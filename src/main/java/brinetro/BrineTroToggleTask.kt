package brinetro

import com.sysazo.soldavio.presentation.brinetro.BrineTroFragment

class BrineTroToggleTask(val dimmed: Boolean, private val fragment: BrineTroFragment) : Runnable {

    override fun run() {
        // Dimmed forces slide offset zero; otherwise the panel's offset is reset.
        if (dimmed) {
            fragment.binding.slidingPanel.setSlideOffset(0f)
        } else {
            fragment.binding.slidingPanel.resetSlideOffset()
        }
    }
}
