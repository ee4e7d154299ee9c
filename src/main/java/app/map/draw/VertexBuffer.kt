/*
 * Declares the vertex buffer that the drawing code feeds to native code, with one setter for each
 * attribute kind. Small holder classes pair a NIO buffer with its component count and its stride
 * in bytes. Each stride is the number of components times the element size: 3 floats give 12, 2
 * floats give 8, 4 floats give 16, and 4 unsigned bytes give 4.
 */
package app.map.draw

import com.sysazo.components.map3.render.ndk.mapengine.NativeIVertexBuffer
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.FloatBuffer

interface VertexBuffer {
    val native: NativeIVertexBuffer

    val count: Int

    fun setPositions(attribute: Vec3Attribute): Boolean

    fun setTexCoords(attribute: Vec2Attribute): Boolean

    fun setColors(attribute: Vec4Attribute): Boolean

     /**
      * Generic attribute with an explicit element type. The ByteBuffer form describes four
      * unsigned bytes per vertex, and the FloatBuffer form describes four floats per vertex.
      */
     class BufferAttribute(val buffer: Buffer,
                                val type: VertexDataType,
                                val componentCount: Int,
                                val stride: Int) {
         constructor(buffer: ByteBuffer) : this(buffer, VertexDataType.U_BYTE, 4, 4)

         constructor(buffer: FloatBuffer) : this(buffer, VertexDataType.FLOAT, 4, 16)
        companion object {
        }
    }

    /**
     * Fixed layout of four floats per vertex, 16 bytes apart.
     */
    class ColorAttribute(val buffer: FloatBuffer) {
        val componentCount = 4

        val stride = 16

        companion object {

        }
    }

    class Vec3Attribute(@JvmField val buffer: FloatBuffer,
                        val componentCount: Int,
                        val stride: Int) {

        constructor(buffer: FloatBuffer) : this(buffer, 3, 12)

        companion object {

        }
    }

    // The given component count and stride are ignored; texture coordinates are always two floats.
    class Vec2Attribute(@JvmField val buffer: FloatBuffer, ignoredComponentCount: Int, ignoredStride: Int) {

        constructor(buffer: FloatBuffer) : this(buffer, 2, 8)

        @JvmField
        val componentCount: Int = 2

        @JvmField
        val stride: Int = 8

        @JvmField
        val type: VertexDataType = VertexDataType.FLOAT

        companion object {

        }
    }

    /**
     * Fixed at four floats and 16 bytes per vertex; unlike Vec3Attribute, neither value can be
     * overridden.
     */
    class Vec4Attribute(@JvmField val buffer: FloatBuffer) {

        @JvmField
        val componentCount: Int = 4

        @JvmField
        val stride: Int = 16

        @JvmField
        val type: VertexDataType = VertexDataType.FLOAT

        companion object {
        }
    }
}
