/*
 * Hosts the map screen: it inflates a data-bound layout tied to ShowMapViewModel and hands that
 * same view model to callers as both the map-event handler and the position-change handler. The
 * view model drives the UI back through the ShowMapNavigator methods implemented here, which
 * become navigateSafely calls with generated directions, MaterialDialogs, dialog fragments or
 * snackbars. Shared state is the lazily built view model, a MapStateController resolved from
 * Kodein on the first onViewCreated, and references to the progress and my-location dialogs so
 * later calls can dismiss them. Until onViewCreated has run, mapStateController is null, and the
 * methods that depend on it quietly do nothing.
 */
package com.sysazo.local.navitimedrive.presentation.map.showmap

import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.definedregulation.DefinedRegulationItem
import com.sysazo.local.navitimedrive.data.intent.TotalNaviIntentActionConfig
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.data.orbis.OrbisIconItem
import com.sysazo.local.navitimedrive.data.policetrap.PoliceTrapIconItem
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import com.sysazo.local.navitimedrive.data.route.result.RouteResultFromType
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import com.sysazo.local.navitimedrive.data.traffic.TrafficCongestionItem
import com.sysazo.local.navitimedrive.data.traffic.TrafficRegulationItem
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnChangePositionHandler
import com.sysazo.local.navitimedrive.presentation.OnChangePositionHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.livecamera.detail.LiveCameraDetailDialog
import com.sysazo.local.navitimedrive.presentation.map.definedregulation.MapDefinedRegulationDialog
import com.sysazo.local.navitimedrive.presentation.map.orbis.MapOrbisDialog
import com.sysazo.local.navitimedrive.presentation.map.policetrap.MapPoliceTrapDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficcongestion.MapTrafficCongestionDialog
import com.sysazo.local.navitimedrive.presentation.map.trafficregulation.MapTrafficRegulationDialog
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.mylocationmenu.MyLocationMenuDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.selectfolderdialog.MyFolderSelectType
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummaryPoint
import com.sysazo.local.navitimedrive.presentation.parkandride.dialog.ParkAndRideSummaryDialog
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.soldavio.NaviMode as MapMode
import app.databinding.FragmentShowMapBinding
import java.util.Objects
import app.launcher.SysazoApp
import app.map2.MapStateController
import org.kodein.di.generic.instance
import location.provider.NaviPosition
import app.callbacks2.StartUpViewModel
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.hideKeyboard
import app.util3.navigateSafely
import app.util3.openMap
import app.util3.show
import app.util3.showDialog as showDefaultDialog
import util.showSafely as showDialog
import app.util3.snack
import app.util3.startIntentWithUri

