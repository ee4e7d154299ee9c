package com.sysazo.local.navitimedrive

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.GroupDriveDetailFragmentBindingImpl
import app.databinding.GroupDriveJoinDialogBindingImpl
import app.databinding.GroupDriveTopFragmentBindingImpl
import app.map.data.MapShortcutIconsAdapter
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.groupdrive.detail.GroupDriveDetailMemberAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * Group drive, for the stand-in server's free member, from the map header's shortcut or the Other tab: creating a
 * group opens the member page; joining a group that another member leads, by the code typed into the join dialog,
 * opens the group's screen with its code and members as the server keeps them. The joined group is kept: the Other
 * tab and, after a restart, the map menu open it (and from it the members' map), until the member leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupDriveScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun aFreeMemberJoinsAGroupByItsCode() {
        val code = steps.groupLedBy("Taro")
        steps.start()
        // The map header's group drive shortcut.
        val header = steps.viewsOf(steps.activity.window.decorView).filterIsInstance<RecyclerView>()
            .first { it.adapter is MapShortcutIconsAdapter && it.isShown }
        steps.rowOf(header, steps.activity.getString(R.string.group_drive)).performClick()
        steps.settle()
        assertEquals(R.id.fragment_group_drive_top, steps.destination())

        // Creating a group is for members: the free member is shown the member page.
        assertTrue(DataBindingUtil.findBinding<GroupDriveTopFragmentBindingImpl>(steps.currentView())!!.actionButton.performClick())
        steps.settle()
        assertEquals(R.id.fragment_member, steps.destination())
        steps.back()

        join(code)
        // The joining member first, then the leader; the invite code to pass on.
        assertMembers("ゲスト", "Taro")
        assertTrue(steps.activity.getString(R.string.group_drive_detail_add_member_section_copy_invite_code_value, code)
            in steps.shownTexts(steps.screen()))
    }

    @Test
    fun theJoinedGroupIsKeptUntilTheMemberLeavesIt() {
        val code = steps.groupLedBy("Hanako")
        steps.start()
        steps.openGroupDriveRow()
        join(code)

        // Back on the Other tab, its group drive row opens the group.
        steps.back()
        steps.back()
        steps.openGroupDriveRow()
        assertEquals(R.id.fragment_group_drive_detail, steps.destination())

        // After a restart, the map menu has the group's row.
        steps.rowShowing(steps.openMapMenu(), steps.activity.getString(R.string.map_menu_title_other_group_drive)).performClick()
        steps.settle()
        assertEquals(R.id.fragment_group_drive_detail, steps.destination())
        assertMembers("ゲスト", "Hanako")
        // Its members' map (the button by its word), and back.
        steps.tap(steps.activity.getString(R.string.label_group_drive_map))
        assertEquals(R.id.fragment_group_drive_show_map, steps.destination())
        steps.back()

        // Leaving (the member's limit-section button), confirmed, ends on the map; the server keeps the leader alone.
        assertTrue(DataBindingUtil.findBinding<GroupDriveDetailFragmentBindingImpl>(steps.currentView())!!.titleView.performClick())
        steps.settle()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        steps.waitForScreen(R.id.fragment_show_map)
        assertEquals(listOf("Hanako"), Regex("\"name\"\\s*:\\s*\"([^\"]*)\"").findAll(groupStatus(code)).map { it.groupValues[1] }.toList())
        steps.openGroupDriveRow()
        assertEquals(R.id.fragment_group_drive_top, steps.destination())
    }

    /** A member's user name of spaces only, which the top flags as missing, creates no group: the top says so. */
    @Test
    fun aUserNameOfSpacesOnlyCreatesNoGroup() {
        steps.start()
        steps.becomePaidMember()
        steps.openGroupDriveRow()
        assertEquals(R.id.fragment_group_drive_top, steps.destination())
        val top = DataBindingUtil.findBinding<GroupDriveTopFragmentBindingImpl>(steps.currentView())!!
        top.inputText.setText("   ")
        assertTrue(top.actionButton.performClick())
        steps.settle()
        assertEquals(steps.activity.getString(R.string.group_drive_top_error_user_name_nothing_message), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragment_group_drive_top, steps.destination())
    }

    /** An invite link as the first start: its join dialog shows once the license is agreed, and its Join opens the group. */
    @Test
    fun anInviteLinkAsTheFirstStartJoinsOnceTheLicenseIsAgreed() {
        val code = steps.groupLedBy("Jiro")
        steps.start(Intent(Intent.ACTION_VIEW, Uri.parse("launchnavitime://navitimedrive/joingroup?groupCode=$code"),
            RuntimeEnvironment.getApplication(), RootActivity::class.java))
        assertEquals(R.id.fragment_group_drive_top, steps.destination())
        join(code, typed = false)
        assertMembers("ゲスト", "Jiro")
    }

    /**
     * On the group drive top: taps join, types [code] into the dialog (or, [typed] false, finds it there, as an invite
     * link puts it) and taps its join button, each by its word; waits for the group's screen.
     */
    private fun join(code: String, typed: Boolean = true) {
        if (typed) steps.tap(steps.activity.getString(R.string.group_drive_top_join_button))
        val dialog = steps.viewsOf(ShadowDialog.getLatestDialog().window!!.decorView)
            .firstNotNullOf { DataBindingUtil.findBinding<GroupDriveJoinDialogBindingImpl>(it) }
        if (typed) dialog.inputText.setText(code) else assertEquals(code, dialog.inputText.text.toString())
        // The join button (the binding names it explanationText; a tap on the dialog's root closes it).
        val word = steps.activity.getString(R.string.group_drive_join_dialog_join_button)
        assertTrue(steps.viewsOf(dialog.root).first { it is TextView && it.isShown && it.text == word }.performClick())
        steps.waitForList<GroupDriveDetailMemberAdapter>()
        assertEquals(R.id.fragment_group_drive_detail, steps.destination())
    }

    /** The group's member list shows one row a member, top to bottom, each with its name. */
    private fun assertMembers(vararg names: String) {
        val list = steps.waitForList<GroupDriveDetailMemberAdapter>()
        assertEquals(names.size, list.childCount)
        names.forEachIndexed { i, name -> assertTrue(name, name in steps.shownTexts(list.getChildAt(i))) }
    }

    /** The group as the stand-in server keeps it (its status answer). */
    private fun groupStatus(code: String): String =
        URL("${steps.serverUrl()}groupdrive/share/getstatus?groupCode=$code").openStream().use { it.readBytes().decodeToString() }
}
