package app.di3

import android.content.Context
import app.pref.ContextHolderSix

class ContextStoreProvider(val context: Context) : (rv.r_2) -> ContextHolderSix {
    /**
     * Ignores r; every call builds a new ContextHolderSix from the captured context.
     */
    override fun invoke(r: rv.r_2): ContextHolderSix = ContextHolderSix(context)
}
