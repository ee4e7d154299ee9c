/*
 * Waits seven seconds in the supplied scope, then asks the activity to show the post-navigation
 * questionnaire if it is needed.
 */
package app.callbacks2

import com.sysazo.local.navitimedrive.activity.root.RootActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuestionnaireCheckCoroutine(private val activity: RootActivity) {
    suspend fun check(scope: CoroutineScope) {
        // Wait 7 seconds before deciding whether to show the questionnaire
        val job = scope.launch { delay(7000) }
        // Joining keeps the questionnaire call from running before the delay completes.
        job.join()
        activity.showNaviFinishedQuestionnaireIfNeed()
    }
}
