/*
 * Shows the results of a free-word place search as swipeable tabs, with a toolbar for editing the
 * query and an autocomplete list above the results. The fragment creates three view models through
 * its own factories. Each one gets this fragment as its navigator or callback, plus the
 * activity-scoped SpotSearchConditionHolder that holds the current word, coordinate and sort flag.
 * Searches from the toolbar, voice input and the sort dialog all go through
 * notifyFreeWordSearchAction, which writes the word into that holder. Leaving the screen by back
 * press or backPage sends result-count and candidate analytics events before navigating.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.result

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataCandidate
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataPoi
import com.sysazo.local.navitimedrive.analytics.data.kinesis.KFDataSearchResultCount
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.DateFormat
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem
import com.sysazo.local.navitimedrive.data.freeword.FreeWordSortType
import app.databinding.FreeWordResultFragmentBinding
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteNavigator
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.address.FreeWordResultAddressFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.intersection.FreeWordResultIntersectionFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.spot.FreeWordResultSpotFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.page.station.FreeWordResultStationFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.pager.FreeWordResultPagerAdapter
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import com.sysazo.local.navitimedrive.usecase.SpotUseCase
import app.items.DividerItemDecoration as ListDividerDecoration
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.showDialog as showDefaultDialog
import app.util3.showKeyboard
import app.util3.snack
import app.util3.startVoiceRecognition
import app.util3.toCoord
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.dialog2.PoiSearchAnalytics
import analytics.AnalyticsPlugin as AnalyticsSender
import analytics.stream.StreamEvent
import analytics.stream.StreamName
import analytics.stream.UploadStream
import app.storage.uuid.DeviceUuidManager.getUniversallyUniqueId
import viewbinding.viewBinding
import java.util.Date

/**
 * The navigator and callback interfaces let the view models ask this fragment to navigate, open
 * dialogs, switch tabs or show snackbars, so no view model needs a view or NavController
 * reference.
 */
