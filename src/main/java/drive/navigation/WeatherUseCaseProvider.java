package drive.navigation;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.usecase.WeatherUseCase;

/**
 * Empty body; all behaviour is inherited from g0_2 with WeatherUseCase.
 */
public final class WeatherUseCaseProvider extends g0_2<WeatherUseCase> {
}
