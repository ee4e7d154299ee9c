/*
 * Runs the traffic map screen. It builds four view models through Kodein-backed factories, binds
 * them to the data-binding layout, and passes itself to three of them, since it implements their
 * navigator and listener interfaces. Events that reach the fragment are forwarded to the other
 * view models: a traffic list result goes into the map view model, and a text-info request hides
 * the map parts and notifies the sapa view model. It also hosts the dialogs, snackbars, navigation
 * and date picker that are requested through these interfaces, and it inflates the layout again on
 * configuration changes. A top-level binding function fills the sapa detail tabs.
 */
package com.sysazo.local.navitimedrive.presentation.trafficmap

import android.Manifest
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics2.AnalyticsTracker
import bindings.withBinding
import app.callbacks2.LocationPermissionLevel
import app.map2.MapStateController
import app.permission.RxPermissionsHelper
import app.pref.LastLocationStore
import app.util3.isLandscape
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.tabs.TabLayout
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.sapa.SapaInfo
import com.sysazo.local.navitimedrive.data.trafficmap.TrafficMapSelectedInfoType
import com.sysazo.local.navitimedrive.data.trafficmap.icsapa.TrafficMapIcSapa
import com.sysazo.local.navitimedrive.data.trafficmap.info.TrafficMapDateType
import com.sysazo.local.navitimedrive.data.trafficmap.livecamera.TrafficMapLiveCamera
import com.sysazo.local.navitimedrive.infra.net.url.AppUrls
import com.sysazo.local.navitimedrive.infra.net.url.TrafficCalendarUrls
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.address.lower.TextFormatter
import com.sysazo.local.navitimedrive.presentation.datepicker.DateTimePickerDialog
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarNavigator
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoListener
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.TrafficMapSapaInfoViewModel
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.model.DisplaySapaInfo
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaDetailPagerAdapter
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoViewListener
import com.sysazo.local.navitimedrive.presentation.trafficmap.trafficmaptext.TrafficMapTextInfoViewModel
import com.sysazo.local.navitimedrive.presentation.trafficmap.widget.TrafficMapPartsViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import com.sysazo.local.navitimedrive.usecase.TrafficMapUseCase
import app.databinding.FragmentTrafficMapBinding
import java.util.Calendar
import java.util.Date
import org.kodein.di.direct
import org.kodein.di.generic.instance
import com.sysazo.local.navitimedrive.presentation.trafficmap.sapa.page.SapaDetailPageType

/**
 * トラフィックマップ画面.
 */