class ShowMapFragment : DiFragment(), ShowMapNavigator,
    OnMapEventHandlerDelegator,
    OnChangePositionHandlerDelegator {

    /**
     * Scoped to the host activity through activityViewModels, so other fragments of that activity
     * see the same instance; here it only receives the loading-visibility and start-up-pending
     * signals.
     */
    private val rootActivityViewModel by activityViewModels<StartUpViewModel>()
    /**
     * Built on first access, by whichever of onCreateView, handler() or changePositionHandler()
     * runs first, by invoking a ShowMapViewModelProvider that receives this fragment for both
     * arguments.
     */
    private val viewModel: ShowMapViewModel by lazy { ShowMapViewModelProvider(this, this)() }
    /**
     * Kept so hideRetryGetDataProgressDialog can close the dialog later; each show call replaces
     * it, and it stays null when no context was available at show time.
     */
    private var progressDialog: MaterialDialog? = null
    /**
     * Kept so dismissMyLocationDialog can close the menu; each showMyLocationMenuDialog call
     * overwrites it.
     */
    private var myLocationMenuDialog: MyLocationMenuDialog? = null
    /**
     * Stays null until the first onViewCreated; every use goes through a null check or ?.let, so
     * calls made before then have no effect.
     */
    private var mapStateController: MapStateController? = null

    /**
     * Confirmation used by endWalkMode when it is not called from a route; accept runs only when
     * the positive button is pressed.
     */
    private fun showEndWalkModeDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
            onPositive { _, _ -> accept() }
        }
    }

    /**
     * Both handler getters return the same view model, so map taps and position updates land on
     * one object.
     */
    override fun handler(): OnMapEventHandler? = viewModel
    override fun changePositionHandler(): OnChangePositionHandler? = viewModel
    override fun getScreenNameResId(): Int = R.string.label_show_map

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved only once per fragment instance; later view recreations reuse the controller
        // already held.
        if(mapStateController == null) {
            // The Kodein delegate resolves the controller when it is read on the next line.
            val stateController: MapStateController by instance()
            mapStateController = stateController
        }
        // This runs on every view creation, so a recreated view also reaches soldaVioApis.
        mapStateController?.let { it.currentState.soldaVioApis.requestGasPriceMapRestore() }
    }

    /**
     * Rebuilds the layout inside the existing root view instead of recreating the fragment: old
     * children are removed and a new binding is inflated with attachToRoot true. Binding the same
     * viewModel keeps the screen state across the change. The new layout is nested as a child of
     * the root that onCreateView returned.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        (view as ViewGroup).removeAllViews()

        val binding = FragmentShowMapBinding.inflate(layoutInflater, view as ViewGroup, true)
        binding.setModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        val binding = FragmentShowMapBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        return binding.root
    }

    /**
     * This and showCouponDetailWebView lead to the same web view destination; only the URL
     * argument differs.
     */
    override fun showWebView(url: String) =
        navigateSafely(ShowMapFragmentDirections.toWebView().setUrl(url))

    override fun showMemberPage(inductionType: MemberPageInductionType) =
        navigateSafely(ShowMapFragmentDirections.toMember().setMemberPageInductionType(inductionType))

    override fun showCouponDetailWebView(url: String) =
        navigateSafely(ShowMapFragmentDirections.toWebView().setUrl(url))

    override fun showGroupDriveTop() = navigateSafely(ShowMapFragmentDirections.toGroupDriveTop())

    /**
     * The group code is set on the directions object inside also, and the configured directions
     * are then passed to navigateSafely.
     */
    override fun showGroupDriveDetail(groupCode: String) {
        navigateSafely(ShowMapFragmentDirections.toGroupDetail().also {
            it.groupCode = groupCode
        })
    }

    /**
     * The current map mode decides the outcome. RAINFALL, SNOW_DEPTH and TYPHOON ignore the spot.
     * GAS_PRICE first shows the gas spots and resets the route display, then opens the detail
     * tagged GAS_PRICE_MAP. Every other mode opens it tagged MAP. In both navigating cases the
     * controller's direction goes along with the spot.
     */
    override fun showSpotDetail(spot: Spot) {
        // Before onViewCreated has set the controller, the request is dropped without navigating.
        val controller = mapStateController ?: return
        when (controller.currentState.soldaVioApis.getSoldaVioManager()) {
            MapMode.RAINFALL,
            MapMode.SNOW_DEPTH,
            MapMode.TYPHOON -> return
            MapMode.GAS_PRICE -> {
                controller.showGasSpots()
                controller.resetRouteDisplay()
                navigateSafely(
                    ShowMapFragmentDirections.toSpotDetail(spot)
                        .setFrom(SpotDetailFromType.GAS_PRICE_MAP)
                        .setDirection(controller.getDirection())
                )
            }
            else -> navigateSafely(
                ShowMapFragmentDirections.toSpotDetail(spot)
                    .setFrom(SpotDetailFromType.MAP)
                    .setDirection(controller.getDirection())
            )
        }
    }

    override fun showConfirmTotalAppCloseDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
            onPositive { _, _ -> accept() }
        }
    }

    /**
     * The zoom is truncated toward zero before being passed as text, so 15.7f becomes "15".
     */
    override fun showStreetView(lat: String, lon: String, zoomLevel: Float) {
        openMap(lat, lon, zoomLevel.toInt().toString())
    }

    /**
     * Shows nothing when the fragment has no context; the dialog has only a close button and no
     * callback.
     */
    override fun showGasStandInPolygonErrorDialog() {
        context?.let { context ->
            MaterialDialog.Builder(context).apply {
                applyDressUpColors()
                title(R.string.gas_stand_error_dialog_title)
                content(R.string.gas_stand_error_dialog_message)
                negativeText(R.string.close)
            }.build().showDialog()
        }
    }

    /**
     * Forwards the flag to the activity view model's setLoadingVisible.
     */
    override fun changeMainMenuVisible(isVisible: Boolean) {
        rootActivityViewModel.setLoadingVisible(isVisible)
    }

    /**
     * Setting this flag on the activity view model marks start-up as pending while the covering
     * map is visible.
     */
    override fun onShowedCoveredMap(isVisible: Boolean) {
        rootActivityViewModel.isStartUpPending = isVisible
    }

    override fun showSelectMyFolderDialog(
        folderList: List<MyFolder>,
        onRegister: (folderId: String?) -> Unit,
        canceled: () -> Unit
    ) {
        // With zero or one folder no dialog appears and onRegister gets null, even when the single
        // folder exists; canceled is not called on this path.
        if (folderList.size <= 1) {
            onRegister(null)
            return
        }

        // ShowSelectMyFolderDialog wraps both callbacks so the dialog can report either a chosen
        // folder or a cancel.
        val dialog =
            MyFolderSelectDialog.newInstance(titleResId = MyFolderSelectType.REGISTER_SPOT.titleResId, callback = ShowSelectMyFolderDialog(onRegister, canceled))
        dialog.show(this)
    }

    /**
     * The dialog can be dismissed neither by an outside touch nor by back, so it stays up until
     * hideRetryGetDataProgressDialog dismisses the stored reference.
     */
    override fun showRetryGetDataProgressDialog() {
        progressDialog = context?.let {
            MaterialDialog.Builder(it).apply {
                applyDressUpColors()
                customView(R.layout.widget_dialog_progress, false)
                title(R.string.failed_data_dialog_loading_message)
                canceledOnTouchOutside(false)
                cancelable(false)
            }.build()
        }
        progressDialog?.showDialog()
    }

    /**
     * Has no effect when the dialog was never built, for example because there was no context.
     */
    override fun hideRetryGetDataProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun showConfirmDeleteRouteDialog(accept: () -> Unit) {
        showDefaultDialog(true) {
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
            onPositive { _, _ -> accept() }
        }
    }

    /**
     * Only the negative button has an action: it turns the navigation-summary setting off. The
     * positive button just closes the dialog.
     */
    override fun showNavigationSummarySettingDialog() {
        context?.let {
            MaterialDialog.Builder(it).apply {
                applyDressUpColors()
                title(R.string.navigation_summary_dialog_title)
                content(R.string.navigation_summary_dialog_message)
                positiveText(R.string.navigation_summary_dialog_positive)
                negativeText(R.string.navigation_summary_dialog_negative)
                onNegative { _, _ -> viewModel.changeSettingShowNavigationSummary(false) }
            }.build().showDialog()
        }
    }

    /**
     * The null checks come first, so the park-and-ride URI is built only from non-null goal
     * values, with the current position in millisecond units and a fixed label as the start name.
     * The app's own view intent is started only when all three goal fields are present and
     * startIntentWithUri returns false. If any of them is null, nothing happens.
     */
    override fun toSysazoApp(currentPosition: NaviPosition, goal: TotalRouteSummaryPoint) {
        if (
            goal.lat != null &&
            goal.lon != null &&
            goal.name != null &&
            !startIntentWithUri(
                TotalNaviIntentActionConfig.createParkAndRideUri(
                    "現在地",
                    currentPosition.location.latitudeMillSec,
                    currentPosition.location.longitudeMillSec,
                    goal.name,
                    goal.lat,
                    goal.lon,
                    goal.spotId
                )
            )
        ) {
            startActivity(SysazoApp.SYSAZO.createViewIntent())
        }
    }

    override fun showSelectRoadCategory(selected: (RoadCategory) -> Unit) {
        showDefaultDialog(true) {
            content(R.string.select_road_category)
            // Categories without a display resource are filtered out once, and the same filtered
            // list feeds both the items and the callback. That keeps which aligned: if the second
            // enum value had no resource, index 1 would select the third value.
            val categorys = RoadCategory.values().filter { it.displayResId != null }
            items(categorys.map { it.displayResId?.let { string -> getString(string) } })
            negativeText(R.string.cancel)
            itemsCallback { _, _, which, _ -> selected(categorys[which]) }
        }
    }

    override fun showSelectExcludeTunnel(isExcludeTunnel: (Boolean) -> Unit) {
        showDefaultDialog(true) {
            content(R.string.select_road_category)
            items(getString(R.string.select_ground), getString(R.string.select_tunnel))
            negativeText(R.string.cancel)
            // Picking the ground item (index 0) reports true, meaning tunnels are excluded;
            // picking the tunnel item (index 1) reports false.
            itemsCallback { _, _, which, _ -> isExcludeTunnel(which == 0) }
        }
    }

    override fun showCategory() = navigateSafely(ShowMapFragmentDirections.toCategory())

    override fun showFreeWordTop(isVoiceInput: Boolean) = navigateSafely(
        ShowMapFragmentDirections.toFreeWordTop().setIsVoiceInput(isVoiceInput)
    )

    override fun showRouteResult(param: RouteSearchParam, fromType: RouteResultFromType) =
        navigateSafely(
            ShowMapFragmentDirections.toRouteSearchResult(param).setFrom(fromType)
        )

    /**
     * The positive button selects the spot as the goal and the negative button selects it as a via
     * point.
     */
    override fun showSelectRouteSpotType(selectedGoal: () -> Unit, selectedVia: () -> Unit) {
        showDefaultDialog(true) {
            onPositive { _, _ -> selectedGoal() }
            onNegative { _, _ -> selectedVia() }
        }
    }

    /**
     * The menu's callbacks route back into this fragment's own navigator methods, except spot
     * registration, which goes to the view model. The dialog is shown on the child fragment
     * manager under TAG.
     */
    override fun showMyLocationMenuDialog(address: AddressItem) {
        myLocationMenuDialog = MyLocationMenuDialog.newInstance(
            address,
            object : MyLocationMenuDialog.MyLocationMenuDialogCallback {
                override fun onClickSpotDetail(spot: Spot) {
                    showSpotDetail(spot)
                }

                override fun onClickRegisterLanraZo(spot: Spot) {
                    viewModel.registerLanraZo(spot)
                }

                override fun onClickLanraZoEdit(lanraZo: LanraZo) {
                    showLanraZoEdit(lanraZo)
                }

                override fun onClickMyLocationIcon() {
                    showMyLocationIcon()
                }

                override fun onClickMemberPageInduction(inductionType: MemberPageInductionType) {
                    showMemberPage(inductionType)
                }
            }
        )
        myLocationMenuDialog?.show(childFragmentManager, TAG)
    }

    override fun showLanraZoEdit(lanraZo: LanraZo) {
        navigateSafely(ShowMapFragmentDirections.toLanraZoEdit(lanraZo))
    }

    override fun showMyLocationIcon() = navigateSafely(
        ShowMapFragmentDirections.toUserLocationSetting()
    )

    override fun showMapMenu() = navigateSafely(ShowMapFragmentDirections.toMapMenu())

    override fun showConfirmRestoreNavigationDialog() {
        // Uses requireContext, so the fragment must be attached when this is called; the other
        // dialogs here simply skip when there is no context.
        MaterialDialog.Builder(requireContext()).apply {
            applyDressUpColors()
            title(R.string.restore_navigation_dialog_title)
            content(R.string.restore_navigation_dialog_message)
            positiveText(R.string.restore_navigation_dialog_restart)
            // The positive choice asks the view model to restart the saved navigation.
            onPositive { _, _ ->
                viewModel.restoreNavigation()
            }
            negativeText(R.string.restore_navigation_dialog_delete)
            // Deleting the restore data is tied to the negative button.
            onNegative { _, _ ->
                mapStateController?.let { it.currentState.naviApis.getRestoreManager().deleteRestoreData() }
            }
            // Not cancelable, so the user must either restart or delete.
            cancelable(false)
        }.build().showDialog()
    }

    override fun showMyFolder() = navigateSafely(ShowMapFragmentDirections.toMyFolder())

    override fun showMyPage() = navigateSafely(ShowMapFragmentDirections.toMyPage())

    /**
     * When calledRout is true the confirmation dialog is skipped; otherwise the same step runs
     * only after the user accepts it.
     */
    override fun endWalkMode(calledRout: Boolean) {
        if (calledRout) {
            Objects.requireNonNull(rootActivityViewModel)
        } else {
            showEndWalkModeDialog {
                Objects.requireNonNull(rootActivityViewModel)
            }
        }
    }

    /**
     * This and showCategoryTop open the same category screen for the area around coord, with the
     * same false flag.
     */
    override fun showOthers(coord: Coord) = navigateSafely(
        ShowMapFragmentDirections.toCategoryTop(CategorySearchParam.Around(coord, false))
    )

    override fun showMyArea(type: MyAreaType) =
        navigateSafely(ShowMapFragmentDirections.toMyArea(type))

    override fun showOnlyMessageDialog(resId: Int, ok: () -> Unit) {
        context?.let {
            MaterialDialog.Builder(it).apply {
                applyDressUpColors()
                content(resId)
                positiveText(R.string.ok)
                // ok() runs first, then the dialog is dismissed explicitly from the positive
                // handler.
                onPositive { dialog, _ ->
                    ok()
                    dialog.dismiss()
                }
                negativeText(R.string.cancel)
            }.build().showDialog()
        }
    }

    override fun showNoGasStandInPolygonDialog() {
        context?.let {
            MaterialDialog.Builder(it).apply {
                applyDressUpColors()
                title(R.string.no_gas_stand_dialog_title)
                content(R.string.no_gas_stand_dialog_messega)
                negativeText(R.string.close)
            }.build().showDialog()
        }
    }

    override fun showParkAndRideSummaryDialog(totalRouteSummary: TotalRouteSummary) {
        // The summary dialog's toTotalApp callback forwards to the view model's toSysazoApp.
        ParkAndRideSummaryDialog.newInstance(
            totalRouteSummary,
            object : ParkAndRideSummaryDialog.ParkAndRideSummaryDialogCallback {
                override fun toTotalApp() {
                    viewModel.toSysazoApp()
                }
            }
        ).show(this)
    }

    override fun removeTotalRouteSummary() {
        // Uses requireContext, so this must be called while the fragment is attached.
        viewModel.removeTotalRouteSummary(requireContext())
    }

    override fun showCategoryTop(coord: Coord) {
        navigateSafely(
            ShowMapFragmentDirections.toCategoryTop(CategorySearchParam.Around(coord, false))
        )
    }

    /**
     * Each kind of map icon opens its own dialog fragment, built from the tapped item and shown by
     * this fragment.
     */
    override fun showTrafficRegulation(data: TrafficRegulationItem) =
        MapTrafficRegulationDialog.newInstance(data).show(this)

    override fun showTrafficCongestion(data: TrafficCongestionItem) =
        MapTrafficCongestionDialog.newInstance(data).show(this)

    override fun showPoliceTrap(data: PoliceTrapIconItem) =
        MapPoliceTrapDialog.newInstance(data).show(this)

    override fun showLiveCameraDetailDialog(id: String) =
        LiveCameraDetailDialog.newInstance(id).show(this)

    override fun showOrbis(data: OrbisIconItem) =
        MapOrbisDialog.newInstance(data).show(this)

    override fun showDefinedRegulation(data: DefinedRegulationItem) =
        MapDefinedRegulationDialog.newInstance(data).show(this)

    /**
     * The snackbar duration comes from an integer resource, and the button click runs
     * onClickButton without using the clicked view.
     */
    override fun snack(message: String, buttonResId: Int, onClickButton: () -> Unit) {
        view.snack(
            message,
            resources.getInteger(R.integer.snackbar_long_duration),
            buttonResId,
            onClickListener = View.OnClickListener { onClickButton() })
    }

    override fun snack(messageResId: Int, buttonResId: Int, onClickButton: () -> Unit) {
        view.snack(
            messageResId,
            resources.getInteger(R.integer.snackbar_long_duration),
            buttonResId,
            onClickListener = View.OnClickListener { onClickButton() })
    }

    /**
     * Hides the soft keyboard first; the snackbar is skipped when the view no longer exists.
     */
    override fun snackNoCurrentLocation() {
        hideKeyboard()
        view?.let { it.snack(R.string.free_word_spot_search_no_current_location) }
    }

    override fun snack(messageResId: Int) {
        view.snack(messageResId)
    }

    override fun snack(messageResId: Int, value: Int) {
        // The value fills the resource's format argument, so a resource like "%d found" with 3
        // yields "3 found".
        view.snack(getString(messageResId, value))
    }

    companion object {
        /**
         * Tag under which the my-location menu dialog is added to the child fragment manager.
         */
        private const val TAG: String = "ShowMapFragment"

        /** Runs a snackbar button's action; the clicked view is not used. */
        @JvmStatic
        fun runSnackCallback(onClickButton: kotlin.jvm.functions.Function0<Unit>, view: View?) {
            onClickButton.invoke()
        }
    }

    /**
     * The reference is cleared after dismissing, so a repeated call has no effect until the menu
     * is shown again.
     */
    override fun dismissMyLocationDialog() {
        myLocationMenuDialog?.let {
            it.dismiss()
            myLocationMenuDialog = null
        }
    }

}
