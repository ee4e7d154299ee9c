/*
 * Finds the server's successful merge entry for the given folder by folderId. If it is found, the
 * entry goes to replaceMyFolder, the Single succeeds, and that folder's LanraZo markers are
 * redrawn on the map; otherwise the Single fails.
 */
package com.sysazo.local.navitimedrive.usecase

import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success
import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.my.MyFolder
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class EditMyFolderToServerSuccess(private val emitter: SingleEmitter<MyDataMergeResult>,
                                           private val folder: MyFolder,
                                           private val mduc: MyDataUseCase): (MyDataMergeResult) -> Unit {

    override fun invoke(result: MyDataMergeResult) {
        result.editMyFolderResultList?.find { it.folderId == folder.folderId && it.isMergeSuccess == true }?.let { f ->
            mduc.manager().replaceMyFolder(f)
            // Success is emitted before the redraw, so subscribers are notified while the old
            // icons are still on the map.
            emitter.success(result)

            // redraw the folder's spots with the edited folder's color, each old icon removed first
            mduc.getLanraZoList(f.folderId).forEach {
                mduc.mapStateController.removeLanraZo(it.key ?: "")
                // The color comes from the passed-in folder's dispIcon, and a null dispIcon passes
                // null as the color.
                mduc.mapStateController.addLanraZo(it, folder.dispIcon?.let { icon -> MyFolderColor.findByDispIconName(icon) }, mduc.mapSettingUseCase.isLanraZoNameVisible())
            }
        } ?: emitter.error(Throwable("my data merge error"))
    }
}
