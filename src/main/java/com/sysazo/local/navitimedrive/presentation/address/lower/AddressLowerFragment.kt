/*
 * Runs one level of a step-by-step address search. In onCreate it reads this level's parameter,
 * register type and the id of the page before the search from the navigation arguments, then
 * builds three view models that call back into this fragment. In onCreateView it binds two of
 * those view models and two lists to the layout. Picking an address either pushes another instance
 * of this same destination with a narrower parameter or opens a spot-detail or map-select screen,
 * chosen by the register type. Free-word search comes from the toolbar or from voice recognition,
 * whose result arrives in onActivityResult.
 */
package com.sysazo.local.navitimedrive.presentation.address.lower

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.HorizontalScrollView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.data.address.AddressItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.data.spotdetail.SpotDetailFromType
import app.map2.MapStateController
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteNavigator
import com.sysazo.local.navitimedrive.presentation.mapselectspot.data.MapSelectSpotType
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordNavigator
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel
import com.sysazo.local.navitimedrive.usecase.AddressUseCase
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.databinding.FragmentAddressLowerBinding
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.snack
import app.util3.startVoiceRecognition
import app.items.DividerItemDecoration

/**
 * Implements the navigator and callback interfaces so that the view models built in onCreate can
 * scroll, show dialogs and navigate through this fragment.
 */
