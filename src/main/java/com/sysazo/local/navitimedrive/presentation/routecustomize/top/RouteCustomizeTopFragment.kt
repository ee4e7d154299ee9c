/*
 * Hosts the route customize screen on top of the shared map: onCreate builds a fragment-scoped
 * RouteCustomizeTopViewModel that gets this fragment as its navigator, then trims the map so only
 * the selected route stays drawn as the main route. The view model pushes UI requests back through
 * the navigator overrides here (snackbars, dialogs, navigation), while the layout binds to the
 * same view model. Results from the my-route edit screen arrive through observeNavResult. Leaving
 * the screen goes through a delete confirmation while a customized route exists; otherwise the
 * current MyRoute is handed back under ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA before
 * popping.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.top

import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.opinion.RouteOpinionData
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfo
import com.sysazo.local.navitimedrive.presentation.routesearch.result.etcdiscountfarelist.RoadChargeInfoList
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.RouteCustomizeUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import app.databinding.FragmentRouteCustomizeTopBinding
import app.databinding.DialogUnavailableEtcBinding
import app.map2.MapStateController
import app.geo.FloatRect
import app.geo.LocationSnapshot
import org.kodein.di.generic.instance
import app.map.region.MapRegion
import route.paint.RoutePaintType
import app.callbacks2.StartUpViewModel
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.getNavResult
import app.util3.isLandscape
import app.util3.navigateSafely
import app.util3.setNavResult
import app.util3.showDialog as showDefaultDialog
import util.showSafely
import app.util3.snack
import util.windowHeight
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit.MyRouteEditFragment

/**
 * ルート編集
 */
