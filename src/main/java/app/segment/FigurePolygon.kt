/*
 * Holds one map polygon figure whose native GL polygon is built once from its location list at
 * construction, plus an optional repeating texture chosen by the polygon info's texture resource
 * id. updateTexture compares the requested id with the cached one and swaps the native texture
 * only when the id changes. dispose releases that texture, unload only forgets it, and destroy
 * tears down the GL polygon. destroy, unload and dispose take the shared lock themselves, while
 * the layer takes the same lock around updateTexture and rendering.
 */
package app.segment

import android.content.Context
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.components.map3.render.layer.figure.PolygonFigure as b_2
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigureCondition
import com.sysazo.components.map3.render.manager.geojsonfigure.NTGeoJsonFigurePolygonInfo
import com.sysazo.components.map3.render.ndk.gl.polygon.NTNvGLLinearPolygonBuilder
import java.util.concurrent.locks.ReentrantLock
import app.map.draw.RenderContext as DrawContext
import app.map.draw.Texture
import app.map.draw.TextureWrap
import com.google.gson.JsonObject
import map.overlay.TextureCache
import map.overlay.TextureHandler

class FigurePolygon(
    val context: Context,
    val locations: List<NTGeoLocation>,
    val polygonInfo: NTGeoJsonFigurePolygonInfo,
    val style: JsonObject,
    val condition: NTGeoJsonFigureCondition,
    private val textureLoader: TextureCache
) : b_2(context, false) {
    /**
     * Handler currently attached to the native polygon; it is set together with textureResId and
     * cleared together with it.
     */
    private var texture: TextureHandler? = null
    private var textureResId: Int? = null
    val lock = ReentrantLock()
    val visible: Boolean
        get() = isVisible
    var clickListener: OnPolygonClickListener? = null

    init {
        // The builder is only needed to produce the geo rect and the polygon, so it is destroyed
        // once both have been taken from it.
        val polygonBuilder = NTNvGLLinearPolygonBuilder()
        polygonBuilder.addLinearLocationList(locations)
        mGeoRect = polygonBuilder.geoRect
        mNvGlPolygon = polygonBuilder.build()
        polygonBuilder.destroy()
    }

    fun updateTexture(drawContext: DrawContext) {
        val polygonTextureResId = polygonInfo.polygonTextureResId
        // Equal ids mean nothing changed, including null against null, so a polygon without a
        // texture id never creates a handler.
        if (polygonTextureResId == textureResId) return
        if (texture != null) {
            // The native texture is detached before the handler is released, so the polygon never
            // points at a released texture.
            mNvGlPolygon.setTexture(null)
            texture?.release(drawContext)
            texture = null
            textureResId = null
        }
        if (polygonTextureResId == null) return
        val textureHandler = TextureHandler(
            context,
            drawContext,
            polygonTextureResId,
            textureLoader,
            textureOptions
        )
        // The id is cached only after the handler was created; if creation throws, both fields
        // stay cleared and the next call tries again.
        mNvGlPolygon.setTexture(textureHandler.texture.native)
        textureResId = polygonTextureResId
        texture = textureHandler
    }

    /**
     * GLの破棄
     */
    fun destroy() {
        lock.lock()
        try {
            destroyGLPolygon()
        } finally {
            lock.unlock()
        }
    }

    /**
     * The GL context is gone: the texture is forgotten without a release, so the next
     * updateTexture builds it again.
     */
    fun unload() {
        lock.lock()
        try {
            texture = null
            textureResId = null
        } finally {
            lock.unlock()
        }
    }

    /**
     * Same release path as in updateTexture, but taken under the lock, and it leaves the polygon
     * with no texture.
     */
    fun dispose(drawContext: DrawContext) {
        val lock = this.lock
        lock.lock()
        try {
            if (texture != null) mNvGlPolygon.setTexture(null)
            texture?.release(drawContext)
            texture = null
            textureResId = null
        } finally {
            lock.unlock()
        }
    }


    companion object {
        /**
         * REPEAT on both axes tiles the texture across the polygon.
         */
        private val textureOptions = Texture.TextureOptions(TextureWrap.REPEAT, TextureWrap.REPEAT)
    }

    /**
     * ポリゴンクリック検知
     */
    interface OnPolygonClickListener {
        fun onClickGeoJsonFigurePolygon(polygon: FigurePolygon, touchLocation: NTGeoLocation)
    }

}
