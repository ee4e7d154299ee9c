/*
 * Implements RenderContext on top of one NativeGL3Context. Factory methods create native meshes,
 * vertex buffers, textures and material instances and wrap them in the Gl classes. Several other
 * methods hand native handles back to that same context to be destroyed. Line width, pixel reads
 * and blending go straight to GLES20, each followed by checkGLError. Two four-vertex quad meshes
 * are built on first request and cached in meshCache. Clear color and culling are sent to the
 * current RenderFrame, which is the default framebuffer frame.
 */
package app.map.draw

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Context
import com.sysazo.components.map3.render.ndk.mapengine.NativeGraphicContext
import app.map.draw.Texture.TextureOptions
import app.map.draw.VertexBuffer.BufferAttribute
import app.map.draw.VertexBuffer.ColorAttribute
import app.map.draw.VertexBuffer.Vec2Attribute
import app.map.draw.VertexBuffer.Vec3Attribute
import app.map.draw.VertexBuffer.Vec4Attribute
import app.geo.RgbaColor
import graphics.matrix.Matrix4
import app.buffer.BufferUtils
import java.nio.IntBuffer

class GlRenderContext(ctx: Context) : RenderContext {
    /**
     * Used only in getScale to read the display density.
     */
    private val context = ctx
    /**
     * Every native object created here comes from this context, and the destroy calls below send
     * handles back to it.
     */
    val gl = NativeGL3Context()

    /**
     * getProjection returns this same instance on every call.
     */
    private val identity = Matrix4.identity()

    /** A transform that a drawing item resets and fills before each draw (one for the whole context). */
    @JvmField
    val matrix = Matrix4()

    /**
     * first holds the 2D quad from getActiveBuffer and second holds the 3D quad from
     * getDefaultBuffer. Both stay null until first requested.
     */
    val meshCache = BufferPair()

    internal val defaultFrame = RenderFrame.DefaultFrame()
    /**
     * In this class it is only ever defaultFrame, so setCulling and setClearColor always act on
     * it.
     */
    private var currentFrame: RenderFrame = defaultFrame

    fun setLineWidth(width: Float) {
        GLES20.glLineWidth(width)
        checkGLError()
    }

