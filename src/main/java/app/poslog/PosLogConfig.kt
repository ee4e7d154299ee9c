/*
 * Checks that the given directory exists and is writable, then derives a pos_log save path under
 * it and a size limit, where a negative limit means unlimited.
 */
package app.poslog

import java.io.File

class PosLogConfig {
    lateinit var saveDir: File
    var maxFileSize: Int

    constructor(dir: File) {
        if (!dir.isDirectory) {
            throw IllegalArgumentException("should be directory path")
        }
        if (!dir.canWrite()) {
            throw IllegalArgumentException("directory need writable")
        }
        // Only builds the path; nothing here creates the pos_log directory.
        this.saveDir = File(dir, "pos_log/")
        // 3 * 1024 * 1024 = 3,145,728 bytes, so isUnlimited() is false until this is set below
        // zero.
        this.maxFileSize = 3 * 1024 * 1024 //3M byte
    }

    fun isUnlimited(): Boolean {
        return maxFileSize < 0
    }
    companion object {
    }
}
