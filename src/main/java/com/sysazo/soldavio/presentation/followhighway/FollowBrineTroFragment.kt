/*
 * Inflates a drive-map data-binding layout and fills its variables with view models taken from the
 * parent fragment's ViewModelProvider. It also registers itself as the DriveMapViewModel listener
 * so that clearHighwayView can be called back. Through CountSource it reports three pixel sizes:
 * the first two depend on DriveMapViewModel's scrollEnabled and mapState, and the third is fixed.
 * The viewModel and binding fields are only assigned in onCreateView, so every callback and count
 * method must run after that, and onDestroyView undoes the listener registration.
 */
package com.sysazo.soldavio.presentation.followhighway

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.sysazo.soldavio.SoldaVioFragment
import app.databinding2.FragmentSoldavioFollowHighwayBinding
import drive.DriveMapViewModel
import drive.HighwayLayoutCallback
import app.guidance3.CarRoadCategoryState
import app.guidance3.EvvoToViewModel
import app.guidance3.GuidePointViewModel
import app.guidance3.RoadNameViewModel
import app.guidance3.SpeedLimitViewModel
import app.map.data.BackgroundModel
import app.map.data.CopyrightModel
import app.map.data.MapFreeWordBoxViewModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapScrollMenuViewModel
import app.map.data.MapShortcutIconsViewModel
import app.map.data.MapTimeMenuViewModel
import app.map.data.MapZoomControlViewModel
import app.navigation.model.GuidanceMode
import app.gasprice.res.CountSource
import com.sysazo.local.navitimedrive.R

class FollowBrineTroFragment : Fragment(), HighwayLayoutCallback, CountSource {
    companion object {
    }

    /**
     * Assigned in onCreateView; reading it earlier, for example from a count method, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DriveMapViewModel
    /**
     * Holds the view from the latest onCreateView pass; clearHighwayView and getFirstCount read
     * from it, so it must be assigned before either runs.
     */
    private lateinit var binding: FragmentSoldavioFollowHighwayBinding
    private lateinit var viewModelProvider: ViewModelProvider

    /**
     * Called back through the listener set in onCreateView. Does nothing when the binding's
     * GuidePointViewModel variable is null, otherwise resets that view model's index.
     */
    override fun clearHighwayView() {
        binding.mGuidePointViewModel?.resetIndex()

    }

    override fun getSecondCount(): Int {
        // Returns 0 when the map is being scrolled or the mode is anything other than GUIDE. For
        // example, scrollEnabled false with mapState GUIDE gives the list-width dimension in
        // pixels, while scrollEnabled true gives 0 whatever the mode.
        return if (viewModel.scrollEnabled.get() || viewModel.mapState.get() != GuidanceMode.GUIDE) {
            0
        } else {
            resources.getDimensionPixelSize(R.dimen.navi_parts_express_guide_list_width)
        }
    }

    /**
     * Uses the same condition as getSecondCount, so the two sizes switch together. In guide
     * mode the measured header height is 0 until the header has been laid out.
     */
    override fun getFirstCount(): Int {
        // ドライブ画面のヘッダーエリアのサイズ
        return if (viewModel.scrollEnabled.get() || viewModel.mapState.get() != GuidanceMode.GUIDE) {
            resources.getDimensionPixelSize(R.dimen.tracking_header_area_size)
        } else {
            // ガイドビュー時のヘッダーエリアのサイズ
            binding.guideContainerBinding.root.measuredHeight
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // View models are scoped to the parent so sibling screens share them. Hosting this
        // fragment under any parent other than SoldaVioFragment fails the cast.
        viewModelProvider = ViewModelProvider(parentFragment as SoldaVioFragment)
        viewModel = viewModelProvider.get(DriveMapViewModel::class.java)
        viewModel.listener = this
        binding = FragmentSoldavioFollowHighwayBinding.inflate(inflater, container, false)
        binding.setMapCompassViewModel(viewModelProvider.get(MapCompassViewModel::class.java))
        binding.setMapTimeMenuViewModel(viewModelProvider.get(MapTimeMenuViewModel::class.java))
        binding.setMapZoomControlViewModel(viewModelProvider.get(MapZoomControlViewModel::class.java))
        binding.setStatus(viewModelProvider.get(MapPartsViewModel::class.java))
        binding.setLocation(viewModelProvider.get(BackgroundModel::class.java))
        binding.setCopyrightModel(viewModelProvider.get(CopyrightModel::class.java))
        binding.setRoadNameViewModel(viewModelProvider.get(RoadNameViewModel::class.java))
        binding.info = viewModelProvider.get(CarRoadCategoryState::class.java)
        // The view model lives in the parent's scope and survives view recreation, so its adapter
        // is reset on each inflate before the model is bound.
        binding.setGuidePointViewModel(viewModelProvider.get(GuidePointViewModel::class.java).apply { resetAdapter() })
        binding.speedLimitViewModel = viewModelProvider.get(SpeedLimitViewModel::class.java)
        binding.setMapScrollMenuViewModel(viewModelProvider.get(MapScrollMenuViewModel::class.java))
        binding.setMapShortcutIconsViewModel(viewModelProvider.get(MapShortcutIconsViewModel::class.java))
        binding.setFreeWordBoxViewModel(viewModelProvider.get(MapFreeWordBoxViewModel::class.java))
        binding.setEvvoToViewModel(viewModelProvider.get(EvvoToViewModel::class.java))
        binding.setDriveMapViewModel(viewModel)
        return binding.root
    }

    /**
     * Independent of scroll or guidance state: always the main-menu height dimension in pixels.
     */
    override fun getThirdCount(): Int {
        return resources.getDimensionPixelSize(R.dimen.main_menu_height);
    }

    override fun onDestroyView() {
        // Clears the listener only if it still points at this instance, so a listener set later by
        // another fragment sharing the same view model is left in place.
        if (viewModel.listener === this) {
            viewModel.listener = null
        }
        super.onDestroyView()
    }
}
