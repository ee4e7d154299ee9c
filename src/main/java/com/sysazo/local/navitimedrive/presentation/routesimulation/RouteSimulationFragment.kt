/*
 * Runs a route-simulation screen that closes itself by clearing the navigation part and popping
 * the back stack when the map leaves the simulation states, when member billing finishes, or when
 * the user confirms stopping a demo that never started. Back presses, contents-page requests and
 * demo-stop events all open one confirmation dialog whose OK stops navigation. Two lazily built
 * view models, one for the simulation and one for the member-induction bottom sheet, pass
 * bottom-sheet state to each other. Map subscriptions live from onResume to onPause, and
 * onConfigurationChanged re-inflates the layout and rebinds both view models.
 */
package com.sysazo.local.navitimedrive.presentation.routesimulation

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.billing.BillingManager
import com.sysazo.local.navitimedrive.data.memberinduction.MemberInduction
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import com.sysazo.local.navitimedrive.presentation.OnContentsPageHandler
import com.sysazo.local.navitimedrive.presentation.memberinduction.MemberInductionViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.kodein.di.direct
import org.kodein.di.generic.instance
import app.databinding.FragmentRouteSimulationBinding
import app.map2.MapStateController
import app.navigation.mapstate.MapMode as MapMode2
import viewbinding.viewBinding as withViewBinding
import app.util3.DialogShower
import app.util3.DisposableUtil
import app.util3.applySyviNexColors
import app.util3.launchInRepeatOnLifecycle
import app.util3.navigateSafely
import app.util3.popBackStackInternal

