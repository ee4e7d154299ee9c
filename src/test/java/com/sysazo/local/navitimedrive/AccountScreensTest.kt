package com.sysazo.local.navitimedrive

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.DialogUserNameInputBinding
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.deletehistory.DeleteHistoryAdapter
import com.sysazo.local.navitimedrive.presentation.mypage.adapter.MyPageAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The member's own pages: the nickname set on My page shows there (a cancelled dialog changes nothing); a restore of
 * purchases asked for on the member page reports its billing error on the screen (the billing stand-in, unpaid,
 * refuses the store connection).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    /** Taps My page's nickname button, types [name] into the dialog and taps [ok] or cancel. */
    private fun enterNickName(name: String, ok: Boolean) {
        steps.tap(steps.activity.getString(R.string.my_page_user_nick_name_setting_button))
        val dialog = steps.viewsOf(ShadowDialog.getLatestDialog().window!!.decorView)
            .firstNotNullOf { DataBindingUtil.getBinding<DialogUserNameInputBinding>(it) }
        // The dialog shows its field, with Cancel and OK under it.
        val top = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        assertTrue(dialog.nameEdit.isShown && dialog.nameEdit.width > 0 && dialog.positiveButton.width > 0)
        assertTrue(top(dialog.positiveButton) >= top(dialog.nameEdit) + dialog.nameEdit.height)
        dialog.nameEdit.setText(name)
        (if (ok) dialog.positiveButton else dialog.negativeButton).performClick()
        steps.settle()
    }

    @Test
    fun aNickNameSetOnMyPageShowsThere() {
        steps.openOtherTab()
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_my_page))
        assertEquals(R.id.fragment_my_page, steps.destination())
        enterNickName("Cancelled name", ok = false)
        assertFalse("Cancelled name" in steps.shownTexts(steps.screen()))
        enterNickName("Taro", ok = true)
        steps.waitForTexts("Taro")
    }

    /** My page's delete history lists the spot the member opened; checked and deleted there, it leaves the history. */
    @Test
    fun aSpotDeletedOnTheDeleteHistoryLeavesTheHistory() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        steps.becomePaidMember()
        val myData = steps.activity.viewModel.myDataUseCase!!
        val synced = System.currentTimeMillis() + 20_000
        while (myData.syncStatus() != SearchStatus.Success && System.currentTimeMillis() < synced) steps.settle()
        repeat(3) { steps.back() }
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_my_page))
        steps.rowShowing(steps.waitForList<MyPageAdapter>(), steps.activity.getString(R.string.my_page_delete_history)).performClick()
        steps.waitForScreen(R.id.fragment_delete_history)

        // A tap on the row (its check box leaves the tap to it) checks the spot.
        steps.rowOf(steps.waitForList<DeleteHistoryAdapter>("カフェ 駅前店"), "カフェ 駅前店").performClick()
        steps.tap(steps.activity.getString(R.string.delete))
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (myData.getHistoryList().isNotEmpty() && System.currentTimeMillis() < deadline) steps.settle()
        assertEquals(emptyList<Any>(), myData.getHistoryList())
    }

    @Test
    fun aRestoreOnTheMemberPageReportsItsResult() {
        steps.start()
        // A free member's traffic tab is the member page.
        steps.tapTab(2)
        assertEquals(R.id.fragment_member, steps.destination())
        val page = steps.viewsOf(steps.screen()).filterIsInstance<WebView>().first()
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "device:billing?type=restore&from=member")
        val deadline = System.currentTimeMillis() + 20_000
        val errors = app.billing.BillingErrorType.values().map { steps.activity.getString(it.messageResId) }
        while (steps.shownTexts(steps.activity.window.decorView).none { it in errors } && System.currentTimeMillis() < deadline) {
            steps.settle()
            Thread.sleep(50)
        }
        assertTrue(steps.shownTexts(steps.activity.window.decorView).any { it in errors })
    }
}
