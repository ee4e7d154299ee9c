/*
 * Sets up a settings detail screen: onCreate pulls MapSettingUseCase and MyDataUseCase from the DI
 * container and builds the view model with them, and onCreateView binds that view model and its
 * adapter to the inflated layout. The view model is created only in onCreate, so onCreateView
 * depends on onCreate having run first. The fragment passes itself as the navigator, and backPage
 * navigates up.
 */
package com.sysazo.local.navitimedrive.presentation.setting.mapicon.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import com.sysazo.local.navitimedrive.usecase.MyDataUseCase
import app.databinding.FragmentSettingMySpotMapIconDetailBinding
import app.items.DividerItemDecoration as ListItemDivider
import org.kodein.di.generic.instance
import app.util3.findNavController

class SettingLanraZoMapIconDetailFragment : DiFragment(), SettingLanraZoMapIconDetailNavigator,
    OnContentsPageHandler {

    private lateinit var viewModel: SettingLanraZoMapIconDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mapSettingUseCase: MapSettingUseCase by instance()
        val myDataUseCase: MyDataUseCase by instance()

        // The factory ignores which class is requested and always builds this view model, giving
        // the adapter and the view model the same MapSettingUseCase instance.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A failed creation or cast is reported as an invalid target type
                val created = runCatching {
                    modelClass.cast(
                        SettingLanraZoMapIconDetailViewModel(
                            this@SettingLanraZoMapIconDetailFragment,
                            SettingLanraZoMapIconDetailAdapter(mapSettingUseCase, myDataUseCase),
                            mapSettingUseCase
                        )
                    )
                }.getOrNull()
                // A caught exception leaves created null, so requireNotNull throws
                // IllegalArgumentException with this message.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(SettingLanraZoMapIconDetailViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = FragmentSettingMySpotMapIconDetailBinding.inflate(
            inflater, container, false
        ).apply {
            viewModel = this@SettingLanraZoMapIconDetailFragment.viewModel
            mapIconList.adapter = this@SettingLanraZoMapIconDetailFragment.viewModel.adapter
            // The divider inset comes from the list_item_keyline dimension resource.
            mapIconList.addItemDecoration(ListItemDivider(requireContext(), R.dimen.list_item_keyline))
        }

        return binding.root
    }

    override fun getScreenNameResId(): Int? = R.string.label_setting_my_spot_map_icon_detail
    /**
     * Returning false marks this screen as one that cannot be shown while driving.
     */
    override fun canShowInDriving(): Boolean = false

    override fun backPage() {
        findNavController().navigateUp()
    }
}