class AddressLowerFragment : AddressLowerNavigator, ToolbarFreeWordNavigator, AutocompleteNavigator,
        ToolbarFreeWordViewModel.ToolbarFreeWordCallback, OnBackPressedHandler, OnContentsPageHandler, DiFragment() {

    override fun getScreenNameResId(): Int
        = R.string.label_address_search_lower

    /**
     * Resolved lazily from Kodein by type and first read when the factories in onCreate construct
     * the view models.
     */
    private val addressUseCase: AddressUseCase by instance()
    private val autocompleteUseCase: AutocompleteUseCase by instance()
    private val memberUseCase: MemberUseCase by instance()
    private val mapStateController: MapStateController by instance()

    /**
     * Selects the destination in showAddressDetail and is passed unchanged to every deeper level
     * and to the address top screen.
     */
    private lateinit var regist: AddressRegisterType
    private lateinit var param: AddressLowerParam
    /**
     * Never changed here, only forwarded with each navigation so that later screens receive the
     * same page id.
     */
    private var pageIdBeforeAddressSearch: Int = 0
    /**
     * Assigned in onCreate before the toolbar factory runs, so the toolbar view model receives the
     * instance built just before it.
     */
    private var autocompleteViewModel: AddressAutocompleteViewModel? = null
    private lateinit var viewModel: AddressLowerViewModel
    private lateinit var toolbarFreeWordViewModel: ToolbarFreeWordViewModel

    /**
     * Set in onCreateView, so scrollToPosition or scrollToLastTag called before the view exists
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var addressItemListView: RecyclerView
    private lateinit var horizontalScrollView: HorizontalScrollView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read before the view models are built, because the factories below capture regist and
        // param.
        regist = AddressLowerFragmentArgs.fromBundle(getArgumentSafety()).regist
        param = AddressLowerFragmentArgs.fromBundle(getArgumentSafety()).param
        pageIdBeforeAddressSearch = AddressLowerFragmentArgs.fromBundle(getArgumentSafety()).pageId

        // ViewModelProvider calls this factory only when its store holds no AddressLowerViewModel;
        // otherwise it returns the stored instance, which keeps the navigator and use cases it was
        // built with.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // A failed cast or a failed constructor both turn into null here, so
                        // either one surfaces as the same IllegalArgumentException from
                        // requireNotNull.
                        val vm = runCatching {
                            modelClass.cast(AddressLowerViewModel(param, this@AddressLowerFragment,
                                    addressUseCase, memberUseCase, mapStateController, this@AddressLowerFragment))
                        }.getOrNull()
                        return requireNotNull(vm) { "casted object was null, check the Target type." }
                    }
                })
                .get(AddressLowerViewModel::class.java)

        // Built before the toolbar view model because that view model's constructor takes this
        // instance.
        autocompleteViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val vm = runCatching {
                            modelClass.cast(AddressAutocompleteViewModel(autocompleteUseCase, this@AddressLowerFragment))
                        }.getOrNull()
                        return requireNotNull(vm) { "casted object was null, check the Target type." }
                    }
                })
                .get(AddressAutocompleteViewModel::class.java)

        toolbarFreeWordViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val vm = runCatching {
                            modelClass.cast(ToolbarFreeWordViewModel(this@AddressLowerFragment, autocompleteViewModel,
                                    mapStateController, false))
                        }.getOrNull()
                        return requireNotNull(vm) { "casted object was null, check the Target type." }
                    }
                })
                .get(ToolbarFreeWordViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentAddressLowerBinding = FragmentAddressLowerBinding
                .inflate(inflater, container, false)

        // The layout reads both view models, so onCreate must have built them before this point.
        binding.lowerViewModel = viewModel
        binding.autocompleteViewModel = autocompleteViewModel

        // The autocomplete list gets the default divider, and the result list gets a divider that
        // uses the 16dp margin resource.
        binding.autocompleteLayout.addressList.addItemDecoration(DividerItemDecoration(requireContext()))
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), R.dimen.contents_margin_16dp))

        addressItemListView = binding.recyclerView
        horizontalScrollView = binding.scrollView

        return binding.root
    }

    /**
     * An offset of 0 puts the item's top at the list's top; the cast requires the layout to set a
     * LinearLayoutManager on this RecyclerView.
     */
    override fun scrollToPosition(pos: Int) {
        val layoutManager = addressItemListView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(pos, 0)
    }

    /**
     * Waits for the next layout pass so that newly added tags are measured before scrolling. The
     * listener removes itself, so it runs once per call. HorizontalScrollView clamps the x value
     * passed to scrollTo to its scroll range.
     */
    override fun scrollToLastTag() {
        horizontalScrollView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        horizontalScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        horizontalScrollView.scrollTo(horizontalScrollView.right, 0)
                    }
                })
    }

    /**
     * Results go into the autocomplete view model's observable list, not into the view model of
     * this level.
     */
    override fun onCompleteGetAddressItemList(addressItemList: List<AddressItem>) {
        autocompleteViewModel?.addressItemList?.set(addressItemList)
    }

    /**
     * When forceEnd is true, the most recent address_lower entry is popped as well as everything
     * above it. If regist is none of the three handled types, nothing happens.
     */
    override fun showAddressDetail(item: AddressItem, forceEnd: Boolean) {
        val options = navOptions {
            popUpTo(R.id.address_lower) {
                inclusive = forceEnd
            }
        }

        when (regist) {
            AddressRegisterType.SPOT -> {
                // The spot carries only the address name and coordinate.
                val spot = Spot(name = item.name, coord = item.coord)
                findNavController().navigate(AddressLowerFragmentDirections.toSpotDetail(spot)
                    .setFrom(SpotDetailFromType.ADDRESS_LOWER), options)
            }
            AddressRegisterType.MY_HOME -> {
                findNavController().navigate(AddressLowerFragmentDirections.toMapSelectSpot()
                    .setType(MapSelectSpotType.HOME)
                    .setCenterLocation(item.coord), options)
            }
            AddressRegisterType.MY_OFFICE -> {
                findNavController().navigate(AddressLowerFragmentDirections.toMapSelectSpot()
                    .setType(MapSelectSpotType.OFFICE)
                    .setCenterLocation(item.coord), options)
            }
            else -> {
            }
        }
    }

    /**
     * An address whose address list has more than one element opens a deeper LowerFlow level.
     * Otherwise, for example with a single element, the next level starts from FromPref using the
     * item's code and name. In both cases regist and the page id are carried along.
     */
    override fun showLowAddress(selected: AddressItem) {
        when {
            // 検索終了とする場合は選択したアドレスの詳細へ
            selected.forceEnd -> {
                // Passes false rather than selected.forceEnd, so the current address_lower entry
                // stays on the back stack under the detail screen.
                showAddressDetail(selected, false)
            }
            selected.address.size > 1 -> {
                findNavController().navigate(AddressLowerFragmentDirections.toAddressLower(
                    AddressLowerParam.LowerFlow(selected),
                    regist,
                    pageIdBeforeAddressSearch))
            }
            else -> {
                findNavController().navigate(AddressLowerFragmentDirections.toAddressLower(
                    AddressLowerParam.FromPref(selected.code, selected.name),
                    regist,
                    pageIdBeforeAddressSearch))
            }
        }
    }

    /**
     * Pops back to the search top and keeps it, because inclusive is false.
     */
    override fun popBackStackToAddressTop() {
        findNavController().popBackStack(R.id.address_search_top, false)
    }

    /**
     * Navigates forward to the search top with the same register type and page id, instead of
     * popping the back stack.
     */
    override fun showAddressTop() {
        findNavController().navigate(AddressLowerFragmentDirections
                .toAddressSearch(regist, pageIdBeforeAddressSearch))
    }

    /**
     * When the fragment has no context, no dialog is shown and accept never runs. Touching outside
     * the dialog does not cancel it, and only the positive button calls accept.
     */
    override fun showAddressLocalDialog(accept: () -> Unit) {
        context?.let {
            val builder = MaterialDialog.Builder(it)
            builder.applyDressUpColors()
            builder.content(R.string.show_offline_message)
                    .positiveText(R.string.ok)
                    .canceledOnTouchOutside(false)
                    .onPositive { _, _ -> accept() }
            builder.build().show()
        }
    }

    override fun showToast(messageId: Int) {
        view.snack(messageId)
    }

    /**
     * Always reports the back press as handled and leaves it to the view model to decide where to
     * go.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onClickBack()
        return true
    }

    override fun backPage() {
        viewModel.onClickBack()
    }

    /**
     * The focus is cleared and the keyboard is hidden only when the activity has a focused view;
     * the search runs either way, and startPoint is not used.
     */
    override fun searchFreeWord(word: String, startPoint: Coord?) {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        activity?.currentFocus?.let {
            it.clearFocus()
            inputManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        viewModel.searchAddressByWord(word)
    }

    /**
     * Only address suggestions are handled. The chosen one becomes a LowerFlow parameter for a new
     * level, and other suggestion types are ignored.
     */
    override fun searchAutocompleteItem(item: AutocompleteItem) {
        when (item) {
            is AutocompleteAddressItem -> {
                item.name
                findNavController().navigate(AddressLowerFragmentDirections
                        .toAddressLower(AddressLowerParam.LowerFlow(
                                item.toAddressItem()),
                                regist,
                                pageIdBeforeAddressSearch))
            }
        }
    }

    override fun inputWord(word: String?) {
        autocompleteViewModel?.inputWord(word)
    }

    /**
     * The recognizer's result is handled in onActivityResult when its request code equals
     * REQUEST_CODE.
     */
    override fun onClickMic() {
        startVoiceRecognition()
    }

    override fun canShowInDriving(): Boolean = false

    /**
     * A cancelled result, missing data or an empty match list does nothing. Otherwise only the
     * first match is used: it is written into freeword so that the field shows it, and then it is
     * searched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_CODE == requestCode) {
            if (Activity.RESULT_OK == resultCode && data != null) {
                val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                matches?.firstOrNull()?.let {
                    viewModel.freeword.set(it)
                    viewModel.searchAddressByWord(it)
                }
            }
        }
    }

    /**
     * acceptLocalDialogResult ignores its dialog and action arguments.
     */
    companion object {
        /** The location dialog's OK button (onPositive): runs [accept]. */
        @JvmStatic
        fun acceptLocalDialogResult(accept: () -> Unit, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            accept()
        }

        /**
         * The request code that onActivityResult matches before it reads speech results.
         */
        const val REQUEST_CODE = 200
    }
}
