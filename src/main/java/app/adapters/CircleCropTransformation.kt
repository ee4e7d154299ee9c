/*
 * Picasso transformation that cuts the largest centered square out of a bitmap and draws it as an
 * anti-aliased circle onto a new bitmap with the source's config, then recycles the intermediate
 * bitmaps.
 */
package app.adapters

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader.TileMode.CLAMP
import kotlin.math.min
import com.squareup.picasso.Transformation

internal class CircleCropTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        // For a 300x200 source, size is 200, x is 50 and y is 0, so the square is taken from the
        // middle.
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        // read before the source may be recycled below
        val config = source.config
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // createBitmap can return the source itself when the crop covers the whole bitmap, and
        // recycling it then would destroy the square.
        if (squared != source) {
            source.recycle()
        }
        val result = Bitmap.createBitmap(size, size, config!!)
        val canvas = Canvas(result)

        val paint = Paint()
        paint.shader = BitmapShader(squared, CLAMP, CLAMP)
        paint.isAntiAlias = true
        // Center and radius are both half the side, so the circle touches all four edges of the
        // square.
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        squared.recycle()
        return result
    }

    /**
     * Fixed key under which Picasso identifies this transformation's output.
     */
    override fun key(): String = "CircleCropTransformation"
}
