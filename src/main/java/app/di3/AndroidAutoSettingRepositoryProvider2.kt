/*
 * Creates an AndroidAutoSettingRepository from the ContextHolderTwo instance that the Kodein
 * container supplies. A non-binding argument fails the cast before the lookup runs.
 */
package app.di3

import app.pref.ContextHolderTwo
import com.sysazo.local.navitimedrive.infra.AndroidAutoSettingRepository

object AndroidAutoSettingRepositoryProvider2: (Any) -> AndroidAutoSettingRepository {

    override fun invoke(context: Any): AndroidAutoSettingRepository {

        val ins = context as org.kodein.di.bindings.NoArgSimpleBindingKodein<*>

        // The lookup is untagged (null tag), so the binding registered for ContextHolderTwo
        // without a tag is used.
        val prefs = ins.dkodein.Instance(
            org.kodein.di.TT(object : org.kodein.di.TypeReference<ContextHolderTwo>() {}.superType) as org.kodein.di.TypeToken<Any>,
            null
        ) as ContextHolderTwo

        return AndroidAutoSettingRepository(
            pref = prefs
        )
    }

}
