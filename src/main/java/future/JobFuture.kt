/*
 * Exposes a coroutine Job as a ListenableFuture by delegating every future method to a private c_2
 * completer and mirroring the job's completion onto it. Cancelling the job cancels the completer,
 * while other failures are handed to it through j.
 */
package future

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job
import p4.c_2
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * [Job] を [ListenableFuture] で包みます。
 */
internal class JobFuture<R : Any>(val job: Job) : ListenableFuture<R> {
    private val completer = c_2<R>()

    init {
        job.invokeOnCompletion { cause ->
            when {
                cause == null -> {
                    // On normal completion the completer must already be done, because require
                    // throws IllegalArgumentException otherwise.
                    require(completer.isDone)
                }
                cause is CancellationException -> {
                    completer.cancel(true)
                }
                else -> {
                    // If the failure wraps a cause, that inner cause is passed on instead of the
                    // wrapper.
                    completer.j(cause.cause ?: cause)
                }
            }
        }
    }

    override fun isCancelled(): Boolean = completer.isCancelled

    override fun addListener(runnable: Runnable, executor: Executor) {
        completer.addListener(runnable, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = completer.cancel(mayInterruptIfRunning)

    override fun get() = completer.get()

    override fun get(timeout: Long, unit: TimeUnit) = completer.get(timeout, unit)

    override fun isDone(): Boolean = completer.isDone
}
