/*
 * Ignores the exception's details and shows the storage save-failure snackbar when a listener
 * exists.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.R

class SnackbarErrorHandler(private val presenter: EvvoToViewModel) : (Throwable) -> Unit {

    override fun invoke(exception: Throwable) {
        presenter.listener?.showSnackbar(R.string.save_failed_because_storage_message)
    }
}
