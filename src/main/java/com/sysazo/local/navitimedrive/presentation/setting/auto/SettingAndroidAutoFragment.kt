/*
 * Runs the Android Auto settings screen, whose layout binds to SettingAndroidAutoViewModel. A
 * custom factory builds that view model with this fragment as its navigator and an
 * AndroidAutoSettingRepository from Kodein. When the view model asks for the map direction dialog,
 * the fragment shows a single-choice list over MAP_DIRECTIONS and passes the picked entry back to
 * viewModel.setMapDirection.
 */
package com.sysazo.local.navitimedrive.presentation.setting.auto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.MapDirection
import com.sysazo.local.navitimedrive.infra.AndroidAutoSettingRepository
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.databinding.FragmentSettingAndroidAutoBinding
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getMapDirectionLabelRes
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SettingAndroidAutoFragment : DiFragment(), SettingAndroidAutoNavigator {

    override fun getScreenNameResId() = R.string.label_setting_android_auto

    // The view model gets its repository from the Kodein container.
    private val viewModel: SettingAndroidAutoViewModel by lazy {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Any exception from building the view model or from the cast becomes null here,
                // so requireNotNull below throws IllegalArgumentException with its message
                // instead.
                val created = runCatching {
                    modelClass.cast(SettingAndroidAutoViewModel(this@SettingAndroidAutoFragment,
                            kodein.direct.instance<AndroidAutoSettingRepository>()))
                }.getOrNull()
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }
        // The view model is scoped to this fragment: the factory runs only when the fragment's
        // store holds no instance yet, and lazy delays that until the first access in
        // onCreateView.
        ViewModelProvider(this, factory).get(SettingAndroidAutoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSettingAndroidAutoBinding.inflate(inflater, container, false)
        binding.setModel(viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    override fun showMapDirectionDialog(currentSetting: MapDirection) {
        // If no context is attached, no dialog is shown.
        val context = this.context ?: return
        val dialog = MaterialDialog.Builder(context).apply {
            applyDressUpColors()
            title(R.string.setting_map_map_direction_title)
            // Labels follow MAP_DIRECTIONS order, so the callback's which index maps straight back
            // to that list.
            items(MAP_DIRECTIONS.map { context.getString(it.getMapDirectionLabelRes()) })
            itemsCallbackSingleChoice(
                    MAP_DIRECTIONS.indexOf(currentSetting)
            ) { _, _, which, _ ->
                viewModel.setMapDirection(MAP_DIRECTIONS[which])
                true
            }
            positiveText(R.string.ok)
            negativeText(R.string.cancel)
        }.build()
        dialog.show()
    }

    override fun backPage() {
        // Returns to the previous destination in the navigation graph.
        findNavController().navigateUp()
    }

    companion object {
        /** The map direction dialog's choice, as showMapDirectionDialog handles it. */
        @JvmStatic
        fun onMapDirectionSelected(fragment: SettingAndroidAutoFragment, dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?): Boolean {
            fragment.viewModel.setMapDirection(MAP_DIRECTIONS[which])
            return true
        }

        /**
         * This order sets both the dialog rows and their indices: HeadingUp3D is row 1, and a
         * current setting outside the list gives indexOf -1.
         */
        private val MAP_DIRECTIONS = listOf(
                MapDirection.HeadingUp2D,
                MapDirection.HeadingUp3D,
                MapDirection.NorthUp2D)
    }
}
