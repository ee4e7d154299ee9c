/*
 * Small file-system utilities: removing a file tree, creating a child directory on demand,
 * reporting free space on the data partition in megabytes, and wrapping a stream save in an Rx
 * Completable. The context is held through a WeakReference, so the helper does not keep it alive.
 */
package app.storage2

import android.content.Context
import android.os.Environment
import android.os.StatFs
import download.RouteSectionInfo
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference

class FileHelper(context: Context) {
    internal val contextRef = WeakReference(context)

    fun deleteRecursive(file: File) {
        if (file.isDirectory)
            for (child in file.listFiles())
                deleteRecursive(child)

        // Children are deleted first because a directory can only be deleted once it is empty.
        file.delete()
    }

    fun ensureChildDir(file: File?, childPath: String): File {
        val recordingDir = File(file, childPath)

        if (!recordingDir.exists()) {
            // mkdir creates only the last level, so the parent directory must already exist.
            recordingDir.mkdir()
        }
        return recordingDir
    }

    fun getAvailableStorageMb() :Long {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        val availableBlocks = stat.availableBlocksLong
        val blockSize = stat.blockSizeLong

        // Integer division truncates. For example, 1,000,000 free blocks of 4096 bytes is
        // 4,096,000,000 bytes, and dividing by 1,048,576 gives 3906.
        return availableBlocks * blockSize / (1024 * 1024)
    }

    /**
     * The Completable does nothing until subscribed. Its work runs on the IO scheduler and
     * completion is delivered on the main thread.
     */
    fun saveStreamWithProgress(inputStream: InputStream, contentLength: Long, dir: String, progress: (Int) -> Unit) =
            Completable.create(RouteSectionInfo(inputStream, progress, dir, contentLength))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    companion object {
        const val defaultFlag = 0x00
    }


}
