/*
 * Shows the drive log web page inside a DriveLogWebViewLayout and links it to the toolbar, back
 * navigation and device actions. onCreateView builds the binding once and creates a
 * WebViewLayoutViewModel. It then sets up the layout with the base URL and request header,
 * attaches it to the view lifecycle and loads the top page with the theme's main color as a
 * parameter. The page title goes through the screen's view model. Back handling asks the layout
 * first and navigates up only when the layout does not handle it.
 */
package com.sysazo.local.navitimedrive.presentation.drivelog.webpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.net.url.DriveLogUrls
import com.sysazo.local.navitimedrive.presentation.drivelog.webpage.layout.DriveLogWebViewLayout
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import app.databinding.FragmentDriveLogWebViewBinding
import org.kodein.di.direct
import app.callbacks2.StartUpViewModel

class DriveLogWebViewFragment : AbstractWebViewFragment(), ToolbarNavigator, DriveLogWebViewLayout.OnChangedWebPageListener {

    private var binding: FragmentDriveLogWebViewBinding? = null
    private var driveLogWebViewLayout: DriveLogWebViewLayout? = null
    /**
     * Built lazily on first access. The factory wraps the cast in runCatching, so a wrong target
     * class gives a null that requireNotNull turns into an IllegalArgumentException with the given
     * message.
     */
    private val viewModel by lazy {
        ViewModelProvider(this@DriveLogWebViewFragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    with(kodein.direct) {
                        modelClass.cast(DriveLogWebViewViewModel(this@DriveLogWebViewFragment, true))
                    }
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        })
            .get(
                DriveLogWebViewViewModel::class.java
            )
    }
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()

    override fun loadUrl(url: String?) {
        // The load is queued with post so it runs after the layout is ready. If the layout is
        // null, before onCreateView has run, the URL is dropped.
        driveLogWebViewLayout?.let {
            it.post {
                it.load(url)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return driveLogWebViewLayout?.onBackPressed() ?: false
    }

    override fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    override fun backPage() {
        // Navigates up only when the layout exists and reports that it did not go back itself.
        // When the layout is null, nothing happens.
        if (driveLogWebViewLayout != null && driveLogWebViewLayout!!.onBackPressed().not())
            findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A second call returns the existing root, so the layout and its loaded page are kept and
        // none of the setup below runs again.
        if (binding != null) return binding?.root

        binding = FragmentDriveLogWebViewBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            viewModel = this@DriveLogWebViewFragment.viewModel
        }

        // Scoped to this fragment and built with the same cast-and-require pattern as the lazy
        // view model.
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@DriveLogWebViewFragment))
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(WebViewLayoutViewModel::class.java)
        driveLogWebViewLayout = binding?.webLayout

        driveLogWebViewLayout?.also { layout ->
            layout.initLayout(
                webViewLayoutViewModel,
                appUrls.baseUrl,
                requestHeader
            ) { _ ->
                // do nothing
            }
            // Registers this fragment so the layout can report page changes back to it.
            layout.setListener(this@DriveLogWebViewFragment)
            // The layout follows this fragment's view lifecycle from here on.
            viewLifecycleOwner.lifecycle.addObserver(layout)
        }

        // Drop the alpha channel from the ARGB hex string
        val color = Integer.toHexString(
            SyviNexUtils.dress(requireActivity()).colors.common.mainColor.get()
        ).substring(2)

        // The color is the main color's hex string with its first two characters removed. For
        // example, ff1a2b3c becomes 1a2b3c.
        loadUrl(
            DriveLogUrls.DRIVE_LOG_TOP.createUrl(
                appUrls.baseUrl, mapOf("color" to color)
            )
        )
        return binding?.root
    }

    override fun getScreenNameResId(): Int
        = R.string.label_drive_log_list

    override fun onChangeFabVisible(isVisible: Boolean) {
    }

    override fun execDeviceAction(url: String) {
        (activity as? RootActivity)?.currentFragment?.let {
            // Nothing runs when the activity is not a RootActivity, when it has no current
            // fragment, or when the URL yields no action item.
            DeviceActionAnalyzer.createDeviceActionItem(url)?.invoke(it, mapStateController)
        }
    }
}
