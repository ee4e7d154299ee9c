/*
 * Builds process-detail records for crash reports from the running processes that the
 * ActivityManager reports. getAppProcesses keeps only processes with the app's uid and marks the
 * one whose name equals the application's process name as the default. getCurrentProcess searches
 * that list for the caller's pid. If the pid is not there, it falls back to createProcessInfo with
 * a name chosen by API level.
 */
package crash.support

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import report.CrashReport
import report.ProcessDetailsValue

object ProcessInfoProvider {

    fun getAppProcesses(context: Context): List<CrashReport.Session.Event.Application.ProcessDetails> {
        val uid = context.applicationInfo.uid
        val appProcessName = context.applicationInfo.processName
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list gives an empty list instead of failing,
        // and null entries are dropped before the uid filter.
        return activityManager?.runningAppProcesses.orEmpty().filterNotNull()
            .filter { it.uid == uid }.map {
                ProcessDetailsValue.Builder().apply {
                    setProcessName(it.processName)
                    setPid(it.pid)
                    setImportance(it.importance)
                    setDefaultProcess(it.processName == appProcessName)
                }.build()
            }
    }

    fun getCurrentProcess(context: Context): CrashReport.Session.Event.Application.ProcessDetails {
        val pid = Process.myPid()
        // The fallback record keeps the real pid but has importance 0 and is not marked default.
        // Its name is empty below API 28, and on API 28 to 32 it is empty when getProcessName
        // returns null.
        return getAppProcesses(context).firstOrNull { it.pid == pid } ?: createProcessInfo(
            if (Build.VERSION.SDK_INT >= 33) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName().orEmpty()
            } else {
                ""
            },
            pid
        )
    }

    fun createProcessInfo(
        processName: String,
        processId: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): CrashReport.Session.Event.Application.ProcessDetails {
        return ProcessDetailsValue.Builder().apply {
            this.processName = processName
            setPid(processId)
            setImportance(importance)
            setDefaultProcess(isDefaultProcess)
        }.build()
    }
}
