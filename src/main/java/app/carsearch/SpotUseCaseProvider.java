package app.carsearch;

import com.sysazo.local.navitimedrive.usecase.SpotUseCase;

import app.di2.TypeToken;

/**
 * Empty and final; it exists only to bind TypeToken's type argument to SpotUseCase.
 */
public final class SpotUseCaseProvider extends TypeToken<SpotUseCase> {
}
