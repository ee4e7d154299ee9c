package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.WeatherRepository;

/**
 * Empty body; all behaviour is inherited from TypeReference with WeatherRepository.
 */
public final class WeatherRepositoryProvider extends TypeReference<WeatherRepository> {
}
