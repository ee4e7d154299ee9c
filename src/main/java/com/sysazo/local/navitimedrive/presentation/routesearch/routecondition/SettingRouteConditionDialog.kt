/*
 * A dialog fragment that shows the route condition settings. onCreate builds the view model in a
 * ViewModelStore owned only by this fragment, and onCreateDialog binds that view model to the
 * layout. The view model calls back through the navigator methods, which pass the action to the
 * callback and then dismiss the dialog. Because the callback lives only in a field set by
 * newInstance, a recreated fragment has a null callback, and those methods then just dismiss.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.routecondition

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.databinding.DialogSettingRouteConditionBinding
import org.kodein.di.generic.instance
import app.util3.showDialog as showDefaultDialog
import app.util3.toast
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

class SettingRouteConditionDialog : DiDialogFragment(), SettingRouteConditionDialogNavigator {

    companion object {

        const val TAG: String = "SettingRouteConditionDialog"
        private const val BUNDLE_IS_RESEARCH = "isResearch"

        /**
         * isResearch goes into the arguments Bundle so it survives recreation. The callback is
         * kept only in a plain field.
         */
        fun newInstance(callback: SettingRouteConditionDialogCallback?, isResearch: Boolean = false): SettingRouteConditionDialog {
            val fragment = SettingRouteConditionDialog()
            fragment.arguments = Bundle().apply {
                putBoolean(BUNDLE_IS_RESEARCH, isResearch)
            }
            fragment.callback = callback
            return fragment
        }
    }

    private val routeUseCase: RouteSettingUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()

    private lateinit var viewModel: SettingRouteConditionDialogViewModel
    /**
     * Cleared in onDestroy, so the view model lives exactly as long as this fragment instance.
     */
    private val dialogViewModelStore = ViewModelStore()
    private var callback: SettingRouteConditionDialogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The store belongs to this fragment instance only, so a recreated fragment builds its own
        // view model bound to itself.
        viewModel = ViewModelProvider(
                dialogViewModelStore,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Any failure while building the view model is reported as the cast error below
                        return runCatching {
                            // If there are no arguments, or the key is missing, isResearch
                            // defaults to false.
                            val isResearch = arguments?.getBoolean(BUNDLE_IS_RESEARCH) ?: false
                            modelClass.cast(SettingRouteConditionDialogViewModel(
                                    this@SettingRouteConditionDialog,
                                    routeUseCase,
                                    vehicleManagerUseCase,
                                    memberUseCase,
                                    isResearch
                            ))
                        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
                    }
                }
        )[SettingRouteConditionDialogViewModel::class.java]
    }

    override fun onDestroy() {
        // Clearing the store before super.onDestroy runs the view model's onCleared while the
        // fragment is being torn down.
        dialogViewModelStore.clear()
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        // The layout is inflated without a parent and not attached, because setContentView on the
        // new Dialog attaches it afterwards.
        val binding = DataBindingUtil.inflate<DialogSettingRouteConditionBinding>(
                inflater, R.layout.dialog_setting_route_condition, null, false, null
        )
        // onCreateDialog runs after onCreate, so the lateinit viewModel is already set. Reading it
        // any earlier would throw.
        binding.viewModel = viewModel

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            // The transparent window background lets the layout draw its own background.
            // MATCH_PARENT on both axes makes the dialog window fill the screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }


    /**
     * Like the other navigator actions below, this calls the callback only if it is non-null, then
     * always dismisses.
     */
    override fun selectedSetting(isResearch: Boolean) {
        callback?.onSelected(isResearch)
        dismiss()
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        callback?.onClickMemberInduction(inductionType)
        dismiss()
    }

    override fun showSelectCarTypeDialog() {
        callback?.onClickRegulationDivision()
        dismiss()
    }

    override fun showSelectChargeDivisionDialog() {
        callback?.onClickChargeDivision()
        dismiss()
    }

    override fun showSelectRoutePriorityDialog() {
        callback?.onClickRoutePriority()
        dismiss()
    }

    override fun onClickCancel() {
        dismiss()
    }

    override fun showToast(stringRes: Int) {
        // The toast uses the parent fragment's activity, not this dialog's own context.
        parentFragment?.activity.toast(stringRes)
    }

    override fun showUseSmartIcPromoteDialog() {
        // The positive button sends the NONE induction type to the callback and also dismisses
        // this route condition dialog. The negative button only closes the alert.
        showDefaultDialog(true) {
            content(R.string.setting_route_condition_smart_ic_alert_dialog_message_for_member_large_car_user)
            positiveText(R.string.show_detail)
            onPositive { _, _ ->
                this@SettingRouteConditionDialog.callback?.onClickMemberInduction(MemberPageInductionType.NONE)
                this@SettingRouteConditionDialog.dismiss()
            }
            negativeText(R.string.close)
        }
    }
}
