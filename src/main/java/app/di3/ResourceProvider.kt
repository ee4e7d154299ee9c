/*
 * Creator that ignores its Kodein scope and builds a new GoogleAdPref from the constructor's
 * Context.
 */
package app.di3

import android.content.Context
import app.pref.GoogleAdPref
import org.kodein.di.DKodeinAware

class ResourceProvider(val context: Context) : (DKodeinAware)-> GoogleAdPref {
    override fun invoke(scope: DKodeinAware): GoogleAdPref {
        return GoogleAdPref(context)
    }


}
