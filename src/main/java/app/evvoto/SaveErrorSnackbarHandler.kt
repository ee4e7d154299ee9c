/*
 * Ignores the Throwable's details and shows the storage save-failure snackbar, if a listener is
 * set.
 */
package app.evvoto

import com.sysazo.local.navitimedrive.R

class SaveErrorSnackbarHandler(private val presenter: EvvoToViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        presenter.listener?.showSnackbar(R.string.save_failed_because_storage_message)
    }
}
