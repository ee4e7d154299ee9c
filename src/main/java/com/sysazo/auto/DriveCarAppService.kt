/*
 * Runs the car app host service, which accepts only the hosts listed in a string-array resource.
 * Each new session announces startup to the phone's receivers and creates the notification
 * channel. When both location permissions are granted, it also promotes the service to the
 * foreground with a notification, using the location service type where the platform supports it.
 * The session's destruction drops the foreground state, and the service's destruction cancels the
 * notification. A companion check reports whether this service appears among the running services.
 */
package com.sysazo.auto

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
import android.os.Build
import androidx.car.app.CarAppService
import androidx.car.app.Session
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics2.AnalyticsTracker
import app.auto.guide.DriveNotifications.NotificationHelper
import com.sysazo.local.navitimedrive.R
import java.util.Locale
import java.util.Objects

class DriveCarAppService : CarAppService() {

    companion object {

        /**
         * Scans every running service the ActivityManager reports and matches on this class's full
         * name; returns false when none match.
         */
        fun isCarAppRunning(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            @Suppress("DEPRECATION")
            return activityManager.getRunningServices(Integer.MAX_VALUE)
                .any { service -> service.service.className == DriveCarAppService::class.java.name }
        }

    }

    override fun createHostValidator(): androidx.car.app.validation.HostValidator {
        val context = applicationContext
        val allowedHosts = HashMap<String, MutableList<String>>()
        val entries = context.resources.getStringArray(R.array.hosts_allowlist_sample)
            ?: throw IllegalArgumentException("Invalid allowlist res id: 2130903043")
        // Each entry holds two comma separated values; the second one is the key.
        for (entry in entries) {
            val parts = entry.split(",")
            if (parts.size != 2) {
                throw IllegalArgumentException("Invalid allowed host entry: '$entry'")
            }
            // Keys and values are lowercased with the US locale and stripped of spaces, so the
            // entry "AB:CD, Com.Host" gives key "com.host" with value "ab:cd". Repeated keys
            // collect all their values in one list.
            val allowedKey = parts[1].lowercase(Locale.US).replace(" ", "")
            val allowedValue = parts[0].lowercase(Locale.US).replace(" ", "")
            Objects.requireNonNull(allowedKey)
            Objects.requireNonNull(allowedValue)
            allowedHosts.getOrPut(allowedKey) { ArrayList() }.add(allowedValue)
        }
        // Each host and value pair is registered separately, so a host listed twice is allowed
        // with either value.
        val hostValidator = androidx.car.app.validation.HostValidator.Builder(context).apply { allowedHosts.forEach { (host, digests) -> digests.forEach { addAllowedHost(host, it) } } }.build()
        return hostValidator
    }

    override fun onCreateSession(): Session {
        AnalyticsTracker.trackEvent("AndroidAuto", "Auto起動")
        // The phone's launcher screen steps aside while the car app runs.
        CarAppReceiver.sendStartupAction(this)
        NotificationHelper.createNotificationChannel(this)
        val apiVersion = Build.VERSION.SDK_INT
        // True when either fine or coarse location is missing; in that case the service is not
        // moved to the foreground at all.
        val isLocationPermissionDenied =
            ((androidx.core.content.ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) != PERMISSION_GRANTED) ||
                    (androidx.core.content.ContextCompat.checkSelfPermission(
                        this,
                        ACCESS_COARSE_LOCATION
                    ) != PERMISSION_GRANTED))
        // The startForeground overload that takes a service type is used only from Q upward.
        if (apiVersion >= Build.VERSION_CODES.Q) {
            if (!isLocationPermissionDenied) {
                startForeground(
                    104,
                    NotificationHelper.buildNotification(this),
                    FOREGROUND_SERVICE_TYPE_LOCATION
                )
            }
        } else {
            if (!isLocationPermissionDenied) {
                startForeground(104, NotificationHelper.buildNotification(this))
            }
        }
        val carSession = DriveSession().apply {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    stopForeground(true)
                }
            })
        }
        return carSession
    }

    override fun onDestroy() {
        NotificationHelper.cancelNotification(baseContext)
        super.onDestroy()
    }

}
