/*
 * Wraps a native GL3 vertex buffer that keeps each vertex attribute in its own GL buffer object.
 * The factory generates and fills one buffer for each attribute supplied, unbinds, and passes the
 * recorded buffer infos to the native builder. The setters later overwrite a whole attribute in
 * place through the same buffer ids. Every call issues GLES20 commands, so it must run on a thread
 * where the GL context is current.
 */
package app.map.draw

import android.opengl.GLES20.GL_ARRAY_BUFFER
import android.opengl.GLES20.GL_BYTE
import android.opengl.GLES20.GL_DYNAMIC_DRAW
import android.opengl.GLES20.GL_FLOAT
import android.opengl.GLES20.GL_INT
import android.opengl.GLES20.GL_SHORT
import android.opengl.GLES20.GL_UNSIGNED_BYTE
import android.opengl.GLES20.GL_UNSIGNED_SHORT
import android.opengl.GLES20.glBindBuffer
import android.opengl.GLES20.glBufferData
import android.opengl.GLES20.glBufferSubData
import android.opengl.GLES20.glGenBuffers
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Context
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3VertexBuffer
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3VertexBufferBuilder
import com.sysazo.components.map3.render.ndk.mapengine.NativeIVertexBuffer
import app.map.draw.VertexBuffer.BufferAttribute
import app.map.draw.VertexBuffer.ColorAttribute
import app.map.draw.VertexBuffer.Vec2Attribute
import app.map.draw.VertexBuffer.Vec3Attribute
import app.map.draw.VertexBuffer.Vec4Attribute
import java.nio.Buffer

/**
 * 頂点属性ごとの VBO を保持する頂点バッファです。
 */
