package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.TrafficApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with TrafficApi.
 */
public final class TrafficApiProvider3 extends TypeReference<TrafficApi> {
}
