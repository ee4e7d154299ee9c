package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.TrafficMapApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with TrafficMapApi.
 */
public final class TrafficMapApiProvider extends g0_2<TrafficMapApi> {
}
