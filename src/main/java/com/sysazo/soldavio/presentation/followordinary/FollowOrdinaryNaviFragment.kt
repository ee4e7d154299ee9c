/*
 * Builds a drive-map screen from the layout passed to the Fragment constructor and reaches its
 * views through a delegated binding property. In onViewCreated it binds view models taken from the
 * parent fragment's ViewModelProvider. Through CountSource it reports three pixel sizes. The first
 * two share the hasIntersectionImage check, so they switch together between an intersection-image
 * layout and the plain header layout, and the third is fixed. viewModel is only assigned in
 * onViewCreated, so the count methods must not run before then.
 */
package com.sysazo.soldavio.presentation.followordinary

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding2.FragmentSoldavioFollowOrdinaryBinding
import app.navigation.display.DisplayModeViewModel
import app.navigation.display.GuidanceState
import app.guidance3.CarRoadCategoryState
import app.guidance3.EvvoToViewModel
import app.guidance3.GuideImageSourceNormal
import app.guidance3.GuideImageSourceSignboard
import app.guidance3.IntersectionImageViewModel
import app.guidance3.IntersectionTextGuidance
import app.guidance3.LaneInfoGuidance
import app.guidance3.RecentDistanceGuidance
import app.guidance3.RoadNameViewModel
import app.guidance3.SpeedLimitViewModel
import app.guidance3.TopAreaGuidance
import app.map.data.BackgroundModel
import app.map.data.CopyrightModel
import app.map.data.MapFreeWordBoxViewModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapScrollMenuViewModel
import app.map.data.MapShortcutIconsViewModel
import app.map.data.MapTimeMenuViewModel
import app.map.data.MapZoomControlViewModel
import navi.drive.DrivePresenter
import navi.drive.NaviMode
import app.gasprice.res.CountSource
import com.sysazo.local.navitimedrive.R
import viewbinding.FragmentViewBindingProperty

class FollowOrdinaryNaviFragment : Fragment(R.layout.fragment_soldavio_follow_ordinary), CountSource {

    companion object {
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DrivePresenter

    private val binding: FragmentSoldavioFollowOrdinaryBinding by FragmentViewBindingProperty(this)

    /**
     * True only when the map is not scrolling, no panel is visible, guidanceState is not
     * NaviMode.NONE and the display mode is not GuidanceState.NONE. If the displayMode variable or
     * its modeLiveData is null, the last test becomes null != NONE, which is true, so it passes.
     * Example: scrollEnabled false, panelVisible false, a guidance state other than NONE and no
     * displayMode bound gives true.
     */
    private fun hasIntersectionImage(): Boolean =
        !viewModel.scrollEnabled.get() && !viewModel.panelVisible.get() && viewModel.guidanceState.get() != NaviMode.NONE && binding.displayMode?.modeLiveData?.get() != GuidanceState.NONE

    /**
     * 0 when no intersection image is shown, otherwise the large-image width in pixels.
     */
    override fun getSecondCount(): Int = if (hasIntersectionImage()) resources.getDimensionPixelSize(R.dimen.intersection_large_image_width) else 0

    /**
     * With the image shown this uses the left panel's measured height, which is 0 until that panel
     * has been measured; otherwise it uses the fixed tracking header size.
     */
    override fun getFirstCount(): Int =
        if (hasIntersectionImage()) binding.leftPanel.measuredHeight else resources.getDimensionPixelSize(R.dimen.tracking_header_area_size)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireParentFragment throws IllegalStateException when this fragment has no parent
        // fragment; the view models come from the parent's scope, so sibling screens get the same
        // instances.
        val viewModelProvider = ViewModelProvider(requireParentFragment())
        viewModel = viewModelProvider.get(DrivePresenter::class.java)

        binding.setMapCompass(viewModelProvider.get(MapCompassViewModel::class.java))
        binding.setMapTimeMenu(viewModelProvider.get(MapTimeMenuViewModel::class.java))
        binding.setMapZoomControl(viewModelProvider.get(MapZoomControlViewModel::class.java))
        binding.setMapParts(viewModelProvider.get(MapPartsViewModel::class.java))
        binding.setBackground(viewModelProvider.get(BackgroundModel::class.java))
        binding.setCopyright(viewModelProvider.get(CopyrightModel::class.java))
        binding.setRoadName(viewModelProvider.get(RoadNameViewModel::class.java))
        binding.setCarRoadCategoryState(viewModelProvider.get(CarRoadCategoryState::class.java))
        binding.setDisplayMode(viewModelProvider.get(DisplayModeViewModel::class.java))
        binding.setIntersectionImage(viewModelProvider.get(IntersectionImageViewModel::class.java))
        binding.setIntersectionTextGuidance(viewModelProvider.get(IntersectionTextGuidance::class.java))
        binding.setRecentDistanceGuidance(viewModelProvider.get(RecentDistanceGuidance::class.java))
        binding.setTopAreaGuidance(viewModelProvider.get(TopAreaGuidance::class.java))
        binding.setLaneInfoGuidance(viewModelProvider.get(LaneInfoGuidance::class.java))
        binding.setGuideImageSourceSignboard(viewModelProvider.get(GuideImageSourceSignboard::class.java))
        binding.setGuideImageSourceNormal(viewModelProvider.get(GuideImageSourceNormal::class.java))
        binding.setSpeedLimit(viewModelProvider.get(SpeedLimitViewModel::class.java))
        binding.setMapScrollMenu(viewModelProvider.get(MapScrollMenuViewModel::class.java))
        // The shortcut icons view model outlives this view, so setupAdapter runs on every view
        // creation before the model is bound.
        binding.setMapShortcutIcons(viewModelProvider.get(MapShortcutIconsViewModel::class.java).apply { setupAdapter() })
        binding.setFreeWordBox(viewModelProvider.get(MapFreeWordBoxViewModel::class.java))
        binding.setEvvoTo(viewModelProvider.get(EvvoToViewModel::class.java))
        binding.setDrivePresenter(viewModel)
    }

    /**
     * Fixed value, independent of hasIntersectionImage: always the main-menu height dimension in
     * pixels.
     */
    override fun getThirdCount(): Int {
        return resources.getDimensionPixelSize(R.dimen.main_menu_height);
    }
}
