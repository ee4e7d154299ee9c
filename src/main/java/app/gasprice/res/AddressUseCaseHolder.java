package app.gasprice.res;

import app.di2.TypeToken;

import com.sysazo.local.navitimedrive.usecase.AddressUseCase;

/**
 * Subclassing fixes AddressUseCase as the generic superclass argument, readable at runtime.
 */
public final class AddressUseCaseHolder extends TypeToken<AddressUseCase> {
}
