package app.di3

import android.content.Context
import app.pref.ContextHolderR
import org.kodein.di.DKodeinAware

/**
 * Ignores the scope and wraps the context captured at construction.
 */
class ResourceProvider(val context: Context) : (DKodeinAware)-> ContextHolderR {
    override fun invoke(scope: DKodeinAware): ContextHolderR {
        return ContextHolderR(context)
    }


}
