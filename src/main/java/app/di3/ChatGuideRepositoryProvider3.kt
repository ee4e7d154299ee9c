/*
 * Builds a ChatGuideRepository for a Kodein binding typed to return Any, from the container's
 * ChatGuideApi and prefs entry, each fetched without a tag when the lambda runs.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.ChatGuideRepository
import com.sysazo.local.navitimedrive.infra.net.api.ChatGuideApi
import prefs.ChatGuidePrefs as ContextHolder
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object ChatGuideRepositoryProvider3 : (NoArgSimpleBindingKodein<*>) -> Any by {
    val api = it.dkodein
        .Instance(TT(object : TypeReference<ChatGuideApi>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as ChatGuideApi
    /**
     * ContextHolder is an import alias for prefs.ChatGuidePrefs, so this lookup resolves the
     * ChatGuidePrefs binding.
     */
    val contextHolder = it.dkodein
        .Instance(TT(object : TypeReference<ContextHolder>() {}.superType) as org.kodein.di.TypeToken<Any>, null) as ContextHolder
    ChatGuideRepository(
        api,
        contextHolder
    )
}
