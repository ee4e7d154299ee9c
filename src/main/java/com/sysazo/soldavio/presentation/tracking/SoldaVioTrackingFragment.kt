/*
 * Shows the tracking overlay on a parent fragment's map: it binds view models from the parent
 * fragment's ViewModelProvider into the layout and loads a top banner ad into leftFrame.
 * onViewCreated registers the fragment as the parent MapViewModel's overlayListener, sets up the
 * bindings and asks for the first banner; reloadAd lets that view model ask for another.
 * isAdLoading is set before each load and cleared by the ad callbacks or by onDestroyView, so a
 * request made while a load is in flight is dropped. The CountSource methods report pixel sizes
 * the overlay takes up, and the banner height counts only while recenterButtonVisible is true.
 */
package com.sysazo.soldavio.presentation.tracking

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.util3.getAdaptiveBannerSize
import analytics2.AnalyticsTracker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import app.databinding2.RouteInfoBinding as FragmentSoldavioTrackingBinding
import viewbinding.viewBinding
import app.guidance3.EvvoToViewModel
import app.map.MapViewModel
import app.map.OverlayListener
import app.gasprice.res.CountSource
import com.sysazo.local.navitimedrive.R
import app.map.data.BackgroundModel
import app.map.data.CopyrightModel
import app.map.data.MapFreeWordBoxViewModel
import app.map.data.MapCompassViewModel
import app.map.data.MapPartsViewModel
import app.map.data.MapScrollMenuViewModel
import app.map.data.MapShortcutIconsViewModel
import app.map.data.MapTimeMenuViewModel
import app.map.data.MapZoomControlViewModel

class SoldaVioTrackingFragment : Fragment(R.layout.fragment_soldavio_tracking),
    OverlayListener,
    CountSource {

    companion object {}

    /**
     * Assigned in onViewCreated, so calling getFirstCount, reloadAd or loadTopBanner before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MapViewModel

    /** 広告の読み込み中か */
    private var isAdLoading: Boolean = false

    private val binding: FragmentSoldavioTrackingBinding by viewBinding()

    /**
     * Returns without touching the frame unless recenterButtonVisible is true, no load is pending,
     * the fragment is attached and the screen is portrait. Otherwise it destroys and removes the
     * old ads, then builds and starts a new ad view and adds it to leftFrame.
     */
    fun loadTopBanner() {
        if (viewModel.recenterButtonVisible.get() == false) return
        if (isAdLoading) return
        if (isAdded == false) return
        // In landscape the banner already in the frame is left as it is.
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) return

        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        // Destroy runs before removeAllViews because the old ad views can no longer be found once
        // they are removed.
        binding.leftFrame?.let { destroyAdViews(it) }
        binding.leftFrame?.removeAllViews()
        binding.leftFrame?.let { frame: FrameLayout ->
            val adView: AdManagerAdView = AdManagerAdView(requireContext()).apply {
                setAdSizes(binding.leftFrame?.getAdaptiveBannerSize())
                adUnitId = "/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID"
                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        super.onAdFailedToLoad(error)
                        // Clearing the flag on failure lets the next loadTopBanner or reloadAd try
                        // again.
                        isAdLoading = false
                    }

                    override fun onAdLoaded() {
                        // The impression event is sent only after a successful load.
                        isAdLoading = false

                        AnalyticsTracker.tracker.sendEvent(
                            "GoogleAd",
                            "バナー_地図TOP"
                        )
                    }

                    override fun onAdClicked() {
                        AnalyticsTracker.tracker.sendEvent(
                            "GoogleAd",
                            "バナー_地図TOP_タップ"
                        )
                    }
                }
            }.also {
                // The flag is set before loadAd so that any call made during the load returns
                // early at the isAdLoading check.
                isAdLoading = true

                it.loadAd(adRequest)
            }

            frame.addView(adView)
        }
    }

    // region Lifecycle

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // requireParentFragment throws if this fragment is not nested, and the view models are the
        // instances scoped to the parent.
        val viewModelProvider = ViewModelProvider(requireParentFragment())
        val parentViewModel: MapViewModel = viewModelProvider.get(MapViewModel::class.java)
        // This registration is how reloadAd gets called, and onDestroyView clears it.
        parentViewModel.overlayListener = this
        this.viewModel = parentViewModel

        binding.iconModel = viewModelProvider.get(MapCompassViewModel::class.java)
        binding.routeModel = viewModelProvider.get(MapTimeMenuViewModel::class.java)
        binding.guideModel = viewModelProvider.get(MapZoomControlViewModel::class.java)
        binding.signModel = viewModelProvider.get(BackgroundModel::class.java)
        binding.arrowModel = viewModelProvider.get(MapPartsViewModel::class.java)
        binding.cameraModel = viewModelProvider.get(CopyrightModel::class.java)
        // summaryModel is the same MapViewModel instance held in viewModel.
        binding.summaryModel = viewModel
        binding.distanceModel = viewModelProvider.get(MapShortcutIconsViewModel::class.java)
            .also { it.setupAdapter() }
        binding.limitModel = viewModelProvider.get(MapFreeWordBoxViewModel::class.java)
        binding.trafficModel = viewModelProvider.get(EvvoToViewModel::class.java)
        binding.signalModel = viewModelProvider.get(MapScrollMenuViewModel::class.java)

        // Must come after viewModel is assigned, because loadTopBanner reads
        // recenterButtonVisible.
        loadTopBanner()
    }

    override fun onDestroyView() {
        binding.leftFrame?.let { destroyAdViews(it) }
        // Reset so a load started for the old view cannot block loadTopBanner on a recreated view.
        isAdLoading = false
        // The parent-scoped view model must not keep holding this fragment once its view is gone.
        if (viewModel.overlayListener === this) {
            viewModel.overlayListener = null
        }
        super.onDestroyView()
    }

    private fun destroyAdViews(frame: FrameLayout) {
        // Only AdManagerAdView children are destroyed. Other children are skipped and none are
        // removed here.
        for (i in 0 until frame.childCount) {
            (frame.getChildAt(i) as? AdManagerAdView)?.destroy()
        }
    }
    // endregion

    override fun getFirstCount(): Int {
        val footerHeight = resources.getDimension(R.dimen.tracking_footer_height).toInt()
        // For example, a footer of 48.7px and a banner of 50px give 48 + 50 = 98. With the
        // recenter button hidden the result is 48.
        val adHeight = if (viewModel.recenterButtonVisible.get()) resources.getDimension(R.dimen.ad_banner_height).toInt() else 0
        return footerHeight + adHeight
    }
    override fun getSecondCount() = 0
    /**
     * getDimensionPixelSize rounds, unlike the truncating toInt used in getFirstCount.
     */
    override fun getThirdCount() = resources.getDimensionPixelSize(R.dimen.tracking_header_area_size)

    /**
     * The same guards as loadTopBanner apply, so a reload while loading or in landscape does
     * nothing.
     */
    override fun reloadAd() {
        loadTopBanner()
    }
}
