/*
 * Success callback for a spot edit merge that commits only when every returned spot entry reports
 * isMergeSuccess true. It replaces MyDataManager's spot list, redraws each spot's map icon, and
 * then emits the result. Any other outcome emits a generic error instead.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success

/**
 * スポット編集のマージ結果処理
 */
internal class EditLanraZoMergeHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>,
    private val myDataUseCase: MyDataUseCase
) : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {
        // A null list, or any entry whose flag is false or null, skips all updates. An empty list
        // passes all() and succeeds with no icon changes.
        result.editLanraZoResultList?.takeIf { it.all { item -> item.isMergeSuccess == true } }?.also { resultList ->
            MyDataManager.instance.replaceLanraZoList(resultList)
            // The old icon is removed before the new one is added, so each spot keeps one icon. A
            // null key becomes "". A null folderId or an unknown folder gives "" as the icon name.
            resultList.forEach {
                //既存のアイコンを削除
                myDataUseCase.mapStateController.removeLanraZo(it.key ?: "")

                //新しいアイコンを追加
                val color = MyFolderColor.findByDispIconName(
                    it.folderId?.let { folderId ->
                        myDataUseCase.findMyFolderById(folderId)?.dispIcon
                    } ?: ""
                )
                myDataUseCase.mapStateController.addLanraZo(
                    it,
                    color,
                    myDataUseCase.mapSettingUseCase.isLanraZoNameVisible()
                )
            }

            emitter.success(result)
        } ?: emitter.error(Throwable("my data merge error"))
    }
}
