/*
 * Starts a free-word spot search from an action URI. It fills the activity-scoped
 * SpotSearchConditionHolder with the keyword, the last known location and the distance-score flag,
 * then navigates to the free-word result screen.
 */
package com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.intentactionitem

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.util3.findNavController
import app.map2.MapStateController
import app.pref.LastLocationStore
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.data.deviceaction.DeviceTagParameter
import com.sysazo.local.navitimedrive.presentation.DiFragment
import com.sysazo.local.navitimedrive.presentation.freeword.result.SpotSearchConditionHolder
import com.sysazo.local.navitimedrive.presentation.webview.deviceaction.actionitem.DeviceActionItem

/**
 * フリーワード検索用アクション
 * @property actionUri アクションに付属するURI
 */
class FreeWordSearchIntentDeviceActionItem(private val actionUri: Uri) : DeviceActionItem() {

    override fun invoke(
        currentFragment: Fragment,
        mapStateController: MapStateController
    ) {
        // With no keyword, or no stored last location, invoke returns silently without setting the
        // holder or navigating.
        val word = actionUri.getQueryParameter(DeviceTagParameter.KEYWORD.parameter) ?: return
        val location = LastLocationStore(currentFragment.requireContext()).lastKnownLocation?.first ?: return
        // The fragment must be a DiFragment or the cast throws. Because the holder is scoped to
        // the activity, its values outlive this fragment's navigation.
        val holder: SpotSearchConditionHolder by (currentFragment as DiFragment).activityViewModels()
        holder.coord = location
        holder.word = word
        holder.considerDistanceScore = true
        currentFragment.findNavController().navigate(R.id.fragment_free_word_result)
    }
}
