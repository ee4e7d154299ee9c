/*
 * Builds the detail screen for one map icon group passed in the navigation arguments. onCreate
 * gets the view model through a custom factory, which passes this fragment as navigator and a new
 * adapter over the group's spots, then sets the toolbar title from the group's name. onCreateView
 * binds the layout to that view model and attaches its adapter to the list. The arguments must
 * contain a group, because viewModel is only assigned when they do and onCreateView reads it.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MemberUseCase
import app.databinding.FragmentSettingMapIconDetailBinding
import org.kodein.di.generic.instance
import app.items.DividerItemDecoration as DividerDecoration

class SettingMapIconDetailFragment : DiFragment(), SettingMapIconDetailNavigator {

    private lateinit var viewModel: SettingMapIconDetailViewModel

    private val mapSettingUseCase by instance<MapSettingUseCase>()
    private val memberUseCase by instance<MemberUseCase>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            SettingMapIconDetailFragmentArgs.fromBundle(it).group
        }?.let { group ->
            viewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    // ViewModelProvider calls create only when no view model is stored for this
                    // fragment yet. After a configuration change, the existing view model and its
                    // adapter are reused, together with their checked states.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // cast fails for any class other than SettingMapIconDetailViewModel.
                        // runCatching turns that failure into null, which then becomes an
                        // IllegalArgumentException.
                        return runCatching {
                            modelClass.cast(
                                SettingMapIconDetailViewModel(
                                    navigator = this@SettingMapIconDetailFragment,
                                    adapter = SettingMapIconDetailAdapter(mapSettingUseCase, group.details)
                                )
                            )
                        }.getOrNull() ?: throw IllegalArgumentException("casted object was null, check the Target type.")
                    }
                }
            ).get(SettingMapIconDetailViewModel::class.java).apply {
                // Runs on every onCreate, so the title follows the current locale's string for the
                // group.
                title.set(requireContext().getString(group.nameId))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentSettingMapIconDetailBinding.inflate(inflater, container, false).apply {
            viewModel = this@SettingMapIconDetailFragment.viewModel
            iconList.adapter = this@SettingMapIconDetailFragment.viewModel.adapter
            (iconList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            iconList.addItemDecoration(DividerDecoration(requireContext(), R.dimen.list_item_keyline))
            executePendingBindings()
        }.root
    }

    override fun backPage() {
        findNavController().navigateUp()
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_setting_map_icon_detail
    }
}
