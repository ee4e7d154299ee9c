/*
 * Decodes a remote-control record from a byte array. newInstance scans the bytes for a two-byte
 * marker and stores the bytes after it as two-digit hex strings in fixed slots. The getters parse
 * those strings only when read, using the private getInt extension, and return -1 or UNKNOWN when
 * a slot is missing or unreadable. equals and hashCode are written out so that the click array is
 * compared by content.
 */
package com.sysazo.local.navitimedrive.data.device

import android.text.TextUtils

/**
 * リモコン類見分け
 */
data class RemoteControl(
        val isCarnaviRemoteController: Boolean,
        private val sequenceNumString1: String? = null,
        private val sequenceNumString2: String? = null,
        private val clickNumString: String? = null,
        private val clickDataStringArray: Array<String?> = arrayOfNulls(5)) {

    /**
     * クリック回数
     */
    val clickNum: Int
        get() = clickNumString?.let { it.getInt } ?: -1

    /**
     * クリックタイプ
     */
    val clickType: ClickType
        get() {
            var singleClickCount = 0
            var longClickCount = 0
            // Empty or null slots are skipped. Any value other than "01" or "02" is also ignored
            // and counts toward neither total.
            for (dataString in clickDataStringArray) {
                if (TextUtils.isEmpty(dataString)) {
                    continue
                }
                when (dataString) {
                    "01" -> singleClickCount++
                    "02" -> longClickCount++
                }
            }

            // A long press anywhere wins, so ["01","02",null,null,null] gives LONG. Without a long
            // press, one "01" gives SINGLE, two give DOUBLE, and none or three or more give
            // UNKNOWN.
            return when {
                longClickCount > 0 -> ClickType.LONG
                singleClickCount == 1 -> ClickType.SINGLE
                singleClickCount == 2 -> ClickType.DOUBLE
                else -> ClickType.UNKNOWN
            }
        }

    /**
     * 通番
     */
    val sequenceNum: Int
        get() = if (TextUtils.isEmpty(sequenceNumString1) || TextUtils.isEmpty(sequenceNumString2)) {
            -1
        } else (sequenceNumString1!! + sequenceNumString2!!).getInt

    /**
     * Hex文字列からint値の取得
     *
     * @return 変換結果
     */
    private val String.getInt: Int
        get() {
            // The string is parsed as a Long before it is narrowed to Int, so "ffffffff" becomes
            // 4294967295 and then -1 after toInt. Non-hex text, or more digits than a Long holds,
            // throws and leaves the result at -1.
            var result = -1
            try {
                result = this.toLong(16).toInt()

            } catch (e: NumberFormatException) {
            }

            return result
        }

    /**
     * A data class would compare its array by reference, so equals and hashCode compare
     * clickDataStringArray by content and stay consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RemoteControl

        if (isCarnaviRemoteController != other.isCarnaviRemoteController) return false
        if (sequenceNumString1 != other.sequenceNumString1) return false
        if (sequenceNumString2 != other.sequenceNumString2) return false
        if (clickNumString != other.clickNumString) return false
        if (!clickDataStringArray.contentEquals(other.clickDataStringArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isCarnaviRemoteController.hashCode()
        result = 31 * result + (sequenceNumString1?.hashCode() ?: 0)
        result = 31 * result + (sequenceNumString2?.hashCode() ?: 0)
        result = 31 * result + (clickNumString?.hashCode() ?: 0)
        result = 31 * result + clickDataStringArray.contentHashCode()
        return result
    }

    companion object {
        fun newInstance(scanRecor: ByteArray): RemoteControl {
            var previousHex: String? = null
            var currentSentence: String
            var isContainSpace = false
            var anoSerialCode1: String? = null
            var anoSerialCode2: String? = null
            var frameNumStr1: String? = null
            val clickDataStringArray = arrayOfNulls<String>(5)
            var arrayCount = 0
            for (currentByte in scanRecor) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and the zero
                // pad below turns 0x5 into "05", so every byte gives exactly two characters.
                val currentInt = (currentByte.toInt() and 0xFF)
                currentSentence = Integer.toHexString(currentInt)
                if (currentSentence.length == 1) {
                    currentSentence = "0$currentSentence"
                }

                // The first byte is only remembered. After the marker, each byte goes to the slot
                // at arrayCount: 0 and 1 are the sequence parts, 2 is the click count and 3 to 7
                // are the click data. Bytes after the eighth take the continue and are dropped.
                if (previousHex == null || isContainSpace) {
                    if (isContainSpace) {
                        when (arrayCount) {
                            0 -> anoSerialCode1 = currentSentence
                            1 -> anoSerialCode2 = currentSentence
                            2 -> frameNumStr1 = currentSentence
                            3 -> clickDataStringArray[0] = currentSentence
                            4 -> clickDataStringArray[1] = currentSentence

                            5 -> clickDataStringArray[2] = currentSentence
                            6 -> clickDataStringArray[3] = currentSentence
                            7 -> clickDataStringArray[4] = currentSentence

                            else -> continue
                        }
                        arrayCount++
                    }
                    previousHex = currentSentence
                    continue
                }
                // The marker check joins the previous and the current byte, so "59" followed by
                // "00" sets the flag. The "00" itself is not stored, and the next byte fills slot
                // 0.
                val key = "" + previousHex + currentSentence
                if ("5900" == key) {
                    isContainSpace = true
                }
                previousHex = currentSentence
            }

            // Without the marker, the flag stays false and every slot stays null, so the getters
            // return -1 and UNKNOWN. With it, sequenceNum joins slots 0 and 1, so "01" and "2c"
            // give 0x012c = 300.
            return RemoteControl(isContainSpace, anoSerialCode1, anoSerialCode2, frameNumStr1,
                    clickDataStringArray)
        }
    }
}
