/*
 * Runs the route search top screen. It shows the route spots (start, vias, an insert row and goal)
 * in a list that can be reordered by dragging, a WebView for appeal content, and a banner ad. User
 * actions such as taps, drags, menu items, date picks and deletions are passed to
 * RouteSearchTopViewModel, which gets this fragment twice in its constructor and calls back into
 * it to navigate or show dialogs. Spot data lives in the activity-scoped RouteSpotHolder, which is
 * cleared before leaving for the result screen or going back. initLayout runs on view creation and
 * again after each configuration change, replacing the WebView and ad of the previous layout.
 */
package com.sysazo.local.navitimedrive.presentation.routesearch.top

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import viewbinding.dataBinding
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.pref.AppPreferences
import app.callbacks2.StartUpViewModel
import app.util3.applySyviNexColors
import app.util3.getAdaptiveBannerSize
import app.util3.getArgumentsOrEmpty
import app.util3.navigateSafely
import app.util3.putString
import app.util3.snack
import app.navigation.NavigationHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.route.RouteTimeBasis
import app.databinding.FragmentRouteSearchTopBinding
import com.sysazo.local.navitimedrive.syvinex.SyviNexUtils
import com.sysazo.local.navitimedrive.syvinex.SyviNexWebUrl
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSearchSpotType
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotGoal
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotInserter
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotStart
import com.sysazo.local.navitimedrive.infra.database.route.data.RouteSpotVia
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.routesearch.datepicker.RouteSearchDateTimePickerDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.routecondition.SettingRouteConditionDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.routecondition.SettingRouteConditionDialogCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.ClickSortBtnCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotListAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.top.adapter.RouteSpotViewModel
import com.sysazo.local.navitimedrive.presentation.webview.AbstractWebViewFragment
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.DeviceActionAnalyzer
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayout
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import app.util3.findNavController
import org.kodein.di.generic.instance
import java.util.Date

/**
 * ルート検索トップ画面フラグメント
 */
