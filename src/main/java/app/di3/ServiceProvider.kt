/*
 * Creator that ignores its Kodein scope and builds a new ContextHolderThree from the constructor's
 * Context.
 */
package app.di3

import android.content.Context
import app.pref.ContextHolderThree
import org.kodein.di.DKodeinAware

class ServiceProvider(val context: Context) : (DKodeinAware)-> ContextHolderThree {
    override fun invoke(scope: DKodeinAware): ContextHolderThree {
        return ContextHolderThree(context)
    }
}
