package app.map.draw

import android.graphics.PointF
import app.geo.RgbaColor
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3UnlitColorDashMaterialInstance
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance
import graphics.matrix.Matrix4

/**
 * Reuses the generic setters for dash-line values: opacity sets decimalZoomLevel, offset
 * worldToPixelScale, setMatrix dashIntervals, intensity lineWidth, rotation lineLeftShift.
 */
class UnlitColorDashMaterial(
        val material: NativeGL3UnlitColorDashMaterialInstance) : MatrixMaterialInstance {


    override fun getNative(): NativeIMaterialInstance =
        material

    override fun setTexture(color: RgbaColor?) {
        // Unlike UnlitColorMaterial, a null color is passed to the native material.
        material.color = color
    }

    override fun setOpacity(opacity: Float) {
        material.decimalZoomLevel = opacity
    }

    override fun setOffset(offset: PointF) {
        material.worldToPixelScale = offset
    }

    override fun setMatrix(intervals: FloatArray) {
       material.dashIntervals = intervals
    }

    override fun setIntensity(intensity: Float) {
        material.lineWidth = intensity
    }

    override fun setRotation(rotation: Float) {
        material.lineLeftShift = rotation
    }


    companion object {
        private val mIndentityMatrix = Matrix4.identity()
    }

}
