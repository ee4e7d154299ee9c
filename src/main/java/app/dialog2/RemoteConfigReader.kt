/*
 * Reads typed values for a RemoteConfigKey from the store of the "firebase" RemoteConfig instance.
 * The activated source is consulted first, then the default source. Activation is recorded only
 * when the value comes from the activated source. When neither source yields a usable value, a
 * type mismatch is logged and false, "" or 0L is returned.
 */
package app.dialog2

import app.datastore.ServiceInstance
import com.sysazo.local.navitimedrive.data.remoteconfig.RemoteConfigKey
import configstore.ConfigStore
import org.json.JSONException
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigService

object RemoteConfigReader {

    @JvmStatic
    fun getBoolean(key: RemoteConfigKey): Boolean {
        val config = getRemoteConfig()
        val keyString = key.key
        val store = config.store

        // Check activated first
        val activatedValue = ConfigStore.readString(store.activeSource, keyString)
        // An activated value that matches neither the true nor the false pattern falls through to
        // the default, not to false.
        if (activatedValue != null) {
            if (ConfigStore.TRUE_PATTERN.matcher(activatedValue).matches()) {
                // The activation record takes a fresh snapshot of the active source at the moment
                // the value is used.
                store.recordActivation(keyString, store.activeSource.snapshot())
                return true
            }
            if (ConfigStore.FALSE_PATTERN.matcher(activatedValue).matches()) {
                store.recordActivation(keyString, store.activeSource.snapshot())
                return false
            }
        }

        // Check default
        val defaultValue = ConfigStore.readString(store.defaultSource, keyString)
        if (defaultValue != null) {
            if (ConfigStore.TRUE_PATTERN.matcher(defaultValue).matches()) {
                return true
            }
            if (ConfigStore.FALSE_PATTERN.matcher(defaultValue).matches()) {
                return false
            }
        }

        // No usable value in either source
        ConfigStore.logTypeMismatch(keyString, "Boolean")
        // Also reached when the key is absent from both sources, so the mismatch log does not by
        // itself mean a wrong type.
        return false
    }

    @JvmStatic
    fun getString2(key: RemoteConfigKey): String {
        val config = getRemoteConfig()
        val keyString = key.key
        val store = config.store

        // Check activated first
        val activatedValue = ConfigStore.readString(store.activeSource, keyString)
        if (activatedValue != null) {
            // Any non-null activated string is returned unchecked, so it always takes precedence
            // over the default.
            store.recordActivation(keyString, store.activeSource.snapshot())
            return activatedValue
        }

        // Check default
        val defaultValue = ConfigStore.readString(store.defaultSource, keyString)
        if (defaultValue != null) {
            return defaultValue
        }

        // No usable value in either source
        ConfigStore.logTypeMismatch(keyString, "String")
        return ""
    }

    @JvmStatic
    fun getLong(key: RemoteConfigKey): Long {
        val config = getRemoteConfig()
        val keyString = key.key
        val store = config.store

        // Check activated first
        val activatedValue = store.activeSource.snapshot()?.let {
            try {
                it.configs.getLong(keyString)
            } catch (e: JSONException) {
                null
            }
        }
        if (activatedValue != null) {
            store.recordActivation(keyString, store.activeSource.snapshot())
            return activatedValue
        }

        // Check default
        val defaultValue = store.defaultSource.snapshot()?.let {
            try {
                it.configs.getLong(keyString)
            } catch (e: JSONException) {
                null
            }
        }
        if (defaultValue != null) {
            return defaultValue
        }

        // No usable value in either source
        ConfigStore.logTypeMismatch(keyString, "Long")
        return 0L
    }

    @JvmStatic
    fun getRemoteConfig(): RemoteConfig {
        // Looked up anew on every getter call; nothing is cached here.
        return ServiceInstance.get()
            .getService(RemoteConfigService::class.java)
            .getInstance("firebase")
    }
}
