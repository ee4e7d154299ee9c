/*
 * Hosts the vehicle free-word search screen and acts as the navigator for its view model. The view
 * model is built lazily from the navigation arguments, with this fragment passed in as its
 * navigator, and is bound to the layout when the view is created. Clicks and toolbar actions in
 * the view model come back here as navigator calls, and each one becomes a navigation action or a
 * back-stack pop. Speech recognition results come back through onActivityResult and are written
 * into the view model's input word.
 */
package com.sysazo.local.navitimedrive.presentation.vehicleregister.registerwordfilter

import org.kodein.di.direct
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentVehicleRegisterWordFilterBinding
import app.items.DividerItemDecoration as MarginItemDecoration
import app.util3.getArgumentsOrEmpty
import app.util3.hideKeyboard
import app.util3.navigateSafely
import app.util3.popBackStackInternal
import app.util3.startVoiceRecognition
import viewbinding.viewBinding
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.vehiclemanager.Vehicle
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleMaker
import com.sysazo.local.navitimedrive.data.vehiclemanager.VehicleSpec
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.vehicleregister.top.VehicleRegisterTopFragmentDirections

class VehicleRegisterWordFilterFragment : DiFragment(R.layout.fragment_vehicle_register_word_filter), VehicleRegisterWordFilterNavigator, OnContentsPageHandler {

    private val binding: FragmentVehicleRegisterWordFilterBinding by viewBinding()
    /**
     * The view model is created on first access by a one-off factory, which reads the list, the
     * voice-input flag and the mini-vehicle flag from the fragment arguments. Any exception while
     * reading them or casting the result is swallowed by runCatching and replaced with a single
     * IllegalArgumentException.
     */
    private val viewModel: VehicleRegisterWordFilterViewModel by lazy {
        ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return kotlin.runCatching {
                        kodein.direct
                        val data = VehicleRegisterWordFilterFragmentArgs.fromBundle(getArgumentsOrEmpty())
                        val listItem = data.listItem
                        val isStartVoiceInput = data.isStartVoiceInput
                        val isSelectedMiniVehicle = data.isSelectedMiniVehicle
                        modelClass.cast(VehicleRegisterWordFilterViewModel(listItem, isStartVoiceInput, isSelectedMiniVehicle, this@VehicleRegisterWordFilterFragment))
                    }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
                }
            })[VehicleRegisterWordFilterViewModel::class.java]
    }
    override fun getScreenNameResId(): Int = R.string.label_vehicle_free_word_search

    override fun canShowInDriving(): Boolean = false

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 100 that carries data is used. The first entry
        // of EXTRA_RESULTS is the recognizer's top candidate, and an empty or missing list leaves
        // the input unchanged.
        if (requestCode == VOICE_INPUT_REQ_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            result?.firstOrNull()
                ?.let { viewModel.inputWord.set(it) }
        }
    }

    override fun onDestroyView() {
        // Closes the soft keyboard before the view is torn down.
        hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is first accessed here, so its init block runs as the view is set up,
        // including an immediate voice-input request when the arguments ask for one.
        binding.setViewModel(viewModel)
        // Spaces the rows of the result list by the R.dimen.margin dimension.
        binding.mboundView1.addItemDecoration(
            MarginItemDecoration(
                requireContext(),
                R.dimen.margin))
    }

    override fun showTypeList(maker: VehicleMaker, isSelectedMiniVehicle: Boolean) {
        navigateSafely(VehicleRegisterWordFilterFragmentDirections.toVehicleRegisterTypeList(maker, isSelectedMiniVehicle))
    }

    override fun showSpecList(vehicle: Vehicle, isSelectedMiniVehicle: Boolean) {
        navigateSafely(VehicleRegisterWordFilterFragmentDirections.toVehicleRegisterSpecList(vehicle, isSelectedMiniVehicle))
    }

    override fun showEditTop(spec: VehicleSpec) {
        navigateSafely(VehicleRegisterWordFilterFragmentDirections.toVehicleRegisterEditTop(spec, true))
    }

    override fun showCamera(isQrCode: Boolean) {
        // True opens the QR code scanner and false opens the number plate scanner.
        if (isQrCode) {
            navigateSafely(VehicleRegisterTopFragmentDirections.toMyCarQrDetectLight())
        } else {
            navigateSafely(VehicleRegisterTopFragmentDirections.toNumberPlateDetect())
        }
    }

    override fun showVoiceInput() {
        startVoiceRecognition()
    }

    override fun backPage() {
        popBackStackInternal()
    }

    companion object {
        private const val VOICE_INPUT_REQ_CODE = 100
    }
}
