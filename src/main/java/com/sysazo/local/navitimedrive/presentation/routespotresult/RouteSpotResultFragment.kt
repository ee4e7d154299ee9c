/*
 * Shows spot search results along a route as a swipeable pager over the map, and carries out the
 * navigation, dialog and map-region requests of its view model. The view model is built lazily
 * with the category code from the navigation arguments and dependencies from Kodein, and it
 * receives this fragment, which implements the navigator callbacks. Page swipes move the map
 * through the view model, and the view model's selected position is restored when a configuration
 * change rebuilds the layout.
 */
package com.sysazo.local.navitimedrive.presentation.routespotresult

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Coord
import app.databinding.FragmentRouteSpotResultBinding
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import app.map.region2.MapPadding
import app.map.region2.MapRegionOption
import app.map.region2.RegionInset
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.callbacks2.StartUpViewModel
import app.util3.getArgumentsOrEmpty as getArgumentSafety
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import viewbinding.viewBinding

@Keep
class RouteSpotResultFragment :
    CompoundMapFragment(R.layout.fragment_route_spot_result)
    , RouteSpotResultNavigator
    , OnMapEventHandlerDelegator
{

    private val binding: FragmentRouteSpotResultBinding by viewBinding()

    // Built through a Kodein-backed factory; any failure while creating it ends in the exception below
    private val viewModel: RouteSpotResultViewModel by lazy {
        // This cast sits outside runCatching, so a fragment that is not KodeinAware throws
        // ClassCastException here instead of the message below.
        val kodeinAware = this as KodeinAware
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val created = runCatching {
                    val directKodein = kodeinAware.kodein.direct
                    val categoryCode: String =
                        RouteSpotResultFragmentArgs.fromBundle(getArgumentSafety()).categoryCode
                    modelClass.cast(
                        RouteSpotResultViewModel(
                            categoryCode,
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            directKodein.instance(),
                            this@RouteSpotResultFragment
                        )
                    )
                }.getOrNull()
                // The exception is also thrown when modelClass.cast fails for a requested class
                // other than RouteSpotResultViewModel.
                return requireNotNull(created) { "casted object was null, check the Target type." }
            }
        }).get(RouteSpotResultViewModel::class.java)
    }

    private val rootViewModel: StartUpViewModel by activityViewModels()

    private var resultViewPager: ViewPager2? = null

    // Cleared by the first onPageSelected and set back to true on each configuration change.
    private var firstPageChangeCallback = true

    private val resultPagerChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The first selection after the layout is (re)created does not move the map
            if (firstPageChangeCallback) {
                firstPageChangeCallback = false
                return
            }
            // Any later selection, whether swiped or set through setCurrentItem, asks the view
            // model to move the map to that result.
            viewModel.moveMapPosition(position)
        }
    }

    override fun getScreenNameResId(): Int = R.string.label_route_spot_search

    // Map events delegated by this fragment are handled by the view model.
    override fun handler(): OnMapEventHandler? = viewModel

    // Always closes the results and returns true.
    override fun onBackPressed(): Boolean {
        closeRouteSpotResult()
        return true
    }

    // Scrolls smoothly, so the registered page callback fires and the map follows, as if the user
    // had swiped.
    override fun setCurrentItem(position: Int) {
        resultViewPager?.setCurrentItem(position, true)
    }

    override fun setMapRegion(locationList: List<Coord>) {
        // An empty list gives a null centre point.
        val centerPoint = locationList.firstOrNull()
        val shadowHeight = mapStateController.getShadowHeight()
        // The map camera's zoom level; 0 while the map is not ready.
        val zoomLevel = mapStateController.zoomLevel
        // The top padding uses the toolbar height. The last inset value uses the pager height,
        // while the other insets use the plain margin.
        val mapRegionOption = MapRegionOption(
            centerPoint,
            shadowHeight,
            zoomLevel,
            MapPadding(
                resources.getDimension(R.dimen.contents_margin_8dp),
                resources.getDimension(R.dimen.toolbar_height),
                resources.getDimension(R.dimen.contents_margin_8dp),
                resources.getDimension(R.dimen.contents_margin_8dp)
            ),
            RegionInset(
                resources.getDimension(R.dimen.margin),
                resources.getDimension(R.dimen.margin),
                resources.getDimension(R.dimen.margin),
                resources.getDimension(R.dimen.route_spot_result_view_pager_height)
            ),
            true
        )
        mapStateController.setRegionForRoute(
            locationList,
            mapRegionOption,
            true
        )
    }

    override fun snack(resId: Int) {
        view.snack(resId)
    }

    override fun closeRouteSpotResult() {
        // Pops back to the show-map destination, then asks the activity's view to show settings if
        // that view is set.
        popBackStackWithRestoreMapCondition(
            destinationId = R.id.fragment_show_map
        )
        rootViewModel.view?.showSettings()
    }

    // Goes through onBackPressed, which ends in closeRouteSpotResult.
    override fun backPage() {
        onBackPressed()
    }

    override fun backToFirst() {
        // Unlike closeRouteSpotResult, this only pops back and does not call showSettings.
        popBackStackWithRestoreMapCondition(destinationId = R.id.fragment_show_map)
    }

    override fun showSelectSkipViaDialog(viaNameList: List<String>, selected: (position: Int) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.via_list_dialog_title)
            content(R.string.via_list_dialog_contents)
            items(viaNameList)
            // Only the tapped item's index is passed on, so positions match the order of
            // viaNameList.
            itemsCallback { _, _, position, _ ->
                selected(position)
            }
        }
    }

    override fun restoreMapCondition() {
        viewModel.restoreMapCondition()
    }

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The rebuilt pager starts with this flag set again, so its first reported selection does
        // not move the map.
        firstPageChangeCallback = true
        (view as ViewGroup).removeAllViews()
        // The new binding is attached to the fragment's existing root view, and initLayout below
        // points resultViewPager at the new pager.
        val newBinding = FragmentRouteSpotResultBinding.inflate(
            layoutInflater,
            (view as ViewGroup),
            true
        )
        newBinding.initLayout()
        // Restore the selected page once the new pager has been laid out
        newBinding.pager.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Jumps without animation to the position kept in the view model.
                resultViewPager?.setCurrentItem(viewModel.selectedPosition, false)
                // Removing the listener makes the restore run once, not on every later layout
                // pass.
                newBinding.pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.initLayout()
        // Runs once the layout is bound to the view model.
        viewModel.updateVicsTimeDisplay()
    }

    // Shared by onViewCreated and onConfigurationChanged. It binds the view model into the layout,
    // keeps the pager for setCurrentItem, and registers the page callback.
    private fun FragmentRouteSpotResultBinding.initLayout() {
        viewModel = this@RouteSpotResultFragment.viewModel
        resultViewPager = pager
        resultViewPager?.registerOnPageChangeCallback(resultPagerChangeCallback)
    }
}
