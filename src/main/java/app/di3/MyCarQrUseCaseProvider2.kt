/*
 * Builds a MyCarQrUseCase around one MyCarQrDetectRepository that is resolved through the
 * container behind the binding scope. The lookup turns a token's superType into a TypeToken with
 * TT and calls DKodein.Instance with a null tag. The repository binding must exist before this
 * runs, or the lookup throws.
 */
package app.di3

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.DKodein
import org.kodein.di.DKodeinAware
import com.sysazo.local.navitimedrive.infra.MyCarQrDetectRepository
import com.sysazo.local.navitimedrive.usecase.MyCarQrUseCase

object MyCarQrUseCaseProvider2 : (NoArgBindingKodein<*>) -> MyCarQrUseCase {
    override fun invoke(scope: NoArgBindingKodein<*>): MyCarQrUseCase {
        // The casts throw unless the scope is a DKodeinAware whose getDiAware() result is a
        // DiInstanceProvider.
        val diProvider = scope as DKodeinAware
        val di = diProvider.dkodein
        val diInstanceProvider = di as DKodein
        // The repository's type key is this token's superType, not the token's own class.
        val token = MyCarQrDetectRepositoryProvider3()
        val supertype = token.superType
        val binding: org.kodein.di.TypeToken<Any> = TT(supertype) as org.kodein.di.TypeToken<Any>
        val key: Any = org.kodein.di.UnitToken
        val enabled: Any? = null
        // The cast throws ClassCastException if the binding yields anything other than a
        // MyCarQrDetectRepository.
        val repository = diInstanceProvider.Instance(binding, enabled) as MyCarQrDetectRepository
        return MyCarQrUseCase(repository)
    }
}
