/*
 * Shows a full-screen, transparent-backed dialog for a checked-in rally spot that closes itself
 * after ten seconds unless the user first touches its scrolling content. The spot data travels
 * from the fragment arguments into a view model built in onCreate, and the inflated binding is
 * bound to that view model. The view model's orientation is set when the view is inflated and
 * again on each configuration change. The dialog passes itself to the view model and, as the
 * navigator, answers onClickCloseButton by dismissing.
 */
package com.sysazo.local.navitimedrive.presentation.checkin

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.data.travel.rally.CheckedInSpotData
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import app.databinding.DialogCheckInSuccessBinding
import java.util.Timer
import java.util.TimerTask

class CheckInSuccessDialog : DiDialogFragment(), CheckInSuccessDialogNavigator {

    companion object {
        const val TAG = "CheckInSuccessDialogFragment"
        private const val BUNDLE_KEY_DIALOG_RALLY_DATA = "bundle_key_dialog_rally_data"
        /**
         * Milliseconds before the automatic close: 10000 ms is ten seconds, used as both the delay
         * and the period of the close timer.
         */
        private const val DISPLAY_TIME = 10000L

        /**
         * Stores the spot data under the arguments key so the view model factory in onCreate can
         * read it back, including when the fragment is recreated from its saved arguments.
         */
        fun newInstance(data: CheckedInSpotData): CheckInSuccessDialog {
            return CheckInSuccessDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_KEY_DIALOG_RALLY_DATA, data)
                }
            }
        }
    }

    /**
     * Created in onCreateView and cancelled either by the first touch on the scroll container or
     * in onDestroyView; null until the view is first created.
     */
    private var closeTimer: Timer? = null
    private lateinit var viewModel: CheckInSuccessDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // A missing or wrongly typed argument only yields null data, not an error;
                    // runCatching turns a failed cast to the requested class into null, which then
                    // raises IllegalArgumentException.
                    return runCatching {
                        val data = arguments?.getSerializable(BUNDLE_KEY_DIALOG_RALLY_DATA) as? CheckedInSpotData
                        modelClass.cast(CheckInSuccessDialogViewModel(this@CheckInSuccessDialog, data))
                    }.getOrNull()
                        ?: throw IllegalArgumentException("casted object was null, check the Target type.")
                }
            })
            .get(CheckInSuccessDialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the fragment's theme and a transparent window background, so only the
        // layout's own drawing shows; touches outside the content do not cancel it.
        return Dialog(requireContext(), theme).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogCheckInSuccessBinding.inflate(inflater, container, false)
            .apply {
                setViewModel(this@CheckInSuccessDialog.viewModel)
                // タッチされたら自動で閉じないようにする
                scrollContainer.setOnTouchListener { view, _ ->
                    closeTimer?.cancel()
                    view.setOnTouchListener(null)
                    false
                }

                val config = resources.configuration
                // Seeds orientation from the current configuration; onConfigurationChanged keeps
                // it current afterward.
                this@CheckInSuccessDialog.viewModel.orientation.set(config.orientation)

                // run posts the dismissal to the UI thread through the activity, so nothing
                // happens if the fragment has no activity by then; it then cancels the task, so
                // the ten-second period never fires a second time.
                closeTimer = Timer(false).apply {
                    schedule(object : TimerTask() {
                        override fun run() {
                            activity?.runOnUiThread { dismissAllowingStateLoss() }
                            this.cancel()
                        }
                    }, DISPLAY_TIME, DISPLAY_TIME)
                }
            }

        return binding.root
    }

    override fun onDestroyView() {
        // Stops a pending close so no dismissal is posted after the view is gone.
        closeTimer?.cancel()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog
        // Sets the dialog window to match parent in width and height once the dialog exists.
        val params = dialog?.window?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.orientation.set(newConfig.orientation)
    }

    override fun onClickCloseButton() {
        dismiss()
    }
}
