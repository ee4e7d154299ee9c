/*
 * ImageView binding helpers: an expand/collapse arrow that animates only after layout, simple
 * setters for bitmap, resource, selection, content description, outline and tint, and URL loaders.
 * Picasso loads plain URLs and URLs with an error fallback, choosing fit and crop from the view's
 * scale type, while Glide loads URLs with placeholder and error drawables. Several helpers return
 * early on null or empty input, so the image already shown stays.
 */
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
 * With isInverse false and expand true, a laid-out view shows expand_animated and one that is not
 * laid out shows vector_expand; isInverse swaps each pair.
 */
internal fun setExpandRotateAnimation(view: ImageView, expand: Boolean, isInverse: Boolean = false) {

    // Before layout only the static end-state vector is set, so the first bind shows no animation.
    if (view.isLaidOut) {
        val vectorExpand = if (isInverse) R.drawable.expand_animated else R.drawable.collapse_animated
        val vectorCollapse = if (isInverse) R.drawable.collapse_animated else R.drawable.expand_animated

        // デフォルトで矢印回転のアニメーション
        view.setImageResource(if (expand) vectorCollapse else vectorExpand)

        // The animated resources are frame animations (animation-list), which implement Animatable.
        val drawable = view.drawable
        (drawable as Animatable).start()
    } else {
        val vectorExpand = if (isInverse) R.drawable.vector_expand else R.drawable.vector_collapse
        val vectorCollapse = if (isInverse) R.drawable.vector_collapse else R.drawable.vector_expand

        view.setImageResource(if (expand) vectorCollapse else vectorExpand)
    }
}

/**
 * Always uses the non-inverted resource mapping.
 */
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
    // 0 is skipped like null because it is not a valid resource id.
    if (resId == null || resId == 0) return
    imageView.contentDescription = imageView.context.getString(resId)
}

fun setImageUrl(imageView: ImageView, url: String?) {
    if (url.isNullOrBlank()) return
    // No callback is passed, so a failed load leaves the view as it was.
    com.squareup.picasso.Picasso.get().load(url).into(imageView, null)
}

internal fun ImageView.setImageUrlError(
    url: String,
    errorImage: Int? = null
) {
    url
        // URLが空のときも同様とする
        .takeIf { TextUtils.isEmpty(it).not() }
        ?.let { loadUrl ->
            val request = com.squareup.picasso.Picasso.get().load(loadUrl)
            // Every FIT_ type becomes fit(), which resizes to the view's measured bounds.
            // CENTER_INSIDE and CENTER_CROP add the matching resize mode, and any other scale type
            // loads at the natural size.
            when (scaleType) {
                FIT_END, FIT_START, FIT_CENTER, FIT_XY -> {
                    request.fit()
                }
                CENTER_INSIDE -> {
                    request.centerInside()
                    request.fit()
                }
                CENTER_CROP -> {
                    request.centerCrop(Gravity.CENTER)
                    request.fit()
                }
                else -> Unit
            }
            request.into(this, object : com.squareup.picasso.Callback {
                override fun onSuccess() = Unit

                override fun onError(e: Exception) {
                    // On failure the scale type becomes FIT_CENTER so the error drawable is shown
                    // whole, and it stays that way for later loads into this view.
                    scaleType = FIT_CENTER
                    errorImage?.let { setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, it)) }
                }
            })
        }
}

internal fun ImageView.setImageUrlNoImage(
    url: String?,
    error: Drawable? = null,
    placeholder: Drawable? = null
) {
    // Null and empty URLs are both treated as no URL and skip Glide.
    val takeUrl = if (TextUtils.isEmpty(url).not()) url else null
    val target = takeUrl?.let {
        GlideApp.with(this)
            .load(it)
            .placeholder(placeholder)
            .error(error)
            .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {
                // Returning false lets Glide go on to show the error drawable itself.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: com.bumptech.glide.request.target.Target<Drawable>, isFirstResource: Boolean): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Drawable>?,
                    dataSource: com.bumptech.glide.load.DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            })
            .into(this)
    }

    // target is null only when there was no URL, so the placeholder is set directly.
    if (target == null) {
        setImageDrawable(placeholder)
    }
}

fun setRoundedOutline(imageView: ImageView) {
    imageView.outlineProvider = RoundedOutlineProvider()
    // The outline provider only affects drawing once clipping to the outline is turned on.
    imageView.clipToOutline = true
}

fun ImageView.setImageTint(color: Int) {
    // Transparent clears any earlier tint instead of tinting with a clear color.
    if (color == Color.TRANSPARENT) {
        imageTintList = null
    } else {
        imageTintList = ColorStateList.valueOf(color)
    }
}
