/*
 * Success callback for registering one spot. It looks for that spot's entry in the merge result,
 * stores it in MyDataManager, draws its map icon, and then emits the whole result. If no matching
 * successful entry is found, it emits an error.
 */
package com.sysazo.local.navitimedrive.usecase

import com.sysazo.local.navitimedrive.data.MyFolderColor
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.infra.manager.MyDataManager
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult
import io.reactivex.SingleEmitter
import app.util3.error
import app.util3.success

/**
 * スポット登録のマージ結果処理
 */
internal class RegisterLanraZoMergeHandler(
    private val emitter: SingleEmitter<MyDataMergeResult>,
    private val spot: LanraZo,
    private val myDataUseCase: MyDataUseCase
) : Function1<MyDataMergeResult, Unit> {

    override fun invoke(result: MyDataMergeResult) {
        // Matching is by name equal to spot.name plus a true isMergeSuccess. Only the first match
        // is used, and the other entries are ignored. A null list or no match falls to the error
        // branch.
        result.editLanraZoResultList?.firstOrNull {
            it.name == spot.name && it.isMergeSuccess == true
        }?.also {
            MyDataManager.instance.addLanraZo(it)

            // アイコンを追加
            val color = MyFolderColor.findByDispIconName(
                it.folderId?.let { folderId ->
                    myDataUseCase.findMyFolderById(folderId)?.dispIcon.orEmpty()
                }.orEmpty()
            )
            myDataUseCase.mapStateController.addLanraZo(it, color, myDataUseCase.mapSettingUseCase.isLanraZoNameVisible())

            emitter.success(result)
        } ?: emitter.error(Throwable("my data merge error"))
    }
}
