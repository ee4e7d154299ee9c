/*
 * Pairs a native mesh with the vertex buffer and the optional index buffer it was made from. The
 * constructor is private, so construction goes through FACTORY.create. That method requires a
 * GlVertexBuffer and passes null for the index buffer, so meshes made there return null from
 * getIndexBuffer.
 */
package app.map.draw

import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Mesh
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMesh

class GlMesh private constructor(
    private val mesh: NativeGL3Mesh,
    private val offset: Int,
    private val count: Int,
    mode: PrimitiveMode,
    private val vertexBuffer: GlVertexBuffer,
    private val indexBuffer: GlIndexBuffer?
) : Mesh {

    /**
     * Converted once at construction to its GL integer through MeshHelper.toGlInt.
     */
    private val mode: Int = MeshHelper.toGlInt(mode)

    override fun getNative(): NativeIMesh {
        return mesh
    }

    override fun getVertexBuffer(): VertexBuffer = vertexBuffer

    override fun getIndexBuffer(): IndexBufferSource? = indexBuffer

    companion object FACTORY {

        fun create(
            mesh: NativeGL3Mesh,
            offset: Int,
            count: Int,
            mode: PrimitiveMode,
            vertexBuffer: VertexBuffer
        ): GlMesh {
            // Any other VertexBuffer implementation throws IllegalStateException with this message
            // before a GlMesh exists. After the check, the smart cast lets the next line pass it
            // as GlVertexBuffer.
            check(vertexBuffer is GlVertexBuffer) { "$vertexBuffer is not GLES3 type." }
            return GlMesh(mesh, offset, count, mode, vertexBuffer, null)
        }
    }
}
