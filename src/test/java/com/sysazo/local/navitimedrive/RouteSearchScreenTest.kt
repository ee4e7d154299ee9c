package com.sysazo.local.navitimedrive

import com.sysazo.local.navitimedrive.data.member.CourseType
import com.sysazo.local.navitimedrive.infra.net.ProgramNet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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

    @get:Rule
    val steps = ScreenSteps()

    @Test
    fun startUpStoresTheMemberStatusTheServerAnswered() {
        steps.start()
        val viewModel = steps.activity.viewModel
        assertTrue("the start-up information got no answer", viewModel.startUpShowContentList.isNotEmpty())
        assertEquals(CourseType.DATA_MANAGE, viewModel.memberUseCase.getCourseType())
    }
}
