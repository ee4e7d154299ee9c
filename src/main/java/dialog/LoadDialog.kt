package dialog

import com.afollestad.materialdialogs.MaterialDialog

/** Shows the built dialog. */
fun MaterialDialog.loadDialog() {
    show()
}
