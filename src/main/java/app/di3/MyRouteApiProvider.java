package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.MyRouteApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with MyRouteApi.
 */
public final class MyRouteApiProvider extends g0_2<MyRouteApi> {
}
