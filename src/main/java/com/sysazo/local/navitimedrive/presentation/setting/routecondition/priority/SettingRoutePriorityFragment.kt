/*
 * Shows the route priority settings screen and serves as its navigator. It builds its view model
 * through a custom factory that pulls the two use cases from Kodein and reads the main color from
 * SyviNexUtils. It then binds that view model to the layout. The view model calls back into this
 * fragment to close the screen, show a snackbar or open the member page, and both back and set
 * simply pop the back stack.
 */
package com.sysazo.local.navitimedrive.presentation.setting.routecondition.priority

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentSettingRoutePriorityBinding
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SettingRoutePriorityFragment :
    DiFragment(),
    SettingRoutePriorityNavigator,
    OnBackPressedHandler {

    override fun getScreenNameResId(): Int
        = R.string.label_setting_route_search_priority

    /**
     * Created lazily on first use in onCreateView, once the fragment has a context. Any exception
     * thrown inside runCatching, such as requireContext failing or the cast failing, leaves
     * created null. The requireNotNull below then fails with its message.
     */
    private val viewModel: SettingRoutePriorityViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while resolving dependencies ends in the null check below
                val created = runCatching {
                    val dkodein = (this@SettingRoutePriorityFragment as KodeinAware).kodein.direct
                    val mainColor = SyviNexUtils.dress(requireContext()).colors.common.mainColor.get()
                    // The cast throws if the provider asks for any class other than
                    // SettingRoutePriorityViewModel, and runCatching turns that into null.
                    modelClass.cast(
                        SettingRoutePriorityViewModel(
                            useCase = dkodein.instance(),
                            memberUseCase = dkodein.instance(),
                            navigator = this@SettingRoutePriorityFragment,
                            mainColor = mainColor
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SettingRoutePriorityViewModel::class.java)
    }

    /**
     * Returns true so the back press counts as handled once the screen is popped.
     */
    override fun onBackPressed(): Boolean {
        popBackStackInternal()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentSettingRoutePriorityBinding.inflate(inflater, container, false)
            .apply {
                setViewModel(this@SettingRoutePriorityFragment.viewModel)
                // Applies the bindings at once, so the initial selection and enabled states are
                // shown before the first frame.
                executePendingBindings()
            }
            .root
    }

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * The view model calls this right after it starts saving, so the screen closes without waiting
     * for the save to finish.
     */
    override fun onClickSetting() {
        popBackStackInternal()
    }

    override fun showToast(@StringRes messageResId: Int) {
        view.snack(messageResId)
    }

    /**
     * Reached when a non-member taps congestion avoidance. The induction type is passed as an
     * argument to the member destination.
     */
    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigateSafely(
            SettingRoutePriorityFragmentDirections.toMember()
                .setMemberPageInductionType(inductionType)
        )
    }
}
