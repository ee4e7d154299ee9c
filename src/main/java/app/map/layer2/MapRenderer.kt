/*
 * Base GLSurfaceView.Renderer for the map. Each frame it refreshes the GL wrapper and calls
 * drawScene, trying for up to 300 ms to take a lock shared by all instances first. The surface
 * callbacks cast this to MapLayerRenderer, so every subclass must also be one, or a
 * ClassCastException is thrown. On surface creation, cached meshes and GL resources are dropped
 * and the layers are prepared again. On a size change, the viewport is set and the controller is
 * reset.
 */
package app.map.layer2

import android.content.Context
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import app.map.draw.GlRenderContext
import app.map.draw.RenderContext
import app.map.draw.checkGLError
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

abstract class MapRenderer(context: Context) : GLSurfaceView.Renderer {
    val glContext = GlRenderContext(context)

    companion object {
        // One lock shared across every MapRenderer instance, because it sits in the companion
        // object.
        val renderLock = ReentrantLock()
    }

    final override fun onDrawFrame(gl: GL10?) {
        try {
            glContext.gl.refresh()
            // drawScene runs whether or not the lock is taken. unlock is called only in the branch
            // that holds the lock, because unlocking an unheld ReentrantLock throws
            // IllegalMonitorStateException. If the thread is interrupted while waiting, that frame
            // is not drawn.
            if (!renderLock.tryLock(300, TimeUnit.MILLISECONDS)) {
                drawScene(glContext)
            } else {
                drawScene(glContext)
                renderLock.unlock()
            }
        } catch (e: InterruptedException) {
        }

    }

    final override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        glContext.apply {
            // Throws NullPointerException when defaultFrame is null, before the viewport is
            // touched.
            Objects.requireNonNull(defaultFrame)
            GLES20.glViewport(0, 0, width, height)
            checkGLError()
        }

        (this as MapLayerRenderer).apply {
            synchronized(this) {
                resetController()
            }
        }
    }

    abstract fun drawScene(renderContext: RenderContext)

    final override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        glContext.apply {
            // A new surface means a new GL context, so the mesh cache and loaded GL objects are
            // cleared first. Under the renderer's monitor, the layers are then unloaded before
            // prepare runs against the fresh context.
            meshCache.first = null
            meshCache.second = null
            this.gl.unload()
        }

        (this as MapLayerRenderer).apply {
            synchronized(this) {
                glContext2.reload()
                renderQueue.entries.clear()
                layerGroup.onUnload()
                layerGroup.prepare(glContext)
            }
        }
    }
}
