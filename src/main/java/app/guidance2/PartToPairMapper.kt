/*
 * Turns a response Part into a map entry keyed by its property, holding (followingWord,
 * preceedingWord), with a null word stored as an empty string.
 */
package app.guidance2

import com.sysazo.local.navitimedrive.data.voicecontrol.response.Part

internal object PartToPairMapper : (Part) -> Pair<String, Pair<String, String>> {
    override fun invoke(it: Part): Pair<String, Pair<String, String>> {
        return it.property to (it.followingWord.orEmpty() to it.preceedingWord.orEmpty())
    }
}
