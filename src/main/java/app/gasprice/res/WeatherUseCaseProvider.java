package app.gasprice.res;

import app.di2.TypeToken;

import com.sysazo.local.navitimedrive.usecase.WeatherUseCase;

/**
 * Subclassing fixes WeatherUseCase as the generic superclass argument, readable at runtime.
 */
public final class WeatherUseCaseProvider extends TypeToken<WeatherUseCase> {
}
