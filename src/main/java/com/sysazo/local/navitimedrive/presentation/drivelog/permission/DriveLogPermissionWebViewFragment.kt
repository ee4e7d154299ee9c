/*
 * Shows the drive log permission web page and serves as the navigator that its ViewModel calls
 * back into. In onViewCreated, the binding gets the lazily built
 * DriveLogPermissionWebViewViewModel, and a WebViewLayoutViewModel is assigned to the inherited
 * property. The layout is then initialized with the base URL and request header and tied to the
 * view lifecycle, and finally the permission page is loaded from the storage URL. The ViewModel
 * drives the rest through the navigator methods: it shows the consent dialog, sets the title,
 * shows snackbars, or navigates to the drive log web view.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.permission

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import app.databinding.FragmentDriveLogPermissionRequiredBinding
import com.sysazo.local.navitimedrive.infra.net.url.DriveLogUrls
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import viewbinding.dataBinding

class DriveLogPermissionWebViewFragment : AbstractWebViewFragment(R.layout.fragment_drive_log_permission_required),
    DriveLogPermissionWebViewNavigator {
    override fun getScreenNameResId() = R.string.label_drive_log_permission

    private val binding: FragmentDriveLogPermissionRequiredBinding by dataBinding()
    /**
     * Assigned only in onViewCreated, so calling loadUrl before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webViewLayout: WebViewLayout

    companion object {
        /** The location permission alert's OK button (onPositive): runs [accept]. */
        @JvmStatic
        fun acceptLocationPermissionAlert(accept: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }
    }

    // Built through a factory that resolves the use case from Kodein
    private val viewModel: DriveLogPermissionWebViewViewModel by lazy {
        // The fragment itself is passed as the navigator, so callbacks from the ViewModel land in
        // the overrides below.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    modelClass.cast(
                        DriveLogPermissionWebViewViewModel(
                            this@DriveLogPermissionWebViewFragment,
                            kodein.direct.instance(),
                            appUrls
                        )
                    )
                }.getOrNull()
                // runCatching turns a failed cast into null, so asking this factory for any other
                // class ends in an IllegalArgumentException with this message.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(DriveLogPermissionWebViewViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // This must be set before initLayout below, which receives it as an argument.
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@DriveLogPermissionWebViewFragment))
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(WebViewLayoutViewModel::class.java)
        webViewLayout = binding.webView
        // The result callback is deliberately empty, so this screen ignores it.
        webViewLayout.initLayout(webViewLayoutViewModel, appUrls.baseUrl, requestHeader) { _ -> }
        // Registering the layout as an observer lets it follow the view lifecycle rather than the
        // fragment lifecycle.
        viewLifecycleOwner.lifecycle.addObserver(webViewLayout)
        // The page comes from the storage URL, while the layout was set up with the base URL.
        loadUrl(DriveLogUrls.DRIVE_LOG_PERMISSION.createUrl(appUrls.storageUrl))
    }

    override fun loadUrl(url: String?) {
        webViewLayout.let {
            // post defers the load to the view's message queue instead of running it immediately
            // on the caller's stack.
            it.post { it.load(url) }
        }
    }

    override fun execDeviceAction(url: String) {
        (activity as? RootActivity)?.currentFragment()?.let {
            DeviceActionAnalyzer.createDeviceActionItem(url)?.invoke(it, mapStateController)
        }
    }

    override fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    override fun showDriveLogWebView(url: String) {
        navigateSafely(
            DriveLogPermissionWebViewFragmentDirections.toWebView().setUrl(url)
        )
    }

    override fun showLocationPermissionAlert(accept: () -> Unit) {
        // If the fragment is detached, no dialog appears and accept is never run; Cancel has no
        // callback, so it only closes the dialog.
        context?.let { ctx ->
            MaterialDialog.Builder(ctx)
                .applyDressUpColors()
                .content(R.string.drive_log_jaltator_permission_alert_message)
                .positiveText(R.string.ok)
                .onPositive { _, _ ->
                    accept()
                }
                .negativeText(R.string.cancel)
                .build()
                .show()
        }
    }

    override fun showSnack(messageId: Int) {
        view.snack(messageId)
    }

    override fun backPage() {
        popBackStackInternal()
    }
}