    fun readPixels(width: Int, height: Int, buffer: IntBuffer) {
        // Reads from the lower-left origin as RGBA bytes, one int per pixel. The buffer needs
        // width*height ints; for example, 1080x1920 needs 2,073,600.
        GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer)
        checkGLError()
    }

    override fun flush() {
        // Enables GL blending, which is what makes the factors from setBlendFunc take effect.
        GLES20.glEnable(GlBlendUtils.toGLInt(GlCapability.BLEND))
        checkGLError()
    }

    override fun createVertexBuffer(
        size: Int,
        position: Vec3Attribute
    ): VertexBuffer {
        // Creates a buffer with only a position attribute, for size vertices.
        return GlVertexBuffer.FACTORY.create(gl, size, position)
    }

    override fun releaseBuffer(buffer: Mesh?) {
        buffer ?: return
        // Only the mesh handle is destroyed. Its vertex and index buffers are left alone, unlike
        // bindBuffer, which destroys all three.
        gl.destroyMesh(buffer.native)
    }

    override fun disposeTexture(rgbaTexture: Texture?) {
        rgbaTexture ?: return
        gl.destroyTexture(rgbaTexture.native)
    }

    override fun createTexture(bitmap: Bitmap, options: TextureOptions): Texture {
        return GlTexture.createFrom(gl, bitmap, options)
    }

    override fun createGeometry(mode: PrimitiveMode, vertexBuffer: VertexBuffer): Mesh {
        // The mesh covers every vertex: first is 0 and count is vertexBuffer.count, so a 6-vertex
        // buffer draws vertices 0 to 5.
        val mesh = gl.createMesh(0, vertexBuffer.count, mode, vertexBuffer.native)
        return GlMesh.FACTORY.create(mesh, 0, vertexBuffer.count, mode, vertexBuffer)
    }

    override fun setBlendFunc(src: BlendFactor, dst: BlendFactor) {
        GLES20.glBlendFunc(GlBlendUtils.toGLInt(src), GlBlendUtils.toGLInt(dst))
        checkGLError()
    }

    override fun getState(): VisibilityMaterialInstance {
        // Each call creates a new native material instance, which bindMaterial can later destroy.
        return UnlitColorMaterial(gl.createUnlitColorMaterialInstance())
    }

    override fun createIndexBuffer(
        count: Int,
        position: Vec3Attribute,
        indexArray: Vec2Attribute
    ): VertexBuffer {
        // Null fills the matrix slot, so indexArray is passed in the attribute position after it.
        return GlVertexBuffer.FACTORY.create(gl, count, position, null, indexArray)
    }

    // Lazily creates and caches a 2D quad mesh.
    override fun getActiveBuffer(): Mesh {
        var buffer = meshCache.first
        if (buffer == null) {
            // All arrays start zeroed. The 2D quad uses 8 position floats and 8 UV floats, plus 16
            // floats each for the matrix, color and morphing attributes.
            val positionArray = FloatArray(8)
            val positions = Vec3Attribute(BufferUtils.makeFloatBuffer(positionArray), 2, 8)
            val matrixArray = FloatArray(16)
            val matrices = BufferAttribute(BufferUtils.makeFloatBuffer(matrixArray))
            val uvArray = FloatArray(8)
            val uvs = Vec2Attribute(BufferUtils.makeFloatBuffer(uvArray), 2, 8)
            val colorArray = FloatArray(16)
            val colors = ColorAttribute(BufferUtils.makeFloatBuffer(colorArray))
            val morphingArray = FloatArray(16)
            val morphing = Vec4Attribute(BufferUtils.makeFloatBuffer(morphingArray))
            val vertexBuffer = createFullVertexBuffer(
                positions,
                matrices,
                uvs,
                colors,
                morphing
            )
            // Four vertices drawn as a triangle fan form the two triangles of a quad.
            buffer = createMeshFromBuffer(0, 4, PrimitiveMode.TRIANGLE_FAN, vertexBuffer)
            // Cached so every later call returns this same mesh instead of building a new one.
            meshCache.first = buffer
        }
        return buffer
    }

    // Lazily creates and caches a 3D quad mesh.
    override fun getDefaultBuffer(): Mesh {
        var buffer = meshCache.second
        if (buffer == null) {
            // Same layout as the 2D quad, except that positions hold 12 floats for the four
            // vertices.
            val positionArray = FloatArray(12)
            val positions = Vec3Attribute(BufferUtils.makeFloatBuffer(positionArray), 3, 12)
            val matrixArray = FloatArray(16)
            val matrices = BufferAttribute(BufferUtils.makeFloatBuffer(matrixArray))
            val uvArray = FloatArray(8)
            val uvs = Vec2Attribute(BufferUtils.makeFloatBuffer(uvArray), 2, 8)
            val colorArray = FloatArray(16)
            val colors = ColorAttribute(BufferUtils.makeFloatBuffer(colorArray))
            val morphingArray = FloatArray(16)
            val morphing = Vec4Attribute(BufferUtils.makeFloatBuffer(morphingArray))
            val vertexBuffer = createFullVertexBuffer(
                positions,
                matrices,
                uvs,
                colors,
                morphing
            )
            buffer = createMeshFromBuffer(0, 4, PrimitiveMode.TRIANGLE_FAN, vertexBuffer)
            // Cached separately from the 2D quad, so the two never replace each other.
            meshCache.second = buffer
        }
        return buffer
    }

    override fun getTextureCache(): OffsetMaterialInstance {
        // A new native instance on every call. bindMaterial can destroy it later.
        return GlMorphingMaterial(gl.createMorphingTextureMaterialInstance())
    }

    override fun bindProgram(vertexBuffer: VertexBuffer?) {
        vertexBuffer ?: return
        // Destroys the buffer's native handle. Null does nothing.
        gl.destroyVertexBuffer(vertexBuffer.native)
    }

    override fun bindMaterial(material: MaterialInstance?) {
        material ?: return
        // Destroys the material's native instance. Null does nothing.
        gl.destroyMaterialInstance(material.native)
    }

    override fun getLineState(): LineMaterial {
        val material = gl.createGradationTextureMaterialInstance()
        return GlGradationMaterial(material)
    }

    override fun setCulling(enable: Boolean, isCounterClockwise: Boolean) {
        // Delegates to the current frame, which runs its framebuffer clear with these two culling
        // flags.
        currentFrame.drawWithState(enable, isCounterClockwise)
    }

    override fun bindBuffer(mesh: Mesh?) {
        mesh ?: return
        // Destroys the vertex buffer, then the index buffer if one exists, then the mesh handle
        // itself. A null mesh does nothing.
        mesh.vertexBuffer?.let { gl.destroyVertexBuffer(it.native) }
        mesh.indexBuffer?.let { gl.destroyIndexBuffer(it.native) }
        gl.destroyMesh(mesh.native)
    }

    override fun getEffectState(): TextureMaterialInstance {
        return UnlitTextureMaterial(gl.createUnlitTextureMaterialInstance())
    }

    override fun getViewState(): MatrixMaterialInstance {
        return UnlitColorDashMaterial(gl.createUnlitColorDashMaterialInstance())
    }

    override fun getScale(): Float {
        // Android density, where 1.0 means 160 dpi. For example, a 480 dpi screen gives 3.0.
        return context.resources.displayMetrics.density
    }

    override fun getProjection(): Matrix4 {
        // The same instance is returned every time, so a caller that writes into it changes what
        // every later caller gets.
        return identity
    }

    fun setClearColor(r: Float, g: Float, b: Float) {
        // Alpha is fixed at 1. The color is only stored on the frame; no GL call is made here.
        currentFrame.clearColor = RgbaColor(r, g, b, 1.0f)
        checkGLError()
    }

    fun createFireworksMaterial(): FireworksMaterial {
        return GlFireworksMaterial(gl.createFireworksMaterialInstance())
    }

    fun createMeshFromBuffer(
        first: Int,
        count: Int,
        mode: PrimitiveMode,
        vertexBuffer: VertexBuffer
    ): Mesh {
        // first and count select the vertex range. For example, the cached quads pass 0 and 4 for
        // all four vertices.
        val mesh = gl.createMesh(first, count, mode, vertexBuffer.native)
        return GlMesh.FACTORY.create(mesh, first, count, mode, vertexBuffer)
    }

    fun createVertexBufferWithMatrix(
        size: Int,
        position: VertexBuffer.Vec3Attribute,
        matrix: VertexBuffer.BufferAttribute
    ): VertexBuffer {
        return GlVertexBuffer.FACTORY.create(gl, size, position, matrix)
    }

    fun createFullVertexBuffer(
        position: Vec3Attribute,
        matrix: BufferAttribute,
        index: Vec2Attribute,
        color: ColorAttribute,
        morphing: Vec4Attribute
    ): VertexBuffer {
        // The vertex count is fixed at 4, which matches the quads built by getActiveBuffer and
        // getDefaultBuffer.
        return GlVertexBuffer.FACTORY.create(gl, 4, position, matrix, index, color, morphing)
    }

    override fun getCurrentRenderFrame(): Frame {
        return currentFrame
    }

    override fun getNative(): NativeGraphicContext {
        return gl
    }
}
