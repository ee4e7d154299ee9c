package app.callbacks5

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapFragment
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import kotlin.jvm.internal.Ref
import mapview.CompassOverlayHost

/**
 * Each interface method casts target to its own class.
 */
class MultiTypeCallback(@JvmField val target: Any?, @JvmField val type: Int) :
    ii.a_2.l_2<Any?>, MaterialDialog.ListCallbackSingleChoice,
    io.reactivex.functions.BiFunction<Any?, Any?, Any?>, ii.a_2.n_2<Any?> {

    override fun onChangeMapPosition(position: cl.k_2) {
        val host = target as CompassOverlayHost
        val overlay = host.compassOverlay
        // The needle turns opposite to the map angle.
        val rotation = -position.c
        val tilt = position.d
        // only redraw when the compass moved by more than 5 degrees
        if (!(Math.abs(overlay.binding.compassNeedle.rotation - rotation) <= 5.0f) ||
            !(Math.abs(overlay.binding.compassDial.rotationX - tilt) <= 5.0f)
        ) {
            overlay.binding.compassDial.rotationX = tilt
            overlay.binding.compassNeedle.rotation = rotation
            overlay.update()
        }
    }

    override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence?): Boolean {
        return SettingMapFragment.onMapSettingSelected(target as Ref.IntRef, dialog, itemView, which, text)
    }

    override fun apply(first: Any?, second: Any?): Any? {
        return AutocompleteUseCase.applyCombiner(target as Function2<*, *, *>, first, second)
    }
}
