/*
 * Holds a frame's clear color and opacity and runs one-time GL setup through initialize, which
 * calls onInitialize only while initialized is false. drawWithState clears with the given culling
 * flags and makes sure setup has run first.
 */
package app.map.draw

import android.graphics.Color
import android.opengl.GLES20
import app.geo.RgbaColor

sealed class RenderFrame : Frame {

    protected var initialized: Boolean = false
    /**
     * Defaults to opaque white until setClearColor replaces it.
     */
    var clearColor: RgbaColor = RgbaColor(Color.WHITE)
    var opacity: Float = 1f

    abstract fun onInitialize()

    fun initialize() {
        if (initialized) return
        initialized = true
        onInitialize()
    }

    fun drawWithState(enable: Boolean, isCounterClockwise: Boolean) {
        val clearFrameBuffer = ClearFrameBuffer(this, enable, isCounterClockwise)
        if (initialized) {
            clearFrameBuffer.invoke()
        } else {
            initialize()
            clearFrameBuffer.invoke()
            initialized = false
        }
    }

    class DefaultFrame : RenderFrame() {
        override fun onInitialize() {
            // Binding framebuffer 0 selects the window's default framebuffer.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        }
    }
}
