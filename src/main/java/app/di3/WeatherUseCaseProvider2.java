/*
 * Empty subclass that only fixes TypeReference's type argument to WeatherUseCase.
 */
package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.WeatherUseCase;

public final class WeatherUseCaseProvider2 extends TypeReference<WeatherUseCase> {
}
