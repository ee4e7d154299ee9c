package com.sysazo.local.navitimedrive.infra.net.api;

import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfo;
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoRegisterResult;
import com.sysazo.local.navitimedrive.data.drivelog.DriveLogUserInfoUpdateResult;

import lt.u_2;

import org.jetbrains.annotations.NotNull;

import yv.f_2;
import yv.t_2;

public interface DriveLogApi {

    /**
     * The date is sent as a String, and its format is not checked here.
     */
    @NotNull
    @f_2("traffic/violation/userinfo/register")
    u_2<DriveLogUserInfoRegisterResult> registerAcceptDate(@t_2("acceptedDate") @NotNull String acceptedDate);

    @NotNull
    @f_2("traffic/violation/userinfo/get")
    u_2<DriveLogUserInfo> getDriveLogUserInfo();

    /**
     * enabled is a String, not a boolean, so the caller decides how true and false are written.
     */
    @NotNull
    @f_2("traffic/violation/userinfo/update")
    u_2<DriveLogUserInfoUpdateResult> updateDriveLogUserInfo(@t_2("enabled") @NotNull String enabled);
}
