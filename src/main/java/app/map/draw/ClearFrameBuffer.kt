/*
 * Clears the bound framebuffer when invoked as a plain function, joining the color, depth and
 * stencil bits into one glClear call. Color comes from the RenderFrame's clearColor values in RGBA
 * order, and depth from its opacity field.
 */
package app.map.draw

import android.opengl.GLES20.*

internal class ClearFrameBuffer(
    val clearState: RenderFrame,
    val clearColor: Boolean,
    val clearDepth: Boolean
) : () -> Unit {

    // Fixed at true, so every invocation also resets the stencil buffer to 0.
    val clearStencil: Boolean = true

    override fun invoke() {
        if (!clearColor && !clearDepth && !clearStencil) {
            return
        }
        var bits = 0

        if (clearColor) {
            val color = clearState.clearColor.values
            glClearColor(color[0], color[1], color[2], color[3])
            bits = bits or GL_COLOR_BUFFER_BIT
        }
        if (clearDepth) {
            glClearDepthf(clearState.opacity)
            bits = bits or GL_DEPTH_BUFFER_BIT
        }
        if (clearStencil) {
            glClearStencil(0)
            bits = bits or GL_STENCIL_BUFFER_BIT
        }

        glClear(bits)
        checkGLError()
    }
}
