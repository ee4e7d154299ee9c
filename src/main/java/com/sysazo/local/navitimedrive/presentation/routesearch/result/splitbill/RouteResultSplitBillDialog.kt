/*
 * Shows split-bill data in a full-height bottom sheet whose view model reports back through the
 * navigator methods (clearFocus, showToast, closeMenu). onCreate reads the parcelable argument and
 * builds the view model. If the argument is missing, it dismisses and leaves viewModel
 * uninitialised, and onViewCreated checks for that before binding. A global-layout listener
 * estimates keyboard visibility from the shrink of the visible frame. When the keyboard closes
 * during an edit, the view model restores the edited item.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.splitbill

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sysazo.local.navitimedrive.R
import app.databinding.FragmentRouteResultSplitBillBinding
import viewbinding.viewBinding as bind
import app.util3.toast

class RouteResultSplitBillDialog : BottomSheetDialogFragment(), RouteResultSplitBillNavigator {

    companion object {
        const val TAG = "RouteResultSplitBillDialog"
        private const val BUNDLE_KEY_SPLIT_BILL_DATA = "key_split_bill_data"

        fun newInstance(splitBillData: RouteSplitBillData) = RouteResultSplitBillDialog().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_KEY_SPLIT_BILL_DATA, splitBillData)
            }
        }

        fun show(targetFragment: Fragment, manager: FragmentManager?, splitBillData: RouteSplitBillData) {
            newInstance(splitBillData).apply {
                setTargetFragment(targetFragment, 0)
            }.show(manager ?: return, TAG)
        }
    }

    private val binding by bind<FragmentRouteResultSplitBillBinding>()
    private lateinit var viewModel: RouteResultSplitBillViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before onCreateDialog builds the dialog for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.QuestionnaireDialogStyle)

        // Without valid data, the dialog dismisses itself and returns early; viewModel stays
        // uninitialised, which onViewCreated guards against.
        val splitBillData: RouteSplitBillData = arguments?.get(BUNDLE_KEY_SPLIT_BILL_DATA) as? RouteSplitBillData ?: run {
            dismiss()
            return
        }

        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return runCatching {
                    modelClass.cast(
                        RouteResultSplitBillViewModel(this@RouteResultSplitBillDialog, splitBillData)
                    )
                }.getOrNull() ?: throw IllegalArgumentException(
                    "casted object was null, check the Target type."
                )
            }
        })[RouteResultSplitBillViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogView = View.inflate(requireContext(), R.layout.fragment_route_result_split_bill, null)

        return super.onCreateDialog(savedInstanceState).apply {
            setContentView(dialogView)
            setOnShowListener {
                // Sizing is skipped if the dialog is not a BottomSheetDialog or the sheet
                // container cannot be found.
                val bottomSheetDialog = it as? BottomSheetDialog ?: return@setOnShowListener
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener

                bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT // 高さを最大にする
                // Setting the peek height to the full screen height in pixels makes the sheet open
                // fully expanded rather than stopping at a partial peek.
                BottomSheetBehavior.from(bottomSheet).peekHeight = Resources.getSystem().displayMetrics.heightPixels
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops here when onCreate dismissed for missing data, so init and binding never touch an
        // unset view model.
        if (!::viewModel.isInitialized) return
        viewModel.init()
        binding.setViewModel(viewModel)

        setKeyboardVisibilityListener(object : OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                if (!visible) {
                    // Only a keyboard close in the middle of an edit restores the item; closes at
                    // other times are ignored.
                    if (viewModel.isDuringEdit()) {
                        viewModel.restoreEditItem()
                    }
                }
            }
        })
    }

    /**
     * Makes the root view focusable and gives it focus, pulling focus away from any input field.
     */
    override fun clearFocus() {
        view?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_route_result_split_bill, null)
        return view
    }

    override fun showToast(messageResId: Int) {
        activity?.toast(messageResId)
    }

    override fun closeMenu() {
        dismiss()
    }

    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        val parentView = binding.root
        parentView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Starts false, so a first layout with the keyboard already hidden sends no event.
            private var alreadyOpen = false
            private val defaultKeyboardHeightDP = 100
            // The threshold is 148 dp; at density 3.0 that is 444 px.
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private val rect = Rect()
            override fun onGlobalLayout() {
                // 表示領域の縮み具合からキーボードの表示状態を推定する
                val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    parentView.resources.displayMetrics
                ).toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                // Example: a 2400 px root and an 1800 px visible frame give 600, which is at least
                // 444, so the keyboard counts as shown.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight
                // Only changes of state are reported, because layouts fire repeatedly while the
                // keyboard stays in place.
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        })
    }

    /**
     * Receives the estimated keyboard state each time it flips between shown and hidden.
     */
    interface OnKeyboardVisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }
}
