/*
 * Draws a 1dp line under RecyclerView rows according to the DividerType tag each row carries.
 * ALL_LINE spans the list's padded width, and PADDING_LINE is further shortened by the start and
 * end insets. Space is reserved under every row except those tagged NONE, but lines are drawn only
 * for the two line types.
 */
package app.items

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.resource.R

/**
 * Draw divider defined by [DividerType] specified for each cell.
 * If PAD: padding inset will be drawn on the left and right.
 */
class DividerItemDecoration(
    context: Context,
    @DimenRes startInsetRes: Int? = null,
    @DimenRes endInsetRes: Int? = null,
    @ColorRes colorRes: Int = R.color.divider
) : RecyclerView.ItemDecoration() {

    /**
     * One dp in pixels, for example 3.0 at density 3. It stays a Float for drawing and is
     * truncated to an Int for offsets.
     */
    private val dividerHeight = (1 * context.getResources().getDisplayMetrics().density)
    /**
     * A missing inset resource means no inset, so PADDING_LINE then looks the same as ALL_LINE.
     */
    private val startInset = startInsetRes?.let(context.resources::getDimensionPixelSize) ?: 0
    private val endInset = endInsetRes?.let(context.resources::getDimensionPixelSize) ?: 0
    private val dividerPaint = Paint().apply {
        color =
            ResourcesCompat.getColor(context.getResources(), colorRes, null)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // A missing tag, or a tag of another type, casts to null, which is not NONE, so such rows
        // still get the bottom space but no drawn line.
        val dividerType = view.getTag(R.id.divider_type) as? DividerType
        if (dividerType == DividerType.NONE) return
        outRect.set(0, 0, 0, dividerHeight.toInt())
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Lines span the parent's content width, between its left and right padding.
        val left = parent.getPaddingLeft().toFloat()
        val right = (parent.getWidth() - parent.getPaddingRight()).toFloat()
        val childCount = parent.getChildCount()

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i) ?: throw IndexOutOfBoundsException()
            when (child.getTag(R.id.divider_type) as? DividerType) {
                DividerType.ALL_LINE -> {
                    // Children whose layout params are not RecyclerView params are skipped instead
                    // of drawn.
                    val params = child.layoutParams as? RecyclerView.LayoutParams ?: continue
                    // The line's top sits just below the child's bottom margin and is one divider
                    // height tall.
                    val top = (child.getBottom() + params.bottomMargin).toFloat()
                    val bottom = top + dividerHeight

                    canvas.drawRect(left, top, right, bottom, dividerPaint)
                }
                DividerType.PADDING_LINE -> {
                    val params = child.layoutParams as? RecyclerView.LayoutParams ?: continue
                    val top = (child.getBottom() + params.bottomMargin).toFloat()
                    val bottom = top + dividerHeight

                    // For example, with list padding 0 and a 16px start inset, the line starts at
                    // x=16.
                    canvas.drawRect(left + startInset, top, right - endInset, bottom, dividerPaint)
                }
                else -> Unit
            }
        }
    }
}
