/*
 * Base fragment that resets the shared map controller when its view is created and restores the
 * map whenever the user leaves by back press or through the navigation helpers. Subclasses choose
 * what is restored by overriding the isRestore and animation flags, and add their own steps
 * through initMapCondition and restoreMapCondition.
 */
package com.sysazo.local.navitimedrive.presentation.compoundmap

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.OnBackPressedHandler
import app.map2.MapStateController
import org.kodein.di.generic.instance

/**
 * 合成マップのベースFragment.
 * 合成マップ画面のFragmentはこのクラスを継承することにより合成マップの操作が可能となる.
 *
 */
abstract class CompoundMapFragment(layoutResId: Int = 0) : DiFragment(layoutResId),
    OnBackPressedHandler {

    /**
     * Resolved lazily through Kodein on first access.
     */
    val mapStateController by instance<MapStateController>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
    }

    /**
     * Restores the map but always returns false; a subclass that overrides this without calling
     * super skips the restore.
     */
    override fun onBackPressed(): Boolean {
        restoreMap()
        return false
    }

    /**
     * The state is reset and the route detail closed before the subclass hook, so initMapCondition
     * starts from the reset state.
     */
    private fun initMap() {
        mapStateController.resetMapState()
        mapStateController.closeRouteDetail()
        initMapCondition()
    }

    /**
     * 地図の状態を初期化したい場合にオーバーライドする.
     */
    open fun initMapCondition() {}

    open fun restoreMapCondition() {}

    /**
     * Defaults passed to restoreMapAfterNavigation: restore location only, not direction or zoom
     * level, with center offset animation on.
     */
    open fun isRestoreLocation() = true

    open fun isRestoreDirection() = false

    open fun isRestoreZoomLevel() = false

    open fun isCenterOffsetAnimation() = true

    fun navigateWithRestoreMapCondition(navDirections: NavDirections) {
        restoreMap()
        findNavController().navigate(navDirections)
    }

    /**
     * Restores before popping; with a destinationId it pops to that entry, also removing it when
     * inclusive, otherwise it pops one entry.
     */
    fun popBackStackWithRestoreMapCondition(destinationId: Int? = null, inclusive: Boolean = false): Boolean {
        restoreMap()
        return destinationId?.let {
            findNavController().popBackStack(destinationId, inclusive)
        } ?: findNavController().popBackStack()
    }

    /**
     * 地図の状態を復元する処理を呼び出す.
     */
    fun restoreMap() {
        // The base restore runs first, so restoreMapCondition runs last and can adjust the result.
        mapStateController.currentState.restoreMapAfterNavigation(isRestoreLocation(), isRestoreDirection(), isRestoreZoomLevel(), isCenterOffsetAnimation())
        restoreMapCondition()
    }
}
