package com.sysazo.local.navitimedrive

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.databinding.FragmentSyvinexDetailBinding
import app.databinding.ToolbarSyvinexBindingImpl
import app.map.marker.BaseMarker
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.syvinex.detail.SyviNexDetailImageAdapter
import com.sysazo.local.navitimedrive.presentation.syvinex.edit.SyviNexEditListAdapter
import com.sysazo.local.navitimedrive.presentation.syvinex.manage.SyviNexManageListAdapter
import com.sysazo.local.navitimedrive.presentation.syvinex.top.SyviNexStoreTopListAdapter
import com.sysazo.local.navitimedrive.usecase.MapSettingUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.ref.Reference

/**
 * The dress-up store of the Other tab: an item of the store opens its detail with its preview pictures, each of
 * which opens the picture viewer; free dresses downloaded on their details are listed on the manage screen, the
 * last one in use, and deleting another on the edit screen leaves the dress in use; a light dress in use keeps the
 * tab labels readable. The own-car icon store downloads
 * the icons its page asks for, and one set from the download's message is the map's own-car icon.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun anItemOfTheStoreOpensItsDetailWithItsPreviews() {
        openItem("スタンドイン・サクラ")
        steps.waitForTexts("桜色の春向けの着せかえです。")
        val previews = steps.waitForList<SyviNexDetailImageAdapter>()
        assertEquals(4, previews.adapter!!.itemCount)

        previews.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        steps.settle()
        assertEquals(R.id.fragment_syvi_nex_thumbnail, steps.destination())
        val pager = steps.viewsOf(steps.currentView()).filterIsInstance<ViewPager>().first()
        assertEquals(4 to 1, pager.adapter!!.count to pager.currentItem)
    }

    @Test
    fun aDressDeletedOnTheEditScreenLeavesTheDressInUse() {
        openItem("スタンドイン・ミッドナイト")
        download()
        steps.back()
        openItem("スタンドイン・ブルー", start = false)
        download()

        openManage()
        // No dress updates: the update's progress and its percentage are hidden.
        assertTrue(steps.viewsOf(steps.currentView()).none { it is ProgressBar && it.isShown })
        assertFalse("0%" in steps.shownTexts(steps.currentView()))
        assertEquals(setOf("スタンドイン・ミッドナイト" to use(), "スタンドイン・ブルー" to using(), "" to use()), states().toSet())
        steps.viewsOf(steps.currentView()).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.menu_syvinex_manage_edit, 0)
        steps.settle()
        assertEquals(R.id.fragment_syvi_nex_edit, steps.destination())
        // The dress in use can't be checked; the other is checked and deleted.
        val edit = steps.waitForList<SyviNexEditListAdapter>("スタンドイン・ミッドナイト")
        assertEquals(false, steps.rowOf(edit, "スタンドイン・ブルー").isEnabled)
        steps.rowOf(edit, "スタンドイン・ミッドナイト").performClick()
        steps.settle()
        steps.viewsOf(steps.currentView()).filterIsInstance<Button>().first { it.isShown }.performClick()
        steps.waitForScreen(R.id.fragment_syvinex_manage)
        assertEquals(listOf("スタンドイン・ブルー" to using(), "" to use()), states())

        steps.back()
        assertEquals(R.id.fragment_syvi_nex_detail, steps.destination())
    }

    /** A light dress put in use (the stand-in's midnight dress) colours the tab bar, and the tabs' labels read on it. */
    @Test
    fun theTabLabelsOfALightDressInUseRead() {
        openItem("スタンドイン・ミッドナイト")
        download()
        // Back through the store to the Other tab, then the map tab.
        steps.back()
        steps.back()
        steps.tapTab(0)
        val tabs = steps.viewsOf(steps.activity.window.decorView).filter { it is MainMenuButton && it.isShown }
        assertEquals(5, tabs.size)
        for (tab in tabs) {
            val background = generateSequence(tab as View) { it.parent as? View }
                .mapNotNull { it.background as? ColorDrawable }.first().color
            assertEquals(0xFFECEFF1.toInt(), background)
            for (label in steps.viewsOf(tab).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }) {
                assertTrue("${label.text} on the tab bar", contrast(label.currentTextColor, background) >= 4.5)
            }
        }
    }

    /**
     * The own-car icon store's page asks to download an icon (its device action): the icon is unpacked, and set from
     * the download's message it becomes the map's own-car icon (the stand-in's orange square). An icon that the
     * store doesn't sell fails to download: the store says so and closes.
     */
    @Test
    fun anOwnCarIconDownloadedAndSetIsTheMapsOwnCarIcon() {
        steps.start()
        followOnIconStore("device:downloaduserlocationicon?itemId=no_such_icon")
        waitForShown(steps.activity.getString(R.string.user_location_downloading_failed))
        assertEquals(R.id.fragment_other_top, steps.destination())

        followOnIconStore("device:downloaduserlocationicon?itemId=sportscar_orange")
        waitForShown(steps.activity.getString(R.string.user_location_downloading_success_comfirm))
        val setting = steps.activity.getString(R.string.user_location_downloading_success_setting)
        val button = steps.viewsOf(steps.activity.window.decorView).first { it is Button && it.isShown && it.text.toString() == setting }
        // The new snack waits behind the dismissing one in Material's SnackbarManager, which holds it only weakly: a GC
        // before it shows drops it (a GC forced right after the tap does). The test holds it until it shows, as its
        // shown view then does; a GC just before the tap keeps the tap's own allocations (the review prompt) from
        // starting another one before the test holds it.
        System.gc()
        button.performClick()
        val queued = steps.queuedSnackbar()
        waitForShown(steps.activity.getString(R.string.user_location_changed))
        Reference.reachabilityFence(queued)
        assertEquals("sportscar_orange", steps.activity.direct.instance<MapSettingUseCase>().getUserLocation())
        // The map's own-car marker keeps the picture it draws (no accessor gives it).
        val marker = steps.activity.mapStateController!!.currentState.mapApis.sweptRouteOverlay.sweptIcon
        val picture = BaseMarker::class.java.getDeclaredField("mIconNormalBitmap").apply { isAccessible = true }.get(marker) as Bitmap
        assertEquals(0xFFF08020.toInt(), picture.getPixel(0, 0))
    }

    /** Opens the Other tab's own-car icon store and follows [url] as its page's link. */
    private fun followOnIconStore(url: String) {
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_user_location_store))
        assertEquals(R.id.fragment_user_location_store, steps.destination())
        val page = steps.viewsOf(steps.screen()).filterIsInstance<WebView>().first()
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, url)
    }

    /** Waits (the download) until [text] shows on the activity's window (a message at its foot). */
    private fun waitForShown(text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (text !in steps.shownTexts(steps.activity.window.decorView)) {
            assertTrue("\"$text\" not shown", System.currentTimeMillis() < deadline)
            steps.settle()
            Thread.sleep(50)
        }
    }

    private fun openStore() {
        steps.openOtherTab(restart = false)
        steps.openFromOtherList(steps.activity.getString(R.string.other_top_dress_up_store))
        assertEquals(R.id.fragment_dress_up_store_top, steps.destination())
    }

    /** Opens the store (started afresh) and its item [name]: the item's detail. */
    private fun openItem(name: String, start: Boolean = true) {
        if (start) {
            steps.start()
            openStore()
        }
        steps.rowOf(steps.waitForList<SyviNexStoreTopListAdapter>(name), name).performClick()
        steps.settle()
        steps.waitForTexts(name)
        assertEquals(R.id.fragment_syvi_nex_detail, steps.destination())
    }

    /** Taps the detail's download button: the dress is downloaded and put in use. */
    private fun download() {
        DataBindingUtil.findBinding<FragmentSyvinexDetailBinding>(steps.currentView())!!.actionButton.performClick()
        steps.waitForTexts(steps.activity.getString(R.string.syvinex_using))
    }

    /** Taps the toolbar's manage button: the manage screen, once its list shows the downloaded dresses. */
    private fun openManage() {
        steps.viewsOf(steps.currentView()).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }
            .filterIsInstance<ToolbarSyvinexBindingImpl>().first().managementButton.performClick()
        steps.settle()
        assertEquals(R.id.fragment_syvinex_manage, steps.destination())
    }

    /** Each row of the manage screen's list, the downloaded dresses then the basic theme: its name ("" for the basic theme) and its state. */
    private fun states(): List<Pair<String, String>> {
        val list = steps.waitForList<SyviNexManageListAdapter>("スタンドイン・ブルー")
        return (0 until list.childCount).map { steps.shownTexts(list.getChildAt(it)) }.filter { it.isNotEmpty() }
            .map { texts -> texts.first().takeIf { it.startsWith("スタンドイン") }.orEmpty() to texts.first { it == use() || it == using() } }
    }

    /** The contrast ratio of two colours (WCAG: 4.5 and more reads as text). */
    private fun contrast(a: Int, b: Int): Double {
        fun luminance(color: Int) = listOf(Color.red(color), Color.green(color), Color.blue(color))
            .map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }
        val (light, dark) = listOf(luminance(a), luminance(b)).sortedDescending()
        return (light + 0.05) / (dark + 0.05)
    }

    private fun use() = steps.activity.getString(R.string.syvinex_use)

    private fun using() = steps.activity.getString(R.string.syvinex_using)
}
