package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.AddressUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with AddressUseCase.
 */
public final class AddressUseCaseProvider2 extends TypeReference<AddressUseCase> {
}
