/*
 * Shows a full-screen, swipeable gallery of spot images that opens on a chosen image and closes
 * when any image is tapped or the screen pauses. The dialog builds a SpotDetailImageDialogAdapter
 * over the image list and passes itself in as the adapter's callback. The pager's page changes
 * feed the adapter's observable current position. Taps reach onClickOutSide, which dismisses the
 * dialog.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail.image

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.sysazo.local.navitimedrive.data.Image
import app.databinding.DialogSpotDetailImageBinding

class SpotDetailImageDialog(
    private val imageList: List<Image>,
    private val position: Int
) : DialogFragment(),
    SpotDetailImageDialogAdapter.SpotDetailImageCallback {

    /**
     * The dialog is built by hand from the inflated binding instead of using onCreateView, so the
     * layout comes only from this method.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val adapter = SpotDetailImageDialogAdapter(imageList, this)
        val binding =
            DialogSpotDetailImageBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
                // Keeps adapter.currentPosition in step with the visible page, for example so the
                // layout can show which image is current.
                imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        adapter.currentPosition.set(position)
                    }
                })
                // Jump to the initial page once the pager has been laid out
                imagePager.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // This listener is added before the adapter is set. Calling
                            // setCurrentItem before layout could be lost. Passing false jumps
                            // straight to the page with no scroll animation.
                            imagePager.setCurrentItem(position, false)
                            val viewTreeObserver = imagePager.viewTreeObserver
                            // The listener removes itself after the first layout, so later layouts
                            // never reset the page the user swiped to. The isAlive check avoids an
                            // exception from a dead observer.
                            if (viewTreeObserver.isAlive) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        }
                    })

                // This sets the binding's adapter variable, inside apply, so the layout's data
                // binding receives it.
                this.setAdapter(adapter)
            }

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // The transparent background and MATCH_PARENT size make the content fill the screen
            // without the default dialog frame.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always closes the gallery, so it is not shown again on return.
        dismiss()
    }

    override fun onClickOutSide() = dismiss()

    /**
     * A null manager means nothing is shown.
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.let {
            show(it, "SpotDetailImageDialog")
        }
    }
}
