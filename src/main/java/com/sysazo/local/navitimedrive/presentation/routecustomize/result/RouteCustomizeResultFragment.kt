/*
 * Shows the result of a customized route over the shared map, with a list of route details under
 * it. The ViewModel is built with this fragment as its navigator, so it calls back here for
 * snackbars, dialogs and navigation, while map setup and restore calls are passed on to it. The
 * detail list is built once from the map state controller's pending route when the view is
 * created. Back, contents-page and back-page requests all go through one confirm dialog that
 * deletes the customized route before leaving. Edit and delete results from the my-route edit
 * screen update the ViewModel and show a snackbar.
 */
package com.sysazo.local.navitimedrive.presentation.routecustomize.result

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.my.MyRoute
import com.sysazo.local.navitimedrive.data.route.ChargeDetailData
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnChangeToTrackingModeHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapter
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailContentsAdapterCallback
import com.sysazo.local.navitimedrive.presentation.routesearch.result.detail.RouteDetailData
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.ApplicationInformationUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyRouteUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSettingUseCase
import app.databinding.FragmentRouteCustomizeResultBinding
import app.databinding.DialogUnavailableEtcBinding
import app.items.DividerItemDecoration
import app.map2.MapStateController
import app.geo.FloatRect
import app.geo.LocationSnapshot
import org.kodein.di.generic.instance
import app.map.region.MapRegion
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getNavResult
import app.util3.navigateSafely
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteedit.MyRouteEditFragment

