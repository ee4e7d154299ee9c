/*
 * Copies a voice-control Content into plain fields, using -1.0 for latitude and longitude when it
 * has no coordinate.
 */
package app.dialog

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Content

class VoiceControlContent(content: Content) {
    val name: String? = content.name
    val lat: Double = content.coord?.lat ?: -1.0
    val lon: Double = content.coord?.lon ?: -1.0
    val isHighway: Boolean = content.isHighway
}
