/*
 * Shows a map screen for picking a spot and serves as the navigator for its view model. The
 * fragment builds the view model from the navigation arguments, an activity-scoped
 * RouteSpotHolder, several Kodein-resolved instances, the map state controller and itself. The
 * view model then drives the UI back through this fragment's callbacks: snackbars, choice dialogs,
 * a register confirmation dialog, and navigation that restores the map condition on leaving. Map
 * events reach the view model because handler() returns it.
 */
package com.sysazo.local.navitimedrive.presentation.mapselectspot

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.route.RoadCategory
import app.databinding.FragmentMapSelectSpotBinding
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandler
import com.sysazo.local.navitimedrive.presentation.OnMapEventHandlerDelegator
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import com.sysazo.local.navitimedrive.presentation.routesearch.top.RouteSpotHolder
import viewbinding.viewBinding
import app.util3.applySyviNexColors as applyDressUpColors
import app.util3.getArgumentsOrEmpty
import com.sysazo.local.navitimedrive.presentation.provideViewModelWithKodein
import app.util3.showDialog as showDefaultDialog
import app.util3.snack
import org.kodein.di.generic.instance

class MapSelectSpotFragment : CompoundMapFragment(R.layout.fragment_map_select_spot),
    MapSelectSpotNavigator,
    OnMapEventHandlerDelegator, OnContentsPageHandler {

    private val binding: FragmentMapSelectSpotBinding by viewBinding()

    /**
     * Created lazily on first access. Missing arguments fall back to an empty bundle.
     */
    private val viewModel by provideViewModelWithKodein {
        val (type, centerLocation) = MapSelectSpotFragmentArgs.fromBundle(getArgumentsOrEmpty()).let {
            it.type to it.centerLocation
        }
        // Scoped to the activity, so the holder outlives this fragment and is the same instance
        // other fragments in that activity get. requireActivity() throws if the fragment is
        // detached, so the view model must first be touched while the fragment is attached.
        val routeSpotHolder = ViewModelProvider(requireActivity()).get(RouteSpotHolder::class.java)
        // Use cases and the location store are resolved from Kodein
        MapSelectSpotViewModel(
            type,
            centerLocation,
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            instance(),
            routeSpotHolder,
            mapStateController,
            this@MapSelectSpotFragment
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding reads the view model, so at the latest it is created here, before
        // updateVicsTimeDisplay runs.
        binding.setViewModel(viewModel)
        viewModel.updateVicsTimeDisplay()
    }

    override fun handler(): OnMapEventHandler? = viewModel

    override fun initMapCondition() {
        viewModel.initMapCondition()
    }

    override fun restoreMapCondition() {
        // Intentionally empty
    }

    override fun canShowInDriving() = false

    override fun getScreenNameResId(): Int {
        return R.string.label_from_map_select
    }

    override fun snack(@StringRes resId: Int) {
        view.snack(resId)
    }

    override fun backPage() { popBackStackWithRestoreMapCondition() }

    /**
     * Pops the back stack to the my-area destination rather than just one page.
     */
    override fun backToMyArea() { popBackStackWithRestoreMapCondition(R.id.fragment_my_area) }

    override fun showRouteSearchTop() {
        navigateWithRestoreMapCondition(MapSelectSpotFragmentDirections.toRouteSearchTop())
    }

    override fun showSelectRoadCategory(selected: (RoadCategory) -> Unit) {
        showDefaultDialog(true) {
            title(R.string.select_road_category)
            // Only categories with a display string are offered. The same filtered list supplies
            // both the labels and the lookup in the callback, so a tapped index lines up with its
            // category. For example, if the second of three categories has no string, tapping
            // index 1 selects the third.
            val items = RoadCategory.values().filter { it.displayResId != null }
            items(items.map { category -> category.displayResId?.let { getString(it) } })
            negativeText(R.string.cancel)
            itemsCallback { _, _, item, _ -> selected(items[item]) }
        }
    }

    override fun showSelectExcludeTunnel(isExcludeTunnel: (Boolean) -> Unit) {
        showDefaultDialog(true) {
            // Reuses the road-category title for the ground/tunnel choice.
            title(R.string.select_road_category)
            items(
                getString(R.string.select_ground),
                getString(R.string.select_tunnel)
            )
            negativeText(R.string.cancel)
            // Index 0 (ground) reports true and index 1 (tunnel) reports false. Cancelling never
            // calls the callback.
            itemsCallback { _, _, item, _ -> isExcludeTunnel(item == 0) }
        }
    }

    override fun showRegisterConfirmDialog(targetNameRes: Int, addressName: String, accept: () -> Unit) {
        // With no context, such as when the fragment is detached, no dialog appears and accept is
        // never called.
        context?.let {
            val targetName = getString(targetNameRes)
            // Both the title and the message are formatted with the resolved target name. The
            // message also includes the address.
            MaterialDialog.Builder(it)
                .applyDressUpColors()
                .title(getString(R.string.map_select_register_title_suffix, targetName))
                .content(getString(R.string.map_select_register_message_message, targetName, addressName))
                .positiveText(R.string.ok)
                .onPositive { _, _ -> accept() }
                .negativeText(R.string.cancel)
                .build()
                .show()
        }
    }

    override fun showMemberPage(inductionType: MemberPageInductionType) {
        navigateWithRestoreMapCondition(
            MapSelectSpotFragmentDirections.toMember().setMemberPageInductionType(inductionType)
        )
    }

    companion object {
        /** The register confirmation's positive button: runs the accepted action. */
        @JvmStatic
        fun onRegisterConfirmed(accept: () -> Unit, dialog: MaterialDialog, action: DialogAction) {
            accept()
        }
    }
}
