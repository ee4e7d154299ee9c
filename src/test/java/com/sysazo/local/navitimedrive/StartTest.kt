package com.sysazo.local.navitimedrive

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.sysazo.local.navitimedrive.activity.MainTaskRootActivity
import com.sysazo.local.navitimedrive.activity.root.MainMenuButton
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program as Android does: the manifest's Application (DriveApplication), the launcher
 * MainTaskRootActivity, then the activity it starts, RootActivity, and checks that RootActivity
 * shows its five bottom tabs (Map, Route search, Traffic, Travel, Other) over the map tab.
 *
 * With -Dstart.report=true it also prints the texts the first screen shows and saves a PNG of it
 * as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    companion object {
        /** The program's API points at the stand-in server on this machine. */
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    @Test
    fun startsFromTheLauncherIntoRootActivityWithItsTabs() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertEquals(DriveApplication::class.java, app.javaClass)

        Robolectric.buildActivity(MainTaskRootActivity::class.java).setup()
        // The app-open ad (when one is asked for) reports its end through the main looper.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedActivity
        assertNotNull("the launcher started no activity", started)
        assertEquals(RootActivity::class.java.name, started.component?.className)

        val controller = Robolectric.buildActivity(RootActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        assertFalse(activity.isFinishing)

        val decor = activity.window.decorView
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // A first start asks for the app license agreement once the member status has come; the user agrees.
        val deadline = System.currentTimeMillis() + 20_000
        while (navHost.navController.currentDestination?.id != R.id.fragment_app_license && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(R.id.fragment_app_license, navHost.navController.currentDestination?.id)
        assertTrue(viewsOf(decor).first { it is Button && it.isShown && it.text == activity.getString(R.string.agree) }.performClick())
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = viewsOf(decor).filter { it is MainMenuButton && it.isShown }
        assertEquals("bottom tabs shown", 5, tabs.size)
        assertEquals(R.id.fragment_show_map, navHost.navController.currentDestination?.id)
        // The map header's right icon (zoom to the route) shows its art.
        val zoomToRoute = decor.findViewById<ImageView>(R.id.free_word_right_icon)
        assertTrue(zoomToRoute.isShown && zoomToRoute.width > 0 && zoomToRoute.drawable != null)

        if (System.getProperty("start.report") == "true") {
            report(decor)
        }
    }

    /**
     * The screen turns while the launcher's app-open ad loads: the launcher made anew opens RootActivity at once, and
     * the ad's end opens no second one.
     */
    @Test
    fun aLauncherTurnedWhileItsAdLoadsOpensRootActivityOnce() {
        val app: Application = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(MainTaskRootActivity::class.java).create().start().resume()
        launcher.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(RootActivity::class.java.name), started)
    }

    private fun viewsOf(view: View): List<View> =
        if (view is ViewGroup) listOf(view) + (0 until view.childCount).flatMap { viewsOf(view.getChildAt(it)) }
        else listOf(view)

    private fun report(decor: View) {
        println("== Texts on the first screen")
        viewsOf(decor).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }
            .forEach { println(it.text) }

        val metrics = decor.resources.displayMetrics
        if (decor.width == 0 || decor.height == 0) {
            decor.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            decor.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target", "start.png")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screen saved as ${file.absolutePath}")
    }
}
