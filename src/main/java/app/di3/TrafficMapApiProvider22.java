package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with TrafficMapApi.
 */
public final class TrafficMapApiProvider22 extends TypeReference<TrafficMapApi> {
}
