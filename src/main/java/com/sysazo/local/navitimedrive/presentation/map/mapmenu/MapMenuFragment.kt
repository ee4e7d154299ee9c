/*
 * Shows the map menu and carries out the MapMenuNavigator calls that MapMenuViewModel makes.
 * onViewCreated binds the view model and sets up the appeal web view and the orientation flag, and
 * only then calls init(). Most pages open through navigateSafely with generated directions; the
 * recorder's list opens by action id through navigate. Confirmations are MaterialDialogs whose OK
 * runs the callback the view model passed in. The via dialog also reports a cancel back to the
 * view model.
 */
package com.sysazo.local.navitimedrive.presentation.map.mapmenu

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.components.routesearch.route.RouteSpotInfo
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.category.CategoryTopType
import com.sysazo.local.navitimedrive.infra.net.RequestHeader
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.webview.layout.WebViewLayoutViewModel
import app.callbacks2.DialogCallback
import app.callbacks2.ListenerAdapter
import app.databinding.MapMenuFragmentBinding
import app.util3.applySyviNexColors
import app.util3.getDisplayName
import app.util3.navigate
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.snack
import org.kodein.di.generic.instance
import viewbinding.dataBinding

/**
 * 地図メニュー画面 (destination R.id.fragment_map_menu). The list and its actions live in
 * MapMenuViewModel; this screen opens the pages and dialogs the view model asks for.
 */
class MapMenuFragment : DiFragment(R.layout.map_menu_fragment), MapMenuNavigator {

    /**
     * The layout's data binding. onViewCreated gives it the view model, and the appeal web view is
     * reached through it.
     */
    private val binding by dataBinding<MapMenuFragmentBinding>(this)

    /**
     * Supplies the base URL the appeal web view is set up with. Which server that is depends on
     * the AppUrls bound in Kodein.
     */
    private val appUrls: AppUrls by instance()

    /**
     * Handed to the web view's initLayout together with the base URL.
     */
    private val requestHeader: RequestHeader by instance()

