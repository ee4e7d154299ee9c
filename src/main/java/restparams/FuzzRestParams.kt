/*
 * Builds the query parameters for a rest-type voice request. It carries the recognized text, the
 * coordinate, the road type, navigation on or off and the state's label, or an empty string when
 * there is none. Fuzz metadata, when given, is written to JSON with Moshi, otherwise that entry is
 * empty.
 */
package restparams

import app.dialog.VoiceControlRoadState
import com.sysazo.local.navitimedrive.data.voicecontrol.request.MetaDataForFuzz
import com.squareup.moshi.Moshi

class FuzzRestParams(
    param: VoiceControlRoadState,
    text: String,
    fuzz: MetaDataForFuzz?,
    coord: String
) : RestParams() {
    override val params: HashMap<String, String> = hashMapOf(
        "navigation" to if (param.enabled) "on" else "off",
        "coord" to coord,
        "road" to param.currentRoadType.paramValue,
        "text" to text,
        "type" to "rest",
        "coords" to (param.label ?: ""),
        "x-ntj-recognized-metadata" to (fuzz?.let {
            val jsonMapper = Moshi.Builder().build()
            jsonMapper.adapter(MetaDataForFuzz::class.java).toJson(it)
        } ?: "")
    )
}
