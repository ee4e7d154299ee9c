/*
 * Outlines the barcode's bounding rectangle from a QrCodeViewModel with a semi-transparent stroke,
 * reading the bounds on each draw call.
 */
package app.qrcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * QR code border drawable.
 */
class QrCodeBorderDrawable(density: Float, private val qrCodeViewModel: QrCodeViewModel) : Drawable() {

	private val paint = Paint().apply {
		style = Paint.Style.STROKE
		color = Color.parseColor("#CDB973")
		// A density of 2 gives a 10-pixel stroke.
		strokeWidth = density * 5
		alpha = 200
	}

	override fun draw(canvas: Canvas) {
		canvas.drawRect(qrCodeViewModel.bounds, paint)
	}

	override fun setAlpha(alpha: Int) {
		// Replaces the alpha of 200 set at construction.
		paint.alpha = alpha
	}

	override fun setColorFilter(colorFilter: ColorFilter?) {
		paint.colorFilter = colorFilter
	}

	/**
	 * Reports translucent because the paint's default alpha is below 255.
	 */
	@Deprecated("Deprecated in Java")
	override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
