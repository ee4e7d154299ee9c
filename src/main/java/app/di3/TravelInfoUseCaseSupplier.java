package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.TravelInfoUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with TravelInfoUseCase.
 */
public final class TravelInfoUseCaseSupplier extends TypeReference<TravelInfoUseCase> {
}
