package app.di3

import com.sysazo.local.navitimedrive.infra.MyCarQrDetectRepository
import com.sysazo.local.navitimedrive.infra.net.api.MyCarQrDetectApi
import injection.TypeCapture
import injection.TypeKeys
import bindings.SingletonScope

/**
 * Resolves MyCarQrDetectApi by type with no tag; the cast throws if the bound instance has another
 * type.
 */
object MyCarQrDetectRepositoryProvider : (SingletonScope) -> Any? by {
    val api = it.directInjector()
        .instance(TypeKeys.keyOf(object : TypeCapture<MyCarQrDetectApi>() {}.superType), null) as MyCarQrDetectApi
    MyCarQrDetectRepository(api)
}
