/*
 * Shows a URL, passed in as a fragment argument, in a full-screen WebViewLayout inside a dialog.
 * onCreate builds two view models through factories that hand them this dialog as their navigator.
 * onCreateView inflates the binding and wires the layout to the layout view model. onViewCreated
 * stretches the window and loads the URL. View-model callbacks come back through the navigator
 * methods to dismiss, load another URL or run a device action on the RootActivity's current
 * fragment, while the title and back-page callbacks do nothing here.
 */
package com.sysazo.local.navitimedrive.presentation.webview.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.presentation.widget.dialog.DiDialogFragment
import app.databinding.DialogWebViewBinding
import app.map2.MapStateController
import org.kodein.di.generic.instance

class WebViewDialog : DiDialogFragment(), WebViewDialogNavigator {
    companion object {
        const val TAG = "WebViewDialog"
        private const val BUNDLE_KEY_DIALOG_WEB_VIEW_URL = "bundle_key_dialog_web_view_url"

        /**
         * The URL is stored as a Serializable under a private key, and the lazy url property reads
         * it back from there.
         */
        fun newInstance(url: String): DialogFragment = WebViewDialog().apply {
            arguments = Bundle().apply {
                putSerializable(BUNDLE_KEY_DIALOG_WEB_VIEW_URL, url)
            }
        }
    }

    /**
     * Throws on first use if the dialog was built without newInstance or the stored value is not a
     * String.
     */
    private val url: String by lazy {
        requireNotNull(arguments?.getSerializable(BUNDLE_KEY_DIALOG_WEB_VIEW_URL) as? String)
    }

    private lateinit var viewModel: WebViewDialogViewModel
    private lateinit var webViewLayoutViewModel: WebViewLayoutViewModel
    /**
     * Assigned only in initLayout during onCreateView, so a loadUrl call before the view exists
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var webViewLayout: WebViewLayout

    override fun setTitle(title: String) {}

    override fun dismissDialog() {
        dismiss()
    }

    override fun backPage() {}

    override fun loadUrl(url: String?) {
        webViewLayout.load(url)
    }

    /**
     * Acts only when the host activity is a RootActivity with a current fragment, and a URL for
     * which DeviceActionAnalyzer returns null is ignored.
     */
    override fun execDeviceAction(url: String) {
        val mapStateController: MapStateController by instance()
        with(activity) {
            if (this !is RootActivity) return@with
            val fragment = currentFragment() ?: return@with
            DeviceActionAnalyzer.createDeviceActionItem(url)?.invoke(fragment, mapStateController)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Factories hand this dialog to the view models as their navigator
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // modelClass.cast throws for any class other than the one built here; runCatching
            // turns that into null, and requireNotNull then fails with the message below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                requireNotNull(runCatching { modelClass.cast(WebViewDialogViewModel(this@WebViewDialog)) }.getOrNull()) {
                    "casted object was null, check the Target type."
                }
        }).get(WebViewDialogViewModel::class.java)
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                requireNotNull(runCatching { modelClass.cast(WebViewLayoutViewModel(this@WebViewDialog)) }.getOrNull()) {
                    "casted object was null, check the Target type."
                }
        }).get(WebViewLayoutViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: DialogWebViewBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_web_view, container, false)
        initLayout(binding)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window is resized after the view exists so the dialog fills the screen, and the
        // transparent background drops the default dialog frame.
        dialog?.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        webViewLayout.load(url)
    }

    /**
     * miniMode is forwarded unchanged as the layout's cacheMode.
     */
    private fun initLayout(binding: DialogWebViewBinding, miniMode: Int = 2) {
        val requestHeader: RequestHeader by instance()
        val appUrls: AppUrls by instance()

        binding.setModel(viewModel)

        webViewLayout = binding.webViewLayout
        with(webViewLayout) {
            // The trailing callback ignores its argument.
            initLayout(
                viewModel = webViewLayoutViewModel,
                baseUrl = appUrls.baseUrl,
                requestHeader = requestHeader,
                cacheMode = miniMode
            ) { _ -> }
            // Registers the layout as a lifecycle observer so it follows this dialog's lifecycle
            // events.
            lifecycle.addObserver(webViewLayout)
        }
    }
}
