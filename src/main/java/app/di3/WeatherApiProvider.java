package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.WeatherApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with WeatherApi.
 */
public final class WeatherApiProvider extends g0_2<WeatherApi> {
}
