package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.OpinionUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with OpinionUseCase.
 */
public final class OpinionUseCaseProvider extends TypeReference<OpinionUseCase> {
}
