package drive.navigation;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.usecase.WeatherUseCase;

/**
 * Empty body; all behaviour is inherited from TypeReference with WeatherUseCase.
 */
public final class WeatherUseCaseProvider extends TypeReference<WeatherUseCase> {
}
