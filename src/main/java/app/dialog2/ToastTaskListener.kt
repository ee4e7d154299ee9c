/*
 * Shows the toast string resource once the task finishes, whether it succeeded or failed; a null
 * value shows nothing.
 */
package app.dialog2

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ToastTaskListener(private val value: Int?, private val activity: Activity) :
    OnCompleteListener<Void>
{
    override fun onComplete(task: Task<Void>) {
        if (value != null) {
            Toast.makeText(activity, value, Toast.LENGTH_SHORT).show()
        }
    }
}
