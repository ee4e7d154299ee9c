/*
 * Runs the free-word search top screen. It builds three view models scoped to this fragment, binds
 * them into one data-binding layout, and serves as the navigator and callback target for all of
 * them, so their events come back here as navigation, dialogs or snackbars. Typed text goes
 * through inputWord to the autocomplete view model. A submitted word goes to
 * FreeWordTopViewModel's plus-code-aware search, which can call showFreeWordSearchResult to fill
 * the activity-scoped SpotSearchConditionHolder before navigating. The view models must be
 * assigned in onCreateView before setScreenOrientation or any binding runs, because both read the
 * lateinit fields.
 */
package com.sysazo.local.navitimedrive.presentation.freeword.top

import app.dialog2.PoiSearchAnalytics
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteCategoryItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteSpotItem
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteNavigator
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.category.CategorySearchParam
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.myarea.data.MyAreaType
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.MyFolderTabType
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxIconType
import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxNavigator
import com.sysazo.local.navitimedrive.presentation.widget.freewordbox.FreeWordBoxViewModel
import com.sysazo.local.navitimedrive.usecase.ApplicationSettingUseCase
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import com.sysazo.local.navitimedrive.usecase.FreeWordUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import com.sysazo.local.navitimedrive.usecase.RouteSpotUseCase
import app.databinding.FreeWordTopFragmentBinding
import app.items.DividerItemDecoration as ListDividerDecoration
import app.map2.MapStateController
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import app.util3.hideKeyboard
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.showDialog as showDefaultDialog
import app.util3.showKeyboard
import app.util3.snack
import app.util3.startVoiceRecognition
import app.util3.toCoord

