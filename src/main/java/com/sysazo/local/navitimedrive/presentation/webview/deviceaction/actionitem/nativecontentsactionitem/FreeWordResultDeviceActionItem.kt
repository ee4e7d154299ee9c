/*
 * Prepares a free-word spot search. The action URI's query supplies the keyword, and the last
 * stored location supplies the coordinate. Together they replace the conditions in the
 * activity-scoped SpotSearchConditionHolder, with distance scoring turned on. A missing keyword or
 * a missing location leaves the holder unchanged.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.nativecontentsactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.NativeContentsDeviceActionItem
import app.pref.LastLocationStore
import app.map2.MapStateController

class FreeWordResultDeviceActionItem(
    private val actionUri: Uri,
) : NativeContentsDeviceActionItem() {

    /**
     * Lets callers pass a bare word. Uri.encode escapes spaces, & and similar characters, so the
     * word stays a single query value.
     */
    constructor(word: String) : this(Uri.parse("device://nativecontents?page=freeword&keyword=${Uri.encode(word)}"))

    override val destinationId = R.id.fragment_free_word_result

    override fun action(currentFragment: Fragment, mapStateController: MapStateController) {
        val keyword = actionUri.getQueryParameter(DeviceTagParameter.KEYWORD.parameter) ?: return
        val lastLocationStore = LastLocationStore(currentFragment.requireContext())
        val coord = lastLocationStore.lastKnownLocation
            ?.first ?: return
        (currentFragment as DiFragment).activityViewModels<SpotSearchConditionHolder>()
            .value.apply {
                // Clears before assigning, so values left by an earlier search are not kept
                // alongside the keyword and coordinate.
                clearCondition()
                this.coord = coord
                this.word = keyword
                considerDistanceScore = true
            }
    }
}
