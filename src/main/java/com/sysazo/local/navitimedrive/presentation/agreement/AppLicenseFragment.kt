/*
 * Shows the app license agreement screen and carries out the navigation that its view model asks
 * for. The view model is built through a custom factory that resolves its dependencies from Kodein
 * and receives this fragment as its AppLicenseNavigator. On acceptance, closeScreen stores the
 * accepted version, advances the activity-scoped startup sequence past the UPDATED_AGREEMENT
 * entry, and pops back to the map fragment. Agreement and privacy links open in a WebViewDialog,
 * and back press finishes the activity.
 */
package com.sysazo.local.navitimedrive.presentation.agreement

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.startupdialog.StartUpContentType
import app.databinding.FragmentAppLicenseBinding
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.webview.dialog.WebViewDialog
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel
import app.util3.popBackStackInternal
import app.util3.putString as putPreferenceString
import viewbinding.viewBinding

class AppLicenseFragment : DiFragment(R.layout.fragment_app_license), AppLicenseNavigator,
    OnBackPressedHandler {

    /**
     * Scoped to the hosting activity, so this is the same StartUpViewModel instance that the
     * activity's other fragments see.
     */
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()

    private val binding by viewBinding<FragmentAppLicenseBinding>()

    /**
     * Lazy, so the view model is first built in onViewCreated; the fragment passes itself as the
     * navigator.
     */
    private val viewModel: AppLicenseViewModel by lazy {
        // Builds the view model with its dependencies resolved from Kodein
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure in resolving dependencies or in the cast becomes null, so
                // requireNotNull reports it as an IllegalArgumentException with the message below.
                val created = runCatching {
                    val directKodein = kodein.direct
                    modelClass.cast(
                        AppLicenseViewModel(
                            this@AppLicenseFragment,
                            directKodein.instance<ApplicationSettingUseCase>(),
                            directKodein.instance<AppUrls>()
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        // Scoped to this fragment, so the factory runs only when no AppLicenseViewModel is already
        // stored.
        ViewModelProvider(this, factory).get(AppLicenseViewModel::class.java)
    }

    /**
     * Requires the fragment's view to exist and be a ViewGroup. Old children are removed and the
     * layout is re-inflated into it, so resources for the new configuration apply.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (view as ViewGroup).removeAllViews()
        val layoutId = R.layout.fragment_app_license
        val inflater = layoutInflater
        val rootView = view as ViewGroup
        val bindingOrientation: FragmentAppLicenseBinding = DataBindingUtil.inflate(inflater, layoutId, rootView, true)
        // The freshly inflated binding has no view model until it is set here.
        bindingOrientation.setViewModel(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
    }

    override fun getScreenNameResId() = R.string.label_first_boot_app_license

    override fun closeScreen() {
        val appSettingPref = rootActivityViewModel.appSettingPref
        putPreferenceString(appSettingPref.context, "app_info_v7", "PREF_KEY_APP_LICENSE_PERMISSION_VER", "7.55.2")
        val startUpContentType = StartUpContentType.UPDATED_AGREEMENT
        // indexOf gives -1 when UPDATED_AGREEMENT is absent, and then no next content is
        // requested. For [A, UPDATED_AGREEMENT, B] the index is 1, so index 2 (B) is shown.
        val nextToIndex = rootActivityViewModel.startUpShowContentList.indexOf(startUpContentType)
        if (nextToIndex >= 0) {
            rootActivityViewModel.showNextStartUpContent(nextToIndex + 1)
        }

        popBackStackInternal(R.id.fragment_show_map)
    }

    override fun showWebViewDialog(url: String) {
        WebViewDialog.newInstance(url).show(parentFragmentManager,
            WebViewDialog::class.java.simpleName)
    }

    override fun onBackPressed(): Boolean {
        // Leaving the screen by back press closes the activity instead of skipping the agreement.
        // Returning true marks the press as consumed.
        this.activity?.finish()
        return true
    }
}
