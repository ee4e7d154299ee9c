package app.adapters

import android.graphics.BitmapFactory
import android.widget.ImageView
import app.resource.R
import app.image.loader.e_2

internal class CircleImagePlaceholder(
    private val imageView: ImageView,
    private val transformation: CircleCropTransformation
) : e_2 {

    override fun onSuccess() = Unit

    /**
     * The resource is decoded again on every call. The transformation recycles that decoded
     * bitmap, so only dest is kept.
     */
    override fun a() {
        val src = BitmapFactory.decodeResource(imageView.resources, R.drawable.common_no_image)
        val dest = transformation.b(src)
        imageView.setImageBitmap(dest)
    }
}
