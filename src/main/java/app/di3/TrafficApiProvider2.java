package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.TrafficApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with TrafficApi.
 */
public final class TrafficApiProvider2 extends g0_2<TrafficApi> {
}
