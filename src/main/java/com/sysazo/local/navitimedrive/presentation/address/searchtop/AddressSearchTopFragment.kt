package com.sysazo.local.navitimedrive.presentation.address.searchtop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteAddressItem
import com.sysazo.local.navitimedrive.data.autocomplete.AutocompleteItem
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.address.AddressRegisterType
import com.sysazo.local.navitimedrive.presentation.address.lower.AddressLowerParam
import com.sysazo.local.navitimedrive.presentation.autocomplete.AddressAutocompleteViewModel
import com.sysazo.local.navitimedrive.presentation.autocomplete.AutocompleteNavigator
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import com.sysazo.local.navitimedrive.presentation.toolbar.ToolbarFreeWordViewModel
import app.databinding.FragmentAddressSearchTopBinding
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.popBackStackInternal
import app.util3.snack
import app.util3.startVoiceRecognition
import org.kodein.di.generic.instance
import viewbinding.dataBinding

/**
 * 住所検索トップ画面 (destination R.id.address_search_top): the prefectures with a side index, a
 * free-word search and the current-location tag; a choice opens the lower address levels.
 */
class AddressSearchTopFragment : DiFragment(R.layout.fragment_address_search_top), AddressSearchTopNavigator,
    AutocompleteNavigator, ToolbarFreeWordViewModel.ToolbarFreeWordCallback {

    private val binding by dataBinding<FragmentAddressSearchTopBinding>(this)

    private val args by lazy { AddressSearchTopFragmentArgs.fromBundle(getArgumentSafety()) }

    /** What the search is for (a spot, home, office); passed on to every lower page. */
    private val regist: AddressRegisterType get() = args.regist

    /** The page the address search was opened from; passed on to every lower page. */
    private val pageIdBeforeAddressSearch: Int get() = args.pageId

    /** Whether the handed-over word was searched: the view is rebuilt on every return from a lower page. */
    private var wordSearched = false

    private val autocompleteViewModel: AddressAutocompleteViewModel by provideViewModelWithKodein {
        AddressAutocompleteViewModel(instance(), this@AddressSearchTopFragment)
    }

    private val viewModel: AddressSearchTopViewModel by provideViewModelWithKodein {
        AddressSearchTopViewModel(this@AddressSearchTopFragment, instance(), this@AddressSearchTopFragment, instance())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(autocompleteViewModel)
        binding.setSearchTopViewModel(viewModel)
        // A word handed over by the opening page is searched once, when the page first opens.
        if (savedInstanceState == null && !wordSearched) {
            wordSearched = true
            args.word?.takeIf { it.isNotEmpty() }?.let {
                viewModel.freeword.set(it)
                viewModel.searchAddressByWord(it)
            }
        }
    }

    override fun scrollToPosition(i: Int) {
        (binding.suggestList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(i, 0)
    }

    override fun showLowAddress(addressLowerParam: AddressLowerParam) {
        findNavController().navigate(
            AddressSearchTopFragmentDirections.toAddressLower(addressLowerParam, regist, pageIdBeforeAddressSearch)
        )
    }

    override fun showToast(i: Int) {
        view.snack(i)
    }

    override fun backPage() {
        popBackStackInternal()
    }

    override fun selectedMenuItem(id: Int) {
    }

    override fun onFreeWordClear() {
    }

    override fun searchFreeWord(freeWord: String, coord: Coord?) {
        // The keyboard is closed before searching so the results are not covered.
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        activity?.currentFocus?.let {
            it.clearFocus()
            inputManager?.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        viewModel.searchAddressByWord(freeWord)
    }

    /** Only address suggestions open a lower page; other suggestions are ignored. */
    override fun searchAutocompleteItem(autocompleteItem: AutocompleteItem) {
        if (autocompleteItem is AutocompleteAddressItem) {
            showLowAddress(AddressLowerParam.LowerFlow(autocompleteItem.toAddressItem()))
        }
    }

    override fun inputWord(word: String?) {
        autocompleteViewModel.inputWord(word)
    }

    override fun onClickMic() {
        startVoiceRecognition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The best match of the voice input is shown in the toolbar and searched like typed text.
        if (REQUEST_CODE == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                viewModel.freeword.set(it)
                viewModel.searchAddressByWord(it)
            }
        }
    }

    companion object {
        const val REQUEST_CODE = 200
    }
}
