package app.dialog

import com.sysazo.local.navitimedrive.data.voicecontrol.request.AppState
import rs.v_2

class AppStateJson(appState: AppState?) {

    private var json: String? = null

    init {
        json = if (appState != null) {
            v_2.a_2().let {
                val parser = v_2(it)
                val adapter = parser.a(AppState::class.java)
                adapter.toJson(appState)
            }
        } else {
            null
        }
    }

    fun appendJson(talkStateJson: String) {
        val builder = StringBuilder()
        builder.append(talkStateJson)
        // With json null or empty the result is talkStateJson unchanged; each call replaces json,
        // so merges accumulate.
        json?.takeIf { it.isNotEmpty() }?.let {
            // Merges two JSON objects: drops talkStateJson's closing brace and json's opening
            // brace, e.g. {"a":1} + {"b":2} gives {"a":1,"b":2}.
            builder.deleteCharAt(builder.length - 1)
            builder.append(",")
            builder.append(it, 1, it.length)
        }
        json = builder.toString()
    }

    fun getJson() = json ?: ""
}
