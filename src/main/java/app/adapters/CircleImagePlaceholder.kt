/*
 * Picasso callback that does nothing on success; when a load fails it decodes the bundled no-image
 * drawable, passes it through the circle crop and shows the result in the image view.
 */
package app.adapters

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.resource.R
import com.squareup.picasso.Callback

internal class CircleImagePlaceholder(
    private val imageView: ImageView,
    private val transformation: CircleCropTransformation
) : Callback {

    override fun onSuccess() = Unit

    override fun onError(e: Exception) {
        val src = BitmapFactory.decodeResource(imageView.resources, R.drawable.common_no_image)
        val dest = transformation.transform(src)
        imageView.setImageBitmap(dest)
    }
}
