/*
 * Wraps a native GL3 index buffer and returns it from getNative wherever an IndexBufferSource is
 * needed.
 */
package app.map.draw

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3IndexBuffer
import com.sysazo.components.map3.render.ndk.mapengine.NativeIIndexBuffer

class GlIndexBuffer(
    val buffer: NativeGL3IndexBuffer,
    offset: Int,
    count: Int
) : IndexBufferSource {

    override fun getNative(): NativeIIndexBuffer {
        return buffer
    }
}
