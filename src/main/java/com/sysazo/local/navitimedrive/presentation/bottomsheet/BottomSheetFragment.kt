/*
 * Base fragment for screens built around a bottom sheet: the subclass supplies the binding and the
 * sheet view, and this class attaches a BottomSheetBehavior to that view, picks its starting state
 * and forwards state and slide events to overridable hooks. Each state change also recomputes a
 * vertical map offset from the sheet position and passes it to mapStateController.setMapViewport.
 * On a configuration change the content is inflated again and set up from scratch, and the last
 * seen state in currentBottomSheetState decides the new starting state. behavior and
 * bottomSheetHeight stay unset until setupBottomSheet and the first layout pass.
 */
package com.sysazo.local.navitimedrive.presentation.bottomsheet

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.presentation.compoundmap.CompoundMapFragment
import util.displayHeight
import app.util3.isLandscape
import app.callbacks2.StartUpViewModel
import kotlin.math.roundToInt

abstract class BottomSheetFragment<T : ViewDataBinding> : CompoundMapFragment(),
    BottomSheetNavigator {

    /**
     * Its pendingStartUpIndex is the Y value that updateOffsetRatio measures the sheet against.
     */
    private val rootActivityViewModel: StartUpViewModel by activityViewModels()
    abstract fun createFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): T

    abstract fun getBottomSheet(binding: T): View

    /**
     * 横画面の場合はExpanded、それ以外はHalfExpandedを初期ステートとする
     */
    open val firstBottomSheetState: Int
        get() {
            return if (isLandscape()) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    open val halfExpandedRatio: Float
        get() = resources.getFloat(R.dimen.bottom_sheet_half_expand_ratio)
    /**
     * Null until setupBottomSheet runs, so every use goes through a safe call.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    /**
     * Zero until the first global layout of the sheet view, so halfExpandHeight returns 0 before
     * then.
     */
    private var bottomSheetHeight = 0

    open val isSwipeEnable
        get() = true

    /**
     * Null until the sheet reports its first state change; it survives the rebuild in
     * onConfigurationChanged and is read there to restore the state.
     */
    private var currentBottomSheetState: Int? = null

    /**
     * ボトムシート展開時の地図オフセットX値割合
     */
    open val offsetRatioX
        get() = 0

    /**
     * 横回転時にボトムシートが 3->6と遷移するのを抑制する
     */
    open val isAllowedCollapseLandscape
        get() = true

    /**
     * ボトムシートを隠せるようにするかどうか
     */
    open val isHideable
        get() = true

    private fun setupBottomSheet(binding: T) {
        val bottomSheetView = getBottomSheet(binding)
        // One-shot layout listener: it records the measured height, applies the offset for the
        // current state, fires the setup hook, then unregisters itself.
        bottomSheetView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                bottomSheetHeight = bottomSheetView.height

                // 現在のボトムシートステートに応じて地図のオフセット率を更新する
                behavior?.let { updateOffsetRatio(it.state, canOffsetRatioAnimation()) }
                onCompleteBottomSheetSetUp()

                val vto: ViewTreeObserver = bottomSheetView.viewTreeObserver
                // Removing a listener from an observer that is no longer alive throws, hence the
                // check.
                if (vto.isAlive) {
                    vto.removeOnGlobalLayoutListener(this)
                }
            }
        })

        behavior = BottomSheetBehavior.from(bottomSheetView).apply {
            // Must be false for the behavior to use the half-expanded state and the ratio set
            // below.
            isFitToContents = false
            isHideable = this@BottomSheetFragment.isHideable
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Events arriving while the fragment is not attached are dropped, including
                    // the state record.
                    if (isAdded) {
                        currentBottomSheetState = newState
                        this@BottomSheetFragment.onStateChanged(newState)

                        // ボトムシートのステートが変わった時に、地図のオフセット割合を更新する
                        updateOffsetRatio(newState)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    this@BottomSheetFragment.onSlide(slideOffset)
                }
            })
            setHalfExpandedRatio(this@BottomSheetFragment.halfExpandedRatio)
            // Landscape with collapsing disallowed forces expanded; in landscape a previous
            // half-expanded state becomes collapsed; otherwise the last seen state is reused,
            // falling back to firstBottomSheetState.
            this.state = if (isLandscape() && !isAllowedCollapseLandscape) {
                BottomSheetBehavior.STATE_EXPANDED
            } else if (isLandscape()) {
                if (currentBottomSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    BottomSheetBehavior.STATE_COLLAPSED
                } else {
                    currentBottomSheetState ?: firstBottomSheetState
                }
            } else {
                currentBottomSheetState ?: firstBottomSheetState
            }
            (this as? LockableBottomSheetBehavior)?.isLocked = !isSwipeEnable
        }.also {
            // Tells the hook the starting state directly; this does not update
            // currentBottomSheetState or the map offset.
            onStateChanged(it.state)
        }
    }

    /**
     * Final so every subclass goes through createFragmentBinding and the same sheet setup.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = createFragmentBinding(inflater, container, false)
        setupBottomSheet(binding)
        return binding.root
    }

    /**
     * Ignored when swiping is disabled, so a locked sheet cannot be moved from code either.
     */
    override fun setBottomSheetState(newState: Int) {
        if (isSwipeEnable) {
            (behavior)?.let {
                it.state = newState
            }
        }
    }

    override fun setPeekHeight(heightId: Int) {
        behavior?.peekHeight = resources.getDimensionPixelOffset(heightId)
    }

    fun peekHeight(): Float = behavior?.peekHeight?.toFloat() ?: 0f

    /**
     * Example: height 1000 px with ratio 0.5 gives 500 px.
     */
    fun halfExpandHeight(): Float = bottomSheetHeight * (halfExpandedRatio)

    val bottomSheetState get() = behavior?.state

    open fun onStateChanged(newState: Int) {}

    open fun onSlide(slideOffset: Float) {}

    /**
     * ボトムシートのセットアップ完了時に呼び出される
     */
    open fun onCompleteBottomSheetSetUp() {}

    /**
     * 地図のオフセット割合の更新をアニメーションさせるかどうか
     */
    open fun canOffsetRatioAnimation() = true

    /**
     * The binding is inflated straight into the existing root and the behavior is rebuilt, so the
     * sheet gets a new view and a new starting state.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (view as ViewGroup).removeAllViews()
        setupBottomSheet(
            createFragmentBinding(
                layoutInflater,
                view as ViewGroup,
                true
            )
        )
    }

    /**
     * ボトムシートのステートに応じて地図のオフセット割合を更新する
     */
    private fun updateOffsetRatio(newState: Int, requiredAnimation: Boolean = true) {
        // Does nothing when the fragment has no activity or the behavior is not set up yet.
        activity?.let {
            val screenHeight = it.displayHeight
            val rawY = rootActivityViewModel.pendingStartUpIndex
            behavior?.let { behavior ->
                val offset = behavior.peekHeight

                // ボトムシートが展開中の場合の割合
                val ratio: Int? = if (isLandscape()) {
                    0
                } else {
                    // Example with rawY 1800, screen 2000: collapsed with peek 200 gives 80,
                    // half-expanded at 500 px gives 65.
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            ((rawY - offset).toDouble() / screenHeight * 100).roundToInt()
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> 0
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                            ((rawY - halfExpandHeight()).toDouble() / screenHeight * 100).roundToInt()
                        }
                        else -> null
                    }
                }

                // Expanded, dragging and settling give null, which leaves the map viewport
                // unchanged.
                if (ratio != null) {
                    mapStateController.setMapViewport(offsetRatioX, ratio, requiredAnimation)
                }
            }
        }
    }
}
