package deletion

import app.storage2.FileHelper
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File

/**
 * Deletes each file or directory of [fileList] with everything under it, then completes.
 */
class DeleteFilesEmitter(
    private val fileList: List<File>,
    private val storageController: FileHelper
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            fileList.forEach { storageController.deleteRecursive(it) }
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
