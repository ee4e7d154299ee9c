package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.WeatherUseCase;

/**
 * Same type argument as WeatherUseCaseProvider, yet a separate class.
 */
public final class WeatherUseCaseProvider2 extends g0_2<WeatherUseCase> {
}
