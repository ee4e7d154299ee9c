/*
 * Serializes an AppState to JSON with Moshi and merges other JSON objects into it.
 */
package app.dialog

import com.sysazo.local.navitimedrive.data.voicecontrol.request.AppState
import com.squareup.moshi.Moshi

class AppStateJson(appState: AppState?) {

    internal var json: String? = null

    init {
        json = if (appState != null) {
            Moshi.Builder().let {
                val parser = it.build()
                val adapter = parser.adapter(AppState::class.java)
                adapter.toJson(appState)
            }
        } else {
            null
        }
    }

    fun appendJson(talkStateJson: String) {
        val builder = StringBuilder()
        builder.append(talkStateJson)
        // Merging drops the closing brace of talkStateJson and the opening brace of the stored
        // JSON, so {"a":1} plus {"b":2} becomes {"a":1,"b":2}; with no stored JSON, talkStateJson
        // is kept as is.
        json?.takeIf { it.isNotEmpty() }?.let {
            builder.deleteCharAt(builder.length - 1)
            builder.append(",")
            builder.append(it, 1, it.length)
        }
        json = builder.toString()
    }

    fun getJson() = json ?: ""
}