class RouteSimulationFragment :
    DiFragment(R.layout.fragment_route_simulation),
    OnBackPressedHandler,
    OnContentsPageHandler {
    companion object {
        @JvmStatic
        fun onDeleteRouteConfirmed(fragment: RouteSimulationFragment, dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
            fragment.mapStateController.stopNavi()
        }

        @JvmStatic
        fun <T> invokeCallback(callback: (T) -> Any?, value: T) {
            callback(value)
        }
    }

    private val navArgs: RouteSimulationFragmentArgs by navArgs()
    private val mapStateController: MapStateController by instance()
    private val billingManager: BillingManager by instance()

    private lateinit var binding: FragmentRouteSimulationBinding

    /**
     * The dialog shown last, kept so that a new request dismisses it first instead of stacking a
     * second dialog.
     */
    private var confirmDialog: MaterialDialog? = null
    private var mapStateSubscription: Disposable? = null
    private var demoStopSubscription: Disposable? = null
    /**
     * Stays null until the first map state arrives and is not cleared in onPause, so only the very
     * first state since creation is exempt from the end check.
     */
    private var currentState: MapMode2? = null

    private val viewModel: RouteSimulationViewModel by lazy {
        // ViewModelProvider calls this factory only when the fragment's store holds no
        // RouteSimulationViewModel yet, so the navArgs flag is read once per stored instance.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Construction failures fall through to the null check below
                val viewModel = runCatching {
                    val dkodein = kodein.direct
                    modelClass.cast(
                        RouteSimulationViewModel(
                            enableMemberInduction = navArgs.isMemberInduction,
                            mapStateController = dkodein.instance()
                        )
                    )
                }.getOrNull()
                // Any exception from Kodein lookup, construction or the cast becomes null in
                // runCatching, so it surfaces here as an IllegalArgumentException with this
                // message.
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(RouteSimulationViewModel::class.java)
    }

    private val memberInductionViewModel: MemberInductionViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Construction failures fall through to the null check below
                val viewModel = runCatching {
                    val dkodein = kodein.direct
                    modelClass.cast(
                        MemberInductionViewModel(
                            targetInductionType = MemberInduction.ROUTE_NAVIGATION,
                            initializeUseCase = dkodein.instance(),
                            billingManager = billingManager
                        )
                    )
                }.getOrNull()
                return requireNotNull(viewModel) { "casted object was null, check the Target type." }
            }
        }).get(MemberInductionViewModel::class.java)
    }

    override fun canShowInDriving(): Boolean {
        // Uses OnContentsPageHandler's implementation explicitly instead of defining its own rule.
        return super<OnContentsPageHandler>.canShowInDriving()
    }

    private fun endRouteSimulation() {
        mapStateController.clearNaviPart()
        popBackStackInternal()
        // Disposing here, not only in onPause, stops further map-state callbacks at once, so a
        // later state change cannot pop the back stack a second time.
        DisposableUtil.dispose(mapStateSubscription)
        DisposableUtil.dispose(demoStopSubscription)
    }

    private fun observeEvent() {
        // Sheet state requested by the simulation goes to the induction view model, and the
        // induction view model's own state changes come back at the subscription below.
        viewModel.changeMemberInductionBottomSheetStateEvent
            .onEach { memberInductionViewModel.changeBottomSheetState(it) }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
        memberInductionViewModel.showMemberPageEvent
            .onEach { inductionType ->
                val directions = RouteSimulationFragmentDirections.toMember()
                    .setMemberPageInductionType(inductionType)
                navigateSafely(directions)
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
        memberInductionViewModel.onChangeBottomSheetStateEvent
            .onEach { viewModel.onChangeMemberInductionBottomSheetState(it) }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
        // Finishing billing ends the simulation at once, without the confirmation dialog.
        memberInductionViewModel.onFinishBillingEvent
            .onEach {
                viewModel.finishRouteSimulation()
                endRouteSimulation()
            }
            .launchInRepeatOnLifecycle(viewLifecycleOwner)
    }

    private fun showDeleteRouteConfirmDialog() {
        confirmDialog?.dismiss()
        val dialog = MaterialDialog.Builder(requireContext())
            .applySyviNexColors()
            .title(R.string.stop_route_simulation_title)
            .content(R.string.stop_route_simulation_message)
            .positiveText(R.string.ok)
            .onPositive { _, _ ->
                // A demo that never started never left the tracking map: no mode change ends this screen, so OK does.
                val started = mapStateController.mapMode != MapMode2.TRACKING_MAP
                mapStateController.stopNavi()
                if (!started) endRouteSimulation()
            }
            .negativeText(R.string.cancel)
            .build()
        DialogShower.show(dialog)
        confirmDialog = dialog
    }

    /**
     * Opening the contents page is always refused; the user is asked to stop the simulation
     * instead.
     */
    override fun canOpenContentsPage(): Boolean {
        showDeleteRouteConfirmDialog()
        return false
    }

    override fun canCloseContentsPage(): Boolean {
        // Always refusing here keeps the contents page from being closed from this screen.
        return false
    }

    override fun getScreenNameResId(): Int {
        return R.string.label_route_simulation
    }

    override fun onBackPressed(): Boolean {
        showDeleteRouteConfirmDialog()
        // Back is always consumed here; leaving depends on the dialog's OK button.
        return true
    }

    override fun onPause() {
        super.onPause()
        DisposableUtil.dispose(mapStateSubscription)
        DisposableUtil.dispose(demoStopSubscription)
    }

    override fun onResume() {
        super.onResume()
        // Subscribed here and disposed in onPause, so map-state and demo-stop callbacks arrive
        // only while the fragment is resumed.
        mapStateSubscription = mapStateController.lifecycleObservable
            .subscribe(this::onMapStateChanged)
        demoStopSubscription = mapStateController.demoStopObservable
            .subscribeBy(onNext = {
                showDeleteRouteConfirmDialog()
            })
        // With the member-induction sheet expanded, the map is refreshed 1000 ms after resuming;
        // lifecycleScope cancels this if the fragment is destroyed first.
        if (memberInductionViewModel.bottomSheetState.value == BottomSheetBehavior.STATE_EXPANDED) {
            lifecycleScope.launch {
                delay(1000)
                mapStateController.refreshMap()
            }
        }
    }

    private fun onMapStateChanged(state: MapMode2?) {
        // The first state only records a baseline. Every later one ends the simulation when it is
        // null or its ordinal is 0 to 3, so ordinals 4 and up keep it running.
        if (currentState == null) {
            currentState = state
        } else {
            currentState = state
            // Only the last two states keep the simulation running
            if (state == null || state.ordinal < 4) {
                endRouteSimulation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stores the binding for onConfigurationChanged, which replaces it, and binds both view
        // models to the layout.
        withViewBinding { binding: FragmentRouteSimulationBinding ->
            this.binding = binding
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel
            binding.memberInductionViewModel = memberInductionViewModel
        }
        // Called once per view creation; onConfigurationChanged does not call it again.
        observeEvent()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (view as ViewGroup).run {
            // Drops the old views and inflates the layout straight into the fragment's root view,
            // so the old binding object is replaced.
            removeAllViews()
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.fragment_route_simulation,
                this,
                true
            )
        }
        view?.run {
            // The lifecycle owner is set at once only when the view is already laid out with no
            // layout pending; otherwise it waits for the next layout.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                binding.lifecycleOwner = viewLifecycleOwner
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so the lifecycle owner is set only on the first
                        // layout change after re-inflation.
                        view.removeOnLayoutChangeListener(this)
                        binding.lifecycleOwner = viewLifecycleOwner
                    }
                })
            }
        }
        binding.viewModel = viewModel
        binding.memberInductionViewModel = memberInductionViewModel
        // The re-inflated layout always starts with the member-induction sheet hidden, whatever
        // its state was before the change.
        memberInductionViewModel.changeBottomSheetState(BottomSheetBehavior.STATE_HIDDEN)
    }
}
