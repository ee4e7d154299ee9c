package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with GasPriceUseCase.
 */
public final class GasPriceUseCaseProvider extends g0_2<GasPriceUseCase> {
}