class RouteCustomizeTopFragment : CompoundMapFragment(), RouteCustomizeTopNavigator,
    OnMapEventHandlerDelegator, OnContentsPageHandler {

    /**
     * Each dependency is resolved lazily from the Kodein container on first access, so none of
     * them may be read before the fragment is attached to its DI context.
     */
    private val useCase: RouteCustomizeUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val routeSettingUseCase: RouteSettingUseCase by instance()
    private val applicationInformationUseCase: ApplicationInformationUseCase by instance()
    private val addressUseCase: AddressUseCase by instance()
    private val myRouteUseCase: MyRouteUseCase by instance()
    private val stateController: MapStateController by instance()

    /**
     * Set in onCreate; onCreateView, onConfigurationChanged and every navigator callback read it,
     * so they rely on onCreate having run first.
     */
    private lateinit var viewModel: RouteCustomizeTopViewModel

    private lateinit var rootViewModel: StartUpViewModel

    override fun getScreenNameResId(): Int = R.string.label_route_customize_top

    override fun canShowInDriving(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to an empty bundle, so myRoute and icSpot come from the
        // generated args class's defaults.
        val args = RouteCustomizeTopFragmentArgs.fromBundle(getArgumentsOrEmpty())
        val myRoute = args.myRoute
        val icSpot = args.icSpot

        // ViewModelProvider calls this factory only when no RouteCustomizeTopViewModel is stored
        // for this fragment yet; otherwise it returns the stored one.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A failed constructor or cast turns into null through getOrNull, and
                // requireNotNull then throws IllegalArgumentException with the message below, so
                // the original exception is not rethrown.
                return requireNotNull(
                    runCatching {
                        modelClass.cast(
                            RouteCustomizeTopViewModel(
                                navigator = this@RouteCustomizeTopFragment,
                                stateController = stateController,
                                useCase = useCase,
                                memberUseCase = memberUseCase,
                                routeSettingUseCase = routeSettingUseCase,
                                appInfoUseCase = applicationInformationUseCase,
                                addressUseCase = addressUseCase,
                                myRouteUseCase = myRouteUseCase,
                                myRouteDefault = myRoute,
                                icSpot = icSpot,
                            )
                        )
                    }.getOrNull()
                ) { "casted object was null, check the Target type." }
            }
        }
        viewModel = ViewModelProvider(this, factory).get(RouteCustomizeTopViewModel::class.java)

        // Scoped to the activity, so this is the instance shared with every fragment of that
        // activity.
        rootViewModel = ViewModelProvider(requireActivity()).get(StartUpViewModel::class.java)

        // When the controller holds no selected index, the identifier's own index is used as the
        // summary position.
        val selectedIndex = stateController.selectedIndex
        val selectedIdentifier = stateController.currentRoute?.selectedIdentifier
        // Draw only the selected route and remove the other candidates from the map
        stateController.currentRoute?.also { route ->
            route.identifiers?.firstOrNull { identifier -> identifier == selectedIdentifier }
                ?.also { identifier ->
                    viewModel.updateRouteSummaryViewModel(
                        id = identifier,
                        result = route,
                        position = selectedIndex ?: identifier.index
                    )
                    // Both summaries get the same id, route and position, so the route list and
                    // the selected item start in agreement.
                    viewModel.updateSelectedSummaryViewModel(
                        id = identifier,
                        result = route,
                        position = selectedIndex ?: identifier.index
                    )
                    // The route is shown first and then added again under the MAIN_ROUTE paint,
                    // with the member flag deciding how it is painted.
                    stateController.showRoute(route, false)
                    // The Elvis return leaves onCreate entirely, so the removal loop below is
                    // skipped in that case.
                    stateController.addRoute(
                        route,
                        selectedIdentifier ?: return,
                        RoutePaintType.MAIN_ROUTE,
                        memberUseCase.isMember()
                    )
                }

            // Runs even when no identifier matched the selection, in which case any identifier not
            // equal to the selection is removed and no main route is added.
            route.identifiers?.filter { identifier ->
                identifier != selectedIdentifier
            }?.forEach {
                stateController.removeRoute(route, it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentRouteCustomizeTopBinding.inflate(inflater, container, false).apply {
            // The binding gets the view model but no lifecycle owner is set here.
            viewModel = this@RouteCustomizeTopFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so getNavResult observers are tied to the view lifecycle that now
        // exists.
        observeNavResult()
    }

    private fun observeNavResult() {
        // getNavResult may return null, in which case no observer is registered; observing with
        // viewLifecycleOwner drops the observer when the view is destroyed.
        getNavResult<MyRoute>(MyRouteEditFragment.NAV_RESULT_EDITED_DATA)?.observe(viewLifecycleOwner) { result ->
            viewModel.onUpdateMyRouteData(result)
            view?.snack(R.string.change_complete)
        }

        // The deleted route payload is ignored; the view model is only told that the my route is
        // gone.
        getNavResult<MyRoute>(MyRouteEditFragment.NAV_RESULT_DELETED_DATA)?.observe(viewLifecycleOwner) { result ->
            viewModel.onDeletedMyRouteData()
            view?.snack(R.string.myroute_unregistered)
        }
    }

    /**
     * On a configuration change that reaches this fragment, the layout is inflated again into the
     * existing root and bound to the same view model. The layout inflated here must be the one
     * FragmentRouteCustomizeTopBinding is generated from, or the typed inflate fails.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        (view as ViewGroup).removeAllViews()
        DataBindingUtil.inflate<FragmentRouteCustomizeTopBinding>(
            layoutInflater, R.layout.fragment_route_customize_top, view as ViewGroup, true
        ).viewModel = viewModel

        // Waits for the re-inflated layout to be measured before the view model recomputes the map
        // region for the new orientation.
        view?.doOnLayout {
            viewModel.setMapRegion(this@RouteCustomizeTopFragment.isLandscape())
        }
    }

    /**
     * Map events for this screen are forwarded to the view model.
     */
    override fun handler(): OnMapEventHandler? = viewModel

    override fun setMapRegion(region: MapRegion) {
        // Top inset stacks tab, toolbar, summary difference and status bar margin heights.
        val top = (resources.getDimension(R.dimen.route_customize_tab_height)
                + resources.getDimension(R.dimen.toolbar_height)
                + resources.getDimension(R.dimen.route_customize_summary_diff_height)
                + resources.getDimension(R.dimen.whole_route_status_bar_margin))

        // The Elvis-free if covers only the thumb and summary item heights; the side margin is
        // added in both branches, e.g. thumb 24, item 120, margin 16 gives 160 in portrait and 16
        // in landscape.
        val bottom = ((if (isLandscape()) 0F
        else resources.getDimension(R.dimen.route_result_bottom_sheet_thumb_height)
                + resources.getDimension(R.dimen.route_customize_summary_item_height))
                + resources.getDimension(R.dimen.whole_route_side_margin))

        // In landscape the left edge is pushed right by half the window height, or by 0 when the
        // fragment has no activity.
        val offsetX = if (isLandscape()) (activity?.windowHeight() ?: 0F) / 2 else 0F
        val sideMargin = resources.getDimension(R.dimen.whole_route_side_margin)
        val builder = LocationSnapshot.Builder()
        // Only the left value carries offsetX; the opposite side uses the plain side margin.
        builder.bounds = FloatRect(offsetX + sideMargin, top, sideMargin, bottom)
        // Shifts are zeroed so only the bounds decide where the region lands.
        builder.offsetX = 0F
        builder.offsetY = 0F
        val option = builder.build()
        stateController.setRegion(region, option, false)
    }

    /**
     * Always returns true, so the back press is consumed even when only the dialog is shown.
     */
    override fun onBackPressed(): Boolean {
        // With a customized route present nothing is popped here; leaving happens only from the
        // dialog's OK.
        if (viewModel.customizedRoute != null) {
            showRouteDeleteConfirm()
        } else {
            // Any earlier value under this key is cleared from the current entry's saved state
            // before the new result is set.
            removeNavResultKey()
            setNavResult(ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA, viewModel.myRoute)
            popBackStackWithRestoreMapCondition()
        }
        return true
    }

    /**
     * Same branch as onBackPressed, for the contents page back action.
     */
    override fun backPage() {
        if (viewModel.customizedRoute != null) {
            showRouteDeleteConfirm()
        } else {
            removeNavResultKey()
            setNavResult(ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA, viewModel.myRoute)
            popBackStackWithRestoreMapCondition()
        }
    }

    private fun showRouteDeleteConfirm() {
        // Without a context the confirmation is silently skipped and the screen stays open.
        MaterialDialog.Builder(context ?: return)
            .applyDressUpColors()
            .title(R.string.customized_route_delete_dialog_title)
            .content(R.string.customized_route_delete_dialog_content)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .cancelable(false)
            .onPositive { _, _ ->
                viewModel.deleteCustomizeRoute()
                // Deletion is requested before popping, so the screen leaves only after the
                // customized route is discarded; cancelable(false) leaves Cancel as the only other
                // way out.
                popBackStackWithRestoreMapCondition()
            }
            .build()
            .showSafely()
    }

    /**
     * Works on the current back stack entry's saved state handle, and does nothing when there is
     * no current entry.
     */
    private fun removeNavResultKey() {
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<MyRoute>(
            ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA
        )
    }

    override fun showErrorMessage(resId: Int) {
        view.snack(resId)
    }

    override fun showSnackbar(resId: Int) {
        view.snack(resId, Snackbar.LENGTH_LONG)
    }

    /**
     * Takes a ready string instead of a resource id, for messages built at run time.
     */
    override fun showSnackString(message: String) {
        view?.snack(message)
    }

    override fun showSnackWithEdit(
        content: Int,
        actionTitle: Int,
        onSelect: () -> Unit
    ) {
        // The action button runs onSelect; the snackbar's own dismissal invokes nothing.
        view?.snack(
            textRes = content,
            actionText = actionTitle,
            onClickListener = { onSelect() }
        )
    }

    override fun showNotFoundMessage() {
        // requireContext throws IllegalStateException if this is called while the fragment is
        // detached.
        MaterialDialog.Builder(requireContext())
            .applyDressUpColors()
            .content(R.string.route_customize_not_found_message)
            .positiveText(R.string.route_customize_retry_message)
            .build()
            .showSafely()
    }

    override fun startNavigation() {
        val action = RouteCustomizeTopFragmentDirections.startNavigation()
        navigateWithRestoreMapCondition(action)
    }

    override fun showMyRouteEdit(myRoute: MyRoute) {
        val action = RouteCustomizeTopFragmentDirections.toMyRouteEdit(myRoute)
        // Unlike the other destinations this uses navigateSafely, and the edit result comes back
        // through observeNavResult.
        navigateSafely(action)
    }

    override fun showMemberPage(type: MemberPageInductionType?) {
        // The induction type is set only when given, otherwise the action keeps its default.
        val action = RouteCustomizeTopFragmentDirections.toMember().apply {
            type?.also { setMemberPageInductionType(type) }
        }
        navigateWithRestoreMapCondition(action)
    }

    override fun restoreMapCondition() = viewModel.restoreMapCondition()

    override fun initMapCondition() = viewModel.initMapCondition(this.isLandscape())

    override fun showNavigationTermsDialog(accept: (Boolean) -> Unit) {
        // The dialog opens with the checkbox ticked, and isNeverShow mirrors it.
        showDefaultDialog(true) {
            var isNeverShow = true
            title(R.string.route_result_navigation_terms_title)
            content(R.string.route_result_navigation_terms_message)
            positiveText(R.string.ok)
            // accept gets the checkbox state at the moment OK is tapped; Cancel never calls
            // accept.
            onPositive { _, _ -> accept(isNeverShow) }
            checkBoxPromptRes(R.string.route_result_navigation_terms_accept, isNeverShow) { _, isChecked ->
                isNeverShow = isChecked
            }
            negativeText(R.string.cancel)
        }
    }

    override fun showUnavailableEtcAlertDialog(
        unavailableEtcChargeList: List<ChargeDetailData>,
        accept: (Boolean) -> Unit
    ) {
        // Sums fares over all entries, e.g. 1200 and 850 give 2050, written as 2,050円 followed by
        // a newline.
        val totalFare = unavailableEtcChargeList.sumBy { it.fare }
        val message = SpannableStringBuilder().apply {
            append(requireContext().getString(R.string.route_result_etc_unavailable_dialog_total_fare))
            // The red span covers the whole amount and yen sign; the grouping separator follows
            // the default locale.
            append(SpannableStringBuilder("%,d".format(totalFare) + "円\n").apply {
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.text_red)), 0, length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
        }
        val binding = DialogUnavailableEtcBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            .apply {
                // Blank street names are dropped and repeats merged after prefixing, e.g. A, A and
                // a blank name give the single line ・A.
                setTitleText(unavailableEtcChargeList
                    .filter { it.streetName.isNotBlank() }
                    .map { "・${it.streetName}" }
                    .distinct()
                    .joinToString("\n"))
                setMessageText(message)
            }

        showDefaultDialog(true) {
            title(R.string.route_result_etc_unavailable_dialog_title)
            customView(binding.root, true)
            positiveText(R.string.ok)
            // Reads the dialog's checkbox when OK is tapped; Cancel skips accept.
            onPositive { _, _ -> accept(binding.dontShowCheckBox.isChecked) }
            negativeText(R.string.cancel)
        }
    }

    override fun showSelectedEtcLaneOnlyIcDialog() {
        MaterialDialog.Builder(requireContext())
            .applyDressUpColors()
            .title(R.string.select_ic_is_etc_lane_only_title)
            .content(R.string.select_ic_is_etc_lane_only_message)
            .positiveText(R.string.close)
            .build()
            .showSafely()
    }

    override fun showEtcDiscountFareList(roadChargeInfoList: List<RoadChargeInfo>) {
        // The list is wrapped so it can travel as a single navigation argument.
        val args = RoadChargeInfoList(roadChargeInfoList)
        val action = RouteCustomizeTopFragmentDirections.toEtcDiscountFareList(args)
        navigateWithRestoreMapCondition(action)
    }

    override fun showRouteOpinion(route: RouteOpinionData) {
        // This screen's destination id is passed so the opinion screen knows which screen opened
        // it.
        val action = RouteCustomizeTopFragmentDirections
            .toRouteOpinion(route, R.id.fragment_route_customize_top)
        navigateWithRestoreMapCondition(action)
    }

    companion object {
        /** The route delete confirmation's OK, as showRouteDeleteConfirm handles it. */
        @JvmStatic
        fun onClickDialogButton(fragment: RouteCustomizeTopFragment, dialog: MaterialDialog, which: com.afollestad.materialdialogs.DialogAction) {
            // Same steps as the OK handler in showRouteDeleteConfirm; dialog and which are not
            // read.
            fragment.viewModel.deleteCustomizeRoute()
            fragment.popBackStackWithRestoreMapCondition()
        }

        @JvmStatic
        fun <T> onNavResultEdited(callback: (T) -> Any?, value: T) {
            // The callback's return value is discarded.
            callback(value)
        }

        /**
         * Key under which the current MyRoute is handed back when leaving without a customized
         * route.
         */
        const val ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA =
            "ROUTE_CUSTOMIZE_NAV_RESULT_UPDATE_MY_ROUTE_DATA"
    }
}