class RouteCustomizeResultFragment : CompoundMapFragment(),
    RouteCustomizeResultNavigator,
    OnContentsPageHandler,
    OnChangeToTrackingModeHandler,
    RouteDetailContentsAdapterCallback {

    private val stateController: MapStateController by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val appInfoUseCase: ApplicationInformationUseCase by instance()
    private val routeSettingUseCase: RouteSettingUseCase by instance()
    private val myRouteUseCase: MyRouteUseCase by instance()
    private val addressUseCase: AddressUseCase by instance()

    /**
     * Set in onCreate, so it is ready before onCreateView binds it and before any navigator
     * callback reads it.
     */
    private lateinit var viewModel: RouteCustomizeResultViewModel

    override fun getScreenNameResId(): Int
        = R.string.label_route_customize_result

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A custom factory is needed because the ViewModel takes the fragment and several use
        // cases. ViewModelProvider calls it only when no instance is stored yet for this owner.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns a failed cast into null, and requireNotNull then throws
                // IllegalArgumentException with the message below.
                return requireNotNull(runCatching {
                    modelClass.cast(
                        RouteCustomizeResultViewModel(
                            this@RouteCustomizeResultFragment,
                            stateController,
                            memberUseCase,
                            appInfoUseCase,
                            routeSettingUseCase,
                            appInfoUseCase,
                            myRouteUseCase,
                            addressUseCase
                        )
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(RouteCustomizeResultViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentRouteCustomizeResultBinding.inflate(inflater, container, false)

        binding.setViewModel(viewModel)

        // 経路詳細表示
        binding.routeList.apply {
            addItemDecoration(DividerItemDecoration(requireContext()))
            val routeUseCase: RouteSettingUseCase by instance()
            // With no pending route, no identifiers, or a null result from createDetail, the list
            // gets no adapter and stays empty. Only the first identifier is used.
            stateController.pendingRoute?.let { guidanceRoute ->
                val identifier = guidanceRoute.identifiers?.first() ?: return@apply
                RouteDetailData.createDetail(
                    identifier,
                    guidanceRoute,
                    routeUseCase.carType,
                    memberUseCase.getUserCarInfo(),
                    routeUseCase.isUseEtc()
                )?.let { data ->
                    adapter = RouteDetailContentsAdapter(
                        callback = this@RouteCustomizeResultFragment,
                        isMember = memberUseCase.isMember(),
                        isShowIcDetailButton = false
                    ).apply {
                        // The two false flags and the null argument are passed as they stand; the
                        // charge division and whether the fuel item shows come from the route
                        // settings.
                        setUp(
                            data,
                            null,
                            false,
                            false,
                            division = routeSettingUseCase.chargeDivision,
                            isShowFuelItem = routeSettingUseCase.isUseEtc()
                        )
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so the map is set up for this screen before results
        // from the edit screen are observed.
        viewModel.initMapCondition()
        observeNavResult()
    }

    private fun observeNavResult() {
        // 保存or削除通知を受けたら表示を更新する
        getNavResult<MyRoute>(MyRouteEditFragment.NAV_RESULT_EDITED_DATA)?.observe(viewLifecycleOwner) { result ->
            viewModel.onUpdateMyRouteData(result)
            view?.snack(R.string.change_complete)
        }

        getNavResult<MyRoute>(MyRouteEditFragment.NAV_RESULT_DELETED_DATA)?.observe(viewLifecycleOwner) { _ ->
            viewModel.onDeletedMyRouteData()
            view?.snack(R.string.myroute_unregistered)
        }
    }

    /**
     * getDimension returns pixels, so the top inset is the loading view height plus the status bar
     * margin. For example, 150px + 60px gives 210px. The side margin is used on both sides and the
     * menu margin at the bottom.
     */
    override fun setMapRegion(region: MapRegion) {
        // ステータスバーの余白を取る
        val vm = resources.getDimension(R.dimen.route_result_loading_view_height) +
                resources.getDimension(R.dimen.whole_route_status_bar_margin)
        val hm = resources.getDimension(R.dimen.whole_route_side_margin)
        val bm = resources.getDimension(R.dimen.menu_bottom_margin)

        stateController.setRegion(
            region,
            LocationSnapshot.Builder()
                .offset(0f, 0f)
                .bounds(FloatRect(hm, vm, hm, bm))
                .build(),
            false
        )
    }

    /**
     * Returning false tells the base map fragment not to restore a saved location for this screen.
     */
    override fun isRestoreLocation(): Boolean
        = false

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    /**
     * Returning true consumes the back press, so leaving happens only through the confirm dialog's
     * OK.
     */
    override fun onBackPressed(): Boolean {
        showRouteDeleteConfirm()
        return true
    }

    override fun canChangeToTrackingMode(): Boolean = true

    override fun backPage() = showRouteDeleteConfirm()

    /**
     * The contents page is never opened from here; the user sees the delete confirm instead.
     */
    override fun canOpenContentsPage(): Boolean {
        showRouteDeleteConfirm()
        return false
    }

    override fun canShowInDriving(): Boolean = false

    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            // Pops back to the map fragment and keeps it, because inclusive is false. This path
            // does not ask for confirmation.
            R.id.menu_action_close -> {
                findNavController().popBackStack(R.id.fragment_show_map, false)
            }
        }
    }

    /**
     * Goes to navigation through the base helper that also restores the map condition.
     */
    override fun startNavigation() = navigateWithRestoreMapCondition(RouteCustomizeResultFragmentDirections.startNavigation())

    /**
     * The route opinion and ticket info callbacks from the detail adapter do nothing on this
     * screen.
     */
    override fun onClickRouteOpinion() {}

    override fun onClickTicketInfo() {}

    override fun showSnack(textResId: Int) {
        view?.snack(textResId)
    }

    override fun showSnackString(message: String) {
        view?.snack(message)
    }

    override fun showSnackWithEdit(
        textId1: Int,
        textId2: Int,
        onSelect: () -> Unit
    ) {
        // The action button runs onSelect; the snackbar text and the action label are both
        // resource IDs.
        view?.snack(
            textId1,
            actionText = textId2,
            onClickListener = { onSelect.invoke() }
        )
    }

    override fun showNavigationTermsDialog(accept: (Boolean) -> Unit) {
        // isNeverShow is captured by both lambdas, so OK passes the checkbox's latest state. The
        // box starts checked, so OK without touching it passes true. Cancel never calls accept.
        showDefaultDialog(true) {
            var isNeverShow = true
            title(R.string.route_result_navigation_terms_title)
            content(R.string.route_result_navigation_terms_message)
            positiveText(R.string.ok)
            onPositive { _, _ -> accept.invoke(isNeverShow) }
            checkBoxPromptRes(R.string.route_result_navigation_terms_accept, isNeverShow) { _, isChecked ->
                isNeverShow = isChecked
            }
            negativeText(R.string.cancel)
        }
    }

    override fun showMyRouteEdit(myRoute: MyRoute) {
        val action = RouteCustomizeResultFragmentDirections.toMyRouteEdit(myRoute)
        navigateSafely(action)
    }

    /**
     * A null induction type opens the member page with the action's default argument.
     */
    override fun showMemberPage(memberPageInductionType: MemberPageInductionType?) {
        val action = RouteCustomizeResultFragmentDirections.toMember()
        if (memberPageInductionType != null) {
            action.setMemberPageInductionType(memberPageInductionType)
        }
        navigateWithRestoreMapCondition(action)
    }

    override fun showUnavailableEtcAlertDialog(
        unavailableEtcChargeList: List<ChargeDetailData>,
        accept: (Boolean) -> Unit
    ) {

        // The total is the sum of the charge fares. For example, 1200 and 850 give 2050, shown as
        // "2,050円" in red, with the grouping separator taken from the default locale.
        val totalFare = unavailableEtcChargeList.sumBy { it.fare }
        val message = SpannableStringBuilder("")
            .append(requireContext().getString(R.string.route_result_etc_unavailable_dialog_total_fare))
            .append(SpannableStringBuilder("%,d".format(totalFare) + "円\n").apply {
                setSpan(
                    ForegroundColorSpan(requireContext().getColor(R.color.text_red)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })

        val binding = DialogUnavailableEtcBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            .also {
                // Blank street names are dropped. Duplicates are removed after the bullet is
                // added, and the first-seen order is kept.
                val splitStreet = unavailableEtcChargeList.filter {
                    !it.streetName.isBlank()
                }.map {
                    "・${it.streetName}"
                }.distinct()
                it.setTitleText(splitStreet.joinToString("\n"))
                it.setMessageText(message)
            }

        showDefaultDialog(true) {
            title(R.string.route_result_etc_unavailable_dialog_title)
            customView(binding.root, true)
            positiveText(R.string.ok)
            // The "don't show" checkbox is read only when OK is pressed; Cancel reports nothing.
            onPositive { _, _ -> accept.invoke(binding.dontShowCheckBox.isChecked) }
            negativeText(R.string.cancel)
        }
    }


    /**
     * If the fragment is no longer attached, no dialog is shown and nothing is deleted.
     */
    private fun showRouteDeleteConfirm() {
        val context = context ?: return
        MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(R.string.customized_route_delete_dialog_title)
            content(R.string.customized_route_delete_dialog_content)
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
            // Touching outside cannot dismiss the dialog, so the user must choose. Cancel only
            // closes it and the screen stays.
            canceledOnTouchOutside(false)
            // The route is deleted before popping, so the ViewModel acts while this screen is
            // still on the back stack.
            onPositive { _, _ ->
                viewModel.deleteCustomizeRoute()
                popBackStackWithRestoreMapCondition()
            }
        }.build().show()
    }

    companion object {
        /** The relays that MyFolderUpdateObserver and MyFolderResultObserver call for observeNavResult's observers. */
        @JvmStatic
        fun <T> invokeEditedObserver(callback: (T) -> Any?, value: T) {
            // Calls the callback at once with the value and drops its return value.
            callback(value)
        }

        @JvmStatic
        fun <T> invokeDeletedObserver(callback: (T) -> Any?, value: T) {
            // Same as the edited relay; the two differ only in name.
            callback(value)
        }
    }
}
