/*
 * Version checks: one compares the running Android API level with a given level, the other
 * compares two dotted version strings numerically, part by part.
 */
package app.dialog2

import android.os.Build

object VersionComparator {
    /**
     * When eq is true the check is inclusive. With SDK_INT 30, isGreaterSdkVer(30) is false and
     * isGreaterSdkVer(30, true) is true.
     */
    fun isGreaterSdkVer(sdkVer: Int, eq : Boolean = false): Boolean {
        return if(eq) {
            Build.VERSION.SDK_INT >= sdkVer
        } else {
            Build.VERSION.SDK_INT > sdkVer
        }
    }

    // ←新しいと「元端末<指定版」。
    fun isVersionLessThan(currentVersion: String, targetVersion: String): Boolean {
        try{
            // Trailing empty pieces are dropped, so "1.2." parses like "1.2".
            val ownVersions = parseVersionParts(currentVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                ?: return false
            val vsVersions = parseVersionParts(targetVersion.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                ?: return false

            if (ownVersions[0] < vsVersions[0]) {
                return true
            } else if (ownVersions[0] == vsVersions[0]) {
                if (ownVersions[1] < vsVersions[1]) {
                    return true
                } else if (ownVersions[1] == vsVersions[1]) {
                    if (ownVersions[2] < vsVersions[2]) {
                        return true
                    } else if (ownVersions[2] == vsVersions[2]) {
                        if (ownVersions[3] < vsVersions[3]) {
                            return true
                        }
                    }
                }
            }
        }catch(e : Exception){
            //例外の場合はfalse
        }
        return false
    }

    fun parseVersionParts(versionParts: Array<String>): MutableList<Int>? {
        val version = mutableListOf<Int>()
        try {
            // Only the first four parts are parsed, so "1.2.3.4.5" yields [1, 2, 3, 4].
            val versionPartsLen = if (versionParts.size < 4) versionParts.size else 4
            for (i in 0 until versionPartsLen) {
                version.add(versionParts[i].toInt())
            }
        } catch (nfe: NumberFormatException) {
            // Any part that is not an integer, such as "3a", makes the whole result null.
            return null
        }
        return version
    }
}
