package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.RouteCustomizeApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteCustomizeApi.
 */
public final class RouteCustomizeApiType extends TypeReference<RouteCustomizeApi> {
}
