package com.sysazo.local.navitimedrive

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import com.sysazo.local.navitimedrive.presentation.autocomplete.adapter.AutocompleteListAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The user searches spots from the map tab: a swipe up on the tab bar opens the map menu, its
 * free-word box opens the free-word search, and a typed word (Enter) shows the free-word result,
 * or a category that the box suggests shows the category result. Each result list shows the spots
 * that the stand-in server found for that word or category.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchScreensTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    private lateinit var activity: RootActivity

    @Test
    fun freeWordSearchShowsTheSpotsOfTheWord() {
        val box = openFreeWordSearch()
        box.setText("カフェ")
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))

        val list = waitForList<SpotSearchResultAdapter>()
        assertEquals(R.id.fragment_free_word_result, activity.navController.currentDestination?.id)
        assertEquals(20, list.adapter!!.itemCount)
        val names = shownTexts(list)
        assertTrue(names.toString(), "カフェ 駅前店" in names)
    }

    @Test
    fun categorySuggestedByTheBoxShowsTheSpotsOfTheCategory() {
        openFreeWordSearch().setText("ガソリン")
        val suggestions = waitForList<AutocompleteListAdapter>("ガソリンスタンド")
        rowOf(suggestions, "ガソリンスタンド").performClick()

        val list = waitForList<SpotSearchResultAdapter>()
        assertEquals(R.id.fragment_category_result, activity.navController.currentDestination?.id)
        assertEquals(15, list.adapter!!.itemCount)
        val names = shownTexts(list)
        assertTrue(names.toString(), names.any { it.startsWith("ガソリンスタンド ") })
    }

    /** Starts RootActivity, swipes the tab bar up (map menu) and taps the menu's free-word box. */
    private fun openFreeWordSearch(): EditText {
        val intent = Intent(RuntimeEnvironment.getApplication(), RootActivity::class.java)
        activity = Robolectric.buildActivity(RootActivity::class.java, intent).setup().get()
        settle()
        // The start-up's member check and start-up information come back first (a changed member status returns to the map).
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.viewModel.startUpShowContentList.isEmpty() && System.currentTimeMillis() < deadline) {
            settle()
            Thread.sleep(10)
        }
        settle()

        val tab = viewsOf(activity.window.decorView).first { it is MainMenuButton }
        val t = SystemClock.uptimeMillis()
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, -400f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10f, -400f, 0))
        settle()
        assertEquals(R.id.fragment_map_menu, activity.navController.currentDestination?.id)

        waitForList<GroupAdapter<*>>().getChildAt(0).performClick()
        settle()
        assertEquals(R.id.fragment_free_word_top, activity.navController.currentDestination?.id)
        return viewsOf(screen()).filterIsInstance<EditText>().first { it.isShown }
    }

    private fun screen(): View = activity.findViewById(R.id.my_nav_host_fragment)

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** The shown list of the current screen whose adapter is an [A], once it shows rows (one with [text]). */
    private inline fun <reified A> waitForList(text: String? = null): RecyclerView {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            settle()
            val list = viewsOf(screen()).filterIsInstance<RecyclerView>()
                .firstOrNull { it.adapter is A && it.isShown && it.childCount > 0 && (text == null || text in shownTexts(it)) }
            if (list != null) return list
            assertTrue("no rows shown in a list of ${A::class.java.simpleName}", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    private fun rowOf(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> text in shownTexts(row) }

    private fun shownTexts(view: View): List<String> =
        viewsOf(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    private fun viewsOf(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it)) }
        else listOf(view)
}
