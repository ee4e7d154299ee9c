package app.di3

import android.content.Context
import app.storage2.FileHelper

class SettingsStoreProvider(val context: Context) : (rv.p_2) -> FileHelper {
    /**
     * Ignores r; every call builds a new FileHelper from the captured context.
     */
    override fun invoke(r: rv.p_2) = FileHelper(context)
}
