/*
 * Produces a SharedPrefsHolder around a SharedPreferences taken from a factory binding that needs
 * one argument. The argument comes from DriveStatePrefNameSupplier, so the factory always receives
 * "pref_drive_state". The scope is cast straight to DKodein, and the lookup goes through its
 * kodein with a delegated local, so the binding is resolved when h is first read.
 */
package app.di3

import org.kodein.di.Instance
import org.kodein.di.TT
import android.content.SharedPreferences
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.DKodein
import app.pref.SharedPrefsHolder
import com.sysazo.local.navitimedrive.presentation.address.lower.PropertyReferenceFactory
import kotlin.reflect.KProperty

object SharedPreferencesStoreProvider : (NoArgSimpleBindingKodein<*>) -> SharedPrefsHolder {
    override fun invoke(scope: NoArgSimpleBindingKodein<*>): SharedPrefsHolder {
        val instanceProvider = scope as DKodein
        val kodein = instanceProvider.kodein
        val token = StringProvider9()
        val supertype = token.superType
        // Type key for the factory's argument, taken from this token's superType.
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val token2 = SharedPreferencesProvider3()
        val supertype2 = token2.superType
        // Type key for the value the factory returns; the cast on 438 needs it to be
        // SharedPreferences.
        val binding2: org.kodein.di.TypeToken<Any> = TT(supertype2) as org.kodein.di.TypeToken<Any>
        val supplier = DriveStatePrefNameSupplier()
        // Argument type, return type, a null tag and the supplier are passed in that order;
        // swapping the two type keys would look up another binding.
        val factory = kodein.Instance(binding, binding2, null, supplier)
        val property = SharedPreferencesStoreProvider.properties[0]
        // Declaring the delegate does not resolve anything; resolution happens when h is read on
        // the next line, and a missing factory binding throws there.
        val h by factory
        val sharedPreferences = h as SharedPreferences
        return SharedPrefsHolder(sharedPreferences)
    }

    /**
     * A one-element array; invoke reads index 0, so removing the element makes every call throw.
     */
    val properties: Array<KProperty<*>> = arrayOf(PropertyReferenceFactory.createProperty0(SharedPreferencesStoreProvider::class.java, "sharedPref", "<v#1>", 1))
}