class RouteSearchTopFragment :
    AbstractWebViewFragment(R.layout.fragment_route_search_top),
    RouteSearchTopNavigator,
    RouteSpotViewModel.Listener,
    ClickSortBtnCallback,
    RouteSearchDateTimePickerDialog.OnDateTimePickerDialogCallback {

    /**
     * The request code is passed with setTargetFragment when the date picker is shown.
     */
    companion object {
        // リクエストコード
        private const val REQUEST_CODE_DATE_TIME_PICKER = 100

        /** The delete confirmation's OK button (showDeleteRouteConfirmDialog's onPositive): runs [accept]. */
        @JvmStatic
        fun invokeDeleteConfirmAccept(accept: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            // The dialog and action arguments are ignored; the only effect is the call to accept.
            accept()
        }
    }

    // ルート探索スポットホルダ
    private val routeSpotHolder by activityViewModels<RouteSpotHolder>()

    // ルート探索トップViewModel
    private val viewModel: RouteSearchTopViewModel by provideViewModelWithKodein {
        // Built lazily on first access, with Kodein supplying the injected arguments. The spot
        // holder is scoped to the activity, so other fragments of that activity share the same
        // spot state. The designated spot data is read from this fragment's navigation arguments.
        RouteSearchTopViewModel(
            this@RouteSearchTopFragment,
            instance(),
            this@RouteSearchTopFragment,
            instance(),
            instance(),
            instance(),
            instance(),
            routeSpotHolder,
            RouteSearchTopFragmentArgs.fromBundle(getArgumentsOrEmpty()).designatedRouteSpotData
        )
    }

    // View
    private val binding: FragmentRouteSearchTopBinding by dataBinding()
    /**
     * A single adapter per fragment instance is reattached to every newly inflated list in
     * initLayout, so the rows outlive a layout rebuild.
     */
    private val adapter = RouteSpotListAdapter(this)
    private val rootViewModel: StartUpViewModel by activityViewModels()
    /**
     * Keeps the open date picker so onConfigurationChanged can dismiss it.
     * onDismissDatePickerDialog sets it back to null.
     */
    private var datePickerDialog: RouteSearchDateTimePickerDialog? = null

    /**
     * Tracks the WebView of the current layout so initLayout can unregister and destroy it before
     * wiring a new one.
     */
    private var webViewLayout: WebViewLayout? = null
    private var adView: AdManagerAdView? = null

    /**
     * Handles drag-reordering of the spot list. The same helper is attached again to each new list
     * in initLayout.
     */
    private val helper: ItemTouchHelper = run {
        val dragBeginnerCallback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.LEFT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // A row can never be dropped onto the insert row.
                if (target is RouteSpotListAdapter.InserterViewHolder) {
                    return false
                }
                return true
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // The insert row can be neither dragged nor swiped.
                if (viewHolder is RouteSpotListAdapter.InserterViewHolder) {
                    return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, 0)
                }
                // Every other row may be swiped right while idle and dragged up or down.
                return makeFlag(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.RIGHT) or makeFlag(
                    ItemTouchHelper.ACTION_STATE_DRAG,
                    ItemTouchHelper.DOWN or ItemTouchHelper.UP
                )
            }

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // Positions are read from the holders instead of fromPos and toPos. A negative
                // position means the holder no longer maps to an adapter row, so the swap is
                // skipped. For example, dragging row 1 onto row 2 calls swap(1, 2).
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                if (fromPosition < 0 || toPosition < 0) return
                viewModel.swap(fromPosition, toPosition)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                // Resets the half transparency applied in onSelectedChanged once the drag or swipe
                // ends.
                viewHolder.itemView.alpha = 1.0f
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionstate: Int) {
                super.onSelectedChanged(viewHolder, actionstate)
                // A dragged row is drawn at 50% opacity.
                if (actionstate == ItemTouchHelper.ACTION_STATE_DRAG) viewHolder?.itemView?.alpha = .5f
            }
        }

        ItemTouchHelper(dragBeginnerCallback)
    }

    override fun backPage() {
        // Clears the shared holder before popping so the held spots are not left in the
        // activity-scoped holder.
        routeSpotHolder.clearSetting()
        findNavController().popBackStack()
    }

    override fun execDeviceAction(url: String) {
        // The device action runs against whatever fragment RootActivity reports as current, not
        // necessarily this one. It quietly does nothing if the activity is not a RootActivity or
        // the URL gives no device action.
        val fragment = (activity as? RootActivity)?.getCurrentFragment() ?: return
        val createdDeviceActionItem = DeviceActionAnalyzer.createDeviceActionItem(url) ?: return
        createdDeviceActionItem.invoke(fragment, mapStateController)
    }

    override fun onClickItem(type: RouteSearchSpotType) {
        when (type) {
            // 経由スポットを追加する
            is RouteSpotInserter -> {
                // The insert row adds a via spot. Start, goal and via rows open the free-word
                // search, and any other type is ignored.
                viewModel.addViaSpot()
            }
            // スポット変更の場合は変更先スポットを検索する
            is RouteSpotStart,
            is RouteSpotGoal,
            is RouteSpotVia -> {
                // Records which spot slot was tapped before navigating away to the free-word
                // search.
                viewModel.holdRouteSearchSpotType(type)
                val directions = RouteSearchTopFragmentDirections.toFreeWordTop()
                NavigationHelper.navigate(findNavController(), directions)
            }
            else -> {
                // nothing to do.
            }
        }
    }

    override fun onClickSortBtn(viewHolder: RecyclerView.ViewHolder) {
        // Starts a drag directly from the row's sort button.
        helper.startDrag(viewHolder)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // レイアウトを一度全て削除してから画面向きに合ったレイアウトを再生成する
        (view as ViewGroup).removeAllViews()
        val layout = FragmentRouteSearchTopBinding.inflate(
            layoutInflater,
            view as ViewGroup,
            true
        )
        // Rebinds the view model, list, WebView and ad to the new layout, then refreshes the
        // appeal content.
        initLayout(layout)
        viewModel.updateAppealInApp()

        // 表示中の日時選択ダイアログを閉じる
        datePickerDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // WebViewに渡すViewModelを生成
        webViewLayoutViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // Scopes the WebView view model to this fragment. If modelClass is not
            // WebViewLayoutViewModel, the cast fails, runCatching turns that into null, and
            // requireNotNull throws an IllegalArgumentException.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    modelClass.cast(WebViewLayoutViewModel(this@RouteSearchTopFragment))
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(WebViewLayoutViewModel::class.java)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the banner with the view, then persists the current spot list.
        adView?.destroy()
        adView = null
        viewModel.saveRouteSpotList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets data binding observe lifecycle-aware values in the view model.
        binding.lifecycleOwner = this
        initLayout(binding)
        viewModel.updateAppealInApp()
    }

    override fun selectedMenuItem(actionId: Int) {
        when (actionId) {
            // マイルートボタンタップ時
            R.id.menu_action_my_route -> viewModel.onClickMyRouteMenu()
            // 並び替えボタンタップ時
            R.id.menu_action_sort -> viewModel.swapAll()
        }
    }

    override fun showDeleteRouteConfirmDialog(accept: () -> Unit) {
        // No dialog is shown when there is no context. accept runs only on OK, and Cancel just
        // closes the dialog.
        context?.let {
            MaterialDialog.Builder(it)
                .apply { applySyviNexColors() }
                .title(R.string.navigation_stop)
                .content(R.string.navigation_stop_description)
                .positiveText(R.string.ok)
                .onPositive { _, _ -> accept() }
                .negativeText(R.string.cancel)
                .build()
                .show()
        }
    }

    override fun showRouteSearchResult(param: RouteSearchParam) {
        // RouteSpotを保持している変数は初期化する
        routeSpotHolder.clearSetting()
        val directions = RouteSearchTopFragmentDirections.toRouteSearchResult(param)
        NavigationHelper.navigate(findNavController(), directions)
    }

    override fun showSearchConditionDialog() {
        // Returns early when the fragment is not attached, because parentFragmentManager requires
        // an attached fragment.
        if (isAdded.not()) return
        // Each callback in the condition dialog navigates to its own settings screen, and member
        // induction passes the induction type along.
        SettingRouteConditionDialog.newInstance(object : SettingRouteConditionDialogCallback {
            override fun onClickChargeDivision() {
                navigateSafely(RouteSearchTopFragmentDirections.toSettingChargeDivision())
            }

            override fun onClickMemberInduction(inductionType: MemberPageInductionType) {
                navigateSafely(
                    RouteSearchTopFragmentDirections.toMember()
                        .setMemberPageInductionType(inductionType)
                )
            }

            override fun onClickRegulationDivision() {
                navigateSafely(RouteSearchTopFragmentDirections.toSettingRegulationDivision())
            }

            override fun onClickRoutePriority() {
                navigateSafely(RouteSearchTopFragmentDirections.toSettingRoutePriority())
            }
        }).show(parentFragmentManager, "SettingRouteConditionDialog")
    }

    override fun showSearchTimeDialog(settingBasis: RouteTimeBasis, settingDate: Date) {
        if (isAdded.not()) return

        // If newInstance returns null, nothing is shown and datePickerDialog becomes null.
        datePickerDialog =
            RouteSearchDateTimePickerDialog.newInstance(settingBasis, settingDate)?.apply {
                // Sets this fragment as the target so the dialog can reach its date and dismiss
                // callbacks.
                setTargetFragment(
                    this@RouteSearchTopFragment,
                    REQUEST_CODE_DATE_TIME_PICKER
                )
                show(
                    this@RouteSearchTopFragment.parentFragmentManager,
                    "RouteSearchDateTimePickerDialog"
                )
            }
    }

    override fun updateAppeal() {
        if (isAdded.not()) return

        // アプリ着せ替え対応のURLを取得
        val context = requireContext()
        val syviNexResource = SyviNexUtils.dress(context)
        // The dress-up route URL wins when the dress-up resource enables it. Otherwise the view
        // model's appeal route URL is used, but only when that appeal has a campaign ID.
        val url = (if (syviNexResource.urls.route.get()) {
            SyviNexWebUrl.ROUTE.createUrl(
                appUrls.baseUrl,
                syviNexResource.itemId
            )
        } else {
            null
        }) ?: viewModel.appealRoute?.let { appeal ->
            appeal.campaignId?.let { campaignId ->
                // キャンペーンIDを保存済みのIDリストに追加する
                val appSettingPref by instance<AppPreferences>()
                // Appends the campaign ID to the saved ID list, removes duplicates and stores it
                // comma-joined. For example, saved [a, b] plus b gives [a, b, b], then [a, b],
                // stored as "a,b".
                val appealIdList = appSettingPref.appealRouteIds.toMutableList()
                appealIdList.add(campaignId)
                appealIdList.distinct().let {
                    appSettingPref.context.putString(
                        "app_info_v7",
                        "pref_key_appeal_route_id_list",
                        it.joinToString(",")
                    )
                }
                appeal.route?.url
            }
        }

        // A null or empty URL loads nothing and turns the appeal flag off.
        if (url.isNullOrEmpty().not()) {
            loadUrl(url)
            viewModel.isAppeal.set(true)
        } else {
            viewModel.isAppeal.set(false)
        }
    }

    /**
     * FirebaseAnalyticsにイベントを送信する。
     *
     * @param event 送信するイベント
     */
    private fun sendFirebaseAnalytics(event: String) {
        // Every event from this screen is sent under the "GoogleAd" category.
        AnalyticsTracker.send("GoogleAd", event)
    }

    // -------------------------------------------------------------------------
    // Overrides
    // -------------------------------------------------------------------------

    override fun getScreenNameResId() = R.string.label_route_search

    override fun loadUrl(url: String?) {
        // The load is posted to the WebView's queue. If no WebView exists yet, nothing is posted.
        webViewLayout?.post { webViewLayout?.load(url) }
    }

    override fun onClickDeleteButton(type: RouteSearchSpotType) {
        viewModel.deleteSpot(type)
    }

    override fun onDismissDatePickerDialog() {
        // The dialog has gone, so the reference is dropped and later dismiss calls do nothing.
        datePickerDialog = null
    }

    override fun onSettingDate(basis: RouteTimeBasis, date: Date) {
        // Forwards the picked time basis and date to the view model.
        viewModel.onSettingDate(basis, date)
    }

    override fun setTitle(title: String) {
        // nothing to do.
    }

    override fun showFailedRouteSearchMessage(resId: Int) {
        view.snack(resId)
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigateSafely(
            RouteSearchTopFragmentDirections.toMember().setMemberPageInductionType(inductionType)
        )
    }

    override fun showMyRouteList() {
        navigateSafely(RouteSearchTopFragmentDirections.toMyRoute())
    }

    private fun initLayout(layout: FragmentRouteSearchTopBinding) {
        viewModel.let {
            // Refreshes the date before the view model is bound to the new layout.
            it.updateDate()
            layout.setViewModel(it)
        }

        layout.resultList.let {
            it.adapter = adapter
            // Attaching the helper to the new list moves drag handling onto it.
            helper.attachToRecyclerView(it)
        }

        layout.webView.let {
            // Unregisters and destroys the previous WebView so two layouts never observe this
            // lifecycle at the same time.
            webViewLayout?.let { old ->
                lifecycle.removeObserver(old)
                old.onDestroy()
            }
            it.initLayout(webViewLayoutViewModel, appUrls.baseUrl, requestHeader) { _ -> }
            // The new WebView follows this fragment's lifecycle events.
            lifecycle.addObserver(it)
            webViewLayout = it
        }

        // Ads are shown only to non-members in portrait. When the inflated layout has no ad
        // container, no ad view is created. The previous layout's banner is destroyed first.
        adView?.destroy()
        adView = null
        if ((viewModel.isMember.get().not()) && (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            val adRequest: AdManagerAdRequest =
                AdManagerAdRequest.Builder().build()
            layout.routeSearchTopAdView?.let {
                val adView = AdManagerAdView(requireContext())
                // Uses the adaptive banner size computed from the ad container.
                adView.setAdSizes(layout.routeSearchTopAdView.getAdaptiveBannerSize())
                adView.adUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID"
                // Sends a tap event on click and a display event on load.
                adView.setAdListener(object : AdListener() {
                    override fun onAdClicked() {
                        sendFirebaseAnalytics("バナー_ルート検索TOP_タップ")
                    }

                    override fun onAdLoaded() {
                        sendFirebaseAnalytics("バナー_ルート検索TOP")
                    }
                })
                adView.loadAd(adRequest)
                it.addView(adView)
                // Keeps the new banner so the next initLayout or onDestroyView can destroy it.
                this.adView = adView
            }
        }
    }
}
