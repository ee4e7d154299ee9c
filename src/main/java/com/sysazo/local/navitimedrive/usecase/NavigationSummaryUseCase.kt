/*
 * Keeps navigation summary state in two places: a TotalRouteSummary object is serialized with Java
 * object streams into a private app file, while distances, times, reroute count, guide point index
 * and flags pass straight through to NavigationSummaryRepository. The file methods need
 * FileHelper's contextRef to yield a Context, and without one they do nothing or return null. File
 * errors are absorbed, so callers see only a summary or null.
 */
package com.sysazo.local.navitimedrive.usecase

import android.content.Context
import app.storage2.FileHelper
import com.sysazo.local.navitimedrive.infra.NavigationSummaryRepository
import com.sysazo.local.navitimedrive.presentation.parkandride.data.TotalRouteSummary
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class NavigationSummaryUseCase(
        private val repository: NavigationSummaryRepository,
        private val deviceStorageController: FileHelper
) {

    /**
     * Reads the summary written by saveTotalRouteSummary. It returns null when no context is
     * available, when opening or deserializing fails (a missing file included), or when the stored
     * object is not a TotalRouteSummary.
     */
    fun getTotalRouteSummary(): TotalRouteSummary? {
        var fis: FileInputStream? = null
        var oi: ObjectInputStream? = null
        var data: Serializable? = null

        try {
            val context = deviceStorageController.contextRef.get() ?: return null
            fis = context.openFileInput(TOTAL_ROUTE_SUMMARY_FILE_NAME) ?: return null
            oi = ObjectInputStream(fis)
            // The as? casts turn an unexpected object into null instead of throwing, so the final
            // cast also yields null.
            data = oi.readObject() as? Serializable
        } catch (e: Exception) {
            // On failure both streams are closed, object stream first, each close guarded so one
            // failing close does not skip the other.
            runCatching { oi?.close() }
            runCatching { fis?.close() }
            return null
        }

        // Close failures after a successful read are ignored, since the object is already held in
        // data.
        try {
            oi?.close()
            fis?.close()
        } catch (e: Exception) {
        }

        return data as? TotalRouteSummary
    }

    /**
     * Replaces the file's contents with the whole object in private mode. Only IOException is
     * caught here, so other exceptions reach the caller.
     */
    fun saveTotalRouteSummary(totalRouteSummary: TotalRouteSummary) {
        var oo: ObjectOutputStream? = null
        var fos: FileOutputStream? = null
        try {
            val context = deviceStorageController.contextRef.get() ?: return
            fos = context.openFileOutput(TOTAL_ROUTE_SUMMARY_FILE_NAME, Context.MODE_PRIVATE) ?: return
            oo = ObjectOutputStream(fos)
            oo.writeObject(totalRouteSummary)

            // Closing the object stream pushes its buffered bytes through to fos before fos is
            // flushed and closed.
            oo.close()
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            /* ignored */
            runCatching { oo?.close() }
            runCatching { fos?.close() }
        }
    }

    /**
     * Builds the path through FileHelper.ensureChildDir under the app's files directory, using the
     * summary file name. removeTotalRouteSummary deletes whatever this returns.
     */
    private fun getTotalRouteSummaryFileDir(context: Context) = deviceStorageController.ensureChildDir(context.filesDir, TOTAL_ROUTE_SUMMARY_FILE_NAME)

    /**
     * ナビゲーションの概略を消去する。
     */
    fun clearNavigationSummary() {
        repository.clearNavigationSummary()
    }

    /**
     * These getters query the repository on every access, so no value is cached in this class.
     */
    val estimatedNavigationTime get() = repository.getEstimatedNavigationTime()

    val pastNavigationDistance get() = repository.getPastNavigationDistance()

    val rerouteTimes get() = repository.getRerouteTimes()

    val startGuidePointIndex get() = repository.getStartGuidePointIndex()

    val totalNavigationDistance  get() = repository.getTotalNavigationDistance()

    val totalNavigationTime get() = repository.getTotalNavigationTime()

    fun isDemoMode() = repository.isDemoMode()

    fun isDestroyedActivityDuringNavigation() = repository.isDestroyedActivity()

    fun isNavigationSummarySettingDialogShowed() = repository.isNavigationSummarySettingDialogShowed()

    fun isShowTotalAppPromote() = repository.isShowTotalAppPromote()

    /**
     * ルートサマリーファイルを削除する。
     */
    fun removeTotalRouteSummary(context: Context) {
        deviceStorageController.deleteRecursive(getTotalRouteSummaryFileDir(context))
    }

    fun saveEstimatedNavigationTime(estimatedNavigationTime: Long) {
        repository.saveEstimatedNavigationTime(estimatedNavigationTime)
    }

    fun saveIsDemoMode(isDemoMode: Boolean) {
        repository.saveIsDemoMode(isDemoMode)
    }

    fun saveIsDestroyedActivityDuringNavigation(isDestroyedActivity: Boolean) {
        repository.saveIsDestroyedActivity(isDestroyedActivity)
    }

    fun saveIsShowTotalAppPromote(isShow: Boolean) {
        repository.saveIsShowTotalAppPromote(isShow)
    }

    fun saveNavigationSummarySettingDialogShowed(showed: Boolean) {
        repository.saveNavigationSummarySettingDialogShowed(showed)
    }

    fun savePastNavigationDistance(pastNavigationDistance: Int) {
        repository.savePastNavigationDistance(pastNavigationDistance)
    }

    /**
     * ナビゲーションを再検索した回数を保存する。
     * @param rerouteTimes 再検索回数
     */
    fun saveRerouteTimes(rerouteTimes: Int) {
        repository.saveRerouteTimes(rerouteTimes)
    }

    /**
     * 開始案内点の案内点番号を保存する。
     * @param startGuidePointIndex 開始案内点の案内点番号
     */
    fun saveStartGuidePointIndex(startGuidePointIndex: Int) {
        repository.saveStartGuidePointIndex(startGuidePointIndex)
    }

    /**
     * ナビゲーション距離を保存する。
     * @param totalNavigationDistance ナビゲーション距離
     */
    fun saveTotalNavigationDistance(totalNavigationDistance: Int) {
        repository.saveTotalNavigationDistance(totalNavigationDistance)
    }

    /**
     * ナビゲーション時間を保存する。
     * @param totalNavigationTime ナビゲーション時間
     */
    fun saveTotalNavigationTime(totalNavigationTime: Long) {
        repository.saveTotalNavigationTime(totalNavigationTime)
    }

    /**
     * 開始案内点の案内点 index 更新が必要かを保存する
     * @param containsAlighting 更新が必要か
     */
    fun saveUpdateStartGuidePointIndex(containsAlighting: Boolean) {
        return repository.saveUpdateStartGuidePointIndex(containsAlighting)
    }

    /**
     * 開始案内点の案内点 index 更新が必要かを取得する
     * @return 更新が必要か
     */
    fun shouldUpdateStartGuidePointIndex(): Boolean {
        return repository.shouldUpdateStartGuidePointIndex()
    }

    companion object {
        /**
         * Read and write both use this name, so they always target the same file.
         */
        const val TOTAL_ROUTE_SUMMARY_FILE_NAME = "TotalRouteSummary.dat"
    }
}
