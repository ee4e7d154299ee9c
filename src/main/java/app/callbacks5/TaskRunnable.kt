package app.callbacks5

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import app.navigation.model.GuidanceMode as DisplayMode
import brinetro.NaviGuidanceViewModel as GuidanceModeController
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.concurrent.TimeUnit
import app.syvinex.ListenerHolder
import app.ble.BleScanner as ScheduledTask

/**
 * type picks the job. target must be of the class that branch casts to, or run throws
 * ClassCastException.
 */
class TaskRunnable(@JvmField val target: Any?, @JvmField val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                v.i3_2.u(target as v.i3_2)
            }

            1 -> {
                val activity = target as Activity
                // A finishing activity is left as it is.
                if (!activity.isFinishing) {
                    var recreated = true
                    // API 28 and up uses the platform recreate(). Older versions first try the
                    // restart through m1.e_2 when its fields allow it.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                    } else if ((!m1.e_2.a() || m1.e_2.f != null) && (m1.e_2.e != null || m1.e_2.d != null)) {
                        try {
                            val token = m1.e_2.c.get(activity)
                            if (token != null) {
                                val activityThread = m1.e_2.b.get(activity)
                                if (activityThread != null) {
                                    val application = activity.application
                                    val callbacks = m1.e_2.a_2(activity)
                                    // Registered before the restart. m1.c_2 is posted on both the
                                    // success and the failure path.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                    val handler = m1.e_2.g
                                    handler.post(m1.b_2(callbacks, token))
                                    try {
                                        if (m1.e_2.a()) {
                                            m1.e_2.f.invoke(
                                                activityThread,
                                                token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            activity.recreate()
                                        }
                                    } catch (e: Throwable) {
                                        m1.e_2.g.post(m1.c_2(application, callbacks))
                                        // Rethrown so the outer catch sets recreated false and
                                        // recreate() runs below.
                                        throw e
                                    }
                                    handler.post(m1.c_2(application, callbacks))
                                } else {
                                    recreated = false
                                }
                            } else {
                                recreated = false
                            }
                        } catch (e: Throwable) {
                            // Any failure here falls back to the plain recreate() below.
                            recreated = false
                        }
                    } else {
                        recreated = false
                    }
                    if (!recreated) {
                        activity.recreate()
                    }
                }
            }

            2 -> {
                val tracker = target as androidx.room.c_2
                // Locks tracker, then observedTables. Code taking both locks must keep this order
                // to avoid deadlock.
                synchronized(tracker) {
                    tracker.f = false
                    val observedTables = tracker.h
                    synchronized(observedTables) {
                        // Every table flag is cleared and d is set, both under the observedTables
                        // lock.
                        Arrays.fill(observedTables.b, false)
                        observedTables.d = true
                    }
                }
            }

            3 -> {
                val trace = target as AppStartTrace
                // Runs once: a later call finds u set and does nothing. The recorded value is u.h
                // minus c().h, e.g. 5,000 − 1,200 = 3,800.
                if (trace.u == null) {
                    trace.u = Timer()
                    val builder = trace.k
                    builder.j(trace.c().c)
                    val startTime = trace.c()
                    val timer = trace.u
                    builder.k(timer.h - startTime.h)
                    trace.e(trace.k)
                }
            }

            4 -> {
                val manager = target as we.e_2
                // Order matters: p is read by r, and q is read below as configResolver.
                val firebaseApp = manager.j
                firebaseApp.a()
                val context = firebaseApp.a
                manager.p = context
                manager.u = context.packageName
                manager.q = oe.a_2.e()
                manager.r = we.c_2(manager.p, xe.g_2(100L, 1L, TimeUnit.MINUTES))
                manager.s = ne.a_2.a()
                val transportFactoryProvider = manager.m
                val configResolver = manager.q
                // Created lazily under the class lock, so only one instance is made.
                val logSourceFlag = synchronized(oe.f_2::class.java) {
                    if (oe.f_2.a == null) {
                        oe.f_2.a = oe.f_2()
                    }
                    oe.f_2.a
                }
                // -1 is used when remote config has no fpr_log_source. An unknown value falls back
                // to the cached name, then to FIREPERF.
                val logSource: Long = configResolver.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L)
                val logSourceNames = oe.f_2.b
                var logSourceName: String? = if (logSourceNames.containsKey(logSource)) logSourceNames[logSource] else null
                if (logSourceName != null) {
                    // A known name is also written under the LogSourceName key.
                    configResolver.c.f("com.google.firebase.perf.LogSourceName", logSourceName)
                } else {
                    val cachedName = configResolver.d(logSourceFlag)
                    logSourceName = if (cachedName.b()) cachedName.a() else "FIREPERF"
                }
                manager.n = we.a_2(transportFactoryProvider, logSourceName)
                val appStateMonitor = manager.s
                // Held weakly, so this registration does not keep we.e_2.y reachable.
                val reference = WeakReference(we.e_2.y)
                synchronized(appStateMonitor.l) {
                    appStateMonitor.l.add(reference)
                }
                val applicationInfo = ye.c_2.s()
                manager.t = applicationInfo
                val app = manager.j
                app.a()
                val appId = app.c.b
                // copyOnWrite comes before every change to a builder's instance.
                applicationInfo.copyOnWrite()
                ye.c_2.h(applicationInfo.instance, appId)
                val androidInfo = ye.a_2.n()
                val packageName = manager.u
                androidInfo.copyOnWrite()
                ye.a_2.h(androidInfo.instance as ye.a_2, packageName)
                androidInfo.copyOnWrite()
                ye.a_2.i(androidInfo.instance as ye.a_2)
                val packageContext = manager.p
                // Stays empty if the package is not found or has no version name.
                var versionName = ""
                try {
                    val name = packageContext.packageManager.getPackageInfo(packageContext.packageName, 0).versionName
                    if (name != null) {
                        versionName = name
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    // the version name stays empty
                }
                androidInfo.copyOnWrite()
                ye.a_2.j(androidInfo.instance as ye.a_2, versionName)
                applicationInfo.copyOnWrite()
                ye.c_2.l(applicationInfo.instance, androidInfo.build() as ye.a_2)
                // i is set before h is drained. Each queued item is handed to executor o, not run
                // here.
                manager.i.set(true)
                while (!manager.h.isEmpty()) {
                    val pending = manager.h.poll()
                    if (pending != null) {
                        manager.o.execute(v.k_2(manager, pending, 1))
                    }
                }
            }

            5 -> {
                val scheduledTask = target as ScheduledTask
                // Cleared before restart(), so the schedule check made during restart() sees it as
                // false.
                scheduledTask.stopPending = false
                scheduledTask.restart()
            }

            6 -> {
                val controller = target as GuidanceModeController
                // With the highway guide list on, MAP mode switches to GUIDE and marks the switch as
                // automatic (mapActive). Every other case clears it.
                if (controller.naviSettingPref.isHighwayGuideListShown()) {
                    val displayMode = controller.mapState
                    if (displayMode.get() == DisplayMode.MAP) {
                        displayMode.set(DisplayMode.GUIDE)
                        controller.mapActive = true
                        return
                    }
                }
                controller.mapActive = false
            }

            else -> {
                val holder = target as ListenerHolder
                // Nothing happens when no listener is set.
                holder.listener?.onEvent()
            }
        }
    }
}
