package app.gasprice.res;

import app.di2.TypeToken;

import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase;

/**
 * Subclassing fixes GasPriceUseCase as the generic superclass argument, readable at runtime.
 */
public final class GasPriceUseCaseHolder extends TypeToken<GasPriceUseCase> {
}
