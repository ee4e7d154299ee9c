/*
 * Extension helpers that add a callback to, or set the state of, the BottomSheetBehavior attached
 * to a view, and both do nothing for null input. Setting the state runs at once when the view is
 * already laid out with no pending layout request, and otherwise waits for the next layout change.
 * Both paths apply the same filter: dragging and settling are never passed on, and a state equal
 * to the current one is not reassigned.
 */
@file:JvmName("BottomSheetBindings")

package app.adapters

import androidx.core.view.ViewCompat
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_DRAGGING
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_SETTLING

fun View.addBottomSheetCallback(callback: BottomSheetCallback?) {
    if (callback == null) return
    BottomSheetBehavior.from(this).addBottomSheetCallback(callback)
}

fun View.setBottomSheetState(newState: Int?) {
    if (newState == null) return

    // A view that is not yet laid out, or is waiting for a new layout, gets the state only after
    // its next layout change, so the sheet has been measured and placed first.
    if (ViewCompat.isLaidOut(this).not() || isLayoutRequested) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so the state is applied on the first layout
                // change only and not on every later one.
                v.removeOnLayoutChangeListener(this)

                val sheetBehavior = BottomSheetBehavior.from(this@setBottomSheetState)
                when (newState) {
                    // Dragging and settling are transient states that come from touch and
                    // animation, so they are dropped here instead of being set.
                    STATE_DRAGGING, STATE_SETTLING -> {}
                    else -> {
                        // 状態が変わらない場合は呼ばない.
                        if (sheetBehavior.state != newState) {
                            sheetBehavior.state = newState
                        }
                    }
                }
            }
        })
    } else {
        val sheetBehavior = BottomSheetBehavior.from(this)
        when (newState) {
            // The same filter as the deferred path: transient states are skipped and an unchanged
            // state is not reassigned.
            STATE_DRAGGING, STATE_SETTLING -> {}
            else -> {
                // 状態が変わらない場合は呼ばない.
                if (sheetBehavior.state != newState) {
                    sheetBehavior.state = newState
                }
            }
        }
    }
}
