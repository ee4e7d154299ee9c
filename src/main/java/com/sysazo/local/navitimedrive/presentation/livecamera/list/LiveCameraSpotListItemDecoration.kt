/*
 * Draws a sticky section header over the top of the list. On each frame it finds the header at or
 * above the first visible row, then inflates and measures a fresh copy of that header. It draws
 * the copy pinned at the top with a shadow, or, once the next header reaches the copy's bottom
 * edge, shifts it up so the next header pushes it off.
 */
package com.sysazo.local.navitimedrive.presentation.livecamera.list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.R
import app.databinding.LayoutLiveCameraSpotListHeaderBinding

class LiveCameraSpotListItemDecoration(private val adapter: LiveCameraSpotListAdapter) :
    RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val topChildPosition = parent.getChildAdapterPosition(parent.getChildAt(0))
        // Null when the top child has no adapter position or no header sits at or above the top
        // row; in that case nothing is drawn.
        val headerPosition = topChildPosition.takeIf { it != RecyclerView.NO_POSITION && headerPositionForItem(it) != -1 }
        if (headerPosition != null) {
            val currentHeader = getHeaderViewForItem(headerPosition, parent)
            fixLayoutSize(parent, currentHeader)

            // If no row crosses the header's bottom edge, nothing is drawn this frame.
            val childInContact = getChildInContact(currentHeader.bottom, parent) ?: return

            if (isHeader(parent.getChildAdapterPosition(childInContact))) {
                moveHeader(c, currentHeader, childInContact)
                return
            }

            drawHeader(c, currentHeader)
        }
    }

    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        // The argument is the top row's position; this walks back to the header that owns that
        // row.
        val headerPosition = headerPositionForItem(headerPosition)
        val layoutResId = R.layout.layout_live_camera_spot_list_header
        val binding: LayoutLiveCameraSpotListHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutResId, parent, false)
        binding.titleView.text = (adapter.list[headerPosition] as LiveCameraSpotItem.SpotListHeader).title

        return binding.root
    }

    private fun drawHeader(c: Canvas, header: View) {
        c.save()
        c.translate(0f, 0f)
        header.draw(c)
        drawShadow(header, c)
        c.restore()
    }

    private fun drawShadow(header: View, c: Canvas) {
        val widthDp = header.layoutParams.width.toFloat()
        val heightDp = header.layoutParams.height.toFloat()

        val paint = Paint()
        paint.setShadowLayer(10.0f, 0.0f, 2.0f, Color.BLACK)

        c.run { drawRect(0f, 0f, widthDp, heightDp, paint) }
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View) {
        c.save()
        // Example: a next-header top of 30 and a header height of 50 give a shift of -20, so the
        // header spans -20 to 30 and its bottom touches the next header.
        c.translate(0f, (nextHeader.top - currentHeader.height).toFloat())
        currentHeader.draw(c)
        c.restore()
    }

    private fun getChildInContact(headerTop: Int, parent: RecyclerView): View? {
        var resultChild: View? = null

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Picks the first child whose vertical span covers the given y, with the top inclusive
            // and the bottom exclusive.
            if (child.bottom > headerTop && child.top <= headerTop) {
                resultChild = child
                break
            }
        }

        return resultChild
    }

    /**
     * The inflated header is never attached to the list, so it must be measured and laid out by
     * hand before draw. The width is the parent's exact width minus padding, and the height is not
     * limited by the parent.
     */
    private fun fixLayoutSize(parent: ViewGroup, child: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)

        val childWidthSpec = ViewGroup.getChildMeasureSpec(
            widthSpec,
            parent.paddingStart + parent.paddingEnd, child.layoutParams.width
        )
        val childHeightSpec = ViewGroup.getChildMeasureSpec(
            heightSpec,
            parent.paddingTop + parent.paddingBottom, child.layoutParams.height
        )

        child.measure(childWidthSpec, childHeightSpec)
        child.layout(0, 0, child.measuredWidth, child.measuredHeight)
    }

    private fun headerPositionForItem(headerPosition: Int): Int {
        var position = headerPosition
        // Example: for rows [header, spot, spot], a start of 2 checks 2, then 1, then 0 and
        // returns 0. With no header the loop runs down and returns -1.
        do {
            if (isHeader(position)) break
            position -= 1
        } while (position >= 0)

        return position
    }

    private fun isHeader(position: Int): Boolean =
        adapter.getItemViewType(position) == LiveCameraSpotListType.HEADER.id
}
