/*
 * Creator that ignores its Kodein scope and wraps the constructor's Context in a new
 * ContextHolderTwo.
 */
package app.di3

import app.pref.ContextHolderTwo
import android.content.Context
import org.kodein.di.DKodeinAware

class ContextServiceProvider(val context: Context) : (DKodeinAware)-> ContextHolderTwo {
    override fun invoke(scope: DKodeinAware): ContextHolderTwo {
        return ContextHolderTwo(context)
    }


}
