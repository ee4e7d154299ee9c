package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.UserLocationApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with UserLocationApi.
 */
public final class UserLocationApiProvider extends g0_2<UserLocationApi> {
}
