package app.di3;

import app.di2.g0_2;

import com.sysazo.local.navitimedrive.infra.net.api.LicenseAppMemberApi;

/**
 * Empty body; all behaviour is inherited from g0_2 with LicenseAppMemberApi.
 */
public final class LicenseAppMemberApiProvider extends g0_2<LicenseAppMemberApi> {
}
