/*
 * Wraps a speech phrase that counts as valid only when it is non-null, non-empty and not the
 * literal text "null".
 */
package voicecontrol

import android.text.TextUtils

data class TtsPhrase(@JvmField val value: String?) {
    fun isValid() = !TextUtils.isEmpty(value) && !TextUtils.equals(value, "null")
}
