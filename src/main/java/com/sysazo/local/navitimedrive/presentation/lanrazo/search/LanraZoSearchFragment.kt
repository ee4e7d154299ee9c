/*
 * Runs the spot search screen. A lazily built view model gets the optional search word from the
 * navigation arguments, MyDataUseCase from Kodein, and this fragment as its navigator. The view
 * model then calls back here to go back, open a spot's detail or start voice input, and a
 * successful voice result is written into its input word.
 */
package com.sysazo.local.navitimedrive.presentation.lanrazo.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import app.databinding.FragmentMySpotSearchBinding
import app.items.DividerItemDecoration as InsetDividerDecoration
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.util3.getArgumentsOrEmpty
import app.util3.hideKeyboard
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.startVoiceRecognition
import viewbinding.viewBinding

class LanraZoSearchFragment : DiFragment(R.layout.fragment_my_spot_search), LanraZoSearchNavigator {

    private val binding by viewBinding<FragmentMySpotSearchBinding>()
    /**
     * Built on first access by a factory that always constructs LanraZoSearchViewModel;
     * ViewModelProvider keeps that instance for this fragment, so later reads return the same one.
     */
    private val viewModel by lazy {
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any failure while building the view model ends in the exception below
                val created = runCatching {
                    val dkodein = kodeinAware.kodein.direct
                    // If modelClass is not LanraZoSearchViewModel, cast throws and runCatching
                    // turns that into null.
                    modelClass.cast(
                        LanraZoSearchViewModel(
                            LanraZoSearchFragmentArgs.fromBundle(this@LanraZoSearchFragment.getArgumentsOrEmpty()).word,
                            dkodein.instance<MyDataUseCase>(),
                            this@LanraZoSearchFragment
                        )
                    )
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(LanraZoSearchViewModel::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for this request code are used. The first EXTRA_RESULTS entry is the
        // recognizer's best match, and a null intent or an empty list leaves the input unchanged.
        if (requestCode == VOICE_INPUT_REQ_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                viewModel.inputWord.set(it)
            }
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super tears the view down.
        this.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout reads the adapter and the input word from this view model.
        binding.viewModel = viewModel
        binding.recyclerView.addItemDecoration(
            InsetDividerDecoration(requireContext(),
                R.dimen.divider_padding_left_with_small_icon)
        )
    }

    /**
     * The view model invokes these navigator methods for as long as it still holds this fragment.
     */
    override fun backPage() {
        popBackStackInternal()
    }

    override fun getScreenNameResId(): Int = R.string.label_my_spot_search

    override fun showSpotDetail(spot: Spot) {
        navigateSafely(LanraZoSearchFragmentDirections.toSpotDetail(spot))
    }

    override fun showVoiceInput() {
        startVoiceRecognition()
    }

    companion object {
        /**
         * onActivityResult compares requestCode with this value to pick out voice recognition
         * results.
         */
        private const val VOICE_INPUT_REQ_CODE = 100
    }
}
