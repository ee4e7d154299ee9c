/*
 * Tilts and turns a compass overlay as the map position changes. It also forwards single-choice
 * dialog picks and RxJava pair combinations to static handlers chosen by the target's class.
 */
package app.callbacks5

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapFragment
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import kotlin.jvm.internal.Ref
import app.auto.map.CarMapController as CompassOverlayHost
import app.geo.LocationFix
import app.map.control.MapController

/**
 * Each interface method casts target to its own class.
 */
class MultiTypeCallback(@JvmField val target: Any?, @JvmField val type: Int) :
    MapController.MapPositionListener, MaterialDialog.ListCallbackSingleChoice,
    io.reactivex.functions.BiFunction<Any?, Any?, Any?> {

    override fun onChangeMapPosition(position: LocationFix) {
        val host = target as CompassOverlayHost
        val overlay = host.compassOverlay
        // As an example, with the image at 10 degrees, offsetY -13 gives 13, which is 3 apart and
        // causes no redraw unless tilt differs, while -16 gives 16, 6 apart, and redraws. A NaN
        // difference fails the <= test, so it also redraws.
        val rotation = -position.offsetY
        val tilt = position.scaleX
        // only redraw when the compass moved by more than 5 degrees
        if (!(Math.abs(overlay.binding.imageView.rotation - rotation) <= 5.0f) ||
            !(Math.abs(overlay.binding.frameLayout.rotationX - tilt) <= 5.0f)
        ) {
            overlay.binding.frameLayout.rotationX = tilt
            overlay.binding.imageView.rotation = rotation
            overlay.invalidate()
        }
    }

    override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence?): Boolean {
        return SettingMapFragment.onMapSettingSelected(target as Ref.IntRef, dialog, itemView, which, text)
    }

    override fun apply(first: Any, second: Any): Any {
        // The !! makes a null combiner result throw NullPointerException here instead of passing
        // null on.
        return AutocompleteUseCase.applyCombiner(target as Function2<*, *, *>, first, second)!!
    }
}
