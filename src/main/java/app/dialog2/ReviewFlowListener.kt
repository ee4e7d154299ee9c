/*
 * Handles the review-flow request. On success it launches the review UI with the returned
 * ReviewInfo and shows the toast once that flow completes; on failure it shows the toast at once.
 * With a null toastId, nothing is shown in either case.
 */
package app.dialog2

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

class ReviewFlowListener(
    private val manager: ReviewManager, private val activity: Activity, private val toastId: Int?) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(
                ToastTaskListener(toastId, activity))
        } else {
            if (toastId != null) {
                Toast.makeText(activity, toastId, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
