package com.sysazo.local.navitimedrive

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.databinding.GroupDriveDetailFragmentBindingImpl
import app.databinding.GroupDriveEditFragmentBindingImpl
import app.databinding.GroupDriveJoinDialogBindingImpl
import app.databinding.GroupDriveTopFragmentBindingImpl
import app.databinding.ListItemSpotSearchBinding
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.groupdrive.detail.GroupDriveDetailMemberAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.net.URLEncoder
import java.util.zip.GZIPInputStream

/**
 * Group drive editing: the leader of a group (a paid member, who creates it) names the group and sets its destination
 * chosen on the free-word search from the edit screen, and the group's screen shows both as the server keeps them; a
 * member who joined another's group opens the destination the leader set as a spot detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupEditScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun theLeaderSetsTheDestinationChosenByFreeWord() {
        steps.start()
        steps.becomePaidMember()
        steps.openGroupDriveRow()
        steps.waitForScreen(R.id.fragment_group_drive_top)
        tap(DataBindingUtil.findBinding<GroupDriveTopFragmentBindingImpl>(steps.currentView())!!.actionButton)
        steps.waitForList<GroupDriveDetailMemberAdapter>()

        // The leader's menu: edit; the destination row opens the free-word search, whose result row's goal button sets it.
        steps.viewsOf(steps.screen()).filterIsInstance<Toolbar>().first { it.isShown }.menu.performIdentifierAction(R.id.menu_action_edit, 0)
        steps.waitForScreen(R.id.fragment_group_drive_edit)
        steps.settle()
        tap(DataBindingUtil.findBinding<GroupDriveEditFragmentBindingImpl>(steps.currentView())!!.goalSettingLayout)
        steps.settle()
        steps.search(steps.viewsOf(steps.screen()).filterIsInstance<EditText>().first { it.isShown }, "カフェ")
        val row = steps.rowOf(steps.waitForList<SpotSearchResultAdapter>("カフェ 駅前店"), "カフェ 駅前店")
        tap(DataBindingUtil.getBinding<ListItemSpotSearchBinding>(row)!!.includedLayout.icon)
        steps.waitForScreen(R.id.fragment_group_drive_edit)
        steps.waitForTexts("カフェ 駅前店")

        // Named and changed, the group's screen shows the name and the destination the server now keeps.
        val edit = DataBindingUtil.findBinding<GroupDriveEditFragmentBindingImpl>(steps.currentView())!!
        edit.groupNameEdit.setText("週末ドライブ")
        steps.tap(steps.activity.getString(R.string.change))
        steps.waitForScreen(R.id.fragment_group_drive_detail)
        steps.waitForTexts("週末ドライブ")
        assertEquals("カフェ 駅前店", DataBindingUtil.findBinding<GroupDriveDetailFragmentBindingImpl>(steps.currentView())!!.goalSpotValue.text.toString())
    }

    @Test
    fun theGroupsDestinationOpensItsSpotDetail() {
        val (code, address) = groupLedBy("Jiro", "ラーメン")
        steps.start()
        steps.openGroupDriveRow()
        steps.waitForScreen(R.id.fragment_group_drive_top)
        tap(DataBindingUtil.findBinding<GroupDriveTopFragmentBindingImpl>(steps.currentView())!!.joinText)
        steps.settle()
        val dialog = steps.viewsOf(ShadowDialog.getLatestDialog().window!!.decorView)
            .firstNotNullOf { DataBindingUtil.findBinding<GroupDriveJoinDialogBindingImpl>(it) }
        dialog.inputText.setText(code)
        assertTrue(dialog.explanationText.performClick())
        steps.waitForList<GroupDriveDetailMemberAdapter>()
        steps.waitForTexts("ラーメン 駅前店")

        tap(DataBindingUtil.findBinding<GroupDriveDetailFragmentBindingImpl>(steps.currentView())!!.goalSpotLayout)
        steps.waitForScreen(R.id.fragment_spot_detail)
        steps.waitForTexts("ラーメン 駅前店")
        // The detail the server gives for the spot's code.
        steps.waitForTexts(address)
    }

    /** Taps [view], which the user sees and may tap. */
    private fun tap(view: View) {
        assertTrue(view.isShown && view.isEnabled)
        assertTrue(view.performClick())
    }

    /**
     * Another member's phone creates a group and sets its destination to the nearest spot its free-word search for
     * [word] finds; gives the group's code and the spot's address.
     */
    private fun groupLedBy(name: String, word: String): Pair<String, String> {
        val uuid = "phone-of-$name"
        val code = steps.groupLedBy(name)
        val found = URL("${steps.serverUrl()}android_drv/mocha/spot/list?word=${URLEncoder.encode(word, "UTF-8")}&limit=1")
            .openStream().use { GZIPInputStream(it).readBytes().decodeToString() }
        fun field(key: String) = Regex("\"$key\"\\s*:\\s*\"([^\"]*)\"").find(found)!!.groupValues[1]
        val (lat, lon) = Regex("\"lat\"\\s*:\\s*(\\d+)\\s*,\\s*\"lon\"\\s*:\\s*(\\d+)").find(found)!!.destructured
        steps.post("groupdrive/group/update", """{"groupCode":"$code","uuid":"$uuid","name":"$name","spotName":"${field("name")}",""" +
            """"spotCode":"${field("code")}","lat":"$lat","lon":"$lon"}""")
        return code to field("address_name")
    }
}
