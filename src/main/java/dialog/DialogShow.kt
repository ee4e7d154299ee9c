package dialog

import android.util.Log
import com.afollestad.materialdialogs.MaterialDialog

/** Shows the dialog and notes it in the debug log. */
fun MaterialDialog.showDialogAtDebug() {
    show()
    Log.d("MaterialDialog", "shown: $this")
}
