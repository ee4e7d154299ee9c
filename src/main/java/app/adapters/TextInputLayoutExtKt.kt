/*
 * Sets the error message shown under a TextInputLayout; null clears it.
 */
@file:JvmName("TextInputLayoutExtKt")

package app.adapters

import com.google.android.material.textfield.TextInputLayout

fun showError(textInputLayout: TextInputLayout, error: String?) {
    textInputLayout.error = error
}
