package com.sysazo.local.navitimedrive

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.positioning2.NavigationController
import app.util3.putString
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.presentation.other.adapter.OtherTopAdapter
import com.sysazo.local.navitimedrive.presentation.widget.list.SpotSearchResultAdapter
import com.xwray.groupie.GroupAdapter
import org.junit.Assert.assertEquals
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.sysazo.soldavio.view.map.widget.MapMenuButtonView
import server.StandInServer
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The user's steps on the screens, shared by the screen tests: start, the map menu, waiting for lists and texts.
 * As a rule (`@get:Rule`) it closes the activity it started after each test, as the system does before the
 * single-task RootActivity starts again: the map's first fragment is one instance for the process.
 */
class ScreenSteps : ExternalResource() {

    lateinit var activity: RootActivity
    private var controller: ActivityController<RootActivity>? = null

    /**
     * Starts RootActivity as the launcher does (or with [intent], as a link or a push does) and waits for the start-up's
     * member check (a changed member status returns to the map); a first start agrees to the app license unless
     * [agree] is false.
     */
    fun start(intent: Intent = Intent(RuntimeEnvironment.getApplication(), RootActivity::class.java), agree: Boolean = true) {
        close()
        // Picasso's provider (of its library's manifest, which no manifest merger joins here) hands it the context.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.sysazo.local.navitimedrive.com.squareup.picasso")
        controller = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
        activity = controller!!.get()
        settle()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.viewModel.startUpShowContentList.isEmpty()) {
            // Past it, the check's return to the map would come in the test's own steps.
            assertTrue("the start-up's member check gave no start-up list", System.currentTimeMillis() < deadline)
            settle()
            Thread.sleep(10)
        }
        settle()
        // A first start asks the user to agree to the app license before the map.
        if (agree && destination() == R.id.fragment_app_license) {
            assertTrue(viewsOf(currentView()).first { it is Button && it.text == activity.getString(R.string.agree) }.performClick())
            settle()
        }
    }

    /** Hands [intent] to the started RootActivity as Android does to its single task (onNewIntent), once it resolves to it. */
    fun deliver(intent: Intent) {
        val target = activity.packageManager.queryIntentActivities(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).map { it.activityInfo.name }
        assertEquals(listOf(RootActivity::class.java.name), target)
        controller!!.newIntent(intent)
        settle()
    }

    /** The user leaves the program for a moment and comes back: the activity pauses and resumes. */
    fun leaveAndReturn() {
        controller!!.pause().resume()
        settle()
    }

    /** The user sends the program to the background for [millis] and comes back: the activity stops, its state saved, and starts again. */
    fun leaveFor(millis: Long) {
        controller!!.pause().saveInstanceState(Bundle()).stop()
        Thread.sleep(millis)
        settle()
        controller!!.restart().resume()
        settle()
    }

    /** Closes the activity that [start] started, if any. */
    private fun close() {
        controller?.pause()?.stop()?.destroy()
        controller = null
    }

    /**
     * Closes the activity; the navigation engine, one for the process, ends with the test's application, so that the
     * next test's program starts its own (the engine's events would otherwise still go to this test's program).
     */
    public override fun after() {
        close()
        NavigationController.releaseContext()
    }

    /** Starts (unless [restart] is false), then swipes the tab bar up: the map menu's list. */
    fun openMapMenu(restart: Boolean = true): RecyclerView {
        if (restart) start()
        val tab = viewsOf(activity.window.decorView).first { it is MainMenuButton }
        val t = SystemClock.uptimeMillis()
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f, -400f, 0))
        tab.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10f, -400f, 0))
        settle()
        assertEquals(R.id.fragment_map_menu, activity.navController.currentDestination?.id)
        return waitForList<GroupAdapter<*>>()
    }

    /** During a guidance, taps the guidance screen's Menu, which opens the map menu. */
    fun openGuidanceMenu() {
        assertTrue((viewsOf(activity.window.decorView).first { it is MapMenuButtonView && it.isShown } as ViewGroup).getChildAt(0).performClick())
        settle()
    }

    /** Opens the map menu and taps its free-word box: the search field. */
    fun openFreeWordSearch(): EditText {
        openMapMenu().getChildAt(0).performClick()
        settle()
        assertEquals(R.id.fragment_free_word_top, activity.navController.currentDestination?.id)
        return viewsOf(screen()).filterIsInstance<EditText>().first { it.isShown }
    }

    /** Types [word] into [box] and presses Enter, the box's search key. */
    fun search(box: EditText, word: String) {
        box.setText(word)
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** Searches [word] from the map menu and taps the result [spot]: its detail. */
    fun openSpotDetail(word: String, spot: String) {
        search(openFreeWordSearch(), word)
        rowOf(waitForList<SpotSearchResultAdapter>(), spot).performClick()
        settle()
        waitForTexts(spot)
        assertEquals(R.id.fragment_spot_detail, activity.navController.currentDestination?.id)
    }

    /** Taps the tab at [index] of the tab bar (0 map … 4 Other). */
    fun tapTab(index: Int) {
        assertTrue(viewsOf(activity.window.decorView).filter { it is MainMenuButton && it.isShown }[index].performClick())
        settle()
    }

    /** Starts (unless [restart] is false) and taps the Other tab, the last of the tab bar: its list. */
    fun openOtherTab(restart: Boolean = true) {
        if (restart) start()
        tapTab(4)
        assertEquals(R.id.fragment_other_top, destination())
    }

    /** Makes the started member a paid one of [course] (the course the start-up stores), as the test's own call. */
    fun becomePaidMember(course: CourseType = CourseType.PRO) {
        putString(activity, "pref_key_auth", "x-ntj-user-course-type", course.jsonKey)
    }

    /** Taps the Other tab's row (or menu cell) that shows [text]. */
    fun openFromOtherList(text: String) {
        rowShowing(waitForList<OtherTopAdapter>(), text).performClick()
        settle()
    }

    /** Taps the Other tab, then its group drive row. */
    fun openGroupDriveRow() {
        openOtherTab(restart = false)
        openFromOtherList(activity.getString(R.string.other_top_group_drive))
    }

    /** The settings menu's rows, top to bottom. */
    fun settingRows(): List<View> {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // Read once the screen shows them: a run where the menu's rows came after the tap's settle read none.
            val rows = viewsOf(screen()).filter { it is TextView && it.hasOnClickListeners() && it.isShown }
            if (rows.isNotEmpty() || System.currentTimeMillis() > deadline) return rows
            settle()
        }
    }

    /** Taps the shown view that holds [text] (the nearest view with a click listener at or above it), once it shows. */
    fun tap(text: String) {
        waitForTexts(text)
        var view: View = viewsOf(screen()).first { it.isShown && it is TextView && it.text.toString() == text }
        while (!view.hasOnClickListeners()) view = view.parent as View
        assertTrue(view.performClick())
        settle()
    }

    /** Another member's phone creates a group named [name] on the stand-in server; gives its code. */
    fun groupLedBy(name: String): String {
        val group = post("groupdrive/group/create", """{"name":"$name","uuid":"phone-of-$name"}""")
        return Regex("\"group_code\"\\s*:\\s*\"(\\d+)\"").find(group)!!.groupValues[1]
    }

    /** Posts [json] to the stand-in server's [path]; gives its answer. */
    fun post(path: String, json: String): String {
        val http = URL("${serverUrl()}$path").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(json.toByteArray()) }
        return http.inputStream.use { it.readBytes().decodeToString() }
    }

    /** The stand-in server's address. */
    fun serverUrl() = "http://127.0.0.1:${System.getProperty(StandInServer.PORT_PROPERTY)}/"

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    fun destination() = activity.navController.currentDestination?.id

    /** Waits (the server's answer) until the screen [id] is shown. */
    fun waitForScreen(id: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (destination() != id && System.currentTimeMillis() < deadline) {
            settle()
            Thread.sleep(50)
        }
        assertEquals(activity.resources.getResourceEntryName(id), activity.resources.getResourceEntryName(destination()!!))
    }

    /**
     * From now on keeps the arguments that [id] is opened with, for a screen that may leave by itself (the route
     * result goes back once the engine's route data is refused).
     */
    fun argumentsOpening(id: Int): () -> Bundle? {
        var opened: Bundle? = null
        activity.navController.addOnDestinationChangedListener { _, destination, arguments ->
            if (destination.id == id) opened = arguments
        }
        return { opened }
    }

    fun screen(): View = activity.findViewById(R.id.my_nav_host_fragment)

    /** The view of the screen shown. */
    fun currentView(): View =
        (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The snack that waits in Material's SnackbarManager behind the shown one, if any: it holds
     * that snack only weakly, so a test that waits for it holds it until it shows (a GC drops it otherwise). */
    fun queuedSnackbar(): Any? {
        val manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val instance = manager.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        val next = manager.getDeclaredField("nextSnackbar").apply { isAccessible = true }.get(instance) ?: return null
        return (next.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(next) as WeakReference<*>).get()
    }

    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** The shown texts of the current screen, once one of them is [text]. */
    fun waitForTexts(text: String): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            settle()
            val texts = shownTexts(screen())
            if (text in texts) return texts
            assertTrue("\"$text\" not shown in $texts", System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    /** The shown list of the current screen whose adapter is an [A], once it shows rows (one with [text]). */
    inline fun <reified A> waitForList(text: String? = null): RecyclerView {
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

    fun rowOf(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { row -> text in shownTexts(row) }

    /** The row of [list] (scrolled to it) that shows [text]; a row holding a list gives that list's row. */
    fun rowShowing(list: RecyclerView, text: String): View {
        val position = (0 until list.adapter!!.itemCount).first { position -> text in shownTexts(rowAt(list, position)) }
        val row = rowAt(list, position)
        return viewsOf(row).filterIsInstance<RecyclerView>().firstOrNull()?.let { rowOf(it, text) } ?: row
    }

    /** The row view of [list] at [position], scrolled to, once the list has laid it out (it may take more than one settle). */
    fun rowAt(list: RecyclerView, position: Int): View {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            // Scrolled to on each try: a list that shrinks after the scroll's layout (the map menu's, when its campaign
            // banner comes in) keeps its first rows and leaves the row below.
            list.scrollToPosition(position)
            settle()
            // The scroll's layout, where no frame of the window runs it, is run on the list as that frame would: a parent
            // of the list's that still holds a layout request keeps the list's request from reaching the window.
            if (list.isLayoutRequested && list.width > 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                list.layout(list.left, list.top, list.right, list.bottom)
            }
            list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
            val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)).layoutPosition }
            assertTrue("no row laid out at $position (rows $rows, list ${list.height} high, attached ${list.isAttachedToWindow}, " +
                "layout requested ${list.isLayoutRequested}, on ${activity.navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }})",
                System.currentTimeMillis() < deadline)
            Thread.sleep(50)
        }
    }

    /** Where [view] stands in its window. */
    fun boundsOf(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
        .let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    fun shownTexts(view: View): List<String> =
        viewsOf(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    fun viewsOf(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it)) }
        else listOf(view)
}
