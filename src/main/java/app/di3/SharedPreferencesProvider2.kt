/*
 * Creator that obtains a SharedPreferences through a factory-style lookup. The StringProvider
 * token gives the argument type, the SharedPreferencesSupplier token gives the result type, and
 * ConfigNameProvider supplies the argument. The result is wrapped in a new PollingSettings.
 */
package app.di3

import org.kodein.di.Instance
import android.content.SharedPreferences
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import app.pref.PollingSettings

object SharedPreferencesProvider2 : (Any) -> Any {
    @JvmField
    val delegatedProperties = arrayOf(
        PropertyReferenceFactory.createProperty0(SharedPreferencesProvider2::class.java, "sharedPref", "<v#0>", 1),
    )

    override fun invoke(scope: Any): Any {
        val receiver = scope as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
        val prefLazy = receiver.kodein.Instance(
            org.kodein.di.TT(StringProvider().superType) as org.kodein.di.TypeToken<Any?>,
            org.kodein.di.TT(SharedPreferencesSupplier().superType) as org.kodein.di.TypeToken<Any>,
            null,
            ConfigNameProvider(),
        )
        // Reading this delegated local on the next line triggers the lookup inside invoke; a
        // result that is not a SharedPreferences throws ClassCastException there.
        val prefLazyValue by prefLazy
        return PollingSettings(prefLazyValue as SharedPreferences)
    }
}
