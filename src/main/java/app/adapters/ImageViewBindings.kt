@file:JvmName("ImageViewBindings")

package app.adapters

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.ImageView.ScaleType.CENTER_INSIDE
import android.widget.ImageView.ScaleType.FIT_CENTER
import android.widget.ImageView.ScaleType.FIT_END
import android.widget.ImageView.ScaleType.FIT_START
import android.widget.ImageView.ScaleType.FIT_XY
import app.resource.R
import com.bumptech.glide.load.engine.GlideException
import com.sysazo.local.navitimedrive.infra.net.glide.GlideApp

/**
 * Once laid out, an animated vector is shown and started so the arrow rotates. Before layout, a
 * static vector shows the state without animation. isInverse swaps the pairs.
 */
internal fun setExpandRotateAnimation(view: ImageView, expand: Boolean, isInverse: Boolean = false) {

    if (view.isLaidOut) {
        val vectorExpand = if (isInverse) R.drawable.expand_animated else R.drawable.collapse_animated
        val vectorCollapse = if (isInverse) R.drawable.collapse_animated else R.drawable.expand_animated

        // デフォルトで矢印回転のアニメーション
        view.setImageResource(if (expand) vectorCollapse else vectorExpand)

        // The animated resources must implement Animatable, or this cast throws
        // ClassCastException.
        val drawable = view.drawable
        (drawable as Animatable).start()
    } else {
        val vectorExpand = if (isInverse) R.drawable.vector_expand else R.drawable.vector_collapse
        val vectorCollapse = if (isInverse) R.drawable.vector_collapse else R.drawable.vector_expand

        view.setImageResource(if (expand) vectorCollapse else vectorExpand)
    }
}

fun setExpanded(view: ImageView, expand: Boolean) {
    setExpandRotateAnimation(view, expand)
}

internal fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    imageView.setImageBitmap(bitmap)
}

fun setSelectedState(imageView: ImageView, isSelected: Boolean) {
    imageView.setSelected(isSelected)
}

fun setImageRes(imageView: ImageView, resId: Int?) {
    resId?.let { imageView.setImageResource(it) }
}

fun setContentDescriptionRes(imageView: ImageView, resId: Int?) {
    // Zero is never a valid resource id and would make getString throw, so it is skipped.
    if (resId == null || resId == 0) return
    imageView.contentDescription = imageView.context.getString(resId)
}

fun setImageUrl(imageView: ImageView, url: String?) {
    // A null, empty or blank URL leaves the current image in place.
    if (url.isNullOrBlank()) return
    us.s_2.d().e(url).b(imageView, null)
}

internal fun ImageView.setImageUrlError(
    url: String,
    errorImage: Int? = null
) {
    url
        // URLが空のときも同様とする
        .takeIf { TextUtils.isEmpty(it).not() }
        ?.let { loadUrl ->
            val request = us.s_2.d().e(loadUrl)
            // The view's scale type is copied onto the request. Center-inside and center-crop
            // exclude each other and throw if the other is already set. Other scale types leave
            // the request unchanged.
            when (scaleType) {
                FIT_END, FIT_START, FIT_CENTER, FIT_XY -> {
                    request.c = true
                }
                CENTER_INSIDE -> {
                    val options = request.b
                    if (options.e) {
                        throw IllegalStateException("Center inside can not be used after calling centerCrop")
                    }
                    options.g = true
                    request.c = true
                }
                CENTER_CROP -> {
                    val options = request.b
                    if (options.g) {
                        throw IllegalStateException("Center crop can not be used after calling centerInside")
                    }
                    options.e = true
                    options.f = Gravity.CENTER
                    request.c = true
                }
                else -> Unit
            }
            request.b(this, object : us.e_2 {
                override fun onSuccess() = Unit

                // The view's scale type stays FIT_CENTER after this. A null errorImage leaves the
                // drawable unchanged.
                override fun a() {
                    scaleType = FIT_CENTER
                    errorImage?.let { setImageDrawable(o1.a_2.getDrawable(context, it)) }
                }
            })
        }
}

internal fun ImageView.setImageUrlNoImage(
    url: String?,
    error: Drawable? = null,
    placeholder: Drawable? = null
) {
    val takeUrl = if (TextUtils.isEmpty(url).not()) url else null
    val target = takeUrl?.let {
        GlideApp.with(this)
            .load(it)
            .placeholder(placeholder)
            .error(error)
            .listener(object : t5.h_2<Drawable> {
                override fun g(e: GlideException?) {}

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: u5.i_2<Drawable>?,
                    dataSource: c5.a_2?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide set the loaded drawable on the view itself.
                    return false
                }
            })
            .into(this)
    }

    // Without a URL no request is made, so the placeholder is set directly. A null placeholder
    // clears the image.
    if (target == null) {
        setImageDrawable(placeholder)
    }
}

/**
 * clipToOutline is required for the outline to clip the drawing.
 */
fun setRoundedOutline(imageView: ImageView) {
    imageView.outlineProvider = RoundedOutlineProvider()
    imageView.clipToOutline = true
}

fun ImageView.setImageTint(color: Int) {
    // Transparent means no tint, so the list is cleared rather than tinting the image invisible.
    if (color == Color.TRANSPARENT) {
        imageTintList = null
    } else {
        imageTintList = ColorStateList.valueOf(color)
    }
}
