package app.di3

import android.content.SharedPreferences
import app.bindings.SingletonScope
import app.di2.Binding
import app.di2.DiInstanceProvider
import app.di2.KodeinProviders
import app.di2.KodeinTypes
import app.pref.SharedPrefsHolder
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import kotlin.reflect.KProperty

/**
 * Resolves SharedPreferences through a binding that takes an argument, then wraps it in a
 * SharedPrefsHolder.
 */
object SharedPreferencesStoreProvider : (SingletonScope) -> SharedPrefsHolder {
    override fun invoke(scope: SingletonScope): SharedPrefsHolder {
        val instanceProvider = scope as DiInstanceProvider
        val kodein = instanceProvider.kodein
        val token = StringProvider9()
        val supertype = token.getSuperType()
        val binding: Binding = KodeinTypes.bindingSpec(supertype)
        val key: Any = KodeinTypes.typeArgs
        val token2 = SharedPreferencesProvider3()
        val supertype2 = token2.getSuperType()
        val binding2: Binding = KodeinTypes.bindingSpec(supertype2)
        // The argument always comes from DriveStatePrefNameSupplier, so every call passes the same
        // value.
        val supplier = DriveStatePrefNameSupplier()
        val factory = KodeinProviders.lazyFactoryWithArg(kodein, binding, binding2, null, supplier)
        val property = SharedPreferencesStoreProvider.properties[0]
        val h: Lazy<Any> = factory.createLazy(null)
        // Reading value forces the lookup here. The cast throws if the binding does not yield
        // SharedPreferences.
        val sharedPreferences = h.value as SharedPreferences
        return SharedPrefsHolder(sharedPreferences)
    }

    /**
     * invoke reads index 0.
     */
    val properties: Array<KProperty<*>> = arrayOf(PropertyReferenceFactory.createProperty0(PreferenceModules::class.java, "sharedPref", "<v#1>", 1))
}
