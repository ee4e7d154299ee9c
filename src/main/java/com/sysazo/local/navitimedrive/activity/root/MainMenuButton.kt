/*
 * Turns vertical drags on this layout into menu visibility requests on an optional view model. The
 * Y position is recorded on each touch-down, and each move measures the distance from it against a
 * pixel threshold: upward drags request showing the menu, and downward drags request hiding it
 * only in landscape.
 */
package com.sysazo.local.navitimedrive.activity.root

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.sysazo.local.navitimedrive.R
import app.callbacks2.StartUpViewModel

class MainMenuButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val moveBorder = resources.getDimensionPixelSize(R.dimen.main_menu_move_border).toFloat()
    private var touchDownY = 0f
    var viewModel: StartUpViewModel? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> touchDownY = event.y
            MotionEvent.ACTION_MOVE -> {
                // Swiping up opens the menu; swiping down closes it only in landscape
                when {
                    // The upward case is checked first, and it fires again on every move past the
                    // threshold. For example, with a 40px border, a touch-down at 300 and a move
                    // to 250 gives 50 ≥ 40.
                    touchDownY - event.y >= moveBorder -> viewModel?.onMapMenuVisibilityChanged(true)
                    context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                        if (event.y - touchDownY >= moveBorder) {
                            viewModel?.onMapMenuVisibilityChanged(false)
                        }
                    }
                }
            }
        }
        // Later moves arrive only if the view consumes ACTION_DOWN here, for example when it is
        // clickable.
        return super.onTouchEvent(event)
    }
}
