/*
 * Holds the observable state of a map balloon: icon and text resource IDs taken from the
 * constructor, visibility and enabled flags that both start true, and the click listener exposed
 * for binding.
 */
package app.map.data

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel

/**
 * バルーン表示のViewModel.
 */
class BalloonViewModel(
    balloonImageRes: Int,
    balloonTextRes: Int,
    val clickListener: View.OnClickListener
) : ViewModel() {
    val balloonIcon: ObservableInt = ObservableInt(balloonImageRes)
    val balloonText: ObservableInt = ObservableInt(balloonTextRes)
    val balloonVisible = ObservableBoolean(true)
    val balloonEnabled = ObservableBoolean(true)
}
