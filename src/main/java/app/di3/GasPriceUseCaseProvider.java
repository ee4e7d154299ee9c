package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.GasPriceUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with GasPriceUseCase.
 */
public final class GasPriceUseCaseProvider extends TypeReference<GasPriceUseCase> {
}
