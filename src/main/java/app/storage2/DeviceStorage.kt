package app.storage2

import android.content.Context

/**
 * Storage of the device, reached through the context it is built with. DeviceModule makes a new
 * one for every lookup.
 */
class DeviceStorage(val context: Context)
