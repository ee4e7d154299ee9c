/*
 * Runs one of three actions on a target chosen by id: 0 adds start-up metrics to an AppStartTrace,
 * 1 shows the traffic map on a VoiceControlFragment, and any other id creates a recognizer on a
 * SpeechResultHandler.
 */
package app.startup

import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.sysazo.local.navitimedrive.presentation.voicecontrol.VoiceControlFragment
import speech.SpeechResultHandler
import com.google.firebase.perf.v1.TraceMetric
import java.util.Objects

internal class StartupRunnable(
    private val target: Any,
    private val id: Int
) : Runnable {
    override fun run() {
        when (id) {
        0 -> {
            val appStartTrace = target as AppStartTrace
            // The block runs only while w is null and sets w at once, so a second run with id 0
            // adds no metrics.
            if (appStartTrace.w == null) {
                Objects.requireNonNull(appStartTrace.i)
                appStartTrace.w = Timer()
                val builder2 = appStartTrace.k
                val tm = TraceMetric.A()
                tm.l("_experiment_onDrawFoQ")
                tm.j(appStartTrace.c().c)
                val startTime = appStartTrace.c()
                val onDrawTime = appStartTrace.w
                // The metric's value is the difference between the h fields of w and c().
                tm.k(onDrawTime.h - startTime.h)
                builder2.h(tm.build())
                // The class-load metric is added only when n is set.
                if (appStartTrace.n != null) {
                    val cl = TraceMetric.A()
                    cl.l("_experiment_procStart_to_classLoad")
                    cl.j(appStartTrace.c().c)
                    val processStartTime = appStartTrace.c()
                    val classLoadTime = appStartTrace.a()
                    cl.k(classLoadTime.h - processStartTime.h)
                    appStartTrace.k.h(cl.build())
                }
                val attributesBuilder = appStartTrace.k
                val fgVal = if (appStartTrace.B) "true" else "false"
                // copyOnWrite comes before the direct write into the instance's map, so the change
                // goes into the builder's own copy of the message.
                attributesBuilder.copyOnWrite()
                (TraceMetric.l(attributesBuilder.instance as TraceMetric) as MutableMap<String, String>)
                    .put("systemDeterminedForeground", fgVal)
                appStartTrace.k.i("onDrawCount", appStartTrace.z)
                appStartTrace.k.g(appStartTrace.x.a())
                appStartTrace.e(appStartTrace.k)
            }
        }
        1 -> VoiceControlFragment.postShowTrafficMap(target as VoiceControlFragment)
        else -> (target as SpeechResultHandler).createRecognizer()
        }
    }
}
