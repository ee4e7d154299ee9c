/*
 * Bundles an app id and Android app details with defaults for device model, OS release, SDK
 * version and log environment.
 */
package analytics

import android.os.Build

data class ApplicationInfo(
    val appId: String,
    val deviceModel: String = Build.MODEL,
    val sessionSdkVersion: String = "2.0.3",
    val osVersion: String = Build.VERSION.RELEASE,
    val logEnvironment: LogEnvironment = LogEnvironment.LOG_ENVIRONMENT_PROD,
    val androidAppInfo: AndroidApplicationInfo,
)