class GlVertexBuffer private constructor(
    private val vertexBuffer: NativeGL3VertexBuffer,
    override val count: Int,
    /** positions の vboPtr からの参照です */
    private val positions: BufferInfo,
    /** colors の vboPtr からの参照、無ければ null です */
    private val colors: BufferInfo?,
    /** uvs の vboPtr からの参照、無ければ null です */
    private val uvs: BufferInfo?,
    /** normals は受け取るだけで保持しません */
    normals: BufferInfo?,
    /** extrusions の vboPtr からの参照、無ければ null です */
    private val extrusions: BufferInfo?,
) : VertexBuffer {

    /**
     * One attribute's buffer object: its GL id, components per vertex, bytes per vertex and
     * element type, which the native builder reads.
     */
    data class BufferInfo(
        val vboPtr: Int,
        val coordsPerVertex: Int,
        val stride: Int,
        val bufferType: VertexDataType,
    ) {
        /**
         * Turns the element type into its GL enum. The when has to cover every VertexDataType
         * value, so a new value will not compile until it is mapped here.
         */
        val glType: Int
            get() = when (bufferType) {
                VertexDataType.BYTE -> GL_BYTE
                VertexDataType.U_BYTE -> GL_UNSIGNED_BYTE
                VertexDataType.SHORT -> GL_SHORT
                VertexDataType.U_SHORT -> GL_UNSIGNED_SHORT
                VertexDataType.INT -> GL_INT
                VertexDataType.FLOAT -> GL_FLOAT
            }
    }

    override fun setPositions(vec3: Vec3Attribute): Boolean {
        // The buffer was sized as count times the stride given at creation, and a different stride
        // would not match that size. The call is refused and returns false.
        if (positions.stride != vec3.stride) return false
        glBindBuffer(GL_ARRAY_BUFFER, positions.vboPtr)
        // Overwrites the full count * stride bytes from byte 0. For example, 4 vertices of three
        // floats at stride 12 replace 48 bytes. The buffer stays bound afterwards.
        glBufferSubData(
            GL_ARRAY_BUFFER,
            0,
            count * vec3.stride,
            vec3.buffer,
        )
        checkGLError()
        return true
    }

    override fun setTexCoords(vec2: Vec2Attribute): Boolean {
        // Returns false when the buffer was built without texture coordinates, since there is no
        // buffer object to write into.
        val buffer = uvs ?: return false
        if (buffer.stride != vec2.stride) return false
        glBindBuffer(GL_ARRAY_BUFFER, buffer.vboPtr)
        glBufferSubData(GL_ARRAY_BUFFER, 0, count * vec2.stride, vec2.buffer)
        checkGLError()
        return true
    }

    override fun setColors(color: Vec4Attribute): Boolean {
        // Same checks and full overwrite as setTexCoords, applied to the color buffer.
        val buffer = colors ?: return false
        if (buffer.stride != color.stride) return false
        glBindBuffer(GL_ARRAY_BUFFER, buffer.vboPtr)
        glBufferSubData(GL_ARRAY_BUFFER, 0, count * color.stride, color.buffer)
        checkGLError()
        return true
    }

    override val native: NativeIVertexBuffer get() = vertexBuffer

    companion object FACTORY {
        /**
         * Positions and normals are always uploaded as FLOAT. Colors, uvs and extrusions keep the
         * type their attribute reports. Each non-null attribute costs one glGenBuffers call.
         */
        fun create(
            nativeGL3Context: NativeGL3Context,
            count: Int,
            positions: Vec3Attribute,
            colors: BufferAttribute? = null,
            uvs: Vec2Attribute? = null,
            normals: ColorAttribute? = null,
            extrusions: Vec4Attribute? = null,
        ): GlVertexBuffer {
            val posInfo = createBufferInfo(
                count, positions.componentCount, positions.stride, VertexDataType.FLOAT,
                positions.buffer
            )
            val colInfo =
                if (colors != null) {
                    createBufferInfo(
                        count, colors.componentCount, colors.stride, colors.type,
                        colors.buffer
                    )
                } else {
                    null
                }
            val uvInfo =
                if (uvs != null) {
                    createBufferInfo(
                        count, uvs.componentCount, uvs.stride, uvs.type, uvs.buffer
                    )
                } else {
                    null
                }
            val nrmlInfo =
                if (normals != null) {
                    createBufferInfo(
                        count, normals.componentCount, normals.stride,
                        VertexDataType.FLOAT, normals.buffer
                    )
                } else {
                    null
                }
            val extInfo =
                if (extrusions != null) {
                    createBufferInfo(
                        count, extrusions.componentCount, extrusions.stride, extrusions.type,
                        extrusions.buffer
                    )
                } else {
                    null
                }
            // Unbinds GL_ARRAY_BUFFER so the last attribute's buffer is not left bound for the GL
            // calls that follow.
            glBindBuffer(GL_ARRAY_BUFFER, 0)
            checkGLError()

            // The native buffer receives the vertex count and every info, null ones included. The
            // wrapper keeps it as its native peer.
            val updatable = NativeGL3VertexBufferBuilder.builder(count)
                .positions(posInfo)
                .colors(colInfo)
                .uvs(uvInfo)
                .normals(nrmlInfo)
                .extrusions(extInfo)
                .build(nativeGL3Context)

            return GlVertexBuffer(
                updatable, count, posInfo, colInfo, uvInfo, nrmlInfo, extInfo
            )
        }

        /**
         * Generates one buffer id, binds it, and allocates count * stride bytes filled from the
         * given buffer. GL_DYNAMIC_DRAW usage suits data that the setters later replace. The new
         * buffer is left bound.
         */
        private fun createBufferInfo(
            count: Int,
            componentCount: Int,
            stride: Int,
            type: VertexDataType,
            buffer: Buffer,
        ): BufferInfo {
            val tmpIds = IntArray(1)
            glGenBuffers(1, tmpIds, 0)
            val vboId = tmpIds[0]
            glBindBuffer(GL_ARRAY_BUFFER, vboId)
            glBufferData(GL_ARRAY_BUFFER, count * stride, buffer, GL_DYNAMIC_DRAW)
            checkGLError()
            return BufferInfo(vboId, componentCount, stride, type)
        }
    }
}
