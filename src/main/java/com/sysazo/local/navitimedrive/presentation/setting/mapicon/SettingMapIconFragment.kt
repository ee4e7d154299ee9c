/*
 * Provides the map icon settings screen: it builds a SettingMapIconViewModel, binds it to the
 * inflated layout and carries out the navigation that the view model asks for. The fragment passes
 * itself to the view model as its SettingMapIconNavigator, so taps handled in the view model come
 * back here as backPage, showMemberPage, showMyFolder or showSpotGroup. The view model must exist
 * before onCreateView runs, because the binding is given it there.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MapSpotGroup
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.databinding.FragmentSettingMapIconBinding
import app.util3.navigate
import app.util3.popBackStackInternal
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SettingMapIconFragment : DiFragment(), SettingMapIconNavigator {

    private lateinit var viewModel: SettingMapIconViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A custom factory is needed because the view model takes the fragment as navigator plus
        // two instances resolved from this fragment's kodein container, which the default factory
        // cannot supply.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Failures while resolving dependencies end up in the same error as a failed cast
                return requireNotNull(runCatching {
                    val direct = this@SettingMapIconFragment.kodein.direct
                    modelClass.cast(SettingMapIconViewModel(
                        this@SettingMapIconFragment,
                        direct.instance(),
                        direct.instance()
                    ))
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(SettingMapIconViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val bind = FragmentSettingMapIconBinding.inflate(inflater, container, false)
        // Setting the view model and running pending bindings at once lets the first drawn frame
        // already show the loaded switch states.
        bind.setViewModel(viewModel)
        bind.executePendingBindings()
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model survives view recreation, so the bulk ON/OFF flag is recalculated from
        // the stored settings every time a new view is created.
        viewModel.checkAllIcons()
    }

    @StringRes
    override fun getScreenNameResId(): Int = R.string.label_setting_map_icon

    override fun backPage() {
        popBackStackInternal()
    }

    /**
     * Called when a non-member taps a members-only switch; the induction type tells the member
     * page which feature led there.
     */
    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigate(SettingMapIconFragmentDirections.toMember().setMemberPageInductionType(inductionType))
    }

    override fun showMyFolder() {
        navigate(SettingMapIconFragmentDirections.toLanraZoMapIconDetail())
    }

    override fun showSpotGroup(group: MapSpotGroup) {
        navigate(SettingMapIconFragmentDirections.toMapIconDetail(group))
    }
}
