/*
 * Returns request headers from the given provider. Routes dialog button clicks by type: 1 goes to
 * the history-deletion handler, 2 to the free-word history confirmation, and any other value to
 * the travel web view's sync confirmation. Each handler receives the same header provider along
 * with the dialog and the pressed action.
 */
package app.auto.map

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.presentation.deletehistory.DeleteHistoryFragment
import com.sysazo.local.navitimedrive.presentation.freeword.top.FreeWordTopFragment
import com.sysazo.local.navitimedrive.presentation.travel.TravelWebViewFragment
import app.positioning2.HeaderProvider

/**
 * Shared callback implementation; [type] selects which fragment handles the dialog action.
 */
class DialogActionHandler(
    val requestHeaderMapProvider: () -> Map<String, String>,
    val type:Int,
) : HeaderProvider, MaterialDialog.SingleButtonCallback {
    /**
     * The context argument is ignored; the provider is called again on every request.
     */
    override fun getHeaders(context: Context): Map<String, String> {
        return requestHeaderMapProvider.invoke()
    }

    override fun onClick(dialog: MaterialDialog, action: com.afollestad.materialdialogs.DialogAction) {
        when(type){
            1->DeleteHistoryFragment.onDeleteConfirmed(requestHeaderMapProvider, dialog, action)
            2->FreeWordTopFragment.confirmDeleteHistory(requestHeaderMapProvider, dialog, action)
            else->TravelWebViewFragment.onSyncRallyConfirmed(requestHeaderMapProvider, dialog, action)
        }
    }
}
