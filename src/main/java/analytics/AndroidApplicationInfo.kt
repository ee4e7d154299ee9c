/*
 * Groups an app's package, version and build names with the device maker and details of its
 * processes.
 */
package analytics

import android.os.Build

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val deviceManufacturer: String = Build.MANUFACTURER,
    val currentProcessDetails: OnSaveSuccess,
    val appProcessDetails: List<OnSaveSuccess>,
)
