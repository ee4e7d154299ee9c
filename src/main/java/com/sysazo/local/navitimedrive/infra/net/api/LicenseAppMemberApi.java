package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.infra.net.response.fromlicenseapp.FromLicenseAppResponse;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

/**
 * 免許アプリ登録者チェックAPI
 */
public interface LicenseAppMemberApi {
    /**
     * licenseUuid must be non-null.
     */
    @NotNull
    @f_2("campaign/drivelicense/register")
    u_2<FromLicenseAppResponse> checkLicenseAppMember(@t_2("licenseUuid") @NotNull String licenseUuid);
}
