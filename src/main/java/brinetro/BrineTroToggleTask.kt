package brinetro

import com.sysazo.soldavio.presentation.brinetro.BrineTroFragment

class BrineTroToggleTask(val dimmed: Boolean, private val fragment: BrineTroFragment) : Runnable {

    override fun run() {
        // Dimmed puts the off-IC panel back at its start (progress zero); otherwise it moves to its end state.
        if (dimmed) {
            fragment.binding.motionLayout.setProgress(0f)
        } else {
            fragment.binding.motionLayout.transitionToEnd()
        }
    }
}
