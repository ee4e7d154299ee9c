/*
 * Hosts a pager of child pages, a spot list and/or a route list, chosen by the tabType navigation
 * argument, and answers the navigator and menu callbacks of those pages by navigating or showing
 * dialogs. Its three view models come from hand-written factories, and two of them receive this
 * fragment so they can call back into it. Route menu choices return through a fragment result
 * listener registered in onCreate. Edited and deleted route lists return as navigation results
 * observed in onViewCreated, where they update MyRouteViewModel. The toolbar edit action picks its
 * menu by asking which page sits at the current tab position.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.top

import analytics2.AnalyticsTracker as EventLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.LanraZoSortType
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.data.Spot
import app.databinding.FragmentMyFolderBinding
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.groupdrive.edit.GroupDriveGoalSettingHolder
import com.sysazo.local.navitimedrive.presentation.myroute.ChildMyRouteFragment
import com.sysazo.local.navitimedrive.presentation.myroute.MyRouteViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.MyRouteMenuDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.MyRouteMenuSelectedType
import com.sysazo.local.navitimedrive.presentation.lanrazo.menudialog.LanraZoMenuDialog
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.DisplayEditMyRouteList
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.model.NavArgsMyRouteList
import com.sysazo.local.navitimedrive.presentation.lanrazo.select.data.LanraZoSelectType
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoFragment
import com.sysazo.local.navitimedrive.presentation.lanrazo.top.spot.LanraZoViewModel
import com.sysazo.local.navitimedrive.presentation.routesearch.result.RouteSearchParam
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import viewbinding.dataBinding
import kotlinx.coroutines.flow.onEach
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as defaultStyle
import app.util3.getNavResult as getNavigationResult
import app.util3.launchInRepeatOnLifecycle
import app.util3.navigate
import app.util3.popBackStackInternal
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import app.util3.startVoiceRecognition as startVoiceInput
import app.callbacks2.StartUpViewModel as RootActivityViewModel
import com.sysazo.local.navitimedrive.presentation.lanrazo.myroutedeletelist.MyRouteDeleteListFragment
import com.sysazo.local.navitimedrive.presentation.lanrazo.myrouteeditlist.MyRouteEditListFragment

/**
 * マイスポトップ (親ページ)
 * マイスポ(子ページ)とMyルート(子ページ)を統括する
 */
