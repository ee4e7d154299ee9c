/*
 * Numbered marker for one exact coordinate of a spot. Its icon is a bitmap drawn from an inflated
 * view that shows index plus one in textColor, and the callout to its right shows the coordinate's
 * name. updateCallOutView switches between a focused look and an unfocused one: the focused look
 * is larger, anchored at the bottom and uses big text with focused margins. The init block applies
 * the unfocused look first, then sets the name, shows the callout and refreshes it.
 */
package map.callout

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.sysazo.local.navitimedrive.R
import app.map.types.CalloutPosition
import app.map.types.ScreenAlignment
import app.util3.toGeoLocation

import com.sysazo.local.navitimedrive.data.exactcoord.ExactCoord

/**
 * Inflating with a null root is deliberate here, so the lint warning is suppressed.
 */
@SuppressLint("InflateParams")
class SpotExactCoordCallout(context: Context, val exactCoord: ExactCoord, val index: Int, val textColor: Int): IconCalloutMarker(context, MapIconType.SPOT_EXACT_COORD, exactCoord.coord.toGeoLocation()) {

    companion object {}

    init {
        // This uses calloutView before the name is written. It touches only text size and margins,
        // so the name set next is not affected.
        updateCallOutView(false)
        calloutView.findViewById<TextView>(R.id.exact_coord_name)!!.text = exactCoord.name
        calloutPosition = CalloutPosition.RIGHT_OF
        showCallout()
        updateCallout()
    }

    fun updateCallOutView(isFocused: Boolean) {
        // The focused scale of 1.2 is twice the unfocused 0.6.
        gravity = if (isFocused) ScreenAlignment.BOTTOM else ScreenAlignment.CENTER
        scale = if (isFocused) 1.2f else 0.6f

        // 番号アイコンのBitmapを作成
        val inflater = LayoutInflater.from(mContext)
        // The index is zero-based, so index 0 shows "1". If the root is not a TextView, the number
        // and colour are skipped.
        val v = inflater.inflate(if (isFocused) R.layout.widget_spot_exact_coord_focused_marker
        else R.layout.widget_spot_exact_coord_marker, null).apply {
            (this as? TextView)?.text = (index + 1).toString()
            (this as? TextView)?.setTextColor(textColor)
        }
        // The view must be measured and laid out before it is drawn, because the bitmap takes its
        // measured width and height. A zero size would make createBitmap throw.
        v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val bitmap = Bitmap.createBitmap(v.measuredWidth, v.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        v.draw(canvas)
        setIconBitmap(bitmap)
        // The text size and both margins are switched to match the focus state.
        calloutView.findViewById<TextView>(R.id.exact_coord_name).apply {
            // テキストサイズを変更
            val textSize = context.resources.getDimension(if (isFocused) R.dimen.callout_text_size_large else R.dimen.callout_text_size_xxsmall)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            // テキストの開始位置のmarginを変更
            val startMargin = context.resources.getDimension(if (isFocused) {
                R.dimen.callout_spot_detail_exact_coord_focused_start_margin
            } else {
                R.dimen.callout_spot_detail_exact_coord_not_focused_start_margin
            })
            (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(startMargin.toInt(), topMargin, marginEnd, bottomMargin)
                layoutParams = this
            }

            // テキストの下部のmarginを変更
            val bottomMargin = context.resources.getDimension(if (isFocused) {
                R.dimen.callout_spot_detail_exact_coord_focused_bottom_margin
            } else {
                R.dimen.callout_spot_detail_exact_coord_not_focused_bottom_margin
            })
            (layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(leftMargin, topMargin, marginEnd, bottomMargin.toInt())
                layoutParams = this
            }
        }
        // The callout is refreshed on every focus change, so init ends up calling updateCallout
        // twice.
        updateCallout()
    }

    override fun createCalloutView(): View {
        return LayoutInflater.from(mContext).inflate(R.layout.widget_spot_exact_coord_callout, null)
    }

    override fun getPressedColorId(): Int {
        return R.color.call_out_pressed
    }
}
