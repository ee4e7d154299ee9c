/*
 * Shows a store of user-location items in a WebView and serves as the navigator that its view
 * model calls back into. onCreateView binds the view model, builds a WebViewLayoutViewModel, gives
 * the layout the base URL and request headers, ties it to the view lifecycle and then loads the
 * store URL. That URL is built from the installed item IDs, the map setting's user location and
 * the current SyviNex item ID. Device-action URLs from the page are parsed: download actions go to
 * the view model and the rest run against the root activity's current fragment.
 */
package com.sysazo.local.navitimedrive.presentation.userlocaiton.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.infra.net.url.UserLocationUrls
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.UserLocationDownloadDeviceActionItem
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import app.databinding.FragmentUserLocationStoreBinding
import navigation.navigateAsTopLevel
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.dialog2.InAppReview
import app.util3.applySyviNexColors as applyLogoColor
import app.util3.snack
import app.userlocation.UserLocationUtils

class UserLocationStoreFragment : AbstractWebViewFragment(), UserLocationStoreNavigator {

    override fun getScreenNameResId(): Int
        = R.string.label_user_location_store

    /**
     * Lazy, so the factory first runs in onCreateView, where requireContext is valid.
     * ViewModelProvider returns a stored instance if one exists, so the factory only runs when
     * none is kept. When it does run, it builds the view model from the item base directory, three
     * Kodein-resolved dependencies and this fragment as navigator.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = runCatching {
                    val dkodein = kodein.direct
                    modelClass.cast(
                            UserLocationStoreViewModel(
                                    UserLocationUtils.getBaseDirectory(requireContext()),
                                    dkodein.instance(),
                                    dkodein.instance(),
                                    dkodein.instance(),
                                    this@UserLocationStoreFragment
                            )
                    )
                }.getOrNull()
                // If construction or the cast throws, runCatching yields null and this throws
                // IllegalArgumentException with the given message.
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(UserLocationStoreViewModel::class.java)
    }

    private lateinit var webViewLayout: WebViewLayout

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentUserLocationStoreBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        // This inherited property must be assigned before initLayout below, which receives it.
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@UserLocationStoreFragment))
                }.getOrNull()
                return requireNotNull(model) { "casted object was null, check the Target type." }
            }
        }).get(WebViewLayoutViewModel::class.java)
        webViewLayout = binding.layout
        webViewLayout.initLayout(
                webViewLayoutViewModel,
                appUrls.baseUrl,
                requestHeader
        ) { _ -> }
        // Observing the view lifecycle rather than the fragment's ties the layout to this view
        // instance, which is recreated with each onCreateView.
        viewLifecycleOwner.lifecycle.addObserver(webViewLayout)
        // Runs after initLayout so the layout is set up; the load itself is posted, so it happens
        // after the current message finishes.
        loadStoreUrl()
        return binding.root
    }

    companion object {
        /** The review dialog's positive button: asks for the in-app review. */
        @JvmStatic
        fun onReviewDialogPositive(fragment: UserLocationStoreFragment, dialog: MaterialDialog, action: DialogAction) {
            InAppReview.request(fragment.requireActivity())
        }

        /** The load that loadUrl queues on the layout. */
        @JvmStatic
        fun loadUrlInLayout(layout: WebViewLayout, url: String?) = layout.load(url)
    }

    override fun loadUrl(url: String?) {
        // Posting defers the load to the layout's message queue. webViewLayout is lateinit, so
        // calling this before onCreateView throws UninitializedPropertyAccessException.
        webViewLayout.let { it.post { it.load(url) } }
    }

    private fun loadStoreUrl() {
        // Resolved through Kodein on each call, at the first read of the property.
        val mapSettingUseCase: MapSettingUseCase by instance()
        val itemIds = UserLocationUtils.listItemIds(requireContext())
        val userLocation = mapSettingUseCase.getUserLocation()
        val userSyviNex = SyviNexUtils.dress(requireContext()).itemId
        loadUrl(UserLocationUrls.createStoreUrl(appUrls.baseUrl, itemIds, userLocation, userSyviNex))
    }

    /**
     * The result is the view model's isDownloading flag, so it is true only while that flag is
     * set.
     */
    override fun onBackPressed(): Boolean = viewModel.isDownloading.get()

    override fun setTitle(title: String) {
        viewModel.title.set(title)
    }

    // 指定IDのユーザ地点アイテムが存在するかの判定を行い返す
    override fun validateItem(itemId: String): Boolean {
        // loadItem returning null is taken to mean the item is not stored locally.
        return UserLocationUtils.loadItem(requireContext(), itemId) != null
    }

    override fun backPage() {
        val targetUrl = webViewLayout.currentPageUrl
        // ユーザ地点ストアリストのURLかの判定を行う
        val isStoreList = targetUrl?.contains("webview/icon/store/list") ?: false
        // A null page URL counts as not the list. For a list page the WebView is not asked at all;
        // otherwise, if webViewLayout.onBackPressed returns false, the screen is exited.
        val isExitStoreList = if (isStoreList) {
            true
        } else {
            !webViewLayout.onBackPressed()
        }
        // ユーザ地点ストアリストのURLの場合、又は、WebViewで戻れない場合は、一つ前の画面に遷移
        if (isExitStoreList) {
            exitPage()
        } else {
            // When the WebView handled back, the store URL is loaded again, replacing whatever
            // page the WebView went back to.
            loadStoreUrl()
        }
    }

    override fun exitPage() {
        findNavController().popBackStack()
    }

    override fun showReview() {
        MaterialDialog.Builder(requireContext()).apply {
            applyLogoColor()
            title(R.string.user_location_review_title)
            content(R.string.user_location_review_message)
            negativeText(R.string.user_location_review_no)
            positiveText(R.string.user_location_review_yes)
            // Only the positive button has a callback; with cancelable and canceledOnTouchOutside
            // false, the dialog closes only through its buttons.
            onPositive { _, _ -> InAppReview.request(requireActivity()) }
            cancelable(false)
            canceledOnTouchOutside(false)
            show()
        }
    }

    override fun snack(messageResId: Int, actionLabelResId: Int, duration: Int?, action: View.OnClickListener?) {
        view.snack(messageResId, actionLabelResId, duration, onClickListener = action)
    }

    override fun execDeviceAction(url: String) {
        // If the activity is not a RootActivity or has no current fragment, nothing runs, not even
        // downloads.
        val baseFragment = (activity as? RootActivity)?.getCurrentFragment() ?: return
        // A null result from the analyzer, for a URL it does not recognise, is ignored.
        DeviceActionAnalyzer.createDeviceActionItem(url)?.run {
            if (this is UserLocationDownloadDeviceActionItem) {
                viewModel.download(itemId)
            } else {
                // Non-download actions receive the root activity's current fragment and the
                // inherited mapStateController.
                this@run.invoke(baseFragment, mapStateController)
            }
        }
    }

    override fun selectedMenuItem(menuItemId: Int) {
        // Only the account-setting item navigates, as a top-level destination; any other ID does
        // nothing.
        when (menuItemId) {
            R.id.menu_action_account_setting -> {
                findNavController().navigateAsTopLevel(UserLocationStoreFragmentDirections.toUserLocationSetting())
            }
            else -> {
                // 処理なし
            }
        }
    }
}
