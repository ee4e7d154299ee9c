package app.di3;

import org.kodein.di.TypeReference;

import com.sysazo.local.navitimedrive.infra.net.api.MyRouteApi;

/**
 * Empty body; all behaviour is inherited from TypeReference with MyRouteApi.
 */
public final class MyRouteApiProvider extends TypeReference<MyRouteApi> {
}
