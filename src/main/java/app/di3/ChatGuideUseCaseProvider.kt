/*
 * Builds a ChatGuideUseCase by passing it the ChatGuideRepository fetched from the given Kodein
 * scope.
 */
package app.di3

import com.sysazo.local.navitimedrive.infra.ChatGuideRepository
import com.sysazo.local.navitimedrive.usecase.ChatGuideUseCase
import org.kodein.di.DKodeinAware
import org.kodein.di.generic.instance

val ChatGuideUseCaseProvider: (DKodeinAware) -> ChatGuideUseCase = {
    ChatGuideUseCase(it.instance<ChatGuideRepository>())
}
