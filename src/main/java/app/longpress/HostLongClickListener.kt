/*
 * Starts a repeating zoom on a long press. The action code given at construction picks the
 * direction. The code then sets the direction flags on the binding's zoomData, stores mapData as
 * its controller, and posts the matching runnable to zoomData's handler.
 */
package app.longpress

import android.view.View

import app.databinding2.WidgetZoomControllerViewBinding
import app.databinding2.WidgetZoomControllerViewBindingImpl

class HostLongClickListener(
    val host: Host,
    val action: Int
) : View.OnLongClickListener {

    interface Host

    override fun onLongClick(view: View?): Boolean {
        // host must be a WidgetZoomControllerViewBindingImpl, or this cast throws ClassCastException.
        val binding: WidgetZoomControllerViewBinding = host as WidgetZoomControllerViewBindingImpl
        // Stays false for any other action code or when zoomData is null.
        var handled = false
        // Action 2 starts zooming in, action 5 starts zooming out.
        when (action) {
            2 -> {
                val listener = binding.mapData
                val viewModel = binding.zoomData
                if (viewModel != null) {
                    // If zoomData is set but mapData is null, this throws NullPointerException
                    // before any flag changes.
                    val zoomListener = listener!!
                    // Both flags are written so only one direction reads as pressed.
                    viewModel.zoomOutPressed = false
                    viewModel.zoomInPressed = true
                    // Set before the post, so it is already in place when the posted runnable
                    // runs.
                    viewModel.mapController = zoomListener
                    viewModel.handler.post(viewModel.zoomInRunnable)
                    handled = true
                }
            }
            5 -> {
                val listener = binding.mapData
                val viewModel = binding.zoomData
                if (viewModel != null) {
                    val zoomListener = listener!!
                    viewModel.zoomOutPressed = true
                    viewModel.zoomInPressed = false
                    viewModel.mapController = zoomListener
                    viewModel.handler.post(viewModel.zoomOutRunnable)
                    handled = true
                }
            }
        }
        // True tells the view the long press was consumed.
        return handled
    }

}
