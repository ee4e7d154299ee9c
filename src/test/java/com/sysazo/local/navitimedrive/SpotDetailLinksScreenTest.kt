package com.sysazo.local.navitimedrive

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DialogMyFolderSelectBindingImpl
import com.sysazo.local.navitimedrive.data.SearchStatus
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.discountparkinglist.DiscountParkingAdapter
import com.sysazo.local.navitimedrive.presentation.spotdetail.SpotDetailFragmentArgs
import com.sysazo.local.navitimedrive.presentation.widget.reserveparking.ReserveParkingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The spot detail's links to other screens, reached as the user goes (a free-word search, a tap on a spot of the result):
 * a paid member's My spot button registers "カフェ 駅前店" to My spot, and its edit button then opens the My spot editor
 * with the spot (the test sets the paid course itself, as the free-word history test does); a shop's discount parking
 * section (the stand-in gives each shop two partner parkings) leads to the discount parking list, which shows them (in
 * landscape too, its own layout and binding); a
 * reservable parking that the detail pages through around the spot opens its own detail.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SpotDetailLinksScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun paidMembersMySpotRegistersTheSpotAndItsEditorShowsIt() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        steps.becomePaidMember()
        val myData = steps.activity.viewModel.myDataUseCase!!
        val deadline = System.currentTimeMillis() + 20_000
        while (myData.syncStatus() != SearchStatus.Success && System.currentTimeMillis() < deadline) steps.settle()

        steps.tap(steps.activity.getString(R.string.spot_detail_sub_action_button_my_spot))
        // A member with folders of their own picks one in the folder dialog (with none, the spot goes uncategorized at once).
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            val folders = steps.viewsOf(dialog.window!!.decorView)
                .firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? DialogMyFolderSelectBindingImpl }
            steps.rowOf(steps.viewsOf(folders.root).filterIsInstance<RecyclerView>().first(), "未分類").performClick()
            folders.okButton.performClick()
        }
        steps.waitForTexts(steps.activity.getString(R.string.edit))
        steps.tap(steps.activity.getString(R.string.edit))

        steps.waitForScreen(R.id.fragment_lanra_zo_edit)
        steps.settle()
        val fields = steps.viewsOf(steps.screen()).filterIsInstance<EditText>().filter { it.isShown }.map { it.text.toString() }
        assertTrue(fields.toString(), "カフェ 駅前店" in fields)
        // Nothing loads: no spinner stands over the fields; the folder row shows its drop-down arrow.
        assertTrue(steps.viewsOf(steps.screen()).none { it is ProgressBar && it.isShown })
        assertTrue(steps.screen().findViewById<View>(R.id.arrow_drop_down).width > 0)
    }

    /**
     * In landscape the spot detail's VICS time stands above its sheet (it was drawn under it), and the discount parking
     * list fills the room from under its toolbar to its foot's list button (it was 83px high).
     */
    @Test
    @Config(qualifiers = "land")
    fun shopsDiscountParkingListOpensInLandscape() {
        steps.openSpotDetail("スーパー", "スーパー 駅前店")
        val top = { view: View -> IntArray(2).also { view.getLocationInWindow(it) }[1] }
        val vics = steps.currentView().findViewById<View>(R.id.fragment_spot_detail_view_2)
        val sheet = steps.currentView().findViewById<View>(R.id.spot_detail_bottom_sheet)
        assertTrue("VICS to ${top(vics) + vics.height}, sheet from ${top(sheet)}", vics.isShown && top(vics) + vics.height <= top(sheet))
        steps.tap(steps.activity.getString(R.string.label_discount_parking_list))
        steps.waitForScreen(R.id.fragment_discount_parking_list)
        val list = steps.waitForList<DiscountParkingAdapter>("駐車場 駅前店")
        val toolbar = steps.currentView().findViewById<View>(R.id.fragment_discount_parking_list_view_3)
        val listButton = steps.currentView().findViewById<View>(R.id.fragment_discount_parking_list_binding_8)
        assertEquals(listOf(top(toolbar) + toolbar.height, top(listButton)), listOf(top(list), top(list) + list.height))
    }

    @Test
    fun shopsDiscountParkingLinkListsItsPartnerParkings() {
        steps.openSpotDetail("スーパー", "スーパー 駅前店")
        steps.waitForTexts("駐車場 駅前店")
        steps.tap(steps.activity.getString(R.string.label_discount_parking_list))

        steps.waitForScreen(R.id.fragment_discount_parking_list)
        val names = steps.shownTexts(steps.waitForList<DiscountParkingAdapter>("駐車場 本店"))
        assertTrue(names.toString(), "駐車場 駅前店" in names)
    }

    @Test
    fun reservableParkingAroundTheSpotOpensItsDetail() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val page = steps.waitForList<ReserveParkingAdapter>().getChildAt(0)
        val name = steps.shownTexts(page).first { it.startsWith("予約駐車場") }
        assertTrue(page.performClick())
        steps.settle()
        assertEquals(name, SpotDetailFragmentArgs.fromBundle(steps.activity.navController.currentBackStackEntry!!.arguments!!).spot.name)
    }

    /** The My spot button is drawn unselected until it is tapped (it stayed selected, its icon tinted clear). */
    @Test
    fun mySpotButtonIsDrawnUnselectedBeforeItsTap() {
        steps.openSpotDetail("カフェ", "カフェ 駅前店")
        val label = steps.viewsOf(steps.screen()).filterIsInstance<TextView>()
            .first { it.isShown && it.text.toString() == steps.activity.getString(R.string.spot_detail_sub_action_button_my_spot) }
        assertTrue(!(label.parent as View).isSelected)
    }
}
