package app.di3

import com.sysazo.local.navitimedrive.infra.ChatGuideRepository
import com.sysazo.local.navitimedrive.infra.net.api.ChatGuideApi
import common.ContextHolder
import injection.TypeCapture
import injection.TypeKeys
import bindings.SingletonScope

object ChatGuideRepositoryProvider3 : (SingletonScope) -> Any? by {
    /**
     * Both dependencies are resolved by type without a tag; the API comes first, matching the
     * order of ChatGuideRepository's arguments.
     */
    val api = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<ChatGuideApi>() {}.superType), null) as ChatGuideApi
    val contextHolder = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<ContextHolder>() {}.superType), null) as ContextHolder
    ChatGuideRepository(
        api,
        contextHolder
    )
}
