package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.SpotApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with SpotApi.
 */
public final class SpotApiProvider extends TypeReference<SpotApi> {
}
