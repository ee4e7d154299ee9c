/*
 * Shows a bottom-sheet menu with the route's time-basis label and a minute-precision date, and
 * passes menu taps on to the fragment that opened it. The dialog builds its view model with itself
 * as the navigator. The layout binding calls the view model's click handlers, which call back into
 * closeMenu or the two show methods. Those two are relayed to the target fragment only if it
 * implements RouteResultMenuCallback. newInstance supplies the basis and date through arguments.
 * show builds the dialog without arguments, so the label falls back to START with the current
 * time.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.result.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import app.databinding.FragmentRouteResultMenuBinding
import com.sysazo.local.navitimedrive.widget.BaseBottomSheetDialogFragment
import java.util.Date

class RouteResultMenuDialog : BaseBottomSheetDialogFragment(), RouteResultMenuNavigator {

    companion object {
        const val TAG = "RouteResultMenuDialog"
        private const val BUNDLE_KEY_BASIS = "key_basis"
        private const val BUNDLE_KEY_DATETIME_STR = "key_datetime_str"

        fun newInstance(basis: RouteTimeBasis, date: Date?) = RouteResultMenuDialog().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_BASIS, basis)
                date?.let {
                    // The date is stored as text in the same minute format that onCreateView
                    // parses it back with, so seconds are dropped; a null date leaves the key out.
                    putString(BUNDLE_KEY_DATETIME_STR, DateFormat.DATETIME_UNIT_MINUTE.toString(it))
                }
            }
        }

        fun show(targetFragment: Fragment, manager: FragmentManager?) {
            RouteResultMenuDialog().apply {
                setTargetFragment(targetFragment, 0)
            }.show(manager ?: return, TAG)
        }
    }

    private var callback: RouteResultMenuCallback? = null

    override fun onAttach(context: Context) {
        // If the target fragment is not a RouteResultMenuCallback, callback stays null and the
        // date and route taps do nothing.
        super.onAttach(context)
        (targetFragment as? RouteResultMenuCallback)?.let { callback = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A failed cast inside runCatching becomes null and is rethrown as
        // IllegalArgumentException instead of a ClassCastException.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return runCatching {
                    modelClass.cast(RouteResultMenuViewModel(this@RouteResultMenuDialog, getString(
                        (arguments?.get(BUNDLE_KEY_BASIS) as? RouteTimeBasis
                            ?: RouteTimeBasis.START).displayResId,
                        DateFormat.DATETIME_UNIT_MINUTE_SPLIT_SLASH.toString((arguments?.let {
                            // When arguments is null or this parse gives null, the Elvis below
                            // falls back to the current time.
                            DateFormat.DATETIME_UNIT_MINUTE.toDate(it.getString(BUNDLE_KEY_DATETIME_STR))
                        } ?: Date())))))
                }.getOrNull()
                    ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        })[RouteResultMenuViewModel::class.java]

        // The binding gets the view model, so its click handlers drive closeMenu and the callbacks
        // above.
        return FragmentRouteResultMenuBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
        }.root
    }

    override fun closeMenu() {
        dismiss()
    }

    override fun showDateConditionDialog() {
        callback?.showDateConditionDialog()
    }

    override fun showRouteConditionDialog() {
        callback?.showRouteConditionDialog()
    }
}
