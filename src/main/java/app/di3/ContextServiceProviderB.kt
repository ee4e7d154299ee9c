package app.di3

import android.content.Context
import app.pref.ContextHolder

class ContextServiceProviderB(val context: Context) : (rv.r_2) -> ContextHolder {
    /**
     * The scope argument is unused; each call returns a new ContextHolder.
     */
    override fun invoke(scope: rv.r_2): ContextHolder {
        return ContextHolder(context)
    }
}
