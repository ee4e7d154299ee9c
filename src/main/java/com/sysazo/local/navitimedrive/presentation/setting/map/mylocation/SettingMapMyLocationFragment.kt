/*
 * Runs the map my-location settings screen. onCreate builds the view model through the DI
 * container with this fragment as its navigator. onCreateView binds that view model to the
 * inflated layout, and the view model then calls back into the navigator methods here. Two of
 * those methods open single-choice dialogs that write the chosen value back through the view
 * model, one navigates to the icon screen, and backPage pops the back stack. onCreate must run
 * before onCreateView, because the lateinit view model is read there.
 */
package com.sysazo.local.navitimedrive.presentation.setting.map.mylocation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.setting.MyLocationAnimation
import com.sysazo.local.navitimedrive.data.setting.MyLocationIconSize
import com.sysazo.local.navitimedrive.presentation.DiFragment
import app.databinding.FragmentSettingMapMyLocationBinding
import app.util3.applySyviNexColors
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.kodein.di.newInstance

class SettingMapMyLocationFragment : DiFragment(), SettingMapMyLocationNavigator {

  private lateinit var viewModel: SettingMapMyLocationViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val directDi = direct
    // The custom factory is needed to pass the fragment itself as navigator, which a no-argument
    // factory cannot do. The provider then returns the same instance for later requests in this
    // fragment's scope.
    viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any failure while building or casting the view model ends up as the null check below
        val created = runCatching {
          modelClass.cast(directDi.newInstance {
            SettingMapMyLocationViewModel(this@SettingMapMyLocationFragment, instance())
          })
        }.getOrNull()
        return requireNotNull(created) { "casted object was null, check the Target type." }
      }
    }).get(SettingMapMyLocationViewModel::class.java)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val binding = FragmentSettingMapMyLocationBinding.inflate(inflater, container, false)
    binding.setViewModel(viewModel)
    // Applies the bindings immediately, so the returned view already shows the view model's
    // values.
    binding.executePendingBindings()
    return binding.root
  }

  override fun backPage() {
    findNavController().popBackStack()
  }

  override fun showMyLocationAnimationType(myLocationAnimationType: MyLocationAnimation?) {
    // Returns without showing a dialog when the fragment is not attached to a context.
    val context = context ?: return
    val items = MyLocationAnimation.values().map { context.getString(it.displayResId) }
    // Items follow enum order, so the preselected index is the current value's ordinal, or -1 when
    // it is null. For example, the second constant preselects row 1, and a tap on row 1 maps back
    // through values()[1].
    val dialog = MaterialDialog.Builder(context)
        .applySyviNexColors()
        .title(R.string.setting_map_my_location_animation_title)
        .items(items)
        .itemsCallbackSingleChoice(myLocationAnimationType?.ordinal ?: -1) { _, _, position, _ ->
          viewModel.setMyLocationAnimation(MyLocationAnimation.values()[position])
          // Returning true accepts the selection in the dialog.
          true
        }
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .build()
    dialog.show()
  }

  override fun showMyLocationIcon() {
    val action = SettingMapMyLocationFragmentDirections.toUserLocationSetting()
    findNavController().navigate(action)
  }

  override fun showMyLocationIconSize(myLocationIconSize: MyLocationIconSize?) {
    val context = context ?: return
    val items = MyLocationIconSize.values().map { context.getString(it.displayResId) }
    // Follows the same pattern as the animation dialog, using MyLocationIconSize ordinals as
    // indexes.
    val dialog = MaterialDialog.Builder(context)
        .applySyviNexColors()
        .title(R.string.setting_map_my_location_icon_size_title)
        .items(items)
        .itemsCallbackSingleChoice(myLocationIconSize?.ordinal ?: -1) { _, _, position, _ ->
          viewModel.setMyLocationIconSize(MyLocationIconSize.values()[position])
          true
        }
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .build()
    dialog.show()
  }
}
