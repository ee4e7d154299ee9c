/*
 * Builds rest-type request parameters from the recognized text, road type, navigation on or off
 * and a coordinate, with no label entry. Missing fuzz metadata gives an empty string, while
 * present metadata is written as JSON by a Moshi instance built fresh for each call.
 */
package restparams

import app.dialog.VoiceControlRoadState
import com.sysazo.local.navitimedrive.data.voicecontrol.request.MetaDataForFuzz
import com.squareup.moshi.Moshi

class TextRestParams(
    param: VoiceControlRoadState,
    text: String,
    fuzz: MetaDataForFuzz?,
    coord: String
) : RestParams() {
    override val params: HashMap<String, String> = hashMapOf(
        "text" to text,
        "road" to param.currentRoadType.paramValue,
        "navigation" to if (param.enabled) "on" else "off",
        "coord" to coord,
        "type" to "rest",
        "x-ntj-recognized-metadata" to (fuzz?.let {
            val jsonMapper = Moshi.Builder().build()
            jsonMapper.adapter(MetaDataForFuzz::class.java).toJson(it)
        } ?: "")
    )
}
