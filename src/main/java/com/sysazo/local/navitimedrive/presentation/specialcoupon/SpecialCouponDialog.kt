/*
 * Shows a special coupon as a full-screen dialog with a transparent background and closes it by
 * itself after a set time. The coupon travels in the fragment arguments as a Serializable.
 * onCreate builds a SpecialCouponDialogViewModel from the coupon and from AppUrls looked up
 * through Kodein, and passes the dialog itself as the navigator. The layout is bound to that
 * ViewModel, whose click handlers call back into onClickCloseButton or onClickDetailButton here.
 * The detail path opens the coupon URL in the web view destination and then dismisses the dialog.
 */
package com.sysazo.local.navitimedrive.presentation.specialcoupon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.response.travel.specialcoupon.SpecialCouponInfo
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import app.databinding.DialogSpecialCouponBinding
import java.util.Timer
import kotlin.concurrent.timer
import org.kodein.di.generic.instance

class SpecialCouponDialog : DiDialogFragment(), SpecialCouponDialogNavigator {

    companion object {
        const val TAG = "SpecialCouponDialog"

        // 10秒表示したら解除とする
        private const val DISPLAY_TIME = 10_000L

        private const val BUNDLE_KEY_DIALOG_SPECIAL_COUPON_DATA = "bundle_key_dialog_special_data"

        /**
         * The coupon is kept in the arguments, which outlive fragment recreation, so onCreate
         * reads it back from there instead of from a field.
         */
        fun newInstance(data: SpecialCouponInfo): DialogFragment {
            val dialog = SpecialCouponDialog()
            val bundle = Bundle().apply {
                putSerializable(BUNDLE_KEY_DIALOG_SPECIAL_COUPON_DATA, data)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var viewModel: SpecialCouponDialogViewModel
    private var closeTimer: Timer? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so the factory runs only when none exists yet
        // for it.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = try {
                    val couponInfo =
                        arguments?.getSerializable(BUNDLE_KEY_DIALOG_SPECIAL_COUPON_DATA) as? SpecialCouponInfo
                    val appUrls: AppUrls by instance()
                    modelClass.cast(
                        SpecialCouponDialogViewModel(
                            this@SpecialCouponDialog,
                            appUrls,
                            couponInfo
                        )
                    )
                } catch (e: Throwable) {
                    // Any failure while building the ViewModel, including a failed cast to the
                    // requested class, ends up as the IllegalArgumentException below.
                    null
                }
                return viewModel
                    ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        })[SpecialCouponDialogViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return DialogSpecialCouponBinding.inflate(inflater, container, false).apply {
            viewModel = this@SpecialCouponDialog.viewModel
            // 指定時間経過後にタイマーで自動的に画面消去
            closeTimer = timer(period = DISPLAY_TIME, initialDelay = DISPLAY_TIME) {
                activity?.runOnUiThread {
                    this@SpecialCouponDialog.dismissAllowingStateLoss()
                }
                cancel()
            }
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending auto-close so it cannot fire for a view that no longer exists, because
        // each onCreateView starts a new timer.
        closeTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.apply {
            // This is set once the dialog exists, so the window fills the screen instead of
            // keeping the default dialog size.
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onClickCloseButton() {
        dismiss()
    }

    override fun onClickDetailButton(url: String) {
        val bundle = bundleOf(
            "url" to url
        )
        // Passes the URL to the web view destination under the key "url".
        findNavController().navigate(R.id.fragment_web_view, bundle, null)
        dismiss()
    }
}
