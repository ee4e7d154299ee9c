/*
 * Creator that returns a new RecommendedSettings built from the captured Context on every call,
 * ignoring the binding scope it receives.
 */
package app.di3

import android.content.Context
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import app.pref.RecommendedSettings

class ApplicationContextProvider(private val context : Context) : Function1<NoArgSimpleBindingKodein<*>, RecommendedSettings> {
    @Override
    public override fun invoke(scope: NoArgSimpleBindingKodein<*>): RecommendedSettings {
        return RecommendedSettings(context)
    }
}