class FreeWordResultFragment : DiFragment(R.layout.free_word_result_fragment),
    FreeWordResultNavigator, ToolbarFreeWordNavigator, AutocompleteNavigator,
    ToolbarFreeWordViewModel.ToolbarFreeWordCallback,
    OnBackPressedHandler, OnContentsPageHandler {

    companion object {

        /**
         * onActivityResult only handles a result when it carries this request code together with
         * RESULT_OK.
         */
        private const val REQUEST_CODE_VOICE_INPUT = 100

    }

    private val binding: FreeWordResultFragmentBinding by viewBinding()
    /**
     * Activity-scoped, so the search word, coordinate and sort flag are the same object other
     * fragments of this activity see, and they survive leaving this screen.
     */
    private val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()

    private val mapStateController: MapStateController by instance()
    private val freeWordUseCase: FreeWordUseCase by instance()
    private val spotUseCase: SpotUseCase by instance()

    /**
     * ViewModelProvider(this) keeps one instance per fragment, so the factory runs only on first
     * access; initialSearchWord is the holder's word at that moment, not at later reads.
     */
    private val viewModel: FreeWordResultViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    val direct = kodein.direct
                    // Both holders are fetched with the activity as owner, so the view model
                    // shares them with other screens instead of getting fresh copies.
                    val routeSpotHolder = ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java)
                    val goalSettingHolder = ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java)
                    modelClass.cast(
                        FreeWordResultViewModel(
                            navigator = this@FreeWordResultFragment,
                            mapStateController = mapStateController,
                            spotSearchConditionHolder = spotSearchConditionHolder,
                            routeSpotHolder = routeSpotHolder,
                            groupDriveGoalSettingHolder = goalSettingHolder,
                            routeSpotUseCase = direct.instance<RouteSpotUseCase>(),
                            myDataUseCase = direct.instance<MyDataUseCase>(),
                            spotUseCase = spotUseCase,
                            initialSearchWord = spotSearchConditionHolder.word
                        )
                    )
                }.getOrNull()
                // Any exception during construction, or a failed cast, becomes null inside
                // runCatching, so creation then fails with this IllegalArgumentException message
                // rather than the original cause.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(FreeWordResultViewModel::class.java)
    }

    /**
     * The toolbar starts with the holder's current word and isFocusEditTextFirst set to false, so
     * the text field does not take focus on entry; this fragment receives both its navigation and
     * its word callbacks.
     */
    private val toolbarViewModel: ToolbarFreeWordViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    modelClass.cast(
                        ToolbarFreeWordViewModel(
                            navigator = this@FreeWordResultFragment,
                            wordCallback = this@FreeWordResultFragment,
                            mapStateController = mapStateController,
                            isFocusEditTextFirst = false,
                            initWord = spotSearchConditionHolder.word
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(ToolbarFreeWordViewModel::class.java)
    }

    /**
     * The autocomplete use case is resolved directly from the container inside the factory, while
     * the map controller and holder are the same instances the other two view models receive.
     */
    private val autoCompleteViewModel: AutocompleteViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    val autocompleteUseCase: AutocompleteUseCase = kodein.direct.instance()
                    modelClass.cast(
                        AutocompleteViewModel(
                            autocompleteUseCase, this@FreeWordResultFragment, mapStateController, spotSearchConditionHolder
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(AutocompleteViewModel::class.java)
    }

    /*********/
    /* Event */
    /*********/


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding
        binding.apply {
            // The layout binds all three view models, plus a divider decoration passed through
            // setTabViewModel, before the pager and tabs are wired.
            setResultViewModel(viewModel)
            toolbarViewModel = this@FreeWordResultFragment.toolbarViewModel
            setAutocompleteViewModel(autoCompleteViewModel)
            setTabViewModel(ListDividerDecoration(requireContext()))

            viewPager.apply {
                // Passing this fragment as parent places the tab pages in childFragmentManager,
                // which is where sendPoiCountKinesisLog later looks for the current page by type.
                adapter = FreeWordResultPagerAdapter(parentFragment = this@FreeWordResultFragment, titles = resources.getStringArray(R.array.free_word_result_tab_title))
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the view model's page index in step with the pager, whether the
                        // user swiped or setPageIndex changed the tab.
                        viewModel.currentPageIndex = position

                    }
                })
            }

            // Titles come from the same string array the adapter receives; getOrNull leaves a tab
            // untitled instead of throwing if the pager has more pages than the array has entries.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = resources.getStringArray(R.array.free_word_result_tab_title).getOrNull(position)
            }.attach()
            // Flushes the bindings at once so the bound views reflect the view models before the
            // first frame.
            executePendingBindings()
        }
    }

    /**
     * Hides the autocomplete list and stores the word in the shared holder. When considerRecommend
     * is true, it asks the view model to estimate a POI type from the stored word, then notifies
     * the use case that a search happened.
     */
    private fun notifyFreeWordSearchAction(word: String, considerRecommend: Boolean) {
        autoCompleteViewModel.listVisible.set(false)
        spotSearchConditionHolder.word = word
        if (considerRecommend) {
            viewModel.estimatePoiType(spotSearchConditionHolder.word)
        }
        val freeWordUseCase: FreeWordUseCase by instance()
        freeWordUseCase.notifyFreeWordSearchAction()
    }

    /** 音声入力 */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled recognition, a null intent or an empty result list does nothing; otherwise
        // only the first recognized candidate is used and copied into the toolbar field.
        if (REQUEST_CODE_VOICE_INPUT == requestCode && Activity.RESULT_OK == resultCode) {
            (data?.let { intent ->
                intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            })?.firstOrNull()?.let { word ->
                toolbarViewModel.freeword.set(word)
                spotSearchConditionHolder.categoryNameResId
                // POI-type estimation runs only while no free-word condition is applied to the
                // holder yet, the same rule searchFreeWord and searchInputWord use.
                val isConsiderFreeWordCondition = !spotSearchConditionHolder.isAppliedFreeWordCondition()
                notifyFreeWordSearchAction(word, isConsiderFreeWordCondition)
            }
        }
    }

    /*****************/
    /* Back Handling */
    /*****************/

    override fun onBackPressed(): Boolean {
        // Sends the result counts and the current tab's candidates first, then the autocomplete
        // event, and returns false.
        sendPoiCountKinesisLog()
        sendAnalyticsAutoCompleteNoSelect()
        return false
    }

    private fun sendAnalyticsAutoCompleteNoSelect() {
        // The event is sent only if the suggestion list is still showing, that is, the user leaves
        // without choosing a suggestion. The position prefers the holder's coordinate and falls
        // back to the guidance location, which may also be null.
        if (autoCompleteViewModel.listVisible.get()) {
            PoiSearchAnalytics.sendAutocompleteSpots(
                context = requireContext(),
                spotList = autoCompleteViewModel.analyticsSpotList,
                query = spotSearchConditionHolder.word,
                driverPosition = spotSearchConditionHolder.coord ?: mapStateController.getGuidanceInfo()?.location?.toCoord()
            )
        }
    }

    /******************/
    /* Page Navigator */
    /******************/

    override fun backPage() {
        sendPoiCountKinesisLog()
        popBackStackInternal()
    }

    /**
     * Sends two events. The first records per-type result counts for the current word. The second
     * lists up to five candidates shown on the visible tab, with an empty selection.
     */
    private fun sendPoiCountKinesisLog() {
        val context = requireContext()
        val word = spotSearchConditionHolder.word
        val poiCount = viewModel.getSearchResultItemCount()
        // For example, when the sort is DISTANCE, considerDistanceScore is false, so
        // isAroundSearch is sent as true.
        val isRecommend = !spotSearchConditionHolder.considerDistanceScore
        // Any exception from building, serializing or sending the count event is ignored, so the
        // tab candidate event below is still attempted.
        try {
            val jsonAdapter = PoiSearchAnalytics.moshi.adapter(KFDataSearchResultCount::class.java)
            // countAll comes from poiCount.all(); the timestamp is the current time in RFC 3339
            // form, and the uuid is read with the app's identification string.
            val searchResultCount = KFDataSearchResultCount(
                word = word,
                countAll = poiCount.all(),
                countSpot = poiCount.spot,
                countStation = poiCount.station,
                countAddress = poiCount.address,
                countIntersection = poiCount.intersection,
                searchDatetime = DateFormat.DATETIME_RFC3339.toString(Date()),
                isAroundSearch = isRecommend,
                uuid = getUniversallyUniqueId(context, context.getString(R.string.identification))
            )
            val json = jsonAdapter.toJson(searchResultCount)
            AnalyticsSender.sendEvent(
                context,
                StreamEvent(
                    streamName = StreamName.POI_SEARCH_SEARCH_WORD,
                    jsonString = json,
                    cognitoType = UploadStream.POI_SEARCH_IMPROVE
                )
            )
        } catch (e: Exception) {
            // 何もしない
        }

        // Tab positions map to page types 0 spot, 1 station, 2 address and 3 intersection; any
        // other position sends nothing. If the matching page is not in childFragmentManager, no
        // event is sent either.
        when (binding.viewPager.currentItem) {
            0 -> {
                // take(5) caps the candidates, so a list of eight spots logs the first five and a
                // list of three logs all three.
                val fragment = childFragmentManager.fragments.firstOrNull { fragment -> fragment is FreeWordResultSpotFragment }
                (fragment as? FreeWordResultSpotFragment)?.let {
                    PoiSearchAnalytics.sendFirstSpotSelection(
                        context = context,
                        query = spotSearchConditionHolder.word,
                        category = "spot",
                        poi = KFDataPoi(
                            selected = KFDataCandidate(id = null, name = null),
                            candidates = it.spotViewModel.analyticsSpotList.take(5).map { spot ->
                                KFDataCandidate(
                                    id = spot.code,
                                    name = spot.name
                                )
                            }
                        ),
                        target = "list",
                        driverPosition = spotSearchConditionHolder.coord ?: mapStateController.getGuidanceInfo()?.location?.toCoord()
                    )
                }
            }
            // The station page uses each item's id field, not code, as the candidate id.
            1 -> {
                val fragment = childFragmentManager.fragments.firstOrNull { fragment -> fragment is FreeWordResultStationFragment }
                (fragment as? FreeWordResultStationFragment)?.let {
                    PoiSearchAnalytics.sendFirstSpotSelection(
                        context = context,
                        query = spotSearchConditionHolder.word,
                        category = "station",
                        poi = KFDataPoi(
                            selected = KFDataCandidate(id = null, name = null),
                            candidates = it.stationViewModel.analyticsStationList.take(5).map { spot ->
                                KFDataCandidate(
                                    id = spot.id,
                                    name = spot.name
                                )
                            }
                        ),
                        target = "list",
                        driverPosition = spotSearchConditionHolder.coord ?: mapStateController.getGuidanceInfo()?.location?.toCoord()
                    )
                }
            }
            // The address page logs code and name, like the spot page.
            2 -> {
                val fragment = childFragmentManager.fragments.firstOrNull { fragment -> fragment is FreeWordResultAddressFragment }
                (fragment as? FreeWordResultAddressFragment)?.let {
                    PoiSearchAnalytics.sendFirstSpotSelection(
                        context = context,
                        query = spotSearchConditionHolder.word,
                        category = "address",
                        poi = KFDataPoi(
                            selected = KFDataCandidate(id = null, name = null),
                            candidates = it.addressViewModel.analyticsAddressList.take(5).map { spot ->
                                KFDataCandidate(
                                    id = spot.code,
                                    name = spot.name
                                )
                            }
                        ),
                        target = "list",
                        driverPosition = spotSearchConditionHolder.coord ?: mapStateController.getGuidanceInfo()?.location?.toCoord()
                    )
                }
            }
            // The intersection page logs id and name, like the station page.
            3 -> {
                val fragment = childFragmentManager.fragments.firstOrNull { fragment -> fragment is FreeWordResultIntersectionFragment }
                (fragment as? FreeWordResultIntersectionFragment)?.let {
                    PoiSearchAnalytics.sendFirstSpotSelection(
                        context = context,
                        query = spotSearchConditionHolder.word,
                        category = "intersection",
                        poi = KFDataPoi(
                            selected = KFDataCandidate(id = null, name = null),
                            candidates = it.intersectionViewModel.analyticsIntersectionList.take(5).map { spot ->
                                KFDataCandidate(
                                    id = spot.id,
                                    name = spot.name
                                )
                            }
                        ),
                        target = "list",
                        driverPosition = spotSearchConditionHolder.coord ?: mapStateController.getGuidanceInfo()?.location?.toCoord()
                    )
                }
            }
        }
    }

    /**
     * Returns early when the tab is already showing. Otherwise it scrolls smoothly, and the
     * page-change callback then updates currentPageIndex.
     */
    override fun setPageIndex(index: Int) {
        // タブを切り替え
        if (binding.viewPager.currentItem == index) return
        binding.viewPager.setCurrentItem(index, true)
    }

    override fun showAreaFilterList() {
        // Opens the prefecture list used as the area filter.
        this.navigateSafely(FreeWordResultFragmentDirections.toPrefectureSearch())
    }

    override fun showCategoryFilterList() {
        // Opens the category filter with a FreeWord search param.
        this.navigateSafely(FreeWordResultFragmentDirections.toCategoryFreeWordFilter(CategorySearchParam.FreeWord()))
    }

    override fun showSpotDetail(spot: Spot) {
        this.navigateSafely(FreeWordResultFragmentDirections.toSpotDetail(spot))
    }

    /**
     * The dialog preselects sortType.ordinal and maps the picked index through
     * isConsiderDistanceScoreFromSortType, so indices are treated as positions in sortList. The
     * flag is then turned back into RECOMMENDED (true) or DISTANCE (false). That value is
     * persisted, and the search reruns with the same word and without POI-type estimation.
     */
    override fun showSortList(sortType: FreeWordSortType, sortList: List<FreeWordSortType>) {
        showDefaultDialog(true) {
            title(R.string.free_word_result_sort_filter_dialog_title)
            items(sortList.map { getString(it.textResId) })
            itemsCallbackSingleChoice(sortType.ordinal) { _, _, which, _ ->
                spotSearchConditionHolder.considerDistanceScore = FreeWordSortType.isConsiderDistanceScoreFromSortType(which)
                val saveType = when (spotSearchConditionHolder.considerDistanceScore) {
                    true -> FreeWordSortType.RECOMMENDED
                    false -> FreeWordSortType.DISTANCE
                }
                // The persisted type is what searchInputWord reads back into the holder for later
                // searches.
                freeWordUseCase.saveFreeWordSortType(saveType)
                notifyFreeWordSearchAction(spotSearchConditionHolder.word, false)
                true
            }
        }
    }

    override fun showAddressLower(param: AddressLowerParam) {
        // Passes this screen's destination id and the SPOT register type along with the
        // lower-address param.
        this.navigateSafely(FreeWordResultFragmentDirections.toAddressLower(param, AddressRegisterType.SPOT, R.id.fragment_free_word_result))
    }

    override fun showSpotOpinion() {
        // The report URL is looked up in the container by the "SPOT_REPORT" tag each time this is
        // called.
        val spotReportUrl: String by instance("SPOT_REPORT")
        this.navigateSafely(FreeWordResultFragmentDirections.toWebView().setUrl(spotReportUrl))
    }

    override fun showRouteResult(param: RouteSearchParam) {
        this.navigateSafely(FreeWordResultFragmentDirections.toRouteSearchResult(param))
    }

    override fun showRouteSearchTop() {
        this.navigateSafely(FreeWordResultFragmentDirections.toRouteSearchTop())
    }

    override fun showGroupDriveEdit() {
        // Pops back to the group-drive edit destination instead of pushing a new one.
        popBackStackInternal(R.id.fragment_group_drive_edit)
    }

    override fun backToFirst() {
        // Pops everything above the map screen.
        popBackStackInternal(R.id.fragment_show_map)
    }

    override fun showTenantList(spotCode: String) {
        this.navigateSafely(FreeWordResultFragmentDirections.toTenantList(spotCode))
    }

    override fun snack(resId: Int) {
        // Shows the message on this fragment's root view.
        view.snack(resId)
    }

    /*********/
    /* impl  */
    /*********/

    override fun canShowInDriving(): Boolean = false

    /**
     * Resource id of this screen's label.
     */
    override fun getScreenNameResId(): Int
        = R.string.label_free_word_result

    /** Toolbar */

    override fun searchFreeWord(word: String, coord: Coord?) {
        // Before searching, clears focus from whichever view has it and hides the keyboard using
        // that view's window token; with no focused view the keyboard is left as is.
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        activity?.currentFocus?.let {
            it.clearFocus()
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        // Estimation is requested only while no free-word condition is applied.
        val isConsiderFreeWordCondition = !spotSearchConditionHolder.isAppliedFreeWordCondition()
        notifyFreeWordSearchAction(word, isConsiderFreeWordCondition)
    }

    override fun searchInputWord(word: String) {
        // Loads the persisted sort preference into the holder before searching, so a typed search
        // uses the order chosen earlier in showSortList.
        spotSearchConditionHolder.considerDistanceScore = freeWordUseCase.isFreeWordSortType().considerDistanceScore
        val isConsiderFreeWordCondition = !spotSearchConditionHolder.isAppliedFreeWordCondition()
        notifyFreeWordSearchAction(word, isConsiderFreeWordCondition)
    }

    override fun inputWord(word: String?) {
        // Forwards each change of the toolbar text to the autocomplete view model.
        autoCompleteViewModel.searchInputWord(word, false)
    }

    override fun onClickMic() {
        // Starts speech recognition; its result comes back through onActivityResult.
        startVoiceRecognition()
    }

    override fun onFreeWordClear() {
        // Shows the keyboard again after the field is cleared.
        showKeyboard()
    }

    /** Autocomplete */

    override fun searchAutocompleteItem(item: AutocompleteItem) {
        // Only spot suggestions navigate. Other item types, and spot items without a name, do
        // nothing. The Spot is built field by field from the suggestion and opened in its detail
        // screen.
        when (item) {
            is AutocompleteSpotItem -> {
                item.name?.let { name ->
                    val spot = Spot(
                        addressCode = item.addressCode,
                        code = item.code,
                        distance = item.distance,
                        addressName = item.addressName,
                        coord = item.coord,
                        name = name,
                        categories = item.categories,
                        highwayFlag = item.highwayFlag
                    )
                    this.navigateSafely(FreeWordResultFragmentDirections.toSpotDetail(spot))
                }
            }
        }
    }

    /**
     * Unlike the back-press events, this driver position uses only the guidance location, never
     * the holder's coordinate.
     */
    override fun sendAutoCompleteAnalytics(spot: Spot?, resultList: List<Spot>, word: String) {
        PoiSearchAnalytics.sendSelectedSpot(
            context = requireContext(),
            selectedSpot = spot,
            spotList = resultList,
            query = word,
            driverPosition = mapStateController.getGuidanceInfo()?.location?.toCoord()
        )
    }

    /**
     * Lists the via names and passes the tapped index to selected.
     */
    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (Int) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.via_list_dialog_title)
            content(R.string.via_list_dialog_contents)
            items(viaNameList)
            itemsCallback { _, _, which, _ -> selected(which) }
        }
    }

    /**
     * goSpot runs only on the positive button and addVia only on the neutral one.
     */
    override fun showSelectSpotType(spot: Spot, goSpot: () -> Unit, addVia: () -> Unit) {
        showDefaultDialog(true) {
            content(R.string.navigation_select_spot_type)
            positiveText(R.string.navigation_select_goal)
            onPositive { _, _ ->
                goSpot()
            }
            neutralText(R.string.navigation_select_via)
            onNeutral { _, _ ->
                addVia()
            }
        }
    }
}