class FreeWordTopFragment : DiFragment(),
        FreeWordTopNavigator,
        FreeWordBoxNavigator,
        AutocompleteNavigator,
        FreeWordBoxViewModel.FreeWordBoxInputCallback,
        OnContentsPageHandler,
        OnBackPressedHandler {

    /**
     * Each dependency is resolved from the Kodein container on first access, not when the fragment
     * is constructed.
     */
    private val autocompleteUseCase: AutocompleteUseCase by instance()
    private val routeSpotUseCase: RouteSpotUseCase by instance()
    private val myDataUseCase: MyDataUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val freeWordUseCase: FreeWordUseCase by instance()
    private val applicationSettingUseCase: ApplicationSettingUseCase by instance()
    private val mapStateController: MapStateController by instance()

    /**
     * These holders are scoped to the activity, so values written here are still visible to the
     * result screens this fragment navigates to.
     */
    private val spotSearchConditionHolder: SpotSearchConditionHolder by activityViewModels()
    private val routeSpotHolder: RouteSpotHolder by activityViewModels()
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; setScreenOrientation and onConfigurationChanged read it and would
     * throw if they ran earlier.
     */
    private lateinit var viewModel: FreeWordTopViewModel

    private lateinit var autoCompleteViewModel: AutocompleteViewModel

    private lateinit var freeWordBoxViewModel: FreeWordBoxViewModel

    /**
     * Set once from the navigation arguments in onCreate and cleared after its first use in
     * onViewCreated, so a recreated view does not start the microphone again.
     */
    private var isVoiceInputFirst = false
    override fun getScreenNameResId() = R.string.label_free_word_top

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isVoiceInputFirst = FreeWordTopFragmentArgs.fromBundle(this.getArgumentsOrEmpty()).isVoiceInput
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A delegated local: the holder is looked up only when the factory below reads it.
        val groupDriveGoalSettingHolder: GroupDriveGoalSettingHolder by activityViewModels()
        // ViewModelProvider hands back the instance already stored for this fragment when one
        // exists, so the factory only runs the first time; later calls get the same view model and
        // its state.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // runCatching turns a ClassCastException from cast into null, and requireNotNull
                // then throws IllegalArgumentException with this message, so asking this factory
                // for another class fails loudly.
                return requireNotNull(runCatching {
                    modelClass.cast(
                        FreeWordTopViewModel(
                            this@FreeWordTopFragment,
                            routeSpotHolder,
                            groupDriveGoalSettingHolder,
                            routeSpotUseCase,
                            myDataUseCase,
                            memberUseCase,
                            freeWordUseCase,
                            applicationSettingUseCase,
                            mapStateController
                        )
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(FreeWordTopViewModel::class.java)
        // The same factory pattern, here passing this fragment as the autocomplete navigator.
        autoCompleteViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    modelClass.cast(
                        AutocompleteViewModel(autocompleteUseCase, this@FreeWordTopFragment, mapStateController, spotSearchConditionHolder)
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(AutocompleteViewModel::class.java)
        // The fragment is passed twice, as the box's navigator and as its input callback, and the
        // box starts with the BACK icon that onClickIcon handles.
        freeWordBoxViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(runCatching {
                    modelClass.cast(
                        FreeWordBoxViewModel(this@FreeWordTopFragment, this@FreeWordTopFragment, FreeWordBoxIconType.BACK)
                    )
                }.getOrNull()) { "casted object was null, check the Target type." }
            }
        }).get(FreeWordBoxViewModel::class.java)
        // Runs before inflation so the new binding sees the current portrait flag.
        setScreenOrientation()
        val binding = FreeWordTopFragmentBinding.inflate(inflater, container, false)
        return applyFreeWordTopFragmentBinding(binding).root
    }

    private fun applyFreeWordTopFragmentBinding(binding: FreeWordTopFragmentBinding): FreeWordTopFragmentBinding {
        binding.setFreeWordTopViewModel(viewModel)
        binding.setFreeWordBoxViewModel(freeWordBoxViewModel)
        binding.setAutocompleteViewModel(autoCompleteViewModel)
        // The result list divider is indented by the small-icon padding, while the search divider
        // uses the default.
        binding.setResultState(ListDividerDecoration(requireContext(), R.dimen.divider_padding_left_with_small_icon))
        binding.setSearchState(ListDividerDecoration(requireContext()))
        // The keyboard is hidden as soon as the user starts dragging the list, not when scrolling
        // settles.
        binding.resultList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard()
                }
            }
        })
        // The history reloads every time a binding is applied, including the rebuild in
        // onConfigurationChanged.
        viewModel.updateHistory()
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Voice input starts only once the view exists, because the recognition result is
        // delivered back to this fragment.
        if (isVoiceInputFirst) {
            onClickMic()
            isVoiceInputFirst = false
        }
    }

    /**
     * Sends the autocomplete spot list only while that list is visible, and is called only on the
     * two leave paths (back icon and back key), so it records leaving without a selection. The
     * coordinate is null when there is no guidance info or location.
     */
    private fun sendAnalyticsAutoCompleteNoSelect() {
        if (autoCompleteViewModel.listVisible.get()) {
            PoiSearchAnalytics.sendAutocompleteSpots(
                requireContext(),
                autoCompleteViewModel.analyticsSpotList,
                spotSearchConditionHolder.word,
                mapStateController.getGuidanceInfo()?.location?.let { it.toCoord() })
        }
    }

    // AutocompleteNavigator
    override fun sendAutoCompleteAnalytics(spot: Spot?, resultList: List<Spot>, word: String) {
        // The coordinate comes from the guidance location, so it is null when guidance info or its
        // location is missing.
        PoiSearchAnalytics.sendSelectedSpot(
            requireContext(),
            spot,
            resultList,
            word,
            mapStateController.getGuidanceInfo()?.location?.let { it.toCoord() })
    }

    override fun searchAutocompleteItem(item: AutocompleteItem) {
        when (item) {
            is AutocompleteSpotItem -> {
                // A spot item without a name opens nothing.
                val name = item.name
                if (name != null) {
                    showSpotDetail(Spot(
                        addressCode = item.addressCode,
                        code = item.code,
                        coord = item.coord,
                        name = name,
                        categories = item.categories,
                        highwayFlag = item.highwayFlag,
                        distance = item.distance,
                        addressName = item.addressName
                    ))
                }
            }
            is AutocompleteCategoryItem -> {
                // A category with no code is ignored, and so is a category that is not at the
                // bottom layer; only bottom-layer categories lead to a result screen.
                if (item.code == null) return
                if (item.isMostBottomLayer()) {
                    // Starts from a cleared condition so only the category fields set below apply
                    // to this search.
                    spotSearchConditionHolder.clearCondition()
                    spotSearchConditionHolder.categoryCode = item.code
                    spotSearchConditionHolder.categoryName = item.name
                    // The search origin depends on the caption flag: when it is set, the map
                    // center is used; when it is not, the guidance position source is used, which
                    // may be null.
                    spotSearchConditionHolder.coord =
                        if (mapStateController.captionVisibleObservable.get()) {
                            mapStateController.mapCenter.toCoord()
                        } else {
                            mapStateController.getGuidanceInfo()?.positionSource?.location?.toCoord()
                        }
                    // The same caption flag drives this field and searchAreaType, so the two
                    // always agree: caption visible gives false and 1, hidden gives true and 0.
                    spotSearchConditionHolder.isCurrentLocation = !mapStateController.captionVisibleObservable.get()
                    // 0 searches around the current location, 1 around the map center
                    spotSearchConditionHolder.searchAreaType = if (!mapStateController.captionVisibleObservable.get()) {
                        0
                    } else {
                        1
                    }
                    this.navigateSafely(FreeWordTopFragmentDirections.toCategoryResult())
                }
            }
        }
    }

    // FreeWordBoxViewModel.FreeWordBoxInputCallback
    override fun inputWord(s: String?) {
        // Each change in the box text is forwarded to autocomplete, including null.
        autoCompleteViewModel.searchInputWord(s)
    }

    override fun onFreeWordClear() {
        // After the box is cleared the keyboard is raised again so typing can continue.
        showKeyboard()
    }

    override fun onClickMic() {
        startVoiceRecognition()
    }

    companion object {
        /** The positive button of its confirmation dialog: runs [accept]. */
        @JvmStatic
        fun confirmDeleteHistory(accept: () -> Any?, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }

        /**
         * The only request code onActivityResult accepts.
         */
        private const val REQUEST_CODE = 100
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other request codes, and cancelled or failed recognition, are ignored.
        if (REQUEST_CODE == requestCode && resultCode == Activity.RESULT_OK) {
            // Only the first recognition candidate is used. A null intent, a missing extra or an
            // empty list leaves the box unchanged. The text is set before the search so the box
            // shows the spoken word.
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                freeWordBoxViewModel.freeword.set(it)
                freeWordBoxViewModel.search(it)
            }
        }
    }

    // FreeWordTopNavigator
    override fun backToFirst() {
        // Pops the back stack down to the map screen instead of opening a new destination.
        popBackStackInternal(R.id.fragment_show_map)
    }

    override fun showCategorySearchTop(coord: Coord, isCurrent: Boolean) {
        this.navigateSafely(FreeWordTopFragmentDirections.toCategoryTop(CategorySearchParam.Around(coord, isCurrent)))
    }

    override fun syncMyData() {
        // Syncing is delegated to the activity-scoped view model, so it is not tied to this
        // fragment's lifetime.
        rootActivityViewModel.syncMyData()
    }

    override fun showMyFolder() {
        this.navigateSafely(FreeWordTopFragmentDirections.toMyFolder().setTabType(MyFolderTabType.ONLY_MY_SPOT))
    }

    override fun showMyArea(type: MyAreaType) {
        this.navigateSafely(FreeWordTopFragmentDirections.toMyArea(type))
    }

    override fun showRouteResult(param: RouteSearchParam) {
        this.navigateSafely(FreeWordTopFragmentDirections.toRouteSearchResult(param))
    }

    override fun showRouteSearchTop() {
        this.navigateSafely(FreeWordTopFragmentDirections.toRouteSearchTop())
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }

    override fun showDeleteHistoryConfirmDialog(accept: () -> Unit) {
        // The dialog is shown only while a context exists; otherwise accept never runs. Cancel has
        // no handler and just closes the dialog.
        context?.let {
            MaterialDialog.Builder(it)
                .apply {
                    applyDressUpColors()
                }
                .title(R.string.setting_delete_history_dialog_title)
                .content(R.string.setting_delete_history_dialog_message)
                .positiveText(R.string.ok)
                .onPositive { materialDialog, dialogAction ->
                    accept.invoke()
                }
                .negativeText(R.string.cancel)
                .build()
                .show()
        }
    }

    override fun showSearchFromMap() {
        this.navigateSafely(FreeWordTopFragmentDirections.toMapSelectSpot())
    }

    override fun showTelSearchTop() {
        this.navigateSafely(FreeWordTopFragmentDirections.toPhoneNumberTop())
    }

    override fun showSpotDetail(spot: Spot) {
        this.navigateSafely(FreeWordTopFragmentDirections.toSpotDetail(spot))
    }

    override fun showGroupDriveEdit() {
        // Returns to the existing group-drive edit screen on the back stack rather than pushing a
        // new one.
        popBackStackInternal(R.id.fragment_group_drive_edit)
    }

    override fun showAddressSearchTop() {
        // Passes the SPOT register type together with this screen's destination id.
        this.navigateSafely(FreeWordTopFragmentDirections.toAddressSearch(AddressRegisterType.SPOT, R.id.fragment_free_word_top))
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        this.navigateSafely(FreeWordTopFragmentDirections.toMember().setMemberPageInductionType(inductionType))
    }

    // FreeWordBoxNavigator
    override fun onClickIcon(type: FreeWordBoxIconType?) {
        if (type == null) {
            return
        }
        when (type) {
            // Only BACK does anything. Analytics go first because they read the autocomplete list
            // state before the screen is popped.
            FreeWordBoxIconType.BACK -> {
                sendAnalyticsAutoCompleteNoSelect()
                findNavController().popBackStack()
            }
            else -> {
                // ignore
            }
        }
    }

    override fun searchFreeWord(word: String) {
        // Submitting from the box and the navigator's searchInputWord both go through the same
        // plus-code-aware search.
        viewModel.searchFreeWordSpotIfNeedConvertPlusCode(word)
    }

    override fun searchInputWord(word: String) {
        viewModel.searchFreeWordSpotIfNeedConvertPlusCode(word)
    }

    // OnBackPressedHandler
    override fun onBackPressed(): Boolean {
        // Mirrors the back-icon path so the back key also records no-selection analytics; the
        // handler then returns false.
        sendAnalyticsAutoCompleteNoSelect()
        return false
    }

    override fun showFreeWordSearchResult(word: String, coord: Coord?) {
        // Clears the shared holder first, as the category path does, then stores only the word,
        // the origin and the sort flag.
        spotSearchConditionHolder.clearCondition()
        spotSearchConditionHolder.word = word
        spotSearchConditionHolder.coord = coord
        // Whether distance affects ordering comes from the user's free-word sort setting.
        spotSearchConditionHolder.considerDistanceScore = freeWordUseCase.isFreeWordSortType().considerDistanceScore
        this.navigateSafely(FreeWordTopFragmentDirections.toFreeWordResult())
    }

    override fun showSelectSpotType(
        spot: Spot,
        goSpot: () -> Unit,
        addVia: () -> Unit
    ) {
        // Positive picks the spot as the goal, negative adds it as a via point; each choice just
        // calls the matching lambda.
        showDefaultDialog(true) {
            content(R.string.navigation_select_spot_type)
            positiveText(R.string.navigation_select_goal)
            onPositive { _, _ ->
                goSpot.invoke()
            }
            negativeText(R.string.navigation_select_via)
            onNegative { _, _ ->
                addVia.invoke()
            }
        }
    }

    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (Int) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.via_list_dialog_title)
            content(R.string.via_list_dialog_contents)
            items(viaNameList)
            // which is the index of the tapped entry in viaNameList, handed back unchanged to the
            // caller.
            itemsCallback { _, _, which, _ ->
                selected.invoke(which)
            }
        }
    }

    override fun snackNoCurrentLocation() {
        // Does nothing when the view is gone. Otherwise it hides the soft keyboard using the
        // view's window token so it does not cover the snackbar.
        view?.apply {
            (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                hideSoftInputFromWindow(windowToken, 0)
            }
            snack(R.string.free_word_spot_search_no_current_location)
        }
    }

    /**
     * Returns false unconditionally, so this screen is never treated as usable while driving.
     */
    override fun canShowInDriving(): Boolean = false

    /**
     * Rebuilds the layout in place: the root's children are removed and a new binding is inflated
     * into it, then bound to the same view models so their state survives. The portrait flag is
     * updated first so the new layout reads it, and the rebuild adds a fresh scroll listener and
     * reloads history.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setScreenOrientation()
        val container = view as ViewGroup
        container.removeAllViews()
        applyFreeWordTopFragmentBinding(FreeWordTopFragmentBinding.inflate(layoutInflater, container, true))
    }

    private fun setScreenOrientation() {
        // Only ORIENTATION_PORTRAIT counts; landscape or an undefined orientation gives false.
        viewModel.isPortrait = (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

}
