package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.OpinionUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with OpinionUseCase.
 */
public final class OpinionUseCaseProvider extends g0_2<OpinionUseCase> {
}
