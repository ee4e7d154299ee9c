@file:JvmName("TaskAwaitKt")

package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

/**
 * Suspends until [task] completes and returns its result, rethrowing its failure
 * or throwing a [CancellationException] when it was cancelled.
 *
 * @param task The [Task] to await on.
 */
suspend fun <T> await(task: Task<T>): T? {
    // An already complete task is resolved at once without registering a listener.
    when {
        task.isComplete -> {
            val exception = task.exception
            // The exception is checked before cancellation, so a stored failure is rethrown first.
            return if (exception != null) {
                throw exception
            } else if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                // The result may be null, hence the nullable return type.
                task.result
            }
        }
        else -> return suspendCancellableCoroutine { continuation ->
            task.addOnCompleteListener(TaskExecutor, TaskCompletionHandler(continuation))
        }
    }
}
