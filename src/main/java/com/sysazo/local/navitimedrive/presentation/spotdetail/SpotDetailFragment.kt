/*
 * Shows a map spot's details inside a bottom sheet and serves as the navigator that
 * SpotDetailViewModel calls for screen changes, dialogs, sharing, dialing and opening the browser.
 * onCreate reads the navigation arguments and builds the view model through a custom factory, so
 * the view model exists before createFragmentBinding and onViewCreated use it. The binding
 * connects the view model's adapters to the parking pager and the live camera list, and adds a
 * banner ad for non-members in portrait; onDestroyView releases the ad and the binding. Bottom
 * sheet callbacks write the sheet state back into the view model, and the private navigate helper
 * first asks the view model to drop the park-and-ride route.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import analytics2.AnalyticsTracker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Image
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.SpotReportUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetFragment
import com.sysazo.local.navitimedrive.presentation.bottomsheet.BottomSheetStateParam
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.orbis.MapOrbisDialog
import com.sysazo.local.navitimedrive.presentation.map.policetrap.MapPoliceTrapDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.MyRouteResult
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.spotdetail.image.SpotDetailImageDialog
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingNavigator
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RoadTypeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficUseCase
import com.sysazo.local.navitimedrive.usecase.VehicleManagerUseCase
import com.sysazo.local.navitimedrive.usecase.WeatherUseCase
import common.R as CommonR
import app.databinding.FragmentSpotDetailBinding
import app.items.DividerItemDecoration as InsetDividerItemDecoration
import extension.argumentBundle
import extension.getAdSize
import app.util3.isLandscape
import extension.launchBrowser
import extension.navController
import extension.openStreetView
import app.util3.popBackStackInternal
import extension.screenWidth
import app.util3.shareText
import app.util3.show
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import app.util3.toast
import org.kodein.di.generic.instance
import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.map.region2.RegionInset
import app.callbacks2.StartUpViewModel as RootActivityViewModel

/**
 * Implements SpotDetailNavigator and ReserveParkingNavigator and hands itself to the view model as
 * both, so the view model only reaches the UI through the overrides below.
 */
