/*
 * Kodein binding factory for VoiceControlUseCase, resolving both constructor arguments from the
 * scope by their parameter types, so each must be bound.
 */
package app.di3

import com.sysazo.local.navitimedrive.usecase.VoiceControlUseCase
import org.kodein.di.bindings.NoArgBindingKodein
import org.kodein.di.generic.instance

object VoiceControlUseCaseFactory : (NoArgBindingKodein<*>) -> VoiceControlUseCase {
    override operator fun invoke(scope: NoArgBindingKodein<*>): VoiceControlUseCase {
        return VoiceControlUseCase(
            scope.instance(),
            scope.instance()
        )
    }
}
