package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.RouteApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with RouteApi.
 */
public final class RouteApiProvider3 extends TypeReference<RouteApi> {
}
