/*
 * Starts the Play in-app review by requesting a review flow, then hands the result to
 * ReviewFlowListener, which launches the flow or shows the optional toast.
 */
package app.dialog2

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReview {

    companion object {

        fun request(activity: Activity, toastId: Int? = null) {
            val context = activity.applicationContext ?: activity
            val manager = ReviewManagerFactory.create(context)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener(ReviewFlowListener(manager, activity, toastId))
        }
    }
}