class SpotDetailFragment :
    BottomSheetFragment<FragmentSpotDetailBinding>(),
    SpotDetailNavigator,
    OnMapEventHandlerDelegator,
    OnContentsPageHandler,
    ReserveParkingNavigator {

    /**
     * Activity-scoped view model, shared with the hosting activity; createFragmentBinding binds it
     * to the layout as the spotDetail variable.
     */
    private val rootActivityViewModel by activityViewModels<RootActivityViewModel>()

    /**
     * Assigned in onCreate; firstBottomSheetState, offsetRatioX and the bottom sheet callbacks
     * read it, so calling them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SpotDetailViewModel

    /**
     * Resolved lazily through Kodein's instance(); these use cases are only read inside the view
     * model factory in onCreate.
     */
    private val routeSpotUseCase: RouteSpotUseCase by instance()
    private val spotUseCase: SpotUseCase by instance()
    private val trafficUseCase: TrafficUseCase by instance()
    private val addressUseCase: AddressUseCase by instance()
    private val myDataUseCase: MyDataUseCase by instance()
    private val weatherUseCase: WeatherUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val mapSettingUseCase: MapSettingUseCase by instance()
    private val vehicleManagerUseCase: VehicleManagerUseCase by instance()
    private val applicationSettingUseCase: ApplicationSettingUseCase by instance()
    private val roadTypeUseCase: RoadTypeUseCase by instance()
    private val appUrls: AppUrls by instance()

    /**
     * Own reference to the inflated binding, set at the end of createFragmentBinding and cleared
     * in onDestroyView, so the safe-call uses elsewhere do nothing while no view exists.
     */
    private var binding: FragmentSpotDetailBinding? = null

    /**
     * The mediators are kept so the old one can be detached before a new one is attached;
     * otherwise two mediators would drive the same tab row after a rotation.
     */
    private var reserveParkingMediator: TabLayoutMediator? = null
    private var liveCameraMediator: TabLayoutMediator? = null
    /**
     * Kept only so onDestroyView can call destroy() on the ad created in createFragmentBinding.
     */
    private var bannerAdView: AdManagerAdView? = null

    override fun getBottomSheet(binding: FragmentSpotDetailBinding): View = binding.spotDetailBottomSheet

    /**
     * Read from the arguments in onCreate and used only by showRouteCustomize to pass its myRoute
     * on.
     */
    private var myRouteResult: MyRouteResult? = null

    /**
     * Returned by isCenterOffsetAnimation(); showRouteCustomize turns it off just around its
     * navigate call.
     */
    private var isCenterOffsetAnimation = true

    /**
     * A half-expanded start state becomes fully expanded in landscape, and any other saved state
     * is used unchanged. For example, HALF_EXPANDED in landscape opens as STATE_EXPANDED, while
     * HALF_EXPANDED in portrait stays half-expanded.
     */
    override val firstBottomSheetState: Int get() {
        return if (isLandscape() && viewModel.currentBottomSheetState.get() == BottomSheetStateParam.HALF_EXPANDED.value) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            viewModel.currentBottomSheetState.get()
        }
    }

    /**
     * A hidden sheet covers no map, so the horizontal offset ratio is 0; in every other state it
     * comes from the spot_detail_offset_ratio_x integer resource.
     */
    override val offsetRatioX: Int get() = when (viewModel.currentBottomSheetState.get() == BottomSheetBehavior.STATE_HIDDEN) {
        true -> 0
        false -> resources.getInteger(R.integer.spot_detail_offset_ratio_x)
    }

    /**
     * The flag lives in the view model, which outlives the view, so the map region is set only
     * after the first sheet setup and not again when the view is rebuilt, for example after
     * returning from another screen.
     */
    override fun onCompleteBottomSheetSetUp() {
        if (!viewModel.completedSetMapRegionAfterBottomSheetSetUp) {
            viewModel.setMapRegion()
            viewModel.completedSetMapRegionAfterBottomSheetSetUp = true
        }
    }

    /**
     * Reaching expanded or half-expanded resets the peek height to the minimum and leaves
     * scroll-view mode. The new state is then stored, the FAB shows in every state but hidden, the
     * toolbar shows only when fully expanded, and the ad visibility is recomputed from these
     * values.
     */
    override fun onStateChanged(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            setPeekHeight(R.dimen.spot_detail_bottom_sheet_minimum_height)
            viewModel.isScrollViewMode.set(false)
        }
        viewModel.apply {
            currentBottomSheetState.set(newState)
            spotDetailFabVisible.set(newState != BottomSheetBehavior.STATE_HIDDEN)
            toolbarVisible.set(newState == BottomSheetBehavior.STATE_EXPANDED)
            updateAdVisibleState()
        }
    }

    /**
     * Scrolls the sheet contents back to the top; does nothing when no binding exists.
     */
    override fun clearBottomSheetContentsScrolling() {
        binding?.spotDetailBottomSheet?.smoothScrollTo(0, 0)
    }

    /**
     * Keeps the landscape flag in step with the new orientation and rebuilds both tab mediators
     * against the current binding.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.isLandScape.set(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        attachReserveParkingIndicator()
        attachLiveCameraIndicator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each fromBundle call parses the same argument bundle, so all of these values come from
        // one set of navigation arguments.
        val (spot, from, bottomSheetState) = SpotDetailFragmentArgs.fromBundle(argumentBundle()).let {
            Triple(it.spot, it.from, it.bottomSheetState)
        }
        val userArrivalTime = SpotDetailFragmentArgs.fromBundle(argumentBundle()).arrivalTime
        val userArrivalMinute = SpotDetailFragmentArgs.fromBundle(argumentBundle()).arrivalMinute
        val isShowParkAndRideRoute = SpotDetailFragmentArgs.fromBundle(argumentBundle()).isShowParkAndRideRoute
        myRouteResult = SpotDetailFragmentArgs.fromBundle(argumentBundle()).myRouteResult
        // The factory only runs when the fragment's ViewModelStore has no SpotDetailViewModel yet;
        // a retained instance keeps its original arguments. runCatching turns any failure in
        // building or casting into null, which requireNotNull then reports as
        // IllegalArgumentException with the given message.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return requireNotNull(
                        runCatching {
                            // Both holders come from the activity's scope, so route spots and the
                            // group drive goal are shared with other screens in the same activity.
                            val routeSpotHolder = ViewModelProvider(requireActivity())[RouteSpotHolder::class.java]
                            val groupDriveGoalSettingHolder =
                                ViewModelProvider(requireActivity())[GroupDriveGoalSettingHolder::class.java]
                            modelClass.cast(
                                SpotDetailViewModel(
                                    originalSpot = spot,
                                    fromType = from,
                                    bottomSheetState = bottomSheetState,
                                    arrivalTime = userArrivalTime,
                                    sysazoDriveId = userArrivalMinute,
                                    useCase = spotUseCase,
                                    trafficUseCase = trafficUseCase,
                                    addressUseCase = addressUseCase,
                                    myDataUseCase = myDataUseCase,
                                    routeSpotUseCase = routeSpotUseCase,
                                    weatherUseCase = weatherUseCase,
                                    memberUseCase = memberUseCase,
                                    mapSettingUseCase = mapSettingUseCase,
                                    routeSpotHolder = routeSpotHolder,
                                    groupDriveGoalSpotHolder = groupDriveGoalSettingHolder,
                                    mapStateController = mapStateController,
                                    vehicleManagerUseCase = vehicleManagerUseCase,
                                    applicationSettingUseCase = applicationSettingUseCase,
                                    roadTypeUseCase = roadTypeUseCase,
                                    appUrls = appUrls,
                                    navigator = this@SpotDetailFragment,
                                    reserveParkingNavigator = this@SpotDetailFragment,
                                    isShowParkAndRideRoute = isShowParkAndRideRoute,
                                ),
                            )
                        }.getOrNull(),
                    ) { "casted object was null, check the Target type." }
                }
            },
        )[SpotDetailViewModel::class.java]

        // Sets the initial orientation flag; onConfigurationChanged keeps it current afterwards.
        viewModel.isLandScape.set(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * By this point createFragmentBinding has stored the binding, so the indicator mediators can
     * find their tab rows and pagers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.applyLanraZoInfo()

        viewModel.updateVicsTimeDisplay()
        attachReserveParkingIndicator()
        attachLiveCameraIndicator()
    }

    /**
     * TabLayoutMediator links the tab row to the pager; the empty configuration strategy leaves
     * each tab blank, so the tabs act only as page dots. Nothing happens when no binding exists.
     */
    private fun attachReserveParkingIndicator() {
        binding?.ntcvReserveParkingInfo?.let { reserveParkingInfo ->
            reserveParkingMediator?.detach()
            reserveParkingMediator = TabLayoutMediator(
                reserveParkingInfo.tabs,
                reserveParkingInfo.pager,
                TabLayoutMediator.TabConfigurationStrategy { _, _ -> },
            ).also { it.attach() }
        }
    }

    /**
     * Same pattern as the parking indicator, linking the live camera tab row to its list.
     */
    private fun attachLiveCameraIndicator() {
        binding?.ntcvLiveCameraList?.let { liveCameraList ->
            liveCameraMediator?.detach()
            liveCameraMediator = TabLayoutMediator(
                liveCameraList.liveCameraIndicator,
                liveCameraList.liveCameraListRecyclerView,
                TabLayoutMediator.TabConfigurationStrategy { _, _ -> },
            ).also { it.attach() }
        }
    }

    /**
     * Removes the park-and-ride route before leaving. runCatching absorbs exceptions from
     * NavController.navigate, such as the IllegalArgumentException thrown when the action is
     * unknown from the current destination, which can happen after a quick second tap.
     */
    private fun navigate(directions: NavDirections) {
        viewModel.removeParkAndRideRouteIfNeed()
        runCatching {
            navController().navigate(directions)
        }
    }

    /**
     * The adapters belong to the view model, so their data survives when the view is rebuilt. The
     * ad check runs only at inflation time: rotating afterwards neither adds nor removes a banner,
     * and members never get one.
     */
    override fun createFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSpotDetailBinding {
        return FragmentSpotDetailBinding.inflate(
            inflater,
            container,
            attachToParent,
        ).apply {
            viewModel = this@SpotDetailFragment.viewModel
            spotDetail = rootActivityViewModel
            ticketLayout.recyclerView.addItemDecoration(
                InsetDividerItemDecoration(requireContext(), R.dimen.divider_padding_left_with_xlarge_icon),
            )

            ntcvReserveParkingInfo.pager.adapter =
                this@SpotDetailFragment.viewModel.reserveParkingViewModel.parkingAdapter

            ntcvLiveCameraList.liveCameraListRecyclerView.adapter =
                this@SpotDetailFragment.viewModel.liveCameraAdapter

            if (!this@SpotDetailFragment.viewModel.isMember.get() && resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                val adRequest = AdManagerAdRequest.Builder().build()

                // The new ad view takes its size from the container's getAdSize and is added as a
                // child. Its listener reports a tap and each successful load as separate analytics
                // events.
                spotDetailAdView?.apply {
                    val adView = AdManagerAdView(requireContext())
                    adView.setAdSizes(spotDetailAdView.getAdSize())
                    adView.adUnitId = "/00000000/ad_unit_placeholder"
                    adView.adListener = object : AdListener() {
                        override fun onAdClicked() {
                            sendFirebaseAnalytics("バナー_地点詳細_タップ")
                        }

                        override fun onAdLoaded() {
                            sendFirebaseAnalytics("バナー_地点詳細")
                        }
                    }
                    adView.loadAd(adRequest)
                    addView(adView)
                    bannerAdView = adView
                }
            }

            // Stored last, after the whole setup, so the nullable field only points at a fully
            // configured binding.
            binding = this
        }
    }

    /**
     * Every event is sent with "GoogleAd" as its first argument and the given action name as its
     * second.
     */
    private fun sendFirebaseAnalytics(actName: String) {
        AnalyticsTracker.sendEvent("GoogleAd", actName)
    }

    /**
     * Destroys the banner and drops both references so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerAdView?.destroy()
        bannerAdView = null
        binding = null
    }

    /**
     * Map events on this screen are delivered to the view model.
     */
    override fun handler(): OnMapEventHandler = viewModel

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun getScreenNameResId(): Int = R.string.label_spot_detail

    override fun canShowInDriving(): Boolean = false

    /**
     * Always returns true, so the back press counts as handled here and the view model's
     * onClickBack decides where to go.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onClickBack()
        return true
    }

    /**
     * A null spot name falls back to the no-name string, and the message is built from the name
     * and the url.
     */
    override fun shareSpot(name: String?, url: String) {
        val shareName = name ?: getString(R.string.spot_detail_no_name_spot)
        val message =
            getString(R.string.spot_detail_share_message, shareName, url)
        shareText(message)
    }

    override fun isCenterOffsetAnimation(): Boolean = isCenterOffsetAnimation

    override fun isRestoreLocation(): Boolean = false

    /**
     * The sheet can never be hidden by the user.
     */
    override val isHideable: Boolean get() = false

    /**
     * Restores the map condition before popping, so the previous screen sees the map as it was.
     */
    override fun backToDiscountParkingList() {
        viewModel.restoreMapCondition()
        popBackStackInternal()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call. A
     * device with no dialer raises ActivityNotFoundException, which is shown as a snackbar.
     */
    override fun callPhone(tel: String) {
        try {
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                startActivity(it)
            }
        } catch (e: ActivityNotFoundException) {
            view.snack(CommonR.string.call_phone_error_message)
        }
    }

    /**
     * With exactly one folder or none, onRegister receives null. Otherwise the dialog passes the
     * chosen folder id to onRegister, and cancelling calls the canceled callback.
     */
    override fun showSelectMyFolderDialog(
        folderList: List<MyFolder>,
        onRegister: (folderId: String?) -> Unit,
        canceled: () -> Unit,
    ) {
        // フォルダが一つ以下の場合はフォルダを選ばずにそのまま登録する
        if (folderList.size <= 1) {
            onRegister.invoke(null)
            return
        }
        MyFolderSelectDialog
            .newInstance(
                titleResId = MyFolderSelectType.REGISTER_SPOT.titleResId,
                callback = object : MyFolderSelectDialog.MyFolderSelectDialogCallback {
                    override fun registerSpot(folderId: String) {
                        onRegister.invoke(folderId)
                    }

                    override fun canceled() {
                        canceled.invoke()
                    }
                },
            )
            .show(this)
    }

    /**
     * Formats the resource with the given args; no toast is shown when the fragment has no
     * context.
     */
    override fun showToast(messageResId: Int, vararg args: Any) {
        context?.toast(getString(messageResId, *args))
    }

    /**
     * Opens the image viewer on the parent fragment manager at the given index of imageList.
     */
    override fun showImageDialog(imageList: List<Image>, index: Int) {
        SpotDetailImageDialog(imageList, index).show(parentFragmentManager)
    }

    /**
     * Builds the spot report url from the app's base url and the spot fields, passing the nullable
     * ones as they are, and opens it in the web view.
     */
    override fun showSpotOpinion(name: String, address: String?, provId: String?, addressCode: String?, phone: String?) {
        val webViewFragmentDirection =
            SpotDetailFragmentDirections.toWebView()
                .setUrl(
                    SpotReportUrls.SPOT_REPORT.createUrl(
                        appUrls.baseUrl,
                        name,
                        address,
                        provId,
                        addressCode,
                        phone,
                    ),
                )
        navigate(webViewFragmentDirection)
    }

    override fun showWebView(url: String) {
        val directions = SpotDetailFragmentDirections.toWebView().setUrl(url)
        navigate(directions)
    }

    /**
     * Only categories with a display resource are listed, and the callback rebuilds the same
     * filtered list to map the tapped index back. For example, if values() were [A without a
     * label, B, C], the dialog shows B and C, and which = 1 selects C.
     */
    override fun showSelectRoadCategory(selected: (roadCategory: RoadCategory) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.select_road_category)

            RoadCategory.values().filter { it.displayResId != null }
                .let { categoryList ->
                    items(categoryList.map { category -> category.displayResId?.let { getString(it) } })
                }
            negativeText(R.string.cancel)
            itemsCallback { _, _, which, _ ->
                selected.invoke(RoadCategory.values().filter { it.displayResId != null }[which])
            }
        }
    }

    /**
     * Index 0 is the ground item and gives true, index 1 is the tunnel item and gives false; the
     * callback never passes null here.
     */
    override fun showSelectExcludeTunnel(isExcludeTunnel: (Boolean?) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.select_road_category)
            items(
                getString(R.string.select_ground),
                getString(R.string.select_tunnel),
            )
            negativeText(R.string.cancel)
            itemsCallback { _, _, which, _ ->
                isExcludeTunnel.invoke(which == 0)
            }
        }
    }

    /**
     * The tapped index is passed through unchanged as a position in viaNameList; this dialog has
     * no title.
     */
    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (position: Int?) -> Unit) {
        showDefaultDialog(true) {
            items(viaNameList)
            itemsCallback { _, _, which, _ ->
                selected.invoke(which)
            }
        }
    }

    /**
     * Positive makes the spot the goal through goSpot, and negative adds it as a via point through
     * addVia.
     */
    override fun showSelectSpotType() {
        showDefaultDialog(true) {
            title(R.string.navigation_select_spot_type)
            positiveText(R.string.navigation_select_goal)
            onPositive { _, _ ->
                viewModel.goSpot()
            }
            negativeText(R.string.navigation_select_via)
            onNegative { _, _ ->
                viewModel.addVia()
            }
        }
    }

    /**
     * accept runs only on the positive button; declining just closes the dialog.
     */
    override fun showDeleteRouteConfirmDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            title(R.string.spot_detail_delete_route_title)
            content(R.string.spot_detail_delete_route_content)
            positiveText(R.string.agree)
            negativeText(R.string.decline)
            onPositive { _, _ ->
                accept.invoke()
            }
        }
    }

    /**
     * Opens the edit screen for the given entry through the base class helper that restores the
     * map condition.
     */
    override fun showLanraZoEdit(lanraZo: LanraZo) {
        val directions = SpotDetailFragmentDirections.toLanraZoEdit(lanraZo)
        navigateWithRestoreMapCondition(directions)
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        val directions = SpotDetailFragmentDirections.toMember()
            .setMemberPageInductionType(inductionType)
        navigateWithRestoreMapCondition(directions)
    }

    /**
     * Clears the selected road property marker, VICS polyline and event marker first. Without
     * isGoSpot, a new detail screen is pushed on top with the current map direction. With
     * isGoSpot, this detail screen is popped inclusive and a new one is pushed that keeps the
     * current sheet state but no direction; the sheet state is read after the pop because this
     * instance is still running the call.
     */
    override fun showSpotDetail(spot: Spot, isGoSpot: Boolean) {
        mapStateController.resetRoadPropertySelectedMarkerMap()
        mapStateController.resetTrafficVicsSelectedPolyline()
        mapStateController.resetEventTrafficSelectedMarker()
        if (!isGoSpot) {
            val directions = SpotDetailFragmentDirections.toSpotDetail(spot)
                .setDirection(mapStateController.getDirection())
                .setFrom(SpotDetailFromType.SPOT_DETAIL)
            navigate(directions)
        } else {
            findNavController().popBackStack(R.id.fragment_spot_detail, true)
            val directions = SpotDetailFragmentDirections.toSpotDetail(spot)
                .setFrom(SpotDetailFromType.SPOT_DETAIL).setBottomSheetState(
                    BottomSheetStateParam.getParamFromBottomSheetBehavior(
                        viewModel.currentBottomSheetState.get(),
                    ),
                )
            navigate(directions)
        }
    }

    /**
     * Unlike the two-argument overload, this one leaves the selected map highlights alone and
     * leaves through the restoring navigation helper.
     */
    override fun showSpotDetail(spot: Spot) {
        val directions = SpotDetailFragmentDirections.toSpotDetail(spot)
            .setDirection(mapStateController.getDirection())
            .setFrom(SpotDetailFromType.SPOT_DETAIL)
        navigateWithRestoreMapCondition(directions)
    }

    /**
     * In landscape, the horizontal inset starts at half the screen width, so the coordinates fit
     * in the map area beside the sheet. For example, a 2000 px wide screen gives 1000 px plus the
     * margin. In portrait it is only the margin.
     */
    override fun setMapRegionWithOtherCoords(centerCoord: Coord, coordList: List<Coord>) {
        val coordPadding = resources.getDimension(R.dimen.margin)
        val bottomPadding = resources.getDimension(R.dimen.marker_pin_padding_port)

        var marginHorizontal = 0f
        if (isLandscape()) {
            activity?.let { activity ->
                marginHorizontal = activity.screenWidth().toFloat()
            }
            marginHorizontal /= 2
        }
        val exactCoordView =
            resources.getDimension(R.dimen.spot_detail_exact_coords_list_height)

        val mapStateController = mapStateController
        // Top padding is the toolbar height. Bottom padding is the half-expanded height when the
        // sheet is half-expanded, otherwise the peek height, plus the height of the
        // exact-coordinates list in both cases.
        mapStateController.setRegionForRoute(
            coordList,
            MapRegionOption(
                centerCoord,
                this.mapStateController.getDirection(),
                MapPadding(
                    resources.getDimension(R.dimen.toolbar_height),
                    (
                        if (bottomSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                            halfExpandHeight()
                        } else {
                            peekHeight()
                        }
                        ) + exactCoordView,
                    5,
                ),
                RegionInset(
                    marginHorizontal + coordPadding,
                    coordPadding,
                    bottomPadding + coordPadding,
                    exactCoordView + coordPadding,
                ),
                true,
                4,
            ),
            true,
        )
    }

    /**
     * Pops one screen through the restoring helper.
     */
    override fun backPage() {
        popBackStackWithRestoreMapCondition()
    }

    /**
     * Pops back to the show-map destination through the restoring helper.
     */
    override fun backToFirst() {
        popBackStackWithRestoreMapCondition(R.id.fragment_show_map)
    }

    override fun openBrowser(url: String) {
        launchBrowser(url)
    }

    /**
     * The direction is truncated to a whole number before it is turned into text, so 123.7 is sent
     * as "123".
     */
    override fun showStreetView(lat: String, lon: String, direction: Float) {
        openStreetView(lat, lon, direction.toInt().toString())
    }

    /**
     * This and showAroundLiveCameraDetail open the same live camera detail destination with the
     * given id.
     */
    override fun showLiveCameraSpotDetail(id: String) {
        val directions = SpotDetailFragmentDirections.toLiveCameraSpotDetail().setId(id)
        navigateWithRestoreMapCondition(directions)
    }

    override fun showAroundLiveCameraDetail(id: String) {
        val directions = SpotDetailFragmentDirections.toLiveCameraSpotDetail().setId(id)
        navigateWithRestoreMapCondition(directions)
    }

    /**
     * Opens address search for registering a spot with the address prefilled, and passes the
     * show-map destination along with it.
     */
    override fun showAddressSearch(address: String) {
        val directions = SpotDetailFragmentDirections.toAddressSearch(
            AddressRegisterType.SPOT,
            R.id.fragment_show_map,
        ).setWord(address)
        navigateWithRestoreMapCondition(directions)
    }

    /**
     * Starts a category search around the given coordinate.
     */
    override fun showCategoryTop(coord: Coord) {
        val directions = SpotDetailFragmentDirections.toCategoryTop(
            CategorySearchParam.Around(coord, false),
        )
        navigateWithRestoreMapCondition(directions)
    }

    override fun snack(messageResId: Int) {
        view.snack(messageResId)
    }

    /**
     * The snackbar stays up for the duration set in the snackbar_long_duration integer resource
     * and shows the given action button.
     */
    override fun snack(messageResId: Int, actionResId: Int, onClickButton: View.OnClickListener) {
        view.snack(
            messageResId,
            resources.getInteger(R.integer.snackbar_long_duration),
            actionResId,
            onClickListener = onClickButton,
        )
    }

    /**
     * Clears the VICS polyline and event marker selection, but not the road property marker, then
     * leaves through navigate without restoring the map condition.
     */
    override fun showDiscountParkingList(spot: Spot) {
        mapStateController.resetTrafficVicsSelectedPolyline()
        mapStateController.resetEventTrafficSelectedMarker()
        val directions = SpotDetailFragmentDirections.toDiscountParkingList(spot)
        navigate(directions)
    }

    /**
     * Pops back to the group drive edit screen through the restoring helper.
     */
    override fun showGroupDriveEdit() {
        popBackStackWithRestoreMapCondition(R.id.fragment_group_drive_edit)
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    override fun showRouteResult(param: RouteSearchParam, isShowParkAndRideRoute: Boolean) {
        val directions =
            SpotDetailFragmentDirections
                .toRouteSearchResult(param)
                .setIsShowParkAndRideRoute(isShowParkAndRideRoute)
        navigateWithRestoreMapCondition(directions)
    }

    /**
     * Does nothing when the map has no current route. The center offset animation is switched off
     * only while the navigate call runs, then switched back on. The edit screen gets the route
     * held in myRouteResult, if any, and the current spot.
     */
    override fun showRouteCustomize() {
        if (mapStateController.currentRoute == null) {
            return
        }
        isCenterOffsetAnimation = false
        val directions = SpotDetailFragmentDirections.editRoute()
            .setMyRoute(myRouteResult?.myRoute)
            .setIcSpot(viewModel.spot.get())
        navigateWithRestoreMapCondition(directions)
        isCenterOffsetAnimation = true
    }

    override fun showRouteSearchTop() {
        val directions = SpotDetailFragmentDirections.toRouteSearchTop()
        navigateWithRestoreMapCondition(directions)
    }

    override fun showTrafficRegulation(data: TrafficRegulationItem) {
        MapTrafficRegulationDialog.newInstance(data).show(this)
    }

    override fun showTrafficCongestion(data: TrafficCongestionItem) {
        MapTrafficCongestionDialog.newInstance(data).show(this)
    }

    override fun showPoliceTrap(data: PoliceTrapIconItem) {
        MapPoliceTrapDialog.newInstance(data).show(this)
    }

    override fun showOrbis(data: OrbisIconItem) {
        MapOrbisDialog.newInstance(data).show(this)
    }

    override fun showDefinedRegulation(data: DefinedRegulationItem) {
        MapDefinedRegulationDialog.newInstance(data).show(this)
    }

    /**
     * Opens the tenant list for the spot code through the restoring helper.
     */
    override fun showTenantList(spotCode: String) {
        SpotDetailFragmentDirections.toTenantList(spotCode).also {
            navigateWithRestoreMapCondition(it)
        }
    }

    /**
     * Pops this screen first, then asks the map state controller to show gas prices.
     */
    override fun showGasPriceMap() {
        popBackStackWithRestoreMapCondition()
        mapStateController.showGasPrice(false)
    }

    companion object {
        private const val DEFAULT_MY_FOLDER_SELECTED_INDEX = 0
    }
}
