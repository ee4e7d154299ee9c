package bindingadapters

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * A MotionLayout.TransitionListener that passes each completed transition on to [listener] and
 * ignores the other events.
 */
class MotionTransitionAdapter(private val listener: MotionTransitionListener) : MotionLayout.TransitionListener {

    override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        listener.onTransitionCompleted(motionLayout, currentId)
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {
    }
}
