package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with WeatherApi.
 */
public final class WeatherApiProvider extends TypeReference<WeatherApi> {
}