class MyFolderFragment :
    DiFragment(
        R.layout.fragment_my_folder
    ),
    MyFolderNavigator,
    LanraZoMenuDialog.LanraZoMenuDialogCallback {

    /**
     * Only tabType is read here; it decides which child pages are built and whether the tab strip
     * is shown.
     */
    private val navArgs: MyFolderFragmentArgs by navArgs()

    /**
     * Read only when opening the spot menu dialog, to tell the dialog whether
     * getMyFolderList(true) returned any folders.
     */
    private val myDataUseCase: MyDataUseCase by instance()

    private val binding: FragmentMyFolderBinding by dataBinding()

    /**
     * Lazy and scoped to this fragment; the first access is the binding assignment in
     * onViewCreated, which runs viewModelFactory and hands this fragment to the view model.
     */
    private val viewModel: MyFolderViewModel by lazy {
        ViewModelProvider(this, viewModelFactory()).get(MyFolderViewModel::class.java)
    }

    /**
     * Besides the injected instances, this view model gets two holders from the activity's
     * ViewModelProvider, so their state is shared with other screens of the same activity.
     */
    private val lanraZoViewModel: LanraZoViewModel by lazy {
        ViewModelProvider(this, lanraZoFactory()).get(LanraZoViewModel::class.java)
    }

    /**
     * The route list read here is what EDIT and DELETE menu choices pass on to the edit and delete
     * screens.
     */
    private val myRouteViewModel: MyRouteViewModel by lazy {
        ViewModelProvider(this, myRouteFactory()).get(MyRouteViewModel::class.java)
    }

    /**
     * Scoped to the activity; used only by sync to start a data sync.
     */
    private val rootActivityViewModel: RootActivityViewModel by activityViewModels()

    /**
     * Empty until onViewCreated; selectedMenuItem indexes it with getOrNull, so a position outside
     * the list leads to no action.
     */
    private var screens: List<Fragment> = emptyList()

    private fun viewModelFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            /**
             * Construction and cast both run inside runCatching: if the requested class is not
             * MyFolderViewModel or a supertype, cast throws, the result becomes null and
             * requireNotNull throws IllegalArgumentException, so the original exception is lost.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // 生成に失敗した場合は null として扱う
                return requireNotNull(
                    runCatching {
                        modelClass.cast(MyFolderViewModel(kodein.direct.instance(), this@MyFolderFragment))
                    }.getOrNull()
                ) { "casted object was null, check the Target type." }
            }
        }
    }

    /**
     * Calls requireActivity when the view model is built, so the first access must come while the
     * fragment is attached.
     */
    private fun lanraZoFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(
                    runCatching {
                        modelClass.cast(
                            LanraZoViewModel(
                                ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java),
                                ViewModelProvider(requireActivity()).get(GroupDriveGoalSettingHolder::class.java),
                                kodein.direct.instance(),
                                kodein.direct.instance(),
                                kodein.direct.instance(),
                                kodein.direct.instance(),
                                this@MyFolderFragment
                            )
                        )
                    }.getOrNull()
                ) { "casted object was null, check the Target type." }
            }
        }
    }

    private fun myRouteFactory(): ViewModelProvider.Factory {
        return object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(
                    runCatching {
                        // The injected instance and the true flag are passed as they stand; the
                        // flag is not read anywhere in this fragment.
                        modelClass.cast(MyRouteViewModel(kodein.direct.instance(), true))
                    }.getOrNull()
                ) { "casted object was null, check the Target type." }
            }
        }
    }

    /**
     * The listener is registered once per fragment instance rather than once per view, so a result
     * sent while the view is being rebuilt is still handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeFragmentResult()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These three assignments are the first accesses of the lazy view models, so the factories
        // run here.
        binding.viewModel = viewModel
        binding.lanraZoViewModel = lanraZoViewModel
        binding.myRouteViewModel = myRouteViewModel

        // 子ページ構成を作成
        screens = createChildPage(navArgs.tabType)

        // タブページの作成
        binding.pager.adapter = MyFolderPagerAdapter(this, screens)
        // タブと子ページの紐付け
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, index ->
            tab.text = resources.getStringArray(R.array.my_folder_tab_name_list)[index]
        }.attach()
        // ViewModelに選択された親タブの位置を報告
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // selectedMenuItem later reads viewModel.currentTabPosition to pick a page, so
                    // the position must reach the view model through this callback.
                    viewModel.onSelectTab(position)
                }
            }
        )
        // 子ページのピッカーをOFFにする
        if (screens.size == 1) {
            // With one page there is nothing to switch to: for example ONLY_MY_SPOT gives one
            // LanraZoFragment, so swiping is turned off and the tab strip is hidden.
            binding.pager.isUserInputEnabled = false
            binding.tabLayout.visibility = View.GONE
        }

        // Runs after the bindings are set, because the observers it starts are tied to
        // viewLifecycleOwner and use myRouteViewModel.
        observeEvent()
    }

    /**
     * 子ページコンテンツ作成
     */
    private fun createChildPage(type: MyFolderTabType): List<Fragment> {
        return when (type) {
            MyFolderTabType.ALL -> {
                // Tab titles are read from the string array by index, so for ALL the order here
                // (spots at 0, routes at 1) must match the array order.
                listOf(
                    LanraZoFragment(),
                    ChildMyRouteFragment()
                )
            }

            MyFolderTabType.ONLY_MY_SPOT -> {
                listOf(
                    LanraZoFragment()
                )
            }

            MyFolderTabType.ONLY_MY_ROUTE -> {
                listOf(
                    ChildMyRouteFragment()
                )
            }
        }
    }

    // 編集メニューで押したメニューの実行 画面遷移
    private fun handleMyRouteSelectedMenuPage(selectedType: MyRouteMenuSelectedType?) {
        // A null or unlisted type falls through to the empty else branch; EDIT and DELETE both
        // pass the route list as it stands to the next screen.
        when (selectedType) {
            MyRouteMenuSelectedType.EDIT -> {
                EventLogger.sendEvent(
                    "Myルート",
                    "Myルートメニュー_編集"
                )
                // A null list value is sent as an empty list, so the edit screen opens even before
                // any routes are loaded.
                val editRouteList = myRouteViewModel.myRouteItemList.value ?: emptyList()
                val direction = MyFolderFragmentDirections.toMyRouteEditList(
                    DisplayEditMyRouteList(NavArgsMyRouteList(editRouteList))
                )
                navigate(direction)
            }

            MyRouteMenuSelectedType.DELETE -> {
                EventLogger.sendEvent(
                    "Myルート",
                    "Myルートメニュー_削除"
                )
                val deleteRouteList = myRouteViewModel.myRouteItemList.value ?: emptyList()
                val direction = MyFolderFragmentDirections.toMyRouteDeleteList(
                    DisplayEditMyRouteList(NavArgsMyRouteList(deleteRouteList))
                )
                navigate(direction)
            }

            else -> {}
        }
    }

    /**
     * getNavigationResult may return null; the safe call then skips that observer. Edit and delete
     * results both feed updateEditedMyRouteList.
     */
    private fun observeEvent() {
        // 編集したRouteの変更をobserve
        getNavigationResult<DisplayEditMyRouteList>(MyRouteEditListFragment.NAV_RESULT_EDITED_LIST_DATA)?.observe(viewLifecycleOwner) {
            myRouteViewModel.updateEditedMyRouteList(it.editMyRouteList)
        }

        // 削除したRouteの変更をobserve
        getNavigationResult<DisplayEditMyRouteList>(MyRouteDeleteListFragment.NAV_RESULT_DELETED_LIST_DATA)?.observe(viewLifecycleOwner) {
            myRouteViewModel.updateEditedMyRouteList(it.editMyRouteList)
        }

        // Collection restarts with the view lifecycle, so an event is navigated on only while the
        // view exists.
        myRouteViewModel.showRouteResultEvent.onEach { routeParam ->
            navigate(
                MyFolderFragmentDirections.toRouteSearchResult(routeParam)
            )
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)

        myRouteViewModel.showSnackEvent.onEach {
            // view may be null once the view is gone; the safe call then drops the message.
            view?.snack(it)
        }.launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    /**
     * マイスポダイアログを表示 (Dialog)
     */
    private fun showLanraZoMenuDialog() {
        // The menu opens only after a successful load; while loading, including right after sync
        // sets Loading, a snackbar is shown instead.
        if (lanraZoViewModel.searchStatus.get() == SearchStatus.Success) {
            LanraZoMenuDialog.newInstance(
                this,
                myDataUseCase.getMyFolderList(true).isNotEmpty()
            ).also { dialog ->
                dialog.show(parentFragmentManager, MyFolderFragment::class.java.simpleName)
            }
        } else {
            snack(R.string.my_folder_cannot_open_menu)
        }
    }

    /**
     * Only the edit menu id is handled. requireNotNull throws if no tab position has been reported
     * yet, and a position outside screens does nothing.
     */
    override fun selectedMenuItem(id: Int) {
        if (id == R.id.menu_action_edit) {
            when (screens.getOrNull(requireNotNull(viewModel.currentTabPosition.value))) {
                is LanraZoFragment -> {
                    showLanraZoMenuDialog()
                }

                is ChildMyRouteFragment -> {
                    showMyRouteMenuDialog()
                    // The event is sent after the dialog is shown, and only for the route page.
                    EventLogger.sendEvent(
                        "Myルート",
                        "Myルートメニュー_表示"
                    )
                }

                else -> {}
            }
        }
    }

    override fun showLanraZoSortTypeDialog(
        list: List<LanraZoSortType>,
        current: LanraZoSortType,
        selected: (LanraZoSortType) -> Unit
    ) {
        // Without a context the dialog is skipped and selected is never called.
        val context = context ?: return
        MaterialDialog.Builder(context).defaultStyle()
            .title(R.string.my_spot_select_order)
            .items(list.map { getString(it.resId) })
            .itemsCallbackSingleChoice(list.indexOf(current)) { _, _, _, _ ->
                false
            }
            .onPositive { dialog, _ ->
                selected(list[dialog.selectedIndex])
                // After selected gets the chosen type, the adapter is rebuilt before the
                // confirmation snackbar is shown.
                lanraZoViewModel.setUpAdapter()
                snack(R.string.change_complete)
            }
            .positiveText(R.string.ok)
            .negativeText(R.string.cancel)
            .show()
    }

    override fun sync() {
        // Setting Loading first makes showLanraZoMenuDialog refuse to open until the status is set
        // back to Success.
        lanraZoViewModel.searchStatus.set(SearchStatus.Loading)
        rootActivityViewModel.syncMyData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code VOICE_INPUT_REQ_CODE, RESULT_OK and data are handled;
        // only the first recognition candidate is used as the search word, and a missing or empty
        // list does nothing.
        if (requestCode == VOICE_INPUT_REQ_CODE && resultCode == Activity.RESULT_OK && data != null) {
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let { word ->
                val direction = MyFolderFragmentDirections.toLanraZoSearch().setWord(word)
                navigate(direction)
            }
        }
    }

    private fun observeFragmentResult() {
        // The Fragment extension registers on parentFragmentManager, the same manager
        // showMyRouteMenuDialog shows the dialog on. The bundle must hold the selected type,
        // because a missing value makes the non-null cast throw.
        setFragmentResultListener(
            MyRouteMenuDialog.REQUEST_KEY_MY_ROUTE_MENU_DIALOG
        ) { _, bundle: Bundle ->
            val result: MyRouteMenuSelectedType =
                bundle.getSerializable(MyRouteMenuDialog.RESULT_KEY_MY_ROUTE_MENU_SELECTED_TYPE) as MyRouteMenuSelectedType
            handleMyRouteSelectedMenuPage(result)
        }
    }

    private fun showMyRouteMenuDialog() {
        // The choice made in this dialog comes back through the listener set up in
        // observeFragmentResult, not through a callback.
        MyRouteMenuDialog.newInstance()
            .show(
                parentFragmentManager,
                MyFolderFragment::class.java.simpleName
            )
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun backToFirst() {
        // Pops the back stack down to the fragment_show_map destination.
        popBackStackInternal(R.id.fragment_show_map)
    }

    override fun getScreenNameResId(): Int
        = R.string.label_my_spot_my_folder

    override fun onClickAdd() {
        val direction = MyFolderFragmentDirections.toFreeWordTop()
        navigate(direction)
    }

    override fun onClickCreateNewFolder() {
        viewModel.onClickCreateNewFolder()
    }

    override fun onClickDelete() {
        val direction = MyFolderFragmentDirections.toLanraZoSelect(LanraZoSelectType.DELETE)
        navigate(direction)
    }

    override fun onClickEdit() {
        val direction = MyFolderFragmentDirections.toLanraZoSelect(LanraZoSelectType.EDIT)
        navigate(direction)
    }

    override fun onClickMoveFolder() {
        val direction = MyFolderFragmentDirections.toLanraZoSelect(LanraZoSelectType.MOVE)
        navigate(direction)
    }

    override fun onClickOrder() {
        viewModel.onClickOrder()
    }

    override fun onClickSync() {
        viewModel.onClickSync()
    }

    override fun showDeleteRouteConfirmDialog(accept: () -> Unit) {
        // accept runs only on the positive button; cancel closes the dialog without calling it.
        showDefaultDialog(true) {
            title(R.string.navigation_stop)
            content(R.string.navigation_stop_description)
            positiveText(R.string.ok)
            onPositive { _, _ ->
                accept()
            }
            negativeText(R.string.cancel)
        }
    }

    override fun showGroupDriveEdit() {
        // Returns by popping to the group drive edit destination rather than pushing a new screen.
        popBackStackInternal(R.id.fragment_group_drive_edit)
    }

    override fun showMaxFolderAlertDialog() {
        showDefaultDialog(true) {
            title(R.string.my_folder_max_count_title)
            content(R.string.my_folder_max_count_message)
            positiveText(R.string.ok)
        }
    }

    override fun showMicInput() {
        startVoiceInput()
    }

    override fun showMyFolderEdit() {
        val direction = MyFolderFragmentDirections.toMyFolderEdit()
        navigate(direction)
    }

    override fun showLanraZoInFolder(folderId: String) {
        val direction = MyFolderFragmentDirections.toMyFolderList(folderId)
        navigate(direction)
    }

    override fun showLanraZoSearch() {
        val direction = MyFolderFragmentDirections.toLanraZoSearch()
        navigate(direction)
    }

    override fun showRouteResult(param: RouteSearchParam) {
        val direction = MyFolderFragmentDirections.toRouteSearchResult(param)
        navigate(direction)
    }

    override fun showRouteSearchTop() {
        val direction = MyFolderFragmentDirections.toRouteSearchTop()
        navigate(direction)
    }

    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (position: Int) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.via_list_dialog_title)
            content(R.string.via_list_dialog_contents)
            items(viaNameList)
            // selected receives the index of the tapped name in viaNameList.
            itemsCallback { _, _, position, _ ->
                selected.invoke(position)
            }
        }
    }

    override fun showSelectSpotType(spot: Spot) {
        // Positive sets the spot as the goal through goSpot; negative adds it as a via point
        // through addVia.
        showDefaultDialog(true) {
            content(R.string.navigation_select_spot_type)
            positiveText(R.string.navigation_select_goal)
            onPositive { _, _ ->
                lanraZoViewModel.goSpot(spot)
            }
            negativeText(R.string.navigation_select_via)
            onNegative { _, _ ->
                lanraZoViewModel.addVia(spot)
            }
        }
    }

    override fun showSpotDetail(spot: Spot) {
        val direction = MyFolderFragmentDirections.toSpotDetail(spot)
        navigate(direction)
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }

    override fun updateLanraZoAdapter() {
        // Same adapter rebuild as after a sort change in showLanraZoSortTypeDialog.
        lanraZoViewModel.setUpAdapter()
    }

    companion object {
        /** The edited route list result's observer (observeEvent). */
        @JvmStatic
        fun <T> forwardEditedListEvent(callback: (T) -> Any?, value: T) {
            // Calls the callback with value and discards its return value.
            callback(value)
        }

        /** The deleted route list result's observer (observeEvent). */
        @JvmStatic
        fun <T> forwardDeletedListEvent(callback: (T) -> Any?, value: T) {
            // Same forwarding as forwardEditedListEvent: the callback's return value is ignored.
            callback(value)
        }

        /**
         * onActivityResult handles voice results only when they carry this code.
         */
        private const val VOICE_INPUT_REQ_CODE = 100
    }
}
