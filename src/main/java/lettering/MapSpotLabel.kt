/*
 * Renders a possibly multi-line text label into a bitmap texture and draws it at a screen position
 * offset according to its anchor. drawLabel measures the lines, paints each one twice (outline,
 * then fill) into a bitmap, and wraps the bitmap in a TextureHandler. The label's screen rectangle
 * is cached. It is recomputed only while the dirty flag is set by a new texture, screen position
 * or anchor.
 */
package lettering

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import com.sysazo.components.map3.render.layer.internal.math.NTVector2
import com.sysazo.components.map3.render.manager.mapspot.NTMapSpotLetteringStyleInfoModifier
import app.map.draw.RenderContext
import app.geo.FloatRect
import app.map.layer2.MapRenderer as LayerContext
import app.map.layer2.MapLayerRenderer
import map.overlay.BitmapUtils
import map.overlay.TextureHandler
import app.map.types.ScreenAlignment

/**
 * A text lettering, rendered as texture.
 */
internal class MapSpotLabel(context: Context, text: String?, textSize: Float, textColor: Int, strokeColor: Int, strokeWidth: Float, bold: Boolean) : LetteringItem() {

	private val text: String?

	private var textWidth = 0f
	private var textHeight = 0f
	private val textPaint = Paint()
	private val strokePaint = Paint()
	private var texture: TextureHandler? = null
	/**
	 * While true, updateBounds recomputes the rectangle; once it has run, the flag is cleared.
	 */
	private var dirty = true
	private val bounds = RectF()

	/**
	 * updateBounds adds this only on the anchored sides; centered axes ignore it.
	 */
	private var padding = FloatRect()

	init {
		this.text = text
		val resources = context.resources
		val density = resources.displayMetrics.density
		textPaint.color = textColor
		textPaint.textSize = textSize
		textPaint.style = Paint.Style.FILL
		textPaint.isAntiAlias = true
		if (bold) {
			val typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
			textPaint.typeface = typeface
		} else {
			val typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
			textPaint.typeface = typeface
		}
		val stroke = strokePaint
		// Copies size, typeface and antialiasing from textPaint before changing color and style,
		// so both passes lay out identical glyphs.
		stroke.set(textPaint)
		stroke.color = strokeColor
		stroke.style = Paint.Style.STROKE
		stroke.strokeWidth = strokeWidth
	}

	override fun draw(renderContext: RenderContext?) {
		texture?.release(renderContext)
		texture = null
	}

	override fun getBounds(): RectF {
		updateBounds()
		return bounds
	}

	override fun drawLabel(renderContext: RenderContext?, layerContext: LayerContext?, infoModifier: NTMapSpotLetteringStyleInfoModifier?) {
		if (renderContext == null || layerContext == null) {
			return
		}

		if ((!visible) || text.isNullOrEmpty()) {
			return
		}
		var texture = this.texture
		// Built once, then reused; draw(RenderContext) clears it so the next drawLabel rebuilds it.
		if (texture == null) {
			val label = text
			val paint = strokePaint
			val ffm = TextureHandler.POSITION_BUFFER
			val fm = paint.fontMetrics
			val ascent = Math.abs(fm.ascent)
			// Each newline starts a separate line. Lines are measured with the stroke paint so the
			// outline fits.
			val ls = label.split('\n')
			val mw = ls.map { paint.measureText(it) to it }
			val lineHeight = fm.bottom - fm.top
			val maxWidth = mw.maxByOrNull { it.first }?.first ?: 0f
			val maxHeight = ls.size * lineHeight
			val stroke = paint.strokeWidth
			// Adds the full stroke width so half a stroke fits on each side: a width of 101.3 with
			// a stroke of 4 gives 102 + 4 = 106.
			val bitmapWidth = (Math.ceil(maxWidth.toDouble()).toFloat() + stroke).toInt()
			// Two lines of height 30 and stroke 4 give 60 + 4 = 64.
			val bitmapHeight = (Math.ceil(maxHeight.toDouble()).toFloat() + stroke).toInt()
			val bitmap = Bitmap.createBitmap(BitmapUtils.roundUpToEven(bitmapWidth), BitmapUtils.roundUpToEven(bitmapHeight), BitmapUtils.PIXEL_CONFIG)
			val context = Canvas(bitmap)
			var startY = 0f
			val halfStroke = stroke / 2
			mw.forEachIndexed { _, (width, text) ->
				val startX = halfStroke + if (width != maxWidth) {
					anchor?.let {
						when (it) {
							ScreenAlignment.TOP, ScreenAlignment.CENTER, ScreenAlignment.BOTTOM -> {
								((maxWidth - width) / 2)
							}

							ScreenAlignment.TOP_RIGHT, ScreenAlignment.RIGHT, ScreenAlignment.BOTTOM_RIGHT -> {
								(maxWidth - width)
							}

							else -> {
								0f
							}
						}
					} ?: 0f
				} else {
					0f
				}
				// The outline is drawn first so the fill lands on top. The baseline sits one
				// ascent below the line's top.
				context.drawText(text, startX, ascent + startY + halfStroke, paint)
				context.drawText(text, startX, ascent + startY + halfStroke, textPaint)
				startY += lineHeight
			}
			texture = TextureHandler(renderContext, bitmap).also {
				this.texture = it
				textWidth = it.width.toFloat()
				textHeight = it.height.toFloat()
				dirty = true
			}
		}
		updateBounds()
		texture.setAlpha(rotation)
		val camera =
			(layerContext as MapLayerRenderer).camera
		// Copies the whole texture, unscaled, to the top-left corner of bounds.
		texture.drawRegion(renderContext, camera, 0f, 0f, textWidth, textHeight, bounds.left, bounds.top, textWidth, textHeight, false)
	}

	override fun setScreenPosition(position: NTVector2?) {
		// Forces the next getBounds or drawLabel to recompute the rectangle.
		dirty = true
		screenPosition = position
	}

	fun setAnchor(anchor: ScreenAlignment?) {
		dirty = true
		this.anchor = anchor
	}

	private fun updateBounds() {
		if (!dirty) {
			return
		}
		val width = textWidth
		val height = textHeight
		// The offset places the label relative to the position. With CENTER and a 106 by 64
		// texture it is (-53, -32), so the label is centered on the point. TOP anchors put the
		// label above the point.
		val offset = when (anchor) {
			ScreenAlignment.TOP_LEFT -> PointF(padding.left + 0f, -height - padding.bottom)
			ScreenAlignment.TOP -> PointF(-width / 2, -height - padding.bottom)
			ScreenAlignment.TOP_RIGHT -> PointF(-width - padding.right, -height - padding.bottom)
			ScreenAlignment.LEFT -> PointF(padding.left + 0f, -height / 2)
			ScreenAlignment.CENTER -> PointF(-width / 2, -height / 2)
			ScreenAlignment.RIGHT -> PointF(-width - padding.right, -height / 2)
			ScreenAlignment.BOTTOM_LEFT -> PointF(padding.left + 0f, padding.top + 0f)
			ScreenAlignment.BOTTOM -> PointF(-width / 2, padding.top + 0f)
			ScreenAlignment.BOTTOM_RIGHT -> PointF(-width - padding.right, padding.top + 0f)
			else -> PointF(0f, 0f)
		}
		val position = screenPosition
		val x = position.x + offset.x
		val y = position.y + offset.y
		// Sets left, top, right and bottom: position (200, 300) with that CENTER offset gives 147,
		// 268, 253, 332.
		bounds[x, y, (x + width)] = (y + height)
		dirty = false
	}
}
