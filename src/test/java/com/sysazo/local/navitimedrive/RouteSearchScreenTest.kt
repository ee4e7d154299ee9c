package com.sysazo.local.navitimedrive

import android.content.Intent
import android.os.Looper
import com.sysazo.local.navitimedrive.activity.root.RootActivity
import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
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

/**
 * The start-up calls, through RootActivity as the launcher starts it, against the stand-in server: the member status
 * the start-up check stored. (The route search from the Route search tab: RouteSearchTopScreenTest.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RouteSearchScreenTest {

    companion object {
        @JvmField
        @ClassRule
        val server = ProgramNet.server()
    }

    private fun start(): RootActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RootActivity::class.java)
        val activity = Robolectric.buildActivity(RootActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs the main looper until [done] holds (the stand-in's answers come back on other threads). */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun startUpStoresTheMemberStatusTheServerAnswered() {
        val activity = start()
        val viewModel = activity.viewModel
        idleUntil { viewModel.startUpShowContentList.isNotEmpty() }
        assertTrue("the start-up information got no answer", viewModel.startUpShowContentList.isNotEmpty())
        assertEquals(CourseType.DATA_MANAGE, viewModel.memberUseCase.getCourseType())
    }
}
