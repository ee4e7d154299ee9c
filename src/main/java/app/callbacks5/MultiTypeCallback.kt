package app.callbacks5

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.presentation.setting.map.SettingMapFragment
import com.sysazo.local.navitimedrive.usecase.AutocompleteUseCase
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import mapview.CompassOverlayHost

/**
 * Each interface method casts target to its own class. type only chooses the branch inside test.
 */
class MultiTypeCallback(@JvmField val target: Any?, @JvmField val type: Int) :
    androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, io.reactivex.functions.Predicate<Any?>, ii.a_2.l_2<Any?>, MaterialDialog.ListCallbackSingleChoice,
    io.reactivex.functions.BiFunction<Any?, Any?, Any?>, ii.a_2.n_2<Any?> {

    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as q0_2.f_2).a.j.a(completer, true)
        return "TorchOn"
    }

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

    override fun test(o: Any?): Boolean {
        var value = true
        when (type) {
            1 -> {
                val loader = target as zd.h_2
                val content = o as rf.e_2
                val expiration = content.j()
                val currentTime = loader.c.a()
                val campaignsCacheFile = File(loader.b.applicationContext.filesDir, "fiam_eligible_campaigns_cache_file")
                // An expiration of 0 means none is set. The cache file's age decides instead: with
                // lastModified 1,000 ms, this passes until 86,401,000 ms.
                if (expiration != 0L) {
                    if (currentTime < expiration) {
                        return value
                    }
                } else {
                    // A missing cache file passes.
                    if (!campaignsCacheFile.exists()) {
                        return value
                    }
                    val lastModified = campaignsCacheFile.lastModified()
                    if (currentTime < TimeUnit.DAYS.toMillis(1L) + lastModified) {
                        return value
                    }
                }
                return false
            }

            else -> {
                val event = target as String
                val campaign = o as qf.b_2
                // ON_FOREGROUND with campaign.k() true passes without looking at triggers.
                if (event != "ON_FOREGROUND" || !campaign.k()) {
                    for (trigger in campaign.n()) {
                        // A trigger matches on either its i() text or h().i().
                        if (trigger.i().toString() != event && trigger.h().i() != event) {
                            continue
                        }
                        nd.h_2.o(String.format("The event %s is contained in the list of triggers", event))
                        return value
                    }
                    value = false
                }
                return value
            }
        }
    }

    override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence?): Boolean {
        return SettingMapFragment.onMapSettingSelected(target as Ref.IntRef, dialog, itemView, which, text)
    }

    override fun apply(first: Any?, second: Any?): Any? {
        return AutocompleteUseCase.applyCombiner(target as Function2<*, *, *>, first, second)
    }
}
