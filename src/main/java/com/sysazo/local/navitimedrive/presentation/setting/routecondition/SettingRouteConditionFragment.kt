/*
 * Drives the route-condition settings screen: onCreate builds the view model through a custom
 * factory that resolves three use cases from the DI container and hands over this fragment as its
 * navigator. onCreateView then binds that view model to the layout and asks it to refresh the
 * display. The view model calls back through the navigator methods to open sub-screens, the member
 * page, a dialog or a snackbar. The lateinit view model must be set in onCreate before
 * onCreateView reads it.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentSettingRouteConditionBinding
import org.kodein.di.generic.instance
import app.fragment.findNavController
import app.util3.navigateSafely
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase

/**
 *
 * 経路条件設定画面
 * */
class SettingRouteConditionFragment : DiFragment(), SettingRouteConditionNavigator {
    //region ViewModel
    private lateinit var viewModel: SettingRouteConditionViewModel
    //endregion

    override fun getScreenNameResId(): Int
        = R.string.label_setting_route_search

    //region Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider calls the factory only when no view model is stored for this fragment
        // yet; otherwise it returns the stored instance.
        viewModel =
            ViewModelProvider(this, createInstanceFactory())
                .get(SettingRouteConditionViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSettingRouteConditionBinding = FragmentSettingRouteConditionBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // The generated setter is called on the binding, so the layout expressions read from
            // this same view model instance.
            setViewModel(this@SettingRouteConditionFragment.viewModel)
            // Applies pending bindings now, so the views hold the view model's values before the
            // root is returned.
            executePendingBindings()
        }
        // Runs after binding so that the values it refreshes reach views that are already attached
        // to the view model.
        viewModel.updateDisplay()
        return binding.root
    }

    override fun backPage() {
        this.findNavController().popBackStack()
    }
    //endregion

    //region Navigator
    override fun showCarTypeRegister() {
        val directions = SettingRouteConditionFragmentDirections.toSettingRegulationDivision()
        this.navigateSafely(directions)
    }

    override fun showChargeDivisionRegister() {
        val directions = SettingRouteConditionFragmentDirections.toSettingChargeDivision()
        this.navigateSafely(directions)
    }

    /**
     * The induction type goes to the member screen as a navigation argument.
     */
    override fun showMemberPage(inductionType: MemberPageInductionType) {
        val directions = SettingRouteConditionFragmentDirections
            .toMember()
            .setMemberPageInductionType(inductionType)
        this.navigateSafely(directions)
    }

    override fun showRoutePriority() {
        val directions = SettingRouteConditionFragmentDirections.toSettingRoutePriority()
        this.navigateSafely(directions)
    }

    override fun showUseSmartIcPromoteDialog() {
        showDefaultDialog(true) {
            content(R.string.setting_route_condition_smart_ic_alert_dialog_message_for_member_large_car_user)
            positiveText(R.string.show_detail)
            // The positive button opens the member page with the NONE induction type instead of a
            // caller-supplied one.
            onPositive { _, _ ->
                val directions =
                    SettingRouteConditionFragmentDirections.toMember()
                        .setMemberPageInductionType(MemberPageInductionType.NONE)
                navigateSafely(directions)
            }
            negativeText(R.string.close)
        }
    }

    override fun snack(messageResId: Int) {
        view.snack(messageResId)
    }
    //endregion

    private fun createInstanceFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while resolving dependencies or casting ends up as null
                return runCatching {
                    val routeSettingUseCase: RouteSettingUseCase by instance()
                    val memberUseCase: MemberUseCase by instance()
                    val vehicleUseCase: VehicleManagerUseCase by instance()
                    // cast throws if modelClass cannot hold a SettingRouteConditionViewModel, and
                    // that throw is caught by runCatching.
                    modelClass.cast(
                        SettingRouteConditionViewModel(
                            this@SettingRouteConditionFragment,
                            routeSettingUseCase,
                            memberUseCase,
                            vehicleUseCase
                        )
                    )
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
            }
        }
    }
}
