/*
 * Routes one view click to one of five actions chosen by kind, casting target and extra to the
 * types that action needs. Kind 0 handles a popup button on RootActivity. Members get an analytics
 * event and an in-app review request, non-members are sent to the member fragment, and the dialog
 * is dismissed either way. Kinds 1 to 3, and every other value, forward the click and the clicked
 * view to static handlers on list adapters.
 */
package app.callbacks2

import android.app.AlertDialog
import android.view.View
import com.sysazo.local.navitimedrive.R
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.my.LanraZo
import com.sysazo.local.navitimedrive.infra.net.url.member.MemberPageInductionType
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToItem
import com.sysazo.local.navitimedrive.presentation.evvoto.list.EvvoToListAdapter
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotItem
import com.sysazo.local.navitimedrive.presentation.livecamera.list.LiveCameraSpotListAdapter
import com.sysazo.local.navitimedrive.presentation.member.MemberFragmentArgs
import com.sysazo.local.navitimedrive.presentation.lanrazo.LanraZoItemAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import analytics2.AnalyticsTracker
import app.dialog2.InAppReview

class ClickHandler(

    private val target: Any,
    private val extra: Any,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(
        view: View
    ) {

        // Kind fixes which casts run, so a target or extra of another type throws
        // ClassCastException before any action takes place.
        when (kind) {
            0 -> {
                val activity = target as RootActivity
                val dialog = extra as AlertDialog
                // 会員にはお礼を表示し、非会員は会員ページへ遷移する
                if (activity.memberUseCase.isMember()) {
                    AnalyticsTracker.sendEvent(
                        "\u30a2\u30d7\u30ea\u5185\u30ec\u30d3\u30e5\u30fc",
                        "\u30d0\u30fc\u30b8\u30e7\u30f3\u30a2\u30c3\u30d7\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7"
                    )
                    InAppReview.request(activity, R.string.induction_version_popup_feedback_thanks)
                } else {
                    // VERSION_POPUP is put in the bundle so the member fragment receives it as its
                    // induction-type argument.
                    val bundle = MemberFragmentArgs.Builder()
                        .setMemberPageInductionType(MemberPageInductionType.VERSION_POPUP).build().toBundle()
                    activity.navController.navigate(
                        R.id.fragment_member,
                        bundle,
                        null
                    )
                }
                // This sits after both branches, so the dialog closes both when a member is
                // thanked and when a non-member is navigated away.
                dialog.dismiss()
            }

            1 -> {
                EvvoToListAdapter.handleItemClick(
                    target as EvvoToListAdapter,
                    extra as EvvoToItem,
                    view
                )
            }

            // Here target is the item and extra is the adapter, the reverse of kinds 1 and 3 and
            // the default branch, so the construction order must match.
            2 -> {
                LiveCameraSpotListAdapter.onSpotItemClick(
                    target as LiveCameraSpotItem,
                    extra as LiveCameraSpotListAdapter,
                    view
                )
            }

            3 -> {
                LanraZoItemAdapter.onSpotClick(
                    target as LanraZoItemAdapter,
                    extra as LanraZo,
                    view
                )
            }
            else -> {
                SpotSearchResultAdapter.handleTenantListClick(
                    target as SpotSearchResultAdapter,
                    extra as SpotSearchResultAdapter.SpotItem.DefaultSpot,
                    view
                )
            }
        }
    }
}
