/*
 * Holds text that is resolved against a Context only when needed: a literal string, a string
 * resource id, or a fixed message resource formatted with arguments. UiText arguments are
 * themselves resolved first.
 */
package app.dialog2

import android.content.Context
import com.sysazo.local.navitimedrive.R

sealed class UiText {
    abstract fun resolve(context: Context): String

    companion object {}

    data class Raw(val text: String) : UiText() {

        override fun resolve(context: Context): String = text
    }


    data class Resource(val textRes: Int) : UiText() {
        override fun resolve(context: Context): String =
            context.getString(this@Resource.textRes)
    }


    class FormattedText(
        vararg val formatArgs: Any
    ) : UiText() {
        /**
         * Every FormattedText uses this one resource, whatever arguments it carries.
         */
        val textRes = R.string.my_route_deletes_confirm_dialog_message

        override fun resolve(context: Context): String {
            // Nested UiText arguments are resolved recursively; all other arguments pass unchanged
            // into getString's formatting.
            val formattedArgs = formatArgs.map { arg ->
                if (arg is UiText) arg.resolve(context) else arg
            }.toTypedArray()
            return context.getString(textRes, *formattedArgs)
        }
    }
}
