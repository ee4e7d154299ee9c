package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.IntersectionApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with IntersectionApi.
 */
public final class IntersectionApiProvider2 extends g0_2<IntersectionApi> {
}
