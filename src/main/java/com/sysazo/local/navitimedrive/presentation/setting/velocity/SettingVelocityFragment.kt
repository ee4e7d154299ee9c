/*
 * Shows the speed-display settings screen. onCreate builds the view model with this fragment as
 * its navigator and the injected use case. onCreateView binds that view model to the layout, so
 * onCreate must run first because viewModel is lateinit. When the view model asks, the fragment
 * opens a single-choice dialog, and the chosen value goes back into the view model.
 */
package com.sysazo.local.navitimedrive.presentation.setting.velocity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.VelocityDisplay
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.NavigationSettingUseCase
import app.databinding.FragmentSettingVelocityBinding
import org.kodein.di.generic.instance
import app.util3.applySyviNexColors as applyDressUpColors
class SettingVelocityFragment : DiFragment(), SettingVelocityNavigator {

    private val naviSettingUseCase: NavigationSettingUseCase by instance()

    private lateinit var viewModel: SettingVelocityViewModel

    override fun backPage() {
        findNavController().navigateUp()
    }

    override fun getScreenNameResId(): Int
        = R.string.label_setting_velocity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory runs only when this fragment's ViewModelStore has no
        // SettingVelocityViewModel yet; otherwise get returns the stored one.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast fails if the requested class is not SettingVelocityViewModel;
                // runCatching turns that failure into null, which the elvis then rethrows as
                // IllegalArgumentException.
                val viewModel = runCatching {
                    modelClass.cast(SettingVelocityViewModel(this@SettingVelocityFragment, naviSettingUseCase))
                }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
                return viewModel
            }
        }).get(SettingVelocityViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentSettingVelocityBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Applies the bindings at once so the loaded setting values appear before the view is
        // returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun showDisplayVelocityDialog(display: VelocityDisplay?) {
        // If the fragment is not attached, no dialog is shown.
        val context = context ?: return

        MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(R.string.setting_velocity_display)
            // Items follow enum declaration order, so a list index equals the matching
            // VelocityDisplay ordinal.
            items(VelocityDisplay.values().map { context.getString(it.displayResId) })
            // Preselects the current value's ordinal, or -1 (nothing checked) when display is
            // null; a callback with which = 1 maps back to VelocityDisplay.values()[1].
            itemsCallbackSingleChoice(display?.ordinal ?: -1) { dialog, view, which, text ->
                viewModel.setVelocityDisplay(VelocityDisplay.values()[which])
                true
            }
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
        }.show()
    }
}
