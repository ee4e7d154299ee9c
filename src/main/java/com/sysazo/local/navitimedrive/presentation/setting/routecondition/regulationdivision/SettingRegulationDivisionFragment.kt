/*
 * Shows the route regulation division setting screen and carries out the navigation its view model
 * asks for. The view model is built once, through a factory that resolves three dependencies from
 * kodein and passes this fragment in as its navigator. onCreateView attaches the view model to the
 * binding and loads the stored setting before flushing the bindings. After that, the navigator
 * callbacks turn view model requests into navigation, a back-stack pop or a snackbar.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.regulationdivision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentSettingRegulationDivisionBinding
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SettingRegulationDivisionFragment : DiFragment(), SettingRegulationDivisionNavigator {

    /**
     * The view model is created lazily, on its first use in onCreateView, and ViewModelProvider
     * keeps that instance for this fragment's store.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while resolving the dependencies is rethrown with its original cause
                val created = runCatching {
                    with(kodein.direct) {
                        // The fragment itself is the fourth argument, so the view model can call
                        // back into the navigation methods below.
                        modelClass.cast(SettingRegulationDivisionViewModel(instance(), instance(), instance(), this@SettingRegulationDivisionFragment))
                    }
                }.getOrThrow()
                // A null cast result ends up here as an
                // IllegalArgumentException with this message.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SettingRegulationDivisionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val databinding = FragmentSettingRegulationDivisionBinding.inflate(inflater, container, false)
        databinding.setViewModel(viewModel)
        // The setting is loaded before executePendingBindings, so the first layout pass already
        // shows the stored values rather than the field defaults.
        viewModel.applyCurrentSetting()
        databinding.executePendingBindings()
        return databinding.root
    }

    override fun getScreenNameResId() = R.string.label_setting_regulation_division

    override fun showVehicleRegisterInfoTop() {
        navigateSafely(SettingRegulationDivisionFragmentDirections.toVehicleRegisterInfo())
    }

    override fun showVehicleRegisterTop() {
        navigateSafely(SettingRegulationDivisionFragmentDirections.toVehicleRegisterTop())
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        // The induction type travels to the member screen as a navigation argument.
        navigateSafely(SettingRegulationDivisionFragmentDirections.toMember().setMemberPageInductionType(inductionType))
    }

    override fun snack(messageResId: Int) {
        view.snack(messageResId)
    }
}
