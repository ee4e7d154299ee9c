/*
 * Publishes the first edited LanraZo (or null) to the model, clears the editing flag, warns on
 * long names, then shows an edit snack.
 */
package com.sysazo.local.navitimedrive.presentation.spotdetail

import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.Spot
import com.sysazo.local.navitimedrive.infra.net.response.history.MyDataMergeResult

internal class RegisterLanraZoSuccessHandler(
    private val model: SpotDetailViewModel,
    private val registerSpot: Spot
) : (MyDataMergeResult) -> Unit {
    override fun invoke(result: MyDataMergeResult) {
        model.lanraZo.set(result.editLanraZoResultList?.firstOrNull())
        model.isEditingLanraZo.set(false)
        val registerSpotName = registerSpot.name
        // A null name counts as 0; a 41-character name triggers the toast, a 40-character one does
        // not.
        if ((registerSpotName?.length ?: 0) > 40) {
            //名前の長さが超えているときは, Toastでお知らせ.
            model.navigator?.showToast(R.string.register_my_spot_string_length_message, 40)
        }
        val spot = result.editLanraZoResultList?.firstOrNull()
        model.navigator?.snack(R.string.register_my_spot, R.string.do_edit) {
            // Evaluated only when the snack action runs, and throws there if the result list was
            // null or empty.
            model.navigator?.showLanraZoEdit(spot ?: throw IllegalArgumentException("Required value was null."))
        }
    }
}