    /**
     * SpotSearchConditionHolder is scoped to the activity, so the conditions set here reach the
     * category result screen.
     */
    private val viewModel: MapMenuViewModel by provideViewModelWithKodein {
        // Resolved inside the initializer, which runs on the first use of viewModel, so the
        // fragment must be attached to its activity by then.
        val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()
        // Arguments go in the constructor's order. Each instance() is resolved from Kodein by the
        // type of its parameter, so swapping two parameters of the same type would not be caught.
        MapMenuViewModel(
            this@MapMenuFragment,
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            spotSearchConditionHolder,
            instance()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // The web view gets a layout view model with no argument and a callback that ignores its
        // value. Pages are loaded later, in updateAppeal.
        binding.webView.initLayout(WebViewLayoutViewModel(null), appUrls.baseUrl, requestHeader) { _ -> }
        // The appeal shows only in portrait.
        viewModel.isPortrait.set(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        // Called last, after the binding, the web view and isPortrait are set, so any navigator
        // call that init makes finds them ready.
        viewModel.init()
    }

    override fun updateAppeal() {
        // Calls that arrive while the fragment is not added are dropped.
        if (!isAdded) return
        // The top appeal is shown only when it has a page to show.
        val url = viewModel.getAppealTop()?.top?.url
        // A null appeal, a null top or an empty URL gives false. For example, a url of "" sets
        // false and nothing is loaded.
        viewModel.isValidAppeal.set(!url.isNullOrEmpty())
        if (!url.isNullOrEmpty()) {
            // The load is posted to the web view's queue and checks isAdded again, because the
            // fragment can be removed before the posted block runs.
            binding.webView.post { if (isAdded) binding.webView.load(url) }
        }
    }

    override fun changeScreenOrientation(requestedOrientation: Int) {
        // Without an activity, the safe call skips the request.
        activity?.requestedOrientation = requestedOrientation
    }

    /**
     * settings are the string resources of the choices, currentSetting the chosen position.
     */
    override fun showOrientationSettingDialog(
        currentSetting: Int,
        settings: List<Int>,
        onItemSelected: (Int) -> Unit
    ) {
        // The resource ids become texts in list order, so which is an index into settings, and
        // currentSetting is the item shown as chosen.
        MaterialDialog.Builder(requireContext())
            .applySyviNexColors()
            .title(R.string.setting_application_screen_orientation_title)
            .items(settings.map { getString(it) })
            .itemsCallbackSingleChoice(currentSetting) { _, _, which, _ ->
                onItemSelected(which)
                // Returning true lets the tapped item become the chosen one.
                true
            }
            .negativeText(R.string.cancel)
            .show()
    }

    override fun showMapIconSetting() {
        navigateSafely(MapMenuFragmentDirections.toSettingMapIcon())
    }

    override fun showUserLocationSetting() {
        navigateSafely(MapMenuFragmentDirections.toUserLocationSetting())
    }

    override fun showVoiceControlSetting() {
        navigateSafely(MapMenuFragmentDirections.toSettingVoiceControl())
    }

    override fun showMyFolder() {
        navigateSafely(MapMenuFragmentDirections.toMyFolder())
    }

    override fun showFreeWordTop(isShowKeyBoard: Boolean) {
        // The view model passes true for the voice input button, false for the search box.
        navigateSafely(MapMenuFragmentDirections.toFreeWordTop().setIsVoiceInput(isShowKeyBoard))
    }

    /**
     * The category and area were set in SpotSearchConditionHolder by the view model.
     */
    override fun showCategoryResult(type: CategoryTopType) {
        // type is not used here, because the direction takes no argument.
        navigateSafely(MapMenuFragmentDirections.toCategoryResult())
    }

    override fun showCategoryTop(param: CategorySearchParam) {
        navigateSafely(MapMenuFragmentDirections.toCategoryTop(param))
    }

    override fun showRouteResult(param: RouteSearchParam) {
        navigateSafely(MapMenuFragmentDirections.toRouteSearchResult(param))
    }

    override fun showRouteSpotResult(spotId: String) {
        navigateSafely(MapMenuFragmentDirections.toRouteSpotResult(spotId))
    }

    /**
     * This shows the text on the fragment's view, while showSnack below gives it to the activity.
     */
    override fun snack(text: Int) {
        view.snack(text)
    }

    override fun showSnack(text: Int) {
        activity.snack(text)
    }

    override fun showSelectViaDialog(
        spotNameList: List<String>,
        onSelect: (Int) -> Unit,
        onCancel: () -> Unit
    ) {
        // No item is preselected (-1). The chosen position reaches onSelect through
        // ListenerAdapter. Both the cancel button and cancelling the dialog call onCancel.
        MaterialDialog.Builder(requireContext())
            .applySyviNexColors()
            .title(R.string.navigation_select_via)
            .items(spotNameList)
            .itemsCallbackSingleChoice(-1, ListenerAdapter { onSelect(it as Int) })
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onNegative { _, _ -> onCancel() }
            .cancelListener { onCancel() }
            .show()
    }

    override fun selectSkipViaSpot(spotInfo: RouteSpotInfo, viaSpotPosition: Int, onConfirm: () -> Unit) {
        // The content is the spot's display name, then its label, then an empty string when both
        // are null.
        MaterialDialog.Builder(requireContext())
            .applySyviNexColors()
            .title(R.string.map_menu_title_route_via_remove)
            .content(spotInfo.getDisplayName() ?: spotInfo.label.orEmpty())
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive(DialogConfirmListener(onConfirm, 0))
            .show()
    }

    override fun confirmRouteResearch(onConfirm: () -> Unit) {
        // Only OK runs onConfirm; cancel just closes the dialog.
        MaterialDialog.Builder(requireContext())
            .applySyviNexColors()
            .title(R.string.route_research_title)
            .content(R.string.route_research_message)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive { _, _ -> onConfirm() }
            .show()
    }

    override fun confirmRouteDelete(onConfirm: () -> Unit) {
        MaterialDialog.Builder(requireContext())
            .applySyviNexColors()
            .title(R.string.map_menu_title_route_delete)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive(DialogCallback(onConfirm, 1))
            .show()
    }

    override fun confirmSatelliteMap(onConfirm: () -> Unit) {
        MaterialDialog.Builder(requireContext())
            .applySyviNexColors()
            .title(R.string.setting_map_map_mode_satellite)
            .content(R.string.setting_map_map_mode_satellite_attention_message)
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .onPositive { _, _ -> onConfirm() }
            .show()
    }

    override fun showAddressSearchTop(mode: AddressRegisterType, placeSearchType: Int, targetAddress: String) {
        // targetAddress becomes the word that AddressSearchTopFragment searches once, when it
        // first opens.
        navigateSafely(MapMenuFragmentDirections.toAddressSearch(mode, placeSearchType).setWord(targetAddress))
    }

    override fun showMemberPage(type: MemberPageInductionType) {
        navigateSafely(MapMenuFragmentDirections.toMember().setMemberPageInductionType(type))
    }

    override fun showMyArea(type: MyAreaType) {
        navigateSafely(MapMenuFragmentDirections.toMyArea(type))
    }

    override fun showWholeRoute() {
        navigateSafely(MapMenuFragmentDirections.toWholeRouteMap())
    }

    override fun showGroupDriveDetail(groupId: String) {
        navigateSafely(MapMenuFragmentDirections.toGroupDetail().setGroupCode(groupId))
    }

    /** The recorder's list of drive records. */
    override fun showEvvoTo() {
        // Goes by action id through navigate, unlike the other pages, which use navigateSafely
        // with generated directions.
        navigate(R.id.toEvvoToList)
    }

    override fun showVehicleRegisterTop() {
        navigateSafely(MapMenuFragmentDirections.toVehicleRegisterTop())
    }

    override fun showVehicleRegisterInfo() {
        navigateSafely(MapMenuFragmentDirections.toVehicleRegisterInfo())
    }

    override fun showShadeMap() {
        navigateSafely(MapMenuFragmentDirections.toShadeMap())
    }

    /** The opinion is about the route being driven; the form comes back to the map menu. */
    override fun showRouteOpinion() {
        // The first argument is null, and the second is this screen's own destination id.
        navigateSafely(MapMenuFragmentDirections.toRouteOpinion(null, R.id.fragment_map_menu))
    }

    override fun closePage() {
        popBackStackInternal()
    }

    /**
     * Static handlers shaped like MaterialDialog's button and list callbacks. The two button
     * handlers only invoke the callback they are given.
     */
    companion object {

        /** The route delete dialog's OK: the route is deleted. */
        @JvmStatic
        fun onRouteDeleteConfirmed(callback: Function0<*>, dialog: MaterialDialog, action: DialogAction) {
            callback.invoke()
        }

        /** The via skip dialog's OK: the via spot is skipped. */
        @JvmStatic
        fun onSkipViaSpotConfirmed(callback: Function0<*>, dialog: MaterialDialog, action: DialogAction) {
            callback.invoke()
        }

        /** A via spot was picked: its position goes to the callback and the dialog closes. */
        @JvmStatic
        fun onViaItemSelected(
            callback: (Any?) -> Unit,
            dialog: MaterialDialog,
            view: View?,
            position: Int,
            text: CharSequence?
        ): Boolean {
            // The position is passed before the dialog is dismissed. Returning true accepts the
            // choice, as in showOrientationSettingDialog.
            callback(position)
            dialog.dismiss()
            return true
        }
    }
}
