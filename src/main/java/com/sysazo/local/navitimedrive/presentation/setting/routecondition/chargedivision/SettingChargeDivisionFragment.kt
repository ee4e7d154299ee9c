/*
 * Shows the charge division setting screen and acts as the navigator for its own view model, so
 * view model events become navigation actions or snackbars here. onCreateView binds the view model
 * to the layout and refreshes it from stored settings before the first binding pass. The back,
 * member page and vehicle registration callbacks each route through the fragment's navigation
 * helpers.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.chargedivision

import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.databinding.FragmentSettingChargeDivisionBinding
import org.kodein.di.generic.instance
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack

/**
 * 料金種別設定画面
 */
class SettingChargeDivisionFragment : DiFragment(), SettingChargeDivisionNavigator {

    /**
     * The three instance() calls are resolved through Kodein. The fragment passes itself as the
     * navigator, and the view model clears that reference in onCleared.
     */
    private val viewModel by provideViewModelWithKodein<SettingChargeDivisionViewModel> {
        SettingChargeDivisionViewModel(instance(), instance(), instance(), this@SettingChargeDivisionFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSettingChargeDivisionBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // This runs on every view creation. Any unsaved selection is replaced with the stored
        // charge division, and the car nickname and registration flag are re-read.
        viewModel.applyCurrentSetting()

        // Pending bindings are flushed so the returned view already shows the values set just
        // above.
        binding.executePendingBindings()
        return binding.root
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun getScreenNameResId(): Int
        = R.string.label_setting_charge_division

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigateSafely(SettingChargeDivisionFragmentDirections.toMember().setMemberPageInductionType(inductionType))
    }

    override fun showVehicleRegisterInfoTop() {
        navigateSafely(SettingChargeDivisionFragmentDirections.toVehicleRegisterInfo())
    }

    override fun showVehicleRegisterTop() {
        navigateSafely(SettingChargeDivisionFragmentDirections.toVehicleRegisterTop())
    }

    override fun snack(resId: Int) {
        // This relies on the fragment's view existing, so it is only valid between onCreateView
        // and view destruction.
        view.snack(resId)
    }

}
