package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.RouteCustomizeApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with RouteCustomizeApi.
 */
public final class RouteCustomizeApiProvider2 extends g0_2<RouteCustomizeApi> {
}
