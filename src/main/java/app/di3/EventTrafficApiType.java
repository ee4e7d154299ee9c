package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.EventTrafficApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with EventTrafficApi.
 */
public final class EventTrafficApiType extends TypeReference<EventTrafficApi> {
}
