package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.RoadLinkedAdApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with RoadLinkedAdApi.
 */
public final class RoadLinkedAdApiProvider extends g0_2<RoadLinkedAdApi> {
}
