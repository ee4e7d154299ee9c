/*
 * Runs the settings top screen. onCreate builds the view model in a private store, with this
 * fragment as its navigator. onCreateView binds that view model to the inflated layout. Each
 * navigator callback from the view model becomes one navigation action to a settings sub-screen,
 * the member page or a web view. onDestroy clears the store, which ends the view model before this
 * fragment goes away.
 */
package com.sysazo.local.navitimedrive.presentation.setting.top

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.StorageUseCase
import app.databinding.FragmentSettingTopBinding
import app.map2.MapStateController
import org.kodein.di.generic.instance
import app.util3.navigateSafely
import app.util3.popBackStackInternal

/**
 * 設定メニュー
 */
class SettingTopFragment : DiFragment(), SettingTopNavigator {

    /**
     * Resolved lazily from DI on first access. That access happens inside the factory below, so it
     * is looked up when the view model is created.
     */
    private val mapStateController: MapStateController by instance()

    /**
     * Assigned in onCreate. onCreateView reads it, which relies on the fragment lifecycle running
     * onCreate first.
     */
    private lateinit var viewModel: SettingTopViewModel

    /**
     * This store is a plain field, not the fragment's own viewModelStore. A recreated fragment
     * instance therefore gets a fresh store and a new view model, instead of reusing one bound to
     * an old fragment.
     */
    private val navigatorBoundStore = ViewModelStore()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A custom factory is needed because the view model takes this fragment as its navigator
        // plus use cases resolved from DI. The store belongs to this fragment instance, so each
        // instance gets its own SettingTopViewModel bound to itself.
        viewModel = ViewModelProvider(navigatorBoundStore, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any failure into null, including a DI lookup error or a
                // ClassCastException when modelClass is not a supertype of SettingTopViewModel.
                // requireNotNull then throws IllegalArgumentException with the message below, and
                // the original exception is not kept.
                return requireNotNull(
                    runCatching {
                        // Each local delegate resolves only when it is read, which is in the
                        // constructor call below.
                        val memberUseCase: MemberUseCase by instance()
                        val storageUseCase: StorageUseCase by instance()
                        val spotUseCase: SpotUseCase by instance()
                        val appUrls: AppUrls by instance()
                        modelClass.cast(
                            SettingTopViewModel(
                                this@SettingTopFragment,
                                memberUseCase,
                                storageUseCase,
                                spotUseCase,
                                mapStateController,
                                appUrls
                            )
                        )
                    }.getOrNull()
                ) { "casted object was null, check the Target type." }
            }
        }).get(SettingTopViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls the view model's onCleared, which drops its navigator reference
        // to this fragment.
        navigatorBoundStore.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        val binding = FragmentSettingTopBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Applies the bindings now, so the first frame shows bound values instead of waiting for
        // the next scheduled binding pass.
        binding.executePendingBindings()
        return binding.root
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_setting_top
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showEvvoTo() {
        navigateSafely(SettingTopFragmentDirections.toSettingEvvoTo())
    }

    override fun showDataManage() {
        navigateSafely(SettingTopFragmentDirections.toSettingData())
    }

    override fun showAndroidAutoSetting() {
        navigateSafely(SettingTopFragmentDirections.toSettingAndroidAuto())
    }

    override fun showMap() {
        navigateSafely(SettingTopFragmentDirections.toSettingMap())
    }

    override fun showNavigation() {
        navigateSafely(SettingTopFragmentDirections.toSettingNavigation())
    }

    override fun showRouteCondition() {
        navigateSafely(SettingTopFragmentDirections.toSettingRouteCondition())
    }

    override fun showVoiceControl() {
        navigateSafely(SettingTopFragmentDirections.toSettingVoiceControl())
    }

    override fun showApplication() {
        navigateSafely(SettingTopFragmentDirections.toSettingApplication())
    }

    override fun showSyviNex() {
        navigateSafely(SettingTopFragmentDirections.toSyviNexManage())
    }

    override fun showCarnaviRemoteControl() {
        navigateSafely(SettingTopFragmentDirections.toSettingRemoteControl())
    }

    override fun showMemberPage() {
        navigateSafely(SettingTopFragmentDirections.toMember())
    }

    /**
     * The URL travels as the url argument of the toWebView action to the web view destination.
     */
    override fun showWebView(url: String) {
        navigateSafely(
            SettingTopFragmentDirections
                .toWebView()
                .setUrl(url)
        )
    }

}
