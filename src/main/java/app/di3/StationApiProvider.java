package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.StationApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with StationApi.
 */
public final class StationApiProvider extends TypeReference<StationApi> {
}
