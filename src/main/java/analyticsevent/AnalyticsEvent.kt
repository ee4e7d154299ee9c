package analyticsevent

import android.os.Bundle

/**
 * The parameters of one analytics event, each a name and a text value, in the order they were
 * added.
 */
class AnalyticsEvent {

    private val params = LinkedHashMap<String, String>()

    fun addParam(name: String, value: String) {
        params[name] = value
    }

    fun put(name: String, value: String) {
        params[name] = value
    }

    fun toBundle(): Bundle = Bundle().apply {
        params.forEach { (name, value) -> putString(name, value) }
    }
}
