package bindingadapters

import androidx.constraintlayout.motion.widget.MotionLayout

/** Told when a MotionLayout's transition has settled on a state (a constraint set id). */
fun interface MotionTransitionListener {
    fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int)
}