class TrafficMapFragment : DiFragment(R.layout.fragment_traffic_map),
    TrafficMapNavigator,
    ToolbarNavigator,
    DateTimePickerDialog.DateTimePickerDialogCallback,
    OnContentsPageHandler,
    TrafficMapTextInfoViewListener,
    TrafficMapSapaInfoListener {
    /**
     * Request code that marks the date-time picker's target fragment in showChangeBaseDateDialog.
     */
    private companion object {
        @Deprecated("Deprecated in Java")
        private const val REQUEST_CODE_DATE_TIME_PICKER = 10
    }

    /**
     * Set in setUpView and replaced when onConfigurationChanged inflates the layout again; because
     * it is lateinit, reading it before onViewCreated throws.
     */
    private lateinit var binding: FragmentTrafficMapBinding

    /**
     * Created anew on each setUpSapaInfoViewPager call, so after the layout is inflated again it
     * belongs to the new ViewPager and must be given its pages again.
     */
    private lateinit var sapaDetailPagerAdapter: SapaDetailPagerAdapter

    // Kodeinから依存を解決してViewModelを生成する
    private val trafficMapViewModel: TrafficMapViewModel by lazy {
        // ViewModelProvider calls create only when no TrafficMapViewModel is stored for this
        // fragment yet; otherwise it returns the stored instance, so these dependencies are
        // resolved once.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns any failure while resolving dependencies or casting into null,
                // which requireNotNull then reports as an IllegalArgumentException with its own
                // message instead of the original exception.
                val viewModel = runCatching {
                    val dkodein = kodein.direct
                    // When no context is attached, a fixed density of 1.5 is used instead of the
                    // display density.
                    val density = context?.resources?.displayMetrics?.density ?: 1.5f
                    modelClass.cast(
                        TrafficMapViewModel(
                            this@TrafficMapFragment,
                            dkodein.instance<TrafficMapUseCase>(),
                            dkodein.instance<MapStateController>(),
                            dkodein.instance<MemberUseCase>(),
                            density,
                            dkodein.instance<LastLocationStore>(),
                            dkodein.instance<ApplicationSettingUseCase>()
                        )
                    )
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(TrafficMapViewModel::class.java)
    }

    /**
     * Same factory pattern as above, with the traffic map use case as its only dependency.
     */
    private val trafficMapPartsViewModel: TrafficMapPartsViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = runCatching {
                    modelClass.cast(TrafficMapPartsViewModel(kodein.direct.instance<TrafficMapUseCase>()))
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(TrafficMapPartsViewModel::class.java)
    }

    /**
     * Also receives this fragment, which implements TrafficMapTextInfoViewListener.
     */
    private val trafficMapTextViewModel: TrafficMapTextInfoViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = runCatching {
                    modelClass.cast(TrafficMapTextInfoViewModel(kodein.direct.instance<TrafficMapUseCase>(), this@TrafficMapFragment))
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(TrafficMapTextInfoViewModel::class.java)
    }

    /**
     * Receives this fragment, which implements TrafficMapSapaInfoListener, along with the spot and
     * member use cases.
     */
    private val sapaInfoViewModel: TrafficMapSapaInfoViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = runCatching {
                    val dkodein = kodein.direct
                    modelClass.cast(
                        TrafficMapSapaInfoViewModel(
                            this@TrafficMapFragment,
                            dkodein.instance<TrafficMapUseCase>(),
                            dkodein.instance<SpotUseCase>(),
                            dkodein.instance<MemberUseCase>()
                        )
                    )
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(TrafficMapSapaInfoViewModel::class.java)
    }

    override fun getScreenNameResId(): Int = R.string.label_traffic_map

    override fun canShowInDriving(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner is set before the view models are bound, so LiveData used in binding
        // expressions is observed for this fragment's lifecycle.
        withBinding { binding: FragmentTrafficMapBinding ->
            binding.lifecycleOwner = this
            setUpView(binding)
        }
    }

    private fun setUpView(binding: FragmentTrafficMapBinding) {
        // onViewCreated and onConfigurationChanged both call this method; the binding is stored
        // first because later callbacks such as onHideSapaDetail and showMapInfoSelectionDialog
        // read it.
        this.binding = binding
        binding.setViewModel(trafficMapViewModel)
        binding.setPartsViewModel(trafficMapPartsViewModel)
        binding.setTextInfoViewModel(trafficMapTextViewModel)
        binding.setSapaInfoViewModel(sapaInfoViewModel)
        // The pager is set up after the view models are bound because it reads the sapa view
        // model's current list.
        setUpSapaInfoViewPager(binding)
    }

    private fun setUpSapaInfoViewPager(binding: FragmentTrafficMapBinding) {
        val tabLayout = binding.widgetProgressBinding.sapaInfo.tabLayout
        val viewPager = binding.widgetProgressBinding.sapaInfo.viewPager
        // childFragmentManager keeps the page fragments scoped to this fragment.
        sapaDetailPagerAdapter = SapaDetailPagerAdapter(childFragmentManager)
        viewPager.adapter = sapaDetailPagerAdapter

        // setupWithViewPager makes the tabs follow the adapter's pages.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // Restores the pages the view model already holds, for example after the layout is
        // inflated again; with an empty list the new adapter has no pages until
        // setSapaInfoDetailPage is called.
        sapaInfoViewModel.sapaInfoList.let {
            if (it.isNotEmpty()) {
                sapaDetailPagerAdapter.setPageList(it)
            }
        }
    }

    /**
     * 位置情報使用許可の確認スナックバーを表示する.
     */
    override fun showLocationPermissionAllDeniedDialog() {
        showLocationPermission(R.string.permission_dialog_location_title, R.string.permission_dialog_location_text)
    }

    /**
     * 位置情報使用許可の確認スナックバーを表示する.
     */
    override fun showApproximateLocationPermissionDialog() {
        showLocationPermission(R.string.permission_dialog_approximate_location_title, R.string.permission_dialog_approximate_location_text)
    }

    /**
     * Shows the title and message joined by TextFormatter in one snackbar. Without a view nothing
     * is shown, and without a context both strings are null when they reach TextFormatter.
     */
    private fun showLocationPermission(@StringRes titleResId: Int, @StringRes messageResId: Int) {
        val title = context?.getString(titleResId)
        val message = context?.getString(messageResId)
        view?.let { v ->
            v.snack(TextFormatter.format(title, message))
        }
    }

    /**
     * Stores the path code groups in the map view model's observable highLightPathCodeSetList
     * field, so bound views react to the new value.
     */
    override fun onSuccessTrafficInfoList(pathCodes: List<List<String>>) {
        trafficMapViewModel.highLightPathCodeSetList.set(pathCodes)
    }

    /**
     * Opening text info takes three coordinated steps: the text view model loads the list for
     * these codes, the map parts are hidden, and the sapa view model is told that text info is now
     * showing.
     */
    override fun fetchTrafficTextInfo(pathCodeList: List<String>) {
        trafficMapTextViewModel.fetchTrafficTextInfoList(pathCodeList)
        trafficMapViewModel.changeVisibleParts(false)
        sapaInfoViewModel.onShowTrafficTextInfo()
    }

    override fun onClearTrafficInfoList() {
        trafficMapViewModel.clearTrafficInfoList()
    }

    override fun onTrafficListPageSelected(position: Int) {
        trafficMapViewModel.onSelectedTrafficInfoPage(position)
    }

    /**
     * An area change updates the parts view model, which is told whether live cameras are meant,
     * and then notifies the sapa view model.
     */
    override fun onSetAreaCode(isLiveCamera: Boolean) {
        trafficMapPartsViewModel.onSetAreaCode(isLiveCamera)
        sapaInfoViewModel.onChangeArea()
    }

    override fun onChangeTrafficMapDateType(trafficMapDateType: TrafficMapDateType) {
        sapaInfoViewModel.onChangeTrafficMapDateState(trafficMapDateType)
    }

    override fun onClickCurrentButton() {
        sapaInfoViewModel.onClickCurrentButton()
    }

    /**
     * 位置情報設定を確認し、位置情報の許可状態を返す.
     */
    override fun confirmLocationPermission(result: (LocationPermissionLevel) -> Unit) {
        // Returns without ever calling result when the fragment has no activity.
        val self = activity ?: return
        val builder = LocationSettingsRequest.Builder()
        // A high-accuracy request with setAlwaysShow(true) is checked against the device location
        // settings before the permissions are looked at.
        val request = LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        val settingsRequest = builder.addLocationRequest(request).setAlwaysShow(true).build()
        val client = LocationServices.getSettingsClient(self)
        // result is called only from the success listener, so when the settings check fails the
        // caller receives no answer.
        client.checkLocationSettings(settingsRequest).apply {
            addOnSuccessListener { response ->
                val visibleOk = LocationPermissionLevel.ACCURATE_LOCATION
                val helper = RxPermissionsHelper(self)
                // Fine permission, with or without coarse, maps to ACCURATE_LOCATION, coarse alone
                // maps to APPROXIMATE_LOCATION, and neither maps to ALL_DENIED; for example, a
                // user who granted only approximate location gets APPROXIMATE_LOCATION.
                when {
                    helper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && helper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                        result(visibleOk)
                    }

                    helper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && !helper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                        result(visibleOk)
                    }

                    !helper.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && helper.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                        result(LocationPermissionLevel.APPROXIMATE_LOCATION)
                    }

                    else -> {
                        result(LocationPermissionLevel.ALL_DENIED)
                    }
                }
            }
            addOnFailureListener { exception ->
                // 現状処理なし
            }
        }
    }

    /**
     * Opens the live camera spot detail with the camera id as its argument; every navigation in
     * this class goes through navigateSafely.
     */
    override fun showLiveCamera(liveCamera: TrafficMapLiveCamera) {
        val direction = TrafficMapFragmentDirections.toLiveCameraSpotDetail().setId(liveCamera.id)
        this.navigateSafely(direction)
    }

    override fun showSnackbar(@StringRes resId: Int) {
        view.snack(resId)
    }

    /**
     * Each menu entry navigates or refreshes and then sends an analytics event that shares one
     * category and has an entry-specific label; unknown ids do nothing.
     */
    override fun selectedMenuItem(itemId: Int) {
        when (itemId) {
            R.id.menu_action_traffic_text -> {
                val direction = TrafficMapFragmentDirections.toTrafficTextTop()
                this.navigateSafely(direction)
                AnalyticsTracker.sendEvent("\u4ea4\u901a\u60c5\u5831TOPv7", "\u9053\u8def\u4ea4\u901a\u60c5\u5831")
            }
            R.id.menu_action_live_camera -> {
                val direction = TrafficMapFragmentDirections.toLiveCameraArea()
                this.navigateSafely(direction)
                AnalyticsTracker.sendEvent("\u4ea4\u901a\u60c5\u5831TOPv7", "\u30e9\u30a4\u30d6\u30ab\u30e1\u30e9")
            }
            R.id.menu_action_traffic_calendar -> {
                // The AppUrls instance is resolved from Kodein at this point, and its base URL is
                // used to build the traffic calendar top URL for the web view.
                val appUrls: AppUrls by instance()
                val direction = TrafficMapFragmentDirections.toWebView()
                    .setUrl(TrafficCalendarUrls.TRAFFIC_CALENDAR_TOP.createUrl(appUrls.getBaseUrl()))
                this.navigateSafely(direction)
                AnalyticsTracker.sendEvent("\u4ea4\u901a\u60c5\u5831TOPv7", "\u6e0b\u6ede\u30ab\u30ec\u30f3\u30c0\u30fc")
            }
            // The update entry stays on this screen and asks the map view model to show the
            // traffic info again.
            R.id.menu_action_update -> {
                trafficMapViewModel.showTrafficInfo()
                AnalyticsTracker.sendEvent("\u4ea4\u901a\u60c5\u5831TOPv7", "\u66f4\u65b0")
            }
        }
    }

    /**
     * エリア選択のダイアログを表示.
     */
    override fun showSelectAreaDialog() {
        // ViewModelで名称とコードのマップを保持
        val map = trafficMapViewModel.getAreaNameMap()
        showDefaultDialog(true) {
            title(R.string.menu_select_area)
            items(map.values)
            // Items come from map.values, and the tapped position is turned back into a key by
            // indexing map.keys, which relies on the keys and values of the same map iterating in
            // the same order; for example, tapping the second name sets the second key.
            itemsCallback { _, _, position, _ ->
                trafficMapViewModel.setAreaCode(map.keys.toList()[position])
            }
            negativeText(R.string.cancel)
        }
    }

    /**
     * onSelect receives the SapaInfo at the tapped index, and onCancel runs only through
     * cancelListener because the negative button has no handler here.
     */
    override fun showSelectSapaDialog(sapaList: List<SapaInfo>, onSelect: (SapaInfo) -> Unit, onCancel: () -> Unit) {
        showDefaultDialog(true) {
            title(R.string.traffic_map_sapa_info_spot_select_dialog_title)
            items(sapaList.map { it.name })
            itemsCallback { _, _, position, _ ->
                val selectedSapaInfo = sapaList[position]
                onSelect(selectedSapaInfo)
            }
            negativeText(R.string.cancel)
            cancelListener { onCancel() }
        }
    }

    override fun showMapInfoSelectionDialog(types: List<TrafficMapSelectedInfoType>) {
        showDefaultDialog(true) {
            title(R.string.traffic_map_action_select_dialog_title)
            // Each label is the type's name resource placed into a suffix format string, in the
            // same order as types, so a tapped position indexes types directly.
            val strings = types.map { context.getString(R.string.traffic_map_action_select_dialog_item_suffix, context.getString(it.typeNameRes)) }
            items(strings)
            itemsCallback { _, _, position, _ ->
                // 選択された情報の種別タイプを渡す
                val selectedType = types[position]
                // The chosen type goes straight to the tile view of the current binding rather
                // than through a view model.
                binding.trafficMapSapaBinding.tileView.handleSelectedInfo(selectedType)
            }
            negativeText(R.string.cancel)
        }
    }

    override fun showLegendDialog(dateType: TrafficMapDateType) {
        showDefaultDialog(true) {
            title(R.string.traffic_map_legend)
            // Only the Prediction date type has its own legend layout, and every other date type
            // shares the default layout.
            val legendLayoutRes = when (dateType) {
                TrafficMapDateType.Prediction -> R.layout.traffic_map_legend_prediction
                else -> R.layout.traffic_map_legend_default
            }
            customView(legendLayoutRes, true)
            negativeText(R.string.close)
        }
    }

    /**
     * Selecting a sapa icon hides the text info list, hands the icon to the sapa view model and
     * sets the map center margin: Point(-500, 0) in landscape and no offset in portrait.
     */
    override fun onClickSapaIcon(sapaMapInfo: TrafficMapIcSapa) {
        trafficMapTextViewModel.hideTrafficTextInfoList()
        sapaInfoViewModel.onSelectedSapaIcon(sapaMapInfo)
        if (isLandscape()) {
            trafficMapViewModel.setMapCenterMargin(Point(-500, 0))
        } else {
            trafficMapViewModel.setMapCenterMargin(Point(0, 0))
        }
    }

    override fun onHideSapaDetail() {
        // Does nothing when the fragment is not added.
        if (!isAdded) return
        val sid = binding.trafficMapSapaBinding.tileView
        // Clears the tile view's selection while holding the tile view's lock, then postInvalidate
        // requests a redraw, which is allowed from any thread.
        synchronized(sid) {
            // 選択アイコン更新
            sid.selectedSapaMapInfo = null
            sid.postInvalidate()
        }
        trafficMapViewModel.onHideSapaDetail()
        // Resets the center margin offset that onClickSapaIcon may have set.
        trafficMapViewModel.setMapCenterMargin(Point(0, 0))
    }

    override fun setSapaInfoDetailPage(list: List<DisplaySapaInfo>) {
        sapaDetailPagerAdapter.setPageList(list)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // xmlをもう一度読み込ませるためにinflateを行う
        (view as ViewGroup).removeAllViews()
        // The old views are removed and the layout is inflated again into the same root so that
        // resources for the new configuration take effect; setUpView then binds the same view
        // model instances and builds a new pager adapter.
        val binding = DataBindingUtil.inflate<FragmentTrafficMapBinding>(layoutInflater, R.layout.fragment_traffic_map, view as ViewGroup, true, null)
        binding.lifecycleOwner = this
        setUpView(binding)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun showChangeBaseDateDialog(baseDate: Date) {
        // Does nothing when the fragment is not added.
        if (!isAdded) return
        val targetDate = DateFormat.DATE
        val targetBaseDate = targetDate.current()
        // The second picker argument is today's date, turned into a Calendar through DATE, moved
        // back one year and turned back into a Date through its string form; if the Calendar can't
        // be built, no dialog is shown.
        val calendar = targetDate.toCalendar(targetBaseDate) ?: return
        calendar.add(Calendar.YEAR, -1)
        DateTimePickerDialog.newInstance(baseDate, targetDate.toDate(targetDate.toString(calendar)))
            .also {
                // The dialog gets this fragment as its target with REQUEST_CODE_DATE_TIME_PICKER
                // and is shown through the parent fragment manager.
                it.setTargetFragment(this, REQUEST_CODE_DATE_TIME_PICKER)
                it.show(parentFragmentManager, "DateTimePickerDialog")
            }
    }

    /**
     * Choosing the current date calls setBaseDate with true and always resets the progress
     * position.
     */
    override fun onSettingCurrentDate(date: Date) {
        trafficMapViewModel.setBaseDate(date, true)
        trafficMapPartsViewModel.initProgressPosition()
    }

    /**
     * Other dates call setBaseDate with false. If that call returns false, a snackbar is shown and
     * the progress position is kept; otherwise the position is reset. The same result is returned
     * to the caller.
     */
    override fun onSettingDate(date: Date): Boolean {
        val changeResult = trafficMapViewModel.setBaseDate(date, false)
        if (!changeResult) showSnackbar(R.string.traffic_map_cannot_change_to_past) else trafficMapPartsViewModel.initProgressPosition()
        return changeResult
    }
}

/**
 * Binding helper that builds the tab strip again from the page types: it removes all tabs, adds
 * one titled tab per type, selects the first tab and picks the background according to the count.
 */
fun setSapaDetailPageTab(view: TabLayout, list: List<SapaDetailPageType>?) {
    view.removeAllTabs()
    list?.forEach { type ->
        val tab =  view.newTab()
        tab.text = view.context.getString(type.titleResId)
        view.addTab(tab)
    }
    view.selectTab(view.getTabAt(0), true)
    // Exactly one tab gets the single-tab background, while zero tabs, several tabs or a null list
    // get the other background.
    view.setBackgroundResource(if (list?.size == 1) R.drawable.tile_map_sapa_info_tab_layout else R.drawable.tile_map_sapa_info_tab_background_layout)
}
