package app.geo

import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb

abstract class ModelLoader {

    var state: Int = 0
    @JvmField
    var model: NTNvGlb? = null

    companion object {

        const val STATE_RELEASED = 1

    }

    abstract fun createModel(): NTNvGlb?

    // Creates the model only from state 2; ends in 4 when a model was created, 5 when not.
    private fun createModelTask() {
        // The lock makes the check for state 2 and the move to 3 one step, so only one caller runs
        // createModel.
        synchronized(this) {
            if (state == 2) {
                state = 3
                model = createModel()
                state = if (model != null) 4 else 5
            }
        }
    }

    fun release() {
        state = STATE_RELEASED
        model?.unload()
        model?.destroy()
        model = null
    }

}
